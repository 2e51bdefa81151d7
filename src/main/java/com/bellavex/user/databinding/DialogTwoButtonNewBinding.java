/*
 * Binds a two-button dialog layout, a LinearLayout root, to six typed children: three TextViews,
 * two plain Buttons and an ImageView. Unlike the seven-view two-button binding, it has no separate
 * ButtonPrimary left button, and both buttons are android.widget.Button. Either inflate overload
 * leads into bind, which finds every child by id before constructing the binding and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class DialogTwoButtonNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyNotesTwoButtonDialog;

  @NonNull
  public final TextView bodyTwoButtonDialog;

  @NonNull
  public final Button buttonLeftTwoButtonDialog;

  @NonNull
  public final Button buttonRightTwoButtonDialog;

  @NonNull
  public final ImageView iconTwoButtonDialog;

  @NonNull
  public final TextView titleTwoButtonDialog;

  private DialogTwoButtonNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyNotesTwoButtonDialog, @NonNull TextView bodyTwoButtonDialog,
      @NonNull Button buttonLeftTwoButtonDialog, @NonNull Button buttonRightTwoButtonDialog,
      @NonNull ImageView iconTwoButtonDialog, @NonNull TextView titleTwoButtonDialog) {
    this.rootView = rootView;
    this.bodyNotesTwoButtonDialog = bodyNotesTwoButtonDialog;
    this.bodyTwoButtonDialog = bodyTwoButtonDialog;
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
  public static DialogTwoButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the layout root for bind to cast; the
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_two_button_new, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The ids match those of the seven-view two-button binding, but each result is typed by its
      // local variable, so a view of another class under the same id would fail with a
      // ClassCastException.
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

      id = R.id.buttonLeftTwoButtonDialog;
      Button buttonLeftTwoButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftTwoButtonDialog == null) {
        break missingId;
      }

      id = R.id.buttonRightTwoButtonDialog;
      Button buttonRightTwoButtonDialog = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six lookups succeeded; the cast requires the bound root to be a
      // LinearLayout.
      return new DialogTwoButtonNewBinding((LinearLayout) rootView, bodyNotesTwoButtonDialog,
          bodyTwoButtonDialog, buttonLeftTwoButtonDialog, buttonRightTwoButtonDialog,
          iconTwoButtonDialog, titleTwoButtonDialog);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing right
    // button yields a message ending in id/buttonRightTwoButtonDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
