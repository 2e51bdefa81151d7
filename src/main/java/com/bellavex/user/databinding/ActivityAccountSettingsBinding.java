/*
 * Binds the views of the activity_account_settings layout. inflate builds the layout and hands the
 * root to bind. bind looks up each required child by id, in order, and builds the binding only if
 * all of them are found. Otherwise it throws a NullPointerException naming the first id that is
 * missing. The root must be a LinearLayout, because bind casts it to one.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container used to host snackbars on this screen.
   */
  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final RelativeLayout hildaEmailRecipient;

  @NonNull
  public final RelativeLayout myAccountChangePassword;

  @NonNull
  public final RelativeLayout myAccountEditProfile;

  @NonNull
  public final RelativeLayout myAccountWeddingDetails;

  private ActivityAccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull RelativeLayout hildaEmailRecipient,
      @NonNull RelativeLayout myAccountChangePassword,
      @NonNull RelativeLayout myAccountEditProfile,
      @NonNull RelativeLayout myAccountWeddingDetails) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.hildaEmailRecipient = hildaEmailRecipient;
    this.myAccountChangePassword = myAccountChangePassword;
    this.myAccountEditProfile = myAccountEditProfile;
    this.myAccountWeddingDetails = myAccountWeddingDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither passes a parent nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; when attaching is asked for, the view is added below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id first, so a break leaves id naming the child that
    // was not found.
    missingId: {
      id = R.id.containerSnackbar;
      // Searches the root's whole subtree, not just its direct children.
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.hilda_email_recipient;
      RelativeLayout hildaEmailRecipient = ViewBindings.findChildViewById(rootView, id);
      if (hildaEmailRecipient == null) {
        break missingId;
      }

      id = R.id.my_account_change_password;
      RelativeLayout myAccountChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (myAccountChangePassword == null) {
        break missingId;
      }

      id = R.id.my_account_edit_profile;
      RelativeLayout myAccountEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (myAccountEditProfile == null) {
        break missingId;
      }

      id = R.id.my_account_wedding_details;
      RelativeLayout myAccountWeddingDetails = ViewBindings.findChildViewById(rootView, id);
      if (myAccountWeddingDetails == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAccountSettingsBinding((LinearLayout) rootView, containerSnackbar,
          hildaEmailRecipient, myAccountChangePassword, myAccountEditProfile,
          myAccountWeddingDetails);
    }
    // Turns the numeric id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
