/*
 * Binds the claim cashback screen's layout to typed view references. inflate turns
 * R.layout.activity_claim_cashback into a view tree and passes it to bind. bind looks up each
 * required child by id and stops at the first one that is absent; if all are found, it hands them
 * to the private constructor. The resulting object holds only final references, so callers read
 * views from its public fields and use getRoot for the RelativeLayout at the top of the tree. Call
 * either inflate, which calls bind, or bind alone on a tree already inflated from this layout.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * Each instance wraps exactly one view tree, because every field is final and set once in the
 * constructor, so a new tree needs a new inflate or bind call.
 */
public final class ActivityClaimCashbackBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind fills it from the same object it also stores
   * in parentContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonAddBankAccount;

  @NonNull
  public final Button buttonClaimCashbackAttach;

  @NonNull
  public final TextView claimCashbackNotice1;

  @NonNull
  public final TextView claimCashbackNotice2;

  @NonNull
  public final TextView claimCashbackNotice3;

  @NonNull
  public final LinearLayout containerClaimCashbackAccountNumber;

  @NonNull
  public final LinearLayout containerClaimCashbackBankAccount;

  @NonNull
  public final RelativeLayout containerClaimCashbackBankExist;

  @NonNull
  public final LinearLayout containerClaimCashbackBankName;

  @NonNull
  public final RelativeLayout containerClaimCashbackBankNotExist;

  @NonNull
  public final LinearLayout containerClaimCashbackCountry;

  @NonNull
  public final LinearLayout containerClaimCashbackDatePayment;

  @NonNull
  public final LinearLayout containerClaimCashbackHolderName;

  @NonNull
  public final LinearLayout containerClaimCashbackProofPaymentOuter;

  @NonNull
  public final LinearLayout containerClaimCashbackSwiftCode;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final EditText editTextClaimCashbackAccountNumber;

  @NonNull
  public final EditText editTextClaimCashbackAmountPayment;

  @NonNull
  public final EditText editTextClaimCashbackBankName;

  @NonNull
  public final EditText editTextClaimCashbackCountry;

  @NonNull
  public final EditText editTextClaimCashbackDatePayment;

  @NonNull
  public final EditText editTextClaimCashbackHolderName;

  @NonNull
  public final EditText editTextClaimCashbackMonthPayment;

  @NonNull
  public final EditText editTextClaimCashbackProofPayment;

  @NonNull
  public final EditText editTextClaimCashbackSwiftCode;

  @NonNull
  public final EditText editTextClaimCashbackYearPayment;

  /**
   * Not a child lookup: bind sets this to the root view itself, so parentContainer and getRoot()
   * are the same object for every instance built by bind.
   */
  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final Spinner spinnerClaimCashbackBankAccount;

  @NonNull
  public final TextView textViewClaimCashbackHildaHelp;

  private ActivityClaimCashbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonAddBankAccount, @NonNull Button buttonClaimCashbackAttach,
      @NonNull TextView claimCashbackNotice1, @NonNull TextView claimCashbackNotice2,
      @NonNull TextView claimCashbackNotice3,
      @NonNull LinearLayout containerClaimCashbackAccountNumber,
      @NonNull LinearLayout containerClaimCashbackBankAccount,
      @NonNull RelativeLayout containerClaimCashbackBankExist,
      @NonNull LinearLayout containerClaimCashbackBankName,
      @NonNull RelativeLayout containerClaimCashbackBankNotExist,
      @NonNull LinearLayout containerClaimCashbackCountry,
      @NonNull LinearLayout containerClaimCashbackDatePayment,
      @NonNull LinearLayout containerClaimCashbackHolderName,
      @NonNull LinearLayout containerClaimCashbackProofPaymentOuter,
      @NonNull LinearLayout containerClaimCashbackSwiftCode,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull EditText editTextClaimCashbackAccountNumber,
      @NonNull EditText editTextClaimCashbackAmountPayment,
      @NonNull EditText editTextClaimCashbackBankName, @NonNull EditText editTextClaimCashbackCountry,
      @NonNull EditText editTextClaimCashbackDatePayment,
      @NonNull EditText editTextClaimCashbackHolderName,
      @NonNull EditText editTextClaimCashbackMonthPayment,
      @NonNull EditText editTextClaimCashbackProofPayment,
      @NonNull EditText editTextClaimCashbackSwiftCode,
      @NonNull EditText editTextClaimCashbackYearPayment, @NonNull RelativeLayout parentContainer,
      @NonNull Spinner spinnerClaimCashbackBankAccount,
      @NonNull TextView textViewClaimCashbackHildaHelp) {
    // The parameter order matches the argument order in bind's final constructor call, so adding a
    // view means extending the fields, this parameter list and that call together.
    this.rootView = rootView;
    this.buttonAddBankAccount = buttonAddBankAccount;
    this.buttonClaimCashbackAttach = buttonClaimCashbackAttach;
    this.claimCashbackNotice1 = claimCashbackNotice1;
    this.claimCashbackNotice2 = claimCashbackNotice2;
    this.claimCashbackNotice3 = claimCashbackNotice3;
    this.containerClaimCashbackAccountNumber = containerClaimCashbackAccountNumber;
    this.containerClaimCashbackBankAccount = containerClaimCashbackBankAccount;
    this.containerClaimCashbackBankExist = containerClaimCashbackBankExist;
    this.containerClaimCashbackBankName = containerClaimCashbackBankName;
    this.containerClaimCashbackBankNotExist = containerClaimCashbackBankNotExist;
    this.containerClaimCashbackCountry = containerClaimCashbackCountry;
    this.containerClaimCashbackDatePayment = containerClaimCashbackDatePayment;
    this.containerClaimCashbackHolderName = containerClaimCashbackHolderName;
    this.containerClaimCashbackProofPaymentOuter = containerClaimCashbackProofPaymentOuter;
    this.containerClaimCashbackSwiftCode = containerClaimCashbackSwiftCode;
    this.containerSnackbar = containerSnackbar;
    this.editTextClaimCashbackAccountNumber = editTextClaimCashbackAccountNumber;
    this.editTextClaimCashbackAmountPayment = editTextClaimCashbackAmountPayment;
    this.editTextClaimCashbackBankName = editTextClaimCashbackBankName;
    this.editTextClaimCashbackCountry = editTextClaimCashbackCountry;
    this.editTextClaimCashbackDatePayment = editTextClaimCashbackDatePayment;
    this.editTextClaimCashbackHolderName = editTextClaimCashbackHolderName;
    this.editTextClaimCashbackMonthPayment = editTextClaimCashbackMonthPayment;
    this.editTextClaimCashbackProofPayment = editTextClaimCashbackProofPayment;
    this.editTextClaimCashbackSwiftCode = editTextClaimCashbackSwiftCode;
    this.editTextClaimCashbackYearPayment = editTextClaimCashbackYearPayment;
    this.parentContainer = parentContainer;
    this.spinnerClaimCashbackBankAccount = spinnerClaimCashbackBankAccount;
    this.textViewClaimCashbackHildaHelp = textViewClaimCashbackHildaHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-derived layout params and is left
   * detached for the caller to attach.
   */
  @NonNull
  public static ActivityClaimCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with false, parent may be null and only feeds the inflater's layout-param
   * generation.
   */
  @NonNull
  public static ActivityClaimCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than parent; attaching is done by hand below, which means bind receives the layout root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_claim_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout: it must be a RelativeLayout, or the casts below throw
   * ClassCastException, and it must contain every listed id, or a NullPointerException naming an
   * absent id is thrown. Lookups run one at a time in a fixed order, so only the first failure in
   * that order is ever reported.
   */
  @NonNull
  public static ActivityClaimCashbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break out of this labeled block skips the return and falls through to the throw below;
    // the only normal exit is the return at the block's end.
    missingId: {
      // id is set before each lookup and left unchanged when that lookup fails, which is how the
      // code after the block knows which view was missing.
      id = R.id.button_add_bank_account;
      // The lookup is generic, so the declared local type sets the expected class; a view with
      // this id but of another class fails with ClassCastException at this assignment rather than
      // with the missing-view error.
      LinearLayout buttonAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView; breaking here leaves every
      // later id unchecked.
      if (buttonAddBankAccount == null) {
        break missingId;
      }

      id = R.id.button_claim_cashback_attach;
      Button buttonClaimCashbackAttach = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaimCashbackAttach == null) {
        break missingId;
      }

      id = R.id.claim_cashback_notice1;
      TextView claimCashbackNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (claimCashbackNotice1 == null) {
        break missingId;
      }

      // Example: if claim_cashback_notice2 is absent, the first three lookups succeed, this one
      // breaks with id equal to R.id.claim_cashback_notice2, and the thrown message names that
      // resource.
      id = R.id.claim_cashback_notice2;
      TextView claimCashbackNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (claimCashbackNotice2 == null) {
        break missingId;
      }

      id = R.id.claim_cashback_notice3;
      TextView claimCashbackNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (claimCashbackNotice3 == null) {
        break missingId;
      }

      id = R.id.container_claim_cashback_account_number;
      LinearLayout containerClaimCashbackAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackAccountNumber == null) {
        break missingId;
      }

      id = R.id.container_claim_cashback_bank_account;
      LinearLayout containerClaimCashbackBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackBankAccount == null) {
        break missingId;
      }

      id = R.id.container_claim_cashback_bank_exist;
      RelativeLayout containerClaimCashbackBankExist = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackBankExist == null) {
        break missingId;
      }

      id = R.id.container_claim_cashback_bank_name;
      LinearLayout containerClaimCashbackBankName = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackBankName == null) {
        break missingId;
      }

      id = R.id.container_claim_cashback_bank_not_exist;
      RelativeLayout containerClaimCashbackBankNotExist = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackBankNotExist == null) {
        break missingId;
      }

      id = R.id.container_claim_cashback_country;
      LinearLayout containerClaimCashbackCountry = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackCountry == null) {
        break missingId;
      }

      id = R.id.container_claim_cashback_date_payment;
      LinearLayout containerClaimCashbackDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackDatePayment == null) {
        break missingId;
      }

      id = R.id.container_claim_cashback_holder_name;
      LinearLayout containerClaimCashbackHolderName = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackHolderName == null) {
        break missingId;
      }

      id = R.id.container_claim_cashback_proof_payment_outer;
      LinearLayout containerClaimCashbackProofPaymentOuter = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackProofPaymentOuter == null) {
        break missingId;
      }

      id = R.id.container_claim_cashback_swift_code;
      LinearLayout containerClaimCashbackSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackSwiftCode == null) {
        break missingId;
      }

      // This resource name is camelCase, unlike the others, so the layout must use exactly
      // containerSnackbar for this lookup to succeed.
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.edit_text_claim_cashback_account_number;
      EditText editTextClaimCashbackAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextClaimCashbackAccountNumber == null) {
        break missingId;
      }

      id = R.id.edit_text_claim_cashback_amount_payment;
      EditText editTextClaimCashbackAmountPayment = ViewBindings.findChildViewById(rootView, id);
      if (editTextClaimCashbackAmountPayment == null) {
        break missingId;
      }

      id = R.id.edit_text_claim_cashback_bank_name;
      EditText editTextClaimCashbackBankName = ViewBindings.findChildViewById(rootView, id);
      if (editTextClaimCashbackBankName == null) {
        break missingId;
      }

      id = R.id.edit_text_claim_cashback_country;
      EditText editTextClaimCashbackCountry = ViewBindings.findChildViewById(rootView, id);
      if (editTextClaimCashbackCountry == null) {
        break missingId;
      }

      id = R.id.edit_text_claim_cashback_date_payment;
      EditText editTextClaimCashbackDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (editTextClaimCashbackDatePayment == null) {
        break missingId;
      }

      id = R.id.edit_text_claim_cashback_holder_name;
      EditText editTextClaimCashbackHolderName = ViewBindings.findChildViewById(rootView, id);
      if (editTextClaimCashbackHolderName == null) {
        break missingId;
      }

      id = R.id.edit_text_claim_cashback_month_payment;
      EditText editTextClaimCashbackMonthPayment = ViewBindings.findChildViewById(rootView, id);
      if (editTextClaimCashbackMonthPayment == null) {
        break missingId;
      }

      id = R.id.edit_text_claim_cashback_proof_payment;
      EditText editTextClaimCashbackProofPayment = ViewBindings.findChildViewById(rootView, id);
      if (editTextClaimCashbackProofPayment == null) {
        break missingId;
      }

      id = R.id.edit_text_claim_cashback_swift_code;
      EditText editTextClaimCashbackSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextClaimCashbackSwiftCode == null) {
        break missingId;
      }

      id = R.id.edit_text_claim_cashback_year_payment;
      EditText editTextClaimCashbackYearPayment = ViewBindings.findChildViewById(rootView, id);
      if (editTextClaimCashbackYearPayment == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of a lookup, since a child lookup would not return
      // the root itself; a root that is not a RelativeLayout fails here with ClassCastException
      // before the spinner and help text are checked.
      RelativeLayout parentContainer = (RelativeLayout) rootView;

      // Lookups resume after the cast, and a missing spinner or help text still ends in the same
      // throw below.
      id = R.id.spinner_claim_cashback_bank_account;
      Spinner spinnerClaimCashbackBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClaimCashbackBankAccount == null) {
        break missingId;
      }

      id = R.id.text_view_claim_cashback_hilda_help;
      TextView textViewClaimCashbackHildaHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewClaimCashbackHildaHelp == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast again for the
      // root field, so getRoot and parentContainer refer to one object.
      return new ActivityClaimCashbackBinding((RelativeLayout) rootView, buttonAddBankAccount,
          buttonClaimCashbackAttach, claimCashbackNotice1, claimCashbackNotice2, claimCashbackNotice3,
          containerClaimCashbackAccountNumber, containerClaimCashbackBankAccount,
          containerClaimCashbackBankExist, containerClaimCashbackBankName,
          containerClaimCashbackBankNotExist, containerClaimCashbackCountry,
          containerClaimCashbackDatePayment, containerClaimCashbackHolderName,
          containerClaimCashbackProofPaymentOuter, containerClaimCashbackSwiftCode,
          containerSnackbar, editTextClaimCashbackAccountNumber, editTextClaimCashbackAmountPayment,
          editTextClaimCashbackBankName, editTextClaimCashbackCountry,
          editTextClaimCashbackDatePayment, editTextClaimCashbackHolderName,
          editTextClaimCashbackMonthPayment, editTextClaimCashbackProofPayment,
          editTextClaimCashbackSwiftCode, editTextClaimCashbackYearPayment, parentContainer,
          spinnerClaimCashbackBankAccount, textViewClaimCashbackHildaHelp);
    }
    // Reached only through a break, so id holds the id whose lookup failed; getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a missing layout view must
    // catch that type; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
