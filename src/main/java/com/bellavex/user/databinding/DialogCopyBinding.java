/*
 * Binds dialog_copy, a RelativeLayout holding a close ImageButton, a copy control, a title, a
 * title border view and the text to be copied. inflate builds the tree and calls bind. bind finds
 * the five children by id in a fixed order and either returns a binding with all of them or throws
 * a NullPointerException naming the first one it could not find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class DialogCopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton copyDialogCloseButton;

  /**
   * Typed RelativeLayout, not Button; the view under copy_dialog_copy_button must be a
   * RelativeLayout or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout copyDialogCopyButton;

  @NonNull
  public final TextView copyDialogTitle;

  /**
   * Plain View, so any view class under copy_dialog_title_border passes the lookup.
   */
  @NonNull
  public final View copyDialogTitleBorder;

  @NonNull
  public final TextView copyDialogToBeCopiedText;

  private DialogCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton copyDialogCloseButton,
      @NonNull RelativeLayout copyDialogCopyButton, @NonNull TextView copyDialogTitle,
      @NonNull View copyDialogTitleBorder, @NonNull TextView copyDialogToBeCopiedText) {
    this.rootView = rootView;
    this.copyDialogCloseButton = copyDialogCloseButton;
    this.copyDialogCopyButton = copyDialogCopyButton;
    this.copyDialogTitle = copyDialogTitle;
    this.copyDialogTitleBorder = copyDialogTitleBorder;
    this.copyDialogToBeCopiedText = copyDialogToBeCopiedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below does the attaching, and
    // needs parent non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.copy_dialog_close_button;
      ImageButton copyDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (copyDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.copy_dialog_copy_button;
      RelativeLayout copyDialogCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyDialogCopyButton == null) {
        break missingId;
      }

      id = R.id.copy_dialog_title;
      TextView copyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (copyDialogTitle == null) {
        break missingId;
      }

      id = R.id.copy_dialog_title_border;
      View copyDialogTitleBorder = ViewBindings.findChildViewById(rootView, id);
      if (copyDialogTitleBorder == null) {
        break missingId;
      }

      id = R.id.copy_dialog_to_be_copied_text;
      TextView copyDialogToBeCopiedText = ViewBindings.findChildViewById(rootView, id);
      if (copyDialogToBeCopiedText == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs last, so a wrong root type shows up as
      // ClassCastException after all five lookups pass.
      return new DialogCopyBinding((RelativeLayout) rootView, copyDialogCloseButton,
          copyDialogCopyButton, copyDialogTitle, copyDialogTitleBorder, copyDialogToBeCopiedText);
    }
    // If both the title and its border are missing, the message names only copy_dialog_title,
    // since that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
