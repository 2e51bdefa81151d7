/*
 * Gives typed access to the views of the activity_hilda_email_registration layout, whose root must
 * be a RelativeLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * finds the five required children by ID in a fixed order, then either builds an immutable binding
 * or throws naming the first ID it could not find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * All view fields are final and non-null, because an instance only exists once bind has found
 * every one of them.
 */
public final class ActivityHildaEmailRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final LinearLayout countryCodeButton;

  @NonNull
  public final TextView countryCodeField;

  @NonNull
  public final AppCompatEditText emailField;

  @NonNull
  public final EditText phoneNumberField;

  private ActivityHildaEmailRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull LinearLayout countryCodeButton,
      @NonNull TextView countryCodeField, @NonNull AppCompatEditText emailField,
      @NonNull EditText phoneNumberField) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.countryCodeButton = countryCodeButton;
    this.countryCodeField = countryCodeField;
    this.emailField = emailField;
    this.phoneNumberField = phoneNumberField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHildaEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHildaEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the call returns the layout's own
    // root rather than the parent, and bind can cast it; the parent still supplies layout params.
    // If attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_hilda_email_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHildaEmailRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed. For
      // example, with no email_field, id is R.id.email_field and phone_number_field is never
      // looked up.
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.country_code_button;
      LinearLayout countryCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeButton == null) {
        break missingId;
      }

      id = R.id.country_code_field;
      TextView countryCodeField = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeField == null) {
        break missingId;
      }

      id = R.id.email_field;
      AppCompatEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.phone_number_field;
      EditText phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      return new ActivityHildaEmailRegistrationBinding((RelativeLayout) rootView, containerSnackbar,
          countryCodeButton, countryCodeField, emailField, phoneNumberField);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the error
    // names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
