/*
 * Binds custom_alert_dialog, a RelativeLayout holding a title, body text, a divider and one
 * positive button, to typed fields. inflate builds the tree and hands it to bind. bind finds the
 * four children by id in alphabetical field order and throws a NullPointerException naming the
 * first absent one, so a returned binding has every field set.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customAlertBodyTextView;

  /**
   * Declared as plain View, so any view class under customAlertDivider passes the lookup.
   */
  @NonNull
  public final View customAlertDivider;

  @NonNull
  public final Button customAlertPositiveButton;

  @NonNull
  public final TextView customAlertTitleTextView;

  private CustomAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customAlertBodyTextView, @NonNull View customAlertDivider,
      @NonNull Button customAlertPositiveButton, @NonNull TextView customAlertTitleTextView) {
    this.rootView = rootView;
    this.customAlertBodyTextView = customAlertBodyTextView;
    this.customAlertDivider = customAlertDivider;
    this.customAlertPositiveButton = customAlertPositiveButton;
    this.customAlertTitleTextView = customAlertTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.customAlertBodyTextView;
      TextView customAlertBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (customAlertBodyTextView == null) {
        break missingId;
      }

      id = R.id.customAlertDivider;
      View customAlertDivider = ViewBindings.findChildViewById(rootView, id);
      if (customAlertDivider == null) {
        break missingId;
      }

      id = R.id.customAlertPositiveButton;
      Button customAlertPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (customAlertPositiveButton == null) {
        break missingId;
      }

      id = R.id.customAlertTitleTextView;
      TextView customAlertTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customAlertTitleTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is another type, even
      // though all four children were found.
      return new CustomAlertDialogBinding((RelativeLayout) rootView, customAlertBodyTextView,
          customAlertDivider, customAlertPositiveButton, customAlertTitleTextView);
    }
    // getResourceName turns the numeric id into package:type/name form for the message; it throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
