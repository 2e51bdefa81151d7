/*
 * Binds the activity_change_password layout, which has a LinearLayout root, to three
 * EditTextDisableEmoji fields and a CoordinatorLayout. inflate produces the view tree and passes
 * it to bind. bind looks up the four ids in order and constructs the binding only when all are
 * present; otherwise it throws naming the first id not found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.EditTextDisableEmoji;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three password fields share one type, so bind and the constructor must keep the confirm,
   * current, new order aligned; a swap would compile and bind the wrong field.
   */
  @NonNull
  public final EditTextDisableEmoji changePasswordConfirmPassword;

  @NonNull
  public final EditTextDisableEmoji changePasswordCurrentPassword;

  @NonNull
  public final EditTextDisableEmoji changePasswordNewPassword;

  /**
   * Bound by the camel-case id containerSnackbar, while the other views here use snake_case ids.
   */
  @NonNull
  public final CoordinatorLayout containerSnackbar;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextDisableEmoji changePasswordConfirmPassword,
      @NonNull EditTextDisableEmoji changePasswordCurrentPassword,
      @NonNull EditTextDisableEmoji changePasswordNewPassword,
      @NonNull CoordinatorLayout containerSnackbar) {
    this.rootView = rootView;
    this.changePasswordConfirmPassword = changePasswordConfirmPassword;
    this.changePasswordCurrentPassword = changePasswordCurrentPassword;
    this.changePasswordNewPassword = changePasswordNewPassword;
    this.containerSnackbar = containerSnackbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the view returned is the LinearLayout root that
    // bind expects; the optional addView comes afterwards.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    // Checks run confirm, current, new, then containerSnackbar, and the first failure decides the
    // reported id.
    missingId: {
      id = R.id.change_password_confirm_password;
      EditTextDisableEmoji changePasswordConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmPassword == null) {
        break missingId;
      }

      id = R.id.change_password_current_password;
      EditTextDisableEmoji changePasswordCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrentPassword == null) {
        break missingId;
      }

      id = R.id.change_password_new_password;
      EditTextDisableEmoji changePasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPassword == null) {
        break missingId;
      }

      // Last lookup; its failure reports containerSnackbar as the missing id.
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so an absent id is reported
      // before a root-type mismatch.
      return new ActivityChangePasswordBinding((LinearLayout) rootView,
          changePasswordConfirmPassword, changePasswordCurrentPassword, changePasswordNewPassword,
          containerSnackbar);
    }
    // getResourceName maps the saved id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
