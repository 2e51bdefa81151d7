/*
 * Wraps the inflated beneficiary-confirm layout and keeps a typed, non-null reference to each view
 * a screen needs from it. Callers either use one of the two inflate overloads, both of which end
 * in bind, or call bind on a view they already inflated. bind looks up each id beneath the root in
 * a fixed order and builds the object only when all thirteen are found, so no public field is ever
 * null. The root itself must be a RelativeLayout, because bind casts it to one before
 * constructing.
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
import com.bellavex.user.uiCustom.template.button.PrimaryButton;
import com.bellavex.user.uiCustom.template.edittext.BSEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and assigned once by the private constructor, which bind alone calls, so a
 * binding never points at a different view after it is created.
 */
public final class ActivityBeneficiaryConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButton buttonAddBankAccount;

  @NonNull
  public final LinearLayout containerAddBankAccount;

  @NonNull
  public final TextInputLayout containerAddress;

  @NonNull
  public final TextInputLayout containerBranch;

  @NonNull
  public final TextInputLayout containerCity;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final BSEditText editTextAddress;

  @NonNull
  public final BSEditText editTextBank;

  @NonNull
  public final BSEditText editTextBranch;

  @NonNull
  public final BSEditText editTextCity;

  @NonNull
  public final BSEditText editTextName;

  @NonNull
  public final BSEditText editTextNumber;

  @NonNull
  public final View separator;

  private ActivityBeneficiaryConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton buttonAddBankAccount,
      @NonNull LinearLayout containerAddBankAccount, @NonNull TextInputLayout containerAddress,
      @NonNull TextInputLayout containerBranch, @NonNull TextInputLayout containerCity,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull BSEditText editTextAddress,
      @NonNull BSEditText editTextBank, @NonNull BSEditText editTextBranch,
      @NonNull BSEditText editTextCity, @NonNull BSEditText editTextName,
      @NonNull BSEditText editTextNumber, @NonNull View separator) {
    this.rootView = rootView;
    this.buttonAddBankAccount = buttonAddBankAccount;
    this.containerAddBankAccount = containerAddBankAccount;
    this.containerAddress = containerAddress;
    this.containerBranch = containerBranch;
    this.containerCity = containerCity;
    this.containerSnackbar = containerSnackbar;
    this.editTextAddress = editTextAddress;
    this.editTextBank = editTextBank;
    this.editTextBranch = editTextBranch;
    this.editTextCity = editTextCity;
    this.editTextName = editTextName;
    this.editTextNumber = editTextNumber;
    this.separator = separator;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout through the cast done there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityBeneficiaryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficiaryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root view; with true it
    // would return parent, and bind would then search the wrong view. Passing parent still lets
    // the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_beneficiary_confirm, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeneficiaryConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The first missing view triggers a break to the throw below; the success path returns from
    // inside the block, so control reaches the throw only after a failed lookup.
    missingId: {
      id = R.id.button_add_bank_account;
      PrimaryButton buttonAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddBankAccount == null) {
        break missingId;
      }

      id = R.id.container_add_bank_account;
      LinearLayout containerAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerAddBankAccount == null) {
        break missingId;
      }

      id = R.id.container_address;
      TextInputLayout containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.container_branch;
      TextInputLayout containerBranch = ViewBindings.findChildViewById(rootView, id);
      if (containerBranch == null) {
        break missingId;
      }

      id = R.id.container_city;
      TextInputLayout containerCity = ViewBindings.findChildViewById(rootView, id);
      if (containerCity == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.edit_text_address;
      BSEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.edit_text_bank;
      BSEditText editTextBank = ViewBindings.findChildViewById(rootView, id);
      if (editTextBank == null) {
        break missingId;
      }

      id = R.id.edit_text_branch;
      BSEditText editTextBranch = ViewBindings.findChildViewById(rootView, id);
      if (editTextBranch == null) {
        break missingId;
      }

      id = R.id.edit_text_city;
      BSEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      BSEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_number;
      BSEditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityBeneficiaryConfirmBinding((RelativeLayout) rootView, buttonAddBankAccount,
          containerAddBankAccount, containerAddress, containerBranch, containerCity,
          containerSnackbar, editTextAddress, editTextBank, editTextBranch, editTextCity,
          editTextName, editTextNumber, separator);
    }
    // Worked case: if the first four views exist but container_city does not, id still holds
    // R.id.container_city at the break. The message then ends in id/container_city, and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
