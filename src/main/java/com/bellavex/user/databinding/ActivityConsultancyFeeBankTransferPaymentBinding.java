/*
 * Wraps the bank-transfer payment layout, whose root is a RelativeLayout. It holds three parallel
 * groups of views that share a naming pattern (icon, arrow, description container, description
 * text and header), plus a terms view, a total price text, a snackbar container and two further
 * views. inflate builds the tree and passes it to bind, and bind can also take a tree built
 * elsewhere. bind resolves twenty child views one after another and either returns a binding
 * holding all of them or throws a NullPointerException naming the first ID it could not resolve.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.HtmlTextView;

public final class ActivityConsultancyFeeBankTransferPaymentBinding implements ViewBinding {
  /**
   * Root of the tree and the only view not found by ID; bind gets it by casting the view it was
   * given, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three icons are the first lookups in bind, so a layout lacking all of them reports only
   * activity_bank_payment2_bca_icon.
   */
  @NonNull
  public final ImageView activityBankPayment2BcaIcon;

  @NonNull
  public final ImageView activityBankPayment2BniIcon;

  @NonNull
  public final ImageView activityBankPayment2MandiriIcon;

  /**
   * First of three groups with the same shape; bind looks up each group in the order arrow,
   * description container, description text, header, and finishes one group before starting the
   * next.
   */
  @NonNull
  public final ImageView consultancyFeeBcaArrow;

  @NonNull
  public final LinearLayout consultancyFeeBcaDescription;

  @NonNull
  public final TextView consultancyFeeBcaDescriptionText;

  @NonNull
  public final RelativeLayout consultancyFeeBcaHeader;

  @NonNull
  public final ImageView consultancyFeeBniArrow;

  @NonNull
  public final LinearLayout consultancyFeeBniDescription;

  @NonNull
  public final TextView consultancyFeeBniDescriptionText;

  @NonNull
  public final RelativeLayout consultancyFeeBniHeader;

  @NonNull
  public final ImageView consultancyFeeMandiriArrow;

  @NonNull
  public final LinearLayout consultancyFeeMandiriDescription;

  @NonNull
  public final TextView consultancyFeeMandiriDescriptionText;

  @NonNull
  public final RelativeLayout consultancyFeeMandiriHeader;

  /**
   * Typed as the custom HtmlTextView, so the view with this ID must be that class or a subclass; a
   * plain TextView here would fail with a ClassCastException at the assignment in bind rather than
   * with the missing-view error.
   */
  @NonNull
  public final HtmlTextView consultancyFeeTermsCondition;

  @NonNull
  public final TextView consultancyFeeTotalPrice;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Declared as plain View, so a view of any type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewCount;

  @NonNull
  public final LinearLayout viewPayable;

  /**
   * Private; bind is the only caller and passes arguments in field order, so adding a view means
   * changing the field, this parameter list and bind together.
   */
  private ActivityConsultancyFeeBankTransferPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityBankPayment2BcaIcon,
      @NonNull ImageView activityBankPayment2BniIcon,
      @NonNull ImageView activityBankPayment2MandiriIcon,
      @NonNull ImageView consultancyFeeBcaArrow,
      @NonNull LinearLayout consultancyFeeBcaDescription,
      @NonNull TextView consultancyFeeBcaDescriptionText,
      @NonNull RelativeLayout consultancyFeeBcaHeader,
      @NonNull ImageView consultancyFeeBniArrow,
      @NonNull LinearLayout consultancyFeeBniDescription,
      @NonNull TextView consultancyFeeBniDescriptionText,
      @NonNull RelativeLayout consultancyFeeBniHeader,
      @NonNull ImageView consultancyFeeMandiriArrow,
      @NonNull LinearLayout consultancyFeeMandiriDescription,
      @NonNull TextView consultancyFeeMandiriDescriptionText,
      @NonNull RelativeLayout consultancyFeeMandiriHeader,
      @NonNull HtmlTextView consultancyFeeTermsCondition,
      @NonNull TextView consultancyFeeTotalPrice, @NonNull CoordinatorLayout containerSnackbar,
      @NonNull View viewCount, @NonNull LinearLayout viewPayable) {
    this.rootView = rootView;
    this.activityBankPayment2BcaIcon = activityBankPayment2BcaIcon;
    this.activityBankPayment2BniIcon = activityBankPayment2BniIcon;
    this.activityBankPayment2MandiriIcon = activityBankPayment2MandiriIcon;
    this.consultancyFeeBcaArrow = consultancyFeeBcaArrow;
    this.consultancyFeeBcaDescription = consultancyFeeBcaDescription;
    this.consultancyFeeBcaDescriptionText = consultancyFeeBcaDescriptionText;
    this.consultancyFeeBcaHeader = consultancyFeeBcaHeader;
    this.consultancyFeeBniArrow = consultancyFeeBniArrow;
    this.consultancyFeeBniDescription = consultancyFeeBniDescription;
    this.consultancyFeeBniDescriptionText = consultancyFeeBniDescriptionText;
    this.consultancyFeeBniHeader = consultancyFeeBniHeader;
    this.consultancyFeeMandiriArrow = consultancyFeeMandiriArrow;
    this.consultancyFeeMandiriDescription = consultancyFeeMandiriDescription;
    this.consultancyFeeMandiriDescriptionText = consultancyFeeMandiriDescriptionText;
    this.consultancyFeeMandiriHeader = consultancyFeeMandiriHeader;
    this.consultancyFeeTermsCondition = consultancyFeeTermsCondition;
    this.consultancyFeeTotalPrice = consultancyFeeTotalPrice;
    this.containerSnackbar = containerSnackbar;
    this.viewCount = viewCount;
    this.viewPayable = viewPayable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultancyFeeBankTransferPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a parent and nothing is attached; the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultancyFeeBankTransferPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; the manual addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consultancy_fee_bank_transfer_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultancyFeeBankTransferPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each assignment to id comes before its lookup, so at any break id names exactly the view
    // that was not found; views after it are never searched.
    missingId: {
      id = R.id.activity_bank_payment2_bca_icon;
      // findChildViewById searches only the root's descendants, so an ID carried by the root
      // itself would not be found.
      ImageView activityBankPayment2BcaIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BcaIcon == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_bni_icon;
      ImageView activityBankPayment2BniIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BniIcon == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_mandiri_icon;
      ImageView activityBankPayment2MandiriIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2MandiriIcon == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_bca_arrow;
      ImageView consultancyFeeBcaArrow = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeBcaArrow == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_bca_description;
      LinearLayout consultancyFeeBcaDescription = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeBcaDescription == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_bca_description_text;
      TextView consultancyFeeBcaDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeBcaDescriptionText == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_bca_header;
      RelativeLayout consultancyFeeBcaHeader = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeBcaHeader == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_bni_arrow;
      ImageView consultancyFeeBniArrow = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeBniArrow == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_bni_description;
      LinearLayout consultancyFeeBniDescription = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeBniDescription == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_bni_description_text;
      TextView consultancyFeeBniDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeBniDescriptionText == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_bni_header;
      RelativeLayout consultancyFeeBniHeader = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeBniHeader == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_mandiri_arrow;
      ImageView consultancyFeeMandiriArrow = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeMandiriArrow == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_mandiri_description;
      LinearLayout consultancyFeeMandiriDescription = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeMandiriDescription == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_mandiri_description_text;
      TextView consultancyFeeMandiriDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeMandiriDescriptionText == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_mandiri_header;
      RelativeLayout consultancyFeeMandiriHeader = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeMandiriHeader == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_terms_condition;
      HtmlTextView consultancyFeeTermsCondition = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_count;
      View viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.view_payable;
      LinearLayout viewPayable = ViewBindings.findChildViewById(rootView, id);
      if (viewPayable == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root of the wrong type that
      // also lacks a child reports the missing ID instead of a ClassCastException.
      return new ActivityConsultancyFeeBankTransferPaymentBinding((RelativeLayout) rootView,
          activityBankPayment2BcaIcon, activityBankPayment2BniIcon, activityBankPayment2MandiriIcon,
          consultancyFeeBcaArrow, consultancyFeeBcaDescription, consultancyFeeBcaDescriptionText,
          consultancyFeeBcaHeader, consultancyFeeBniArrow, consultancyFeeBniDescription,
          consultancyFeeBniDescriptionText, consultancyFeeBniHeader, consultancyFeeMandiriArrow,
          consultancyFeeMandiriDescription, consultancyFeeMandiriDescriptionText,
          consultancyFeeMandiriHeader, consultancyFeeTermsCondition, consultancyFeeTotalPrice,
          containerSnackbar, viewCount, viewPayable);
    }
    // The variable id still holds the ID that failed, so the message names that resource, e.g.
    // "Missing required view with ID: com.bellavex.user:id/view_payable".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so code that catches it can tell this case
    // from other null errors only by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
