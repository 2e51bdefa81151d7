/*
 * Binds the activity_invite_guest layout, whose root is a RelativeLayout, to final fields for its
 * snackbar container, two text inputs and two spinners. inflate produces the view tree and passes
 * it to bind, which finds each view by id beneath the root and only then builds the object through
 * the private constructor. Any one view that is not found ends the lookup with a
 * NullPointerException naming that id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityInviteGuestBinding implements ViewBinding {
  /**
   * getRoot returns this root with the narrower RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final EditText edittextEmailAddress;

  @NonNull
  public final EditText edittextInviteguestName;

  @NonNull
  public final Spinner spinnerInviteguestAccess;

  @NonNull
  public final Spinner spinnerInviteguestRelationship;

  private ActivityInviteGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull EditText edittextEmailAddress,
      @NonNull EditText edittextInviteguestName, @NonNull Spinner spinnerInviteguestAccess,
      @NonNull Spinner spinnerInviteguestRelationship) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.edittextEmailAddress = edittextEmailAddress;
    this.edittextInviteguestName = edittextInviteguestName;
    this.spinnerInviteguestAccess = spinnerInviteguestAccess;
    this.spinnerInviteguestRelationship = spinnerInviteguestRelationship;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added below with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_invite_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteGuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for the error: the first id found missing is the one reported. For
      // example, with both spinners absent, the message names spinner_inviteguest_access.
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.edittext_email_address;
      EditText edittextEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edittextEmailAddress == null) {
        break missingId;
      }

      id = R.id.edittext_inviteguest_name;
      EditText edittextInviteguestName = ViewBindings.findChildViewById(rootView, id);
      if (edittextInviteguestName == null) {
        break missingId;
      }

      id = R.id.spinner_inviteguest_access;
      Spinner spinnerInviteguestAccess = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInviteguestAccess == null) {
        break missingId;
      }

      id = R.id.spinner_inviteguest_relationship;
      Spinner spinnerInviteguestRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInviteguestRelationship == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a RelativeLayout. Any other root
      // type throws ClassCastException here, after all the lookups have passed.
      return new ActivityInviteGuestBinding((RelativeLayout) rootView, containerSnackbar,
          edittextEmailAddress, edittextInviteguestName, spinnerInviteguestAccess,
          spinnerInviteguestRelationship);
    }
    // getResourceName turns the int id into a readable name for the message, e.g.
    // com.bellavex.user:id/spinner_inviteguest_access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
