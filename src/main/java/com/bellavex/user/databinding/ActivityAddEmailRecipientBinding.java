/*
 * Binds the add-email-recipient layout, a RelativeLayout root with a snackbar host and two text
 * fields, to typed final fields. inflate builds the tree from
 * R.layout.activity_add_email_recipient, and bind then checks the three children in a fixed order
 * and builds the instance only if all of them are present.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * Instances exist only through bind, so the three public views are never null once a caller holds
 * one.
 */
public final class ActivityAddEmailRecipientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final EditText editTextEmailAddress;

  @NonNull
  public final EditText editTextEmailOwnerName;

  private ActivityAddEmailRecipientBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull EditText editTextEmailAddress,
      @NonNull EditText editTextEmailOwnerName) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.editTextEmailAddress = editTextEmailAddress;
    this.editTextEmailOwnerName = editTextEmailOwnerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEmailRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only provides layout parameters during inflation; attaching is done
   * afterwards with addView. That needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAddEmailRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_email_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is containerSnackbar, then the address field, then the owner-name field; if
   * containerSnackbar is absent, the error names it even when both fields are also missing.
   */
  @NonNull
  public static ActivityAddEmailRecipientBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.edit_text_email_address;
      EditText editTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.edit_text_email_owner_name;
      EditText editTextEmailOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailOwnerName == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the inflated top view is not a
      // RelativeLayout; this check comes after the three lookups.
      return new ActivityAddEmailRecipientBinding((RelativeLayout) rootView, containerSnackbar,
          editTextEmailAddress, editTextEmailOwnerName);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
