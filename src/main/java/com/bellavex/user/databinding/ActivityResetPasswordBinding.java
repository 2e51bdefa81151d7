/*
 * Gives typed access to the views of the activity_reset_password layout: an email input and its
 * TextInputLayout, a snackbar container, an included toolbar, a reset button and a message text.
 * Either inflate method produces the root and passes it to bind. bind finds each child under that
 * root in a fixed order and throws naming the first one it cannot find. The root ConstraintLayout
 * appears twice, as rootView for getRoot and as the public relativeLayout field. Both refer to the
 * same object, so a caller can use either.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText activityLoginEmailEditText;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * The toolbar include, stored as its ToolbarLayoutBinding; the field keeps the include's ID
   * name.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final PrimaryButton resetButton;

  @NonNull
  public final TextView resetPasswordMessage;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  /**
   * Private; bind supplies every argument, with rootView and relativeLayout passed as the same
   * object.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText activityLoginEmailEditText, @NonNull CoordinatorLayout containerSnackbar,
      @NonNull ToolbarLayoutBinding include, @NonNull ConstraintLayout relativeLayout,
      @NonNull PrimaryButton resetButton, @NonNull TextView resetPasswordMessage,
      @NonNull TextInputLayout textInputLayoutEmail) {
    this.rootView = rootView;
    this.activityLoginEmailEditText = activityLoginEmailEditText;
    this.containerSnackbar = containerSnackbar;
    this.include = include;
    this.relativeLayout = relativeLayout;
    this.resetButton = resetButton;
    this.resetPasswordMessage = resetPasswordMessage;
    this.textInputLayoutEmail = textInputLayoutEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind to cast; addView
    // attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      // The email field is checked first, so a layout lacking it reports this ID even if later
      // views are also missing.
      id = R.id.activity_login_email_edit_text;
      EditText activityLoginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginEmailEditText == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is found as a plain View and converted here; only the binding is kept.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      // Sets no ID, so this step never reaches the missing-view path; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.reset_button;
      PrimaryButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.reset_password_message;
      TextView resetPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordMessage == null) {
        break missingId;
      }

      id = R.id.text_input_layout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      // rootView is cast again here. Once the cast has succeeded above, it yields the same object
      // as relativeLayout.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView,
          activityLoginEmailEditText, containerSnackbar, binding_include, relativeLayout,
          resetButton, resetPasswordMessage, textInputLayoutEmail);
    }
    // For example, a layout lacking reset_button gives "Missing required view with ID:
    // com.bellavex.user:id/reset_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
