/*
 * Binds a dialog layout with one button, a title text, a body text and a separator view under a
 * LinearLayout root. inflate creates the views from R.layout.dialog_one_button, and bind resolves
 * all four by ID before building the binding. The public fields are therefore either all set or no
 * instance exists.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class DialogOneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTwoButtonDialog;

  @NonNull
  public final Button buttonOneButtonDialog;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleOneButtonDialog;

  private DialogOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyTwoButtonDialog, @NonNull Button buttonOneButtonDialog,
      @NonNull View separator, @NonNull TextView titleOneButtonDialog) {
    this.rootView = rootView;
    this.bodyTwoButtonDialog = bodyTwoButtonDialog;
    this.buttonOneButtonDialog = buttonOneButtonDialog;
    this.separator = separator;
    this.titleOneButtonDialog = titleOneButtonDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is done separately,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The body text is looked up first. If it and the button were both absent, the exception
      // would name only bodyTwoButtonDialog.
      id = R.id.bodyTwoButtonDialog;
      TextView bodyTwoButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (bodyTwoButtonDialog == null) {
        break missingId;
      }

      id = R.id.buttonOneButtonDialog;
      Button buttonOneButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonOneButtonDialog == null) {
        break missingId;
      }

      id = R.id.separator;
      // Since the target type is View, any element with this ID satisfies the lookup; only its
      // absence fails.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleOneButtonDialog;
      TextView titleOneButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleOneButtonDialog == null) {
        break missingId;
      }

      // This LinearLayout cast holds only if the layout's top element is a LinearLayout.
      return new DialogOneButtonBinding((LinearLayout) rootView, bodyTwoButtonDialog,
          buttonOneButtonDialog, separator, titleOneButtonDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
