/*
 * Binds the activity_change_password_from_link layout, whose root is a RelativeLayout, to typed
 * references. These cover two password inputs with their TextInputLayout counterparts, a
 * container, a CoordinatorLayout, a text view and a PrimaryButton. Both inflate methods finish in
 * bind, which checks the eight ids in a fixed order and either builds the binding or throws with
 * the first absent id's name. Every bound view is found below the root, so none of the fields is
 * the root itself.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordFromLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each password input is bound twice, as a TextInputEditText and as a TextInputLayout, each
   * under its own id; both must exist.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEdittext;

  @NonNull
  public final TextInputLayout confirmPasswordTextinputlayout;

  /**
   * A LinearLayout found by id below the root, and so always a different object from the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Uses the same containerSnackbar id name as the change-password layout; the lookup only
   * searches this binding's tree.
   */
  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final TextView loginOrCreateAccountTextview;

  @NonNull
  public final TextInputEditText passwordEdittext;

  @NonNull
  public final TextInputLayout passwordTextinputlayout;

  @NonNull
  public final PrimaryButton submitButton;

  /**
   * The two TextInputEditText parameters and the two TextInputLayout parameters share types, so
   * bind must pass them in exactly this order or the wrong view lands in each field.
   */
  private ActivityChangePasswordFromLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText confirmPasswordEdittext,
      @NonNull TextInputLayout confirmPasswordTextinputlayout, @NonNull LinearLayout container,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull TextView loginOrCreateAccountTextview,
      @NonNull TextInputEditText passwordEdittext,
      @NonNull TextInputLayout passwordTextinputlayout, @NonNull PrimaryButton submitButton) {
    this.rootView = rootView;
    this.confirmPasswordEdittext = confirmPasswordEdittext;
    this.confirmPasswordTextinputlayout = confirmPasswordTextinputlayout;
    this.container = container;
    this.containerSnackbar = containerSnackbar;
    this.loginOrCreateAccountTextview = loginOrCreateAccountTextview;
    this.passwordEdittext = passwordEdittext;
    this.passwordTextinputlayout = passwordTextinputlayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordFromLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordFromLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_change_password_from_link, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordFromLinkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    // The ids are checked in alphabetical order of their names, so which one is reported first
    // depends on the names rather than on where the views sit in the layout.
    missingId: {
      id = R.id.confirm_password_edittext;
      TextInputEditText confirmPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.confirm_password_textinputlayout;
      TextInputLayout confirmPasswordTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextinputlayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.login_or_create_account_textview;
      TextView loginOrCreateAccountTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginOrCreateAccountTextview == null) {
        break missingId;
      }

      // The password views are checked after the confirm-password views, so a layout missing both
      // pairs reports the confirm field.
      id = R.id.password_edittext;
      TextInputEditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.password_textinputlayout;
      TextInputLayout passwordTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextinputlayout == null) {
        break missingId;
      }

      // Last check; passing it means all eight views exist.
      id = R.id.submit_button;
      PrimaryButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a RelativeLayout is reported only when
      // every id was found.
      return new ActivityChangePasswordFromLinkBinding((RelativeLayout) rootView,
          confirmPasswordEdittext, confirmPasswordTextinputlayout, container, containerSnackbar,
          loginOrCreateAccountTextview, passwordEdittext, passwordTextinputlayout, submitButton);
    }
    // For example, a layout without submit_button passes the first seven checks and then throws
    // with a name ending in id/submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
