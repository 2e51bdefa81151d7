/*
 * Wraps the view tree of the bank-transfer confirmation layout, whose root is a RelativeLayout,
 * and exposes its button, snackbar container, text fields and spinner as final fields. Callers
 * either call inflate, which builds the tree and then hands it to bind, or pass an existing tree
 * straight to bind. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a constructed binding holds every
 * view.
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

public final class ActivityConsultancyFeeBankTransferConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind passes the same cast root here
   * and to rootContainer, so both fields refer to one object.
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
   * Not found by ID: bind fills this with the root view itself, so it is the same RelativeLayout
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final Spinner spinnerDestinationBank;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned a
   * view.
   */
  private ActivityConsultancyFeeBankTransferConfirmationBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityConsultancyFeeBankTransferConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build the root's layout parameters from,
    // and the root is attached nowhere; the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultancyFeeBankTransferConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done by hand below, so calling with attachToParent true and a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_consultancy_fee_bank_transfer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultancyFeeBankTransferConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in this order and stop at the first null, so if several views are missing only
    // the earliest one in this order is reported.
    missingId: {
      id = R.id.button_browse;
      // findChildViewById searches the root's descendants and not the root itself, so an ID placed
      // on the root would not satisfy any of these lookups.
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

      // The root must itself be a RelativeLayout; any other root type throws ClassCastException
      // here, before the spinner is looked up.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.spinner_destination_bank;
      Spinner spinnerDestinationBank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDestinationBank == null) {
        break missingId;
      }

      return new ActivityConsultancyFeeBankTransferConfirmationBinding((RelativeLayout) rootView,
          buttonBrowse, containerSnackbar, etAmountPayment, etDatePayment, etMonthPayment,
          etNameAccountHolder, etProofPayment, etSourceBankAccount, etSourceBankName,
          etTransaction, etYearPayment, rootContainer, spinnerDestinationBank);
    }
    // Example: if et_date_payment is absent, id still equals R.id.et_date_payment when the block
    // is left, so the message ends with that resource's full name,
    // "com.bellavex.user:id/et_date_payment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
