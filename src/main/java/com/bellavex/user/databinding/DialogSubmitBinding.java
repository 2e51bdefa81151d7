/*
 * Binds a dialog layout with cancel and submit buttons and title and message texts under a
 * LinearLayout root. inflate builds the views from R.layout.dialog_submit and passes the root to
 * bind. bind resolves the four IDs in order and constructs the binding only when each one is
 * found, otherwise throwing NullPointerException with the missing resource name.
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

public final class DialogSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The two Button parameters sit side by side, so bind must pass cancel before submit; swapping
   * them would still compile.
   */
  private DialogSubmitBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSubmit, @NonNull TextView textViewMessage,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checked in field order, so with both buttons missing the message names button_cancel.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // These IDs mix case, so the reported name keeps it, ending in id/textView_message when this
      // view is absent.
      id = R.id.textView_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The LinearLayout cast requires that type at the layout's root; otherwise
      // ClassCastException is thrown here.
      return new DialogSubmitBinding((LinearLayout) rootView, buttonCancel, buttonSubmit,
          textViewMessage, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
