/*
 * Binds the bank transfer confirmation layout to typed view fields. The inflate methods build the
 * view tree from R.layout.activity_bank_transfer_confirmation and always pass its root to bind.
 * bind looks up every required child by ID and hands the views to the private constructor. A
 * caller can inflate the layout or bind a root that is already inflated; both paths end in bind,
 * so the same checks apply either way. The binding holds no state beyond its final view
 * references, so the text fields, spinner, button and snackbar container are reached through it
 * instead of by repeated lookups.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityBankTransferConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object for rootContainer, so both refer to one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBrowse;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final EditText etAmountPayment;

  @NonNull
  public final EditText etDatePayment;

  @NonNull
  public final EditText etMonthPayment;

  @NonNull
  public final EditText etNameAccountHolder;

  @NonNull
  public final EditText etProofPayment;

  @NonNull
  public final EditText etSourceBankAccount;

  @NonNull
  public final EditText etSourceBankName;

  @NonNull
  public final EditText etTransaction;

  @NonNull
  public final EditText etYearPayment;

  /**
   * Not a child lookup: bind casts the root view itself, so this always references the same
   * RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final Spinner spinnerDestinationBank;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has succeeded, so the arguments arrive non-null.
   */
  private ActivityBankTransferConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonBrowse, @NonNull CoordinatorLayout containerSnackbar,
      @NonNull EditText etAmountPayment, @NonNull EditText etDatePayment,
      @NonNull EditText etMonthPayment, @NonNull EditText etNameAccountHolder,
      @NonNull EditText etProofPayment, @NonNull EditText etSourceBankAccount,
      @NonNull EditText etSourceBankName, @NonNull EditText etTransaction,
      @NonNull EditText etYearPayment, @NonNull RelativeLayout rootContainer,
      @NonNull Spinner spinnerDestinationBank) {
    this.rootView = rootView;
    this.buttonBrowse = buttonBrowse;
    this.containerSnackbar = containerSnackbar;
    this.etAmountPayment = etAmountPayment;
    this.etDatePayment = etDatePayment;
    this.etMonthPayment = etMonthPayment;
    this.etNameAccountHolder = etNameAccountHolder;
    this.etProofPayment = etProofPayment;
    this.etSourceBankAccount = etSourceBankAccount;
    this.etSourceBankName = etSourceBankName;
    this.etTransaction = etTransaction;
    this.etYearPayment = etYearPayment;
    this.rootContainer = rootContainer;
    this.spinnerDestinationBank = spinnerDestinationBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container builds layout params for the inflated root. Use the
    // three-argument form when the view will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is the root bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_bank_transfer_confirmation, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankTransferConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that view is reported.
    // For example, if et_month_payment is missing, the three views before it are found, id holds
    // R.id.et_month_payment at the break, and the message ends in id/et_month_payment.
    missingId: {
      id = R.id.button_browse;
      Button buttonBrowse = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrowse == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.et_amount_payment;
      EditText etAmountPayment = ViewBindings.findChildViewById(rootView, id);
      if (etAmountPayment == null) {
        break missingId;
      }

      id = R.id.et_date_payment;
      EditText etDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (etDatePayment == null) {
        break missingId;
      }

      id = R.id.et_month_payment;
      EditText etMonthPayment = ViewBindings.findChildViewById(rootView, id);
      if (etMonthPayment == null) {
        break missingId;
      }

      id = R.id.et_name_account_holder;
      EditText etNameAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (etNameAccountHolder == null) {
        break missingId;
      }

      id = R.id.et_proof_payment;
      EditText etProofPayment = ViewBindings.findChildViewById(rootView, id);
      if (etProofPayment == null) {
        break missingId;
      }

      id = R.id.et_source_bank_account;
      EditText etSourceBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etSourceBankAccount == null) {
        break missingId;
      }

      id = R.id.et_source_bank_name;
      EditText etSourceBankName = ViewBindings.findChildViewById(rootView, id);
      if (etSourceBankName == null) {
        break missingId;
      }

      id = R.id.et_transaction;
      EditText etTransaction = ViewBindings.findChildViewById(rootView, id);
      if (etTransaction == null) {
        break missingId;
      }

      id = R.id.et_year_payment;
      EditText etYearPayment = ViewBindings.findChildViewById(rootView, id);
      if (etYearPayment == null) {
        break missingId;
      }

      // The root itself supplies this field, so no lookup is done and id keeps the previous ID. A
      // root that is not a RelativeLayout fails here with a ClassCastException, not with the
      // missing-view message.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.spinner_destination_bank;
      Spinner spinnerDestinationBank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDestinationBank == null) {
        break missingId;
      }

      return new ActivityBankTransferConfirmationBinding((RelativeLayout) rootView, buttonBrowse,
          containerSnackbar, etAmountPayment, etDatePayment, etMonthPayment, etNameAccountHolder,
          etProofPayment, etSourceBankAccount, etSourceBankName, etTransaction, etYearPayment,
          rootContainer, spinnerDestinationBank);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
