/*
 * Binds the views of the activity_add_bank_account layout: the submit button, the swift code
 * container, the snackbar container and five text fields. inflate builds the layout without
 * attaching it, adds it to the parent only if asked, then passes the root to bind. bind checks
 * each required child in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. The root has to be a RelativeLayout, and it
 * is exposed twice, as getRoot and as parentContainer.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityAddBankAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button that submits the form.
   */
  @NonNull
  public final Button buttonAddBankAccount;

  /**
   * Container wrapping the swift code field, so the field and its surroundings can be handled as
   * one view.
   */
  @NonNull
  public final LinearLayout containerAddBankAccountSwiftCode;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Holds the account number; the binding does no input checks.
   */
  @NonNull
  public final EditText editTextAddBankAccountAccountNumber;

  @NonNull
  public final EditText editTextAddBankAccountBankName;

  @NonNull
  public final EditText editTextAddBankAccountCountry;

  @NonNull
  public final EditText editTextAddBankAccountHolderName;

  /**
   * Swift code input, found inside the container above but looked up from the root.
   */
  @NonNull
  public final EditText editTextAddBankAccountSwiftCode;

  /**
   * The root itself, bound under the layout id of its top element instead of a separate lookup.
   */
  @NonNull
  public final RelativeLayout parentContainer;

  private ActivityAddBankAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAddBankAccount,
      @NonNull LinearLayout containerAddBankAccountSwiftCode,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull EditText editTextAddBankAccountAccountNumber,
      @NonNull EditText editTextAddBankAccountBankName,
      @NonNull EditText editTextAddBankAccountCountry,
      @NonNull EditText editTextAddBankAccountHolderName,
      @NonNull EditText editTextAddBankAccountSwiftCode,
      @NonNull RelativeLayout parentContainer) {
    this.rootView = rootView;
    this.buttonAddBankAccount = buttonAddBankAccount;
    this.containerAddBankAccountSwiftCode = containerAddBankAccountSwiftCode;
    this.containerSnackbar = containerSnackbar;
    this.editTextAddBankAccountAccountNumber = editTextAddBankAccountAccountNumber;
    this.editTextAddBankAccountBankName = editTextAddBankAccountBankName;
    this.editTextAddBankAccountCountry = editTextAddBankAccountCountry;
    this.editTextAddBankAccountHolderName = editTextAddBankAccountHolderName;
    this.editTextAddBankAccountSwiftCode = editTextAddBankAccountSwiftCode;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it even though it is not attached
    // here.
    View root = inflater.inflate(R.layout.activity_add_bank_account, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null for this call to work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankAccountBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break jumps past the return, and id still holds the child that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first in
      // this list.
      id = R.id.button_add_bank_account;
      Button buttonAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddBankAccount == null) {
        break missingId;
      }

      id = R.id.container_add_bank_account_swift_code;
      LinearLayout containerAddBankAccountSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (containerAddBankAccountSwiftCode == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.edit_text_add_bank_account_account_number;
      // ViewBindings searches all descendants, so nesting a field deeper in the layout does not
      // break the lookup.
      EditText editTextAddBankAccountAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddBankAccountAccountNumber == null) {
        break missingId;
      }

      id = R.id.edit_text_add_bank_account_bank_name;
      EditText editTextAddBankAccountBankName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddBankAccountBankName == null) {
        break missingId;
      }

      id = R.id.edit_text_add_bank_account_country;
      EditText editTextAddBankAccountCountry = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddBankAccountCountry == null) {
        break missingId;
      }

      id = R.id.edit_text_add_bank_account_holder_name;
      EditText editTextAddBankAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddBankAccountHolderName == null) {
        break missingId;
      }

      id = R.id.edit_text_add_bank_account_swift_code;
      EditText editTextAddBankAccountSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddBankAccountSwiftCode == null) {
        break missingId;
      }

      // No lookup is needed: the root is this view, so only the cast can fail.
      RelativeLayout parentContainer = (RelativeLayout) rootView;

      // Built only once all eight lookups have returned views.
      return new ActivityAddBankAccountBinding((RelativeLayout) rootView, buttonAddBankAccount,
          containerAddBankAccountSwiftCode, containerSnackbar, editTextAddBankAccountAccountNumber,
          editTextAddBankAccountBankName, editTextAddBankAccountCountry,
          editTextAddBankAccountHolderName, editTextAddBankAccountSwiftCode, parentContainer);
    }
    // Reached only through a break; getResourceName gives a readable name, for example
    // "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view as a null failure that names
    // the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
