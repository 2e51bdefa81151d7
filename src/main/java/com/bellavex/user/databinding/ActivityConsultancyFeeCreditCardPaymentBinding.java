/*
 * Binds the credit-card payment layout to typed fields so callers can reach its twelve child views
 * and the root without looking each one up. Callers get an instance from inflate, which builds the
 * tree from R.layout.activity_consultancy_fee_credit_card_payment and hands it to bind, or by
 * calling bind on a tree they already have. bind resolves each required id in a fixed order. It
 * either builds a binding with every field set or throws naming the first id it could not find.
 * The root must be a RelativeLayout and is exposed both through getRoot and as rootContainer.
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

public final class ActivityConsultancyFeeCreditCardPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in rootContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditTextCreditCard, so the view under consultancy_fee_card_number must be that class
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final EditTextCreditCard consultancyFeeCardNumber;

  @NonNull
  public final EditText consultancyFeeCvv;

  @NonNull
  public final ImageView consultancyFeeCvvInfo;

  @NonNull
  public final EditText consultancyFeeName;

  @NonNull
  public final Spinner consultancyFeeSpinnerMonth;

  @NonNull
  public final Spinner consultancyFeeSpinnerYear;

  @NonNull
  public final TextView consultancyFeeTermsCondition;

  @NonNull
  public final TextView consultancyFeeTotalPrice;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final LinearLayout header;

  /**
   * Same object as rootView, typed as RelativeLayout; it comes from the root itself rather than
   * from an id lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * passed a null check.
   */
  private ActivityConsultancyFeeCreditCardPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCreditCard consultancyFeeCardNumber, @NonNull EditText consultancyFeeCvv,
      @NonNull ImageView consultancyFeeCvvInfo, @NonNull EditText consultancyFeeName,
      @NonNull Spinner consultancyFeeSpinnerMonth, @NonNull Spinner consultancyFeeSpinnerYear,
      @NonNull TextView consultancyFeeTermsCondition, @NonNull TextView consultancyFeeTotalPrice,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull LinearLayout header,
      @NonNull RelativeLayout rootContainer, @NonNull View separator, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.consultancyFeeCardNumber = consultancyFeeCardNumber;
    this.consultancyFeeCvv = consultancyFeeCvv;
    this.consultancyFeeCvvInfo = consultancyFeeCvvInfo;
    this.consultancyFeeName = consultancyFeeName;
    this.consultancyFeeSpinnerMonth = consultancyFeeSpinnerMonth;
    this.consultancyFeeSpinnerYear = consultancyFeeSpinnerYear;
    this.consultancyFeeTermsCondition = consultancyFeeTermsCondition;
    this.consultancyFeeTotalPrice = consultancyFeeTotalPrice;
    this.containerSnackbar = containerSnackbar;
    this.header = header;
    this.rootContainer = rootContainer;
    this.separator = separator;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultancyFeeCreditCardPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultancyFeeCreditCardPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so this call returns the layout's own root
    // rather than parent; the parent, if given, only shapes the root's layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_consultancy_fee_credit_card_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a required view throws only after its
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConsultancyFeeCreditCardPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.consultancy_fee_card_number;
      // The lookup searches below rootView, and its result is cast to the declared type, so a view
      // with this id but another class throws ClassCastException instead of reaching the break.
      EditTextCreditCard consultancyFeeCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeCardNumber == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_cvv;
      EditText consultancyFeeCvv = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeCvv == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_cvv_info;
      ImageView consultancyFeeCvvInfo = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeCvvInfo == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_name;
      EditText consultancyFeeName = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeName == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_spinner_month;
      Spinner consultancyFeeSpinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeSpinnerMonth == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_spinner_year;
      Spinner consultancyFeeSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeSpinnerYear == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_terms_condition;
      TextView consultancyFeeTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeTermsCondition == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_total_price;
      TextView consultancyFeeTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeTotalPrice == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is used directly instead of being found by id; this cast, like the one in the
      // return below, throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityConsultancyFeeCreditCardPaymentBinding((RelativeLayout) rootView,
          consultancyFeeCardNumber, consultancyFeeCvv, consultancyFeeCvvInfo, consultancyFeeName,
          consultancyFeeSpinnerMonth, consultancyFeeSpinnerYear, consultancyFeeTermsCondition,
          consultancyFeeTotalPrice, containerSnackbar, header, rootContainer, separator, textView2);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if consultancy_fee_cvv is absent, the checks stop right after the card number
    // and the message ends with that id's resource name; later ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
