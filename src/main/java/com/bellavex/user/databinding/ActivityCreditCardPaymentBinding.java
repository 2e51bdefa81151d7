/*
 * Holds typed references to the views of the credit card payment screen, so callers need no
 * lookups of their own. inflate builds the view tree from R.layout.activity_credit_card_payment
 * and passes its root to bind. bind looks up each required child by id in a fixed order and calls
 * the private constructor only after every lookup succeeds. If any lookup returns null, bind
 * throws instead of returning, so every instance has all of its fields set. The root must be a
 * RelativeLayout, because bind casts it to one for two fields.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bellavex.user.hilda.util.edittext.EditTextCreditCard;
import com.bellavex.user.uiCustom.HtmlTextView;

public final class ActivityCreditCardPaymentBinding implements ViewBinding {
  /**
   * The root view given to bind and returned by getRoot. It is the same object as rootContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ccvInfo;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final EditTextCreditCard etCardNumber;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout header;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final HtmlTextView tvInstruction;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvVoucherNumber;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument once into a
   * final field and checks nothing, relying on bind to pass only non-null views.
   */
  private ActivityCreditCardPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ccvInfo, @NonNull CoordinatorLayout containerSnackbar,
      @NonNull EditTextCreditCard etCardNumber, @NonNull EditText etCvv, @NonNull EditText etName,
      @NonNull LinearLayout header, @NonNull RelativeLayout rootContainer, @NonNull View separator,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear, @NonNull TextView textView2,
      @NonNull HtmlTextView tvInstruction, @NonNull TextView tvPrice,
      @NonNull TextView tvVendorName, @NonNull TextView tvVoucherNumber) {
    this.rootView = rootView;
    this.ccvInfo = ccvInfo;
    this.containerSnackbar = containerSnackbar;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etName = etName;
    this.header = header;
    this.rootContainer = rootContainer;
    this.separator = separator;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.textView2 = textView2;
    this.tvInstruction = tvInstruction;
    this.tvPrice = tvPrice;
    this.tvVendorName = tvVendorName;
    this.tvVoucherNumber = tvVoucherNumber;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers can use its layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build the
    // root's layout params from it. Attaching is done by hand below, so the same root reaches bind
    // in both cases.
    View root = inflater.inflate(R.layout.activity_credit_card_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view is reported here, at bind time, as a NullPointerException that names the
   * resource. Without this check it would only surface later, at the view's first use.
   */
  @NonNull
  public static ActivityCreditCardPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed.
      // Example: if et_cvv is absent, the first three lookups succeed, id equals R.id.et_cvv when
      // the break runs, and the message names that resource.
      id = R.id.ccv_info;
      ImageView ccvInfo = ViewBindings.findChildViewById(rootView, id);
      if (ccvInfo == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditTextCreditCard etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      EditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view exception, before the remaining lookups run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spinner_month;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      HtmlTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_number;
      TextView tvVoucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null. The root cast has already
      // succeeded once above.
      return new ActivityCreditCardPaymentBinding((RelativeLayout) rootView, ccvInfo,
          containerSnackbar, etCardNumber, etCvv, etName, header, rootContainer, separator,
          spinnerMonth, spinnerYear, textView2, tvInstruction, tvPrice, tvVendorName,
          tvVoucherNumber);
    }
    // Reached only through a break out of the labelled block. getResourceName turns the numeric id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
