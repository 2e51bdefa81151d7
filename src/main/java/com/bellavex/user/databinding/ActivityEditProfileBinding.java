/*
 * Holds the views of the edit-profile layout under a RelativeLayout root: first-name, last-name,
 * email and phone fields of type EditTextDisableEmoji, a country-code button and label, a
 * SelectableRoundedImageView profile picture and a snackbar container. inflate builds the tree
 * from R.layout.activity_edit_profile and passes it to bind. bind runs eight ID lookups in order
 * and calls the private constructor once every one succeeds. The resulting fields are final, so
 * each binding refers to one view tree.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.EditTextDisableEmoji;
import com.joooonho.SelectableRoundedImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * A RelativeLayout rather than a button class; this binding attaches no listener to it.
   */
  @NonNull
  public final RelativeLayout countryCodeButton;

  @NonNull
  public final TextView countryCodeLabel;

  @NonNull
  public final EditTextDisableEmoji emailField;

  /**
   * Four fields share this type, so a swapped ID in the layout would not be caught by a cast; only
   * the ID decides which view lands in which field.
   */
  @NonNull
  public final EditTextDisableEmoji firstNameField;

  @NonNull
  public final EditTextDisableEmoji lastNameField;

  @NonNull
  public final EditTextDisableEmoji phoneField;

  @NonNull
  public final SelectableRoundedImageView profilePicture;

  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull RelativeLayout countryCodeButton,
      @NonNull TextView countryCodeLabel, @NonNull EditTextDisableEmoji emailField,
      @NonNull EditTextDisableEmoji firstNameField, @NonNull EditTextDisableEmoji lastNameField,
      @NonNull EditTextDisableEmoji phoneField,
      @NonNull SelectableRoundedImageView profilePicture) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.countryCodeButton = countryCodeButton;
    this.countryCodeLabel = countryCodeLabel;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.phoneField = phoneField;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent supplies layout params and nothing is attached, so
    // the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand below returns the new root even when a parent is
    // given. The inflater's own attach mode would return the parent instead.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.country_code_button;
      RelativeLayout countryCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeButton == null) {
        break missingId;
      }

      id = R.id.country_code_label;
      TextView countryCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLabel == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditTextDisableEmoji emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.first_name_field;
      EditTextDisableEmoji firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.last_name_field;
      EditTextDisableEmoji lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.phone_field;
      EditTextDisableEmoji phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      // SelectableRoundedImageView comes from an outside library. The lookup's inferred type
      // throws ClassCastException if the view with this ID is a plain ImageView.
      SelectableRoundedImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((RelativeLayout) rootView, containerSnackbar,
          countryCodeButton, countryCodeLabel, emailField, firstNameField, lastNameField, phoneField,
          profilePicture);
    }
    // Reached only through a break, where id names the failed lookup. For example, it is
    // R.id.email_field when the first three views exist but the email field does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
