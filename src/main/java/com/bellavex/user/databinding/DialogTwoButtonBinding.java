/*
 * Binds the two-button dialog layout, a LinearLayout root, to seven typed children: three
 * TextViews, an ImageView, a ButtonGhost and two ButtonPrimary widgets. The one-argument inflate
 * delegates to the three-argument one, which inflates detached, optionally adds the root to the
 * parent, then calls bind. bind resolves the children in a fixed order and constructs the binding
 * only once all seven are found; otherwise it reports the first missing id by its resource name.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonGhost;
import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

public final class DialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyNotesTwoButtonDialog;

  @NonNull
  public final TextView bodyTwoButtonDialog;

  /**
   * This field and buttonRightTwoButtonDialog are both ButtonPrimary, while
   * buttonLeftTwoButtonDialog is a ButtonGhost, so the layout carries two left-side buttons of
   * different types.
   */
  @NonNull
  public final ButtonPrimary buttonLeftPrimaryTwoButtonDialog;

  @NonNull
  public final ButtonGhost buttonLeftTwoButtonDialog;

  @NonNull
  public final ButtonPrimary buttonRightTwoButtonDialog;

  @NonNull
  public final ImageView iconTwoButtonDialog;

  @NonNull
  public final TextView titleTwoButtonDialog;

  private DialogTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyNotesTwoButtonDialog, @NonNull TextView bodyTwoButtonDialog,
      @NonNull ButtonPrimary buttonLeftPrimaryTwoButtonDialog,
      @NonNull ButtonGhost buttonLeftTwoButtonDialog,
      @NonNull ButtonPrimary buttonRightTwoButtonDialog, @NonNull ImageView iconTwoButtonDialog,
      @NonNull TextView titleTwoButtonDialog) {
    this.rootView = rootView;
    this.bodyNotesTwoButtonDialog = bodyNotesTwoButtonDialog;
    this.bodyTwoButtonDialog = bodyTwoButtonDialog;
    this.buttonLeftPrimaryTwoButtonDialog = buttonLeftPrimaryTwoButtonDialog;
    this.buttonLeftTwoButtonDialog = buttonLeftTwoButtonDialog;
    this.buttonRightTwoButtonDialog = buttonRightTwoButtonDialog;
    this.iconTwoButtonDialog = iconTwoButtonDialog;
    this.titleTwoButtonDialog = titleTwoButtonDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. inflate is told not to attach so that it
    // returns the layout root itself rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_two_button, parent, false);
    // Attaching here requires a non-null parent; passing true with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was not found. When
      // several views are missing, only the first in this order is reported.
      id = R.id.bodyNotesTwoButtonDialog;
      TextView bodyNotesTwoButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (bodyNotesTwoButtonDialog == null) {
        break missingId;
      }

      id = R.id.bodyTwoButtonDialog;
      TextView bodyTwoButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (bodyTwoButtonDialog == null) {
        break missingId;
      }

      id = R.id.buttonLeftPrimaryTwoButtonDialog;
      ButtonPrimary buttonLeftPrimaryTwoButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftPrimaryTwoButtonDialog == null) {
        break missingId;
      }

      id = R.id.buttonLeftTwoButtonDialog;
      ButtonGhost buttonLeftTwoButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftTwoButtonDialog == null) {
        break missingId;
      }

      id = R.id.buttonRightTwoButtonDialog;
      ButtonPrimary buttonRightTwoButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightTwoButtonDialog == null) {
        break missingId;
      }

      id = R.id.iconTwoButtonDialog;
      ImageView iconTwoButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconTwoButtonDialog == null) {
        break missingId;
      }

      id = R.id.titleTwoButtonDialog;
      TextView titleTwoButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleTwoButtonDialog == null) {
        break missingId;
      }

      return new DialogTwoButtonBinding((LinearLayout) rootView, bodyNotesTwoButtonDialog,
          bodyTwoButtonDialog, buttonLeftPrimaryTwoButtonDialog, buttonLeftTwoButtonDialog,
          buttonRightTwoButtonDialog, iconTwoButtonDialog, titleTwoButtonDialog);
    }
    // For example, if titleTwoButtonDialog is absent, id is R.id.titleTwoButtonDialog and the
    // message ends with its full name in package:id/titleTwoButtonDialog form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
