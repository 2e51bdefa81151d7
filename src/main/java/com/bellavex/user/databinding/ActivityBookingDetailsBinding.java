/*
 * Wraps one inflated activity_booking_details layout and exposes each required view in it as a
 * typed, final field. Callers either go through inflate, which inflates the layout and hands its
 * root to bind, or call bind directly on a view that is already inflated. bind looks up every ID
 * in a fixed order and calls the private constructor only when all of them were found, so every
 * field of an instance is non-null and has its declared type. The loading area is the one
 * exception to plain view fields: it is held as a nested LoadingBellavexBinding built from the
 * view found under its ID.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonGhostNoBorder;
import com.bellavex.user.R;
import com.bellavex.user.uiCustom.AdapterLinearLayout;
import com.bellavex.user.uiCustom.ContentHeader;
import com.bellavex.user.uiCustom.HtmlTextView;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;
import com.bellavex.user.widget.ExpandableTextView;

/**
 * Instances never change after construction. To add a view, add a field, a constructor parameter
 * and its assignment, a lookup step in bind, and an argument in the constructor call at the end of
 * bind. Keep the constructor's parameter order and the call's argument order identical: many
 * parameters share the type TextView, so a swap still compiles but binds the wrong view to a
 * field.
 */
public final class ActivityBookingDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookingDetailCashbackContainer;

  @NonNull
  public final LinearLayout bookingDetailNotFoundContainer;

  @NonNull
  public final RelativeLayout bookingDetailsButtonContainer;

  @NonNull
  public final TextView bookingDetailsCashbackAmount;

  @NonNull
  public final TextView bookingDetailsChat;

  @NonNull
  public final TextView bookingDetailsClaimCashbackButton;

  @NonNull
  public final ScrollView bookingDetailsContainer;

  /**
   * Holds a nested binding rather than a View, so the loading area's own views are reached through
   * that object's members.
   */
  @NonNull
  public final LoadingBellavexBinding bookingDetailsLoading;

  @NonNull
  public final PrimaryButton bookingDetailsMainAction;

  @NonNull
  public final TextView bookingDetailsPaidAmount;

  @NonNull
  public final TextView bookingDetailsPaidCurrency;

  @NonNull
  public final RelativeLayout bookingDetailsPaidUnpaidContainer;

  @NonNull
  public final AdapterLinearLayout bookingDetailsPaymentSchedule;

  @NonNull
  public final TextView bookingDetailsQuotationStatus;

  @NonNull
  public final LinearLayout bookingDetailsQuotationStatusContainer;

  @NonNull
  public final TextView bookingDetailsQuotationTotal;

  @NonNull
  public final TextView bookingDetailsQuotationTotalCurrency;

  @NonNull
  public final TextView bookingDetailsUnpaidAmount;

  @NonNull
  public final TextView bookingDetailsUnpaidCurrency;

  @NonNull
  public final TextView bookingDetailsVendorName;

  @NonNull
  public final TextView bookingDetailsViewQuotationButton;

  @NonNull
  public final ImageView bookingDetailsViewReviewIcon;

  @NonNull
  public final TextView buttonManagePayment;

  @NonNull
  public final ButtonGhostNoBorder buttonSeeDetail;

  @NonNull
  public final ConstraintLayout containerNote;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final ContentHeader headerNote;

  @NonNull
  public final TextView quotationDetailCurrentUserEmail;

  @NonNull
  public final TextView quotationDetailLogoutButton;

  @NonNull
  public final HtmlTextView quotationDetailTargetUserEmail;

  @NonNull
  public final RelativeLayout quotationDetailWrongAccount;

  @NonNull
  public final ImageView quotationDetailWrongAccountIcon;

  @NonNull
  public final TextView quotationDetailWrongAccountInfo;

  @NonNull
  public final TextView quotationDetailWrongAccountNowLoginAs;

  @NonNull
  public final TextView quotationDetailWrongAccountOpps;

  /**
   * Typed as plain View, so any view class under this ID is accepted and the lookup in bind cannot
   * fail on type, only on absence.
   */
  @NonNull
  public final View quotationOverviewPaidUnpaidDivider;

  @NonNull
  public final TextView quotationOverviewTotalTitle;

  @NonNull
  public final TextView quotationOverviewUnpaidLabel;

  @NonNull
  public final View separatorNote;

  @NonNull
  public final ExpandableTextView textViewNote;

  @NonNull
  public final View viewOverlay;

  /**
   * Performs no checks of its own; the non-null guarantee on every field comes from bind, the only
   * caller, checking each lookup before this is called.
   */
  private ActivityBookingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookingDetailCashbackContainer,
      @NonNull LinearLayout bookingDetailNotFoundContainer,
      @NonNull RelativeLayout bookingDetailsButtonContainer,
      @NonNull TextView bookingDetailsCashbackAmount, @NonNull TextView bookingDetailsChat,
      @NonNull TextView bookingDetailsClaimCashbackButton,
      @NonNull ScrollView bookingDetailsContainer,
      @NonNull LoadingBellavexBinding bookingDetailsLoading,
      @NonNull PrimaryButton bookingDetailsMainAction, @NonNull TextView bookingDetailsPaidAmount,
      @NonNull TextView bookingDetailsPaidCurrency,
      @NonNull RelativeLayout bookingDetailsPaidUnpaidContainer,
      @NonNull AdapterLinearLayout bookingDetailsPaymentSchedule,
      @NonNull TextView bookingDetailsQuotationStatus,
      @NonNull LinearLayout bookingDetailsQuotationStatusContainer,
      @NonNull TextView bookingDetailsQuotationTotal,
      @NonNull TextView bookingDetailsQuotationTotalCurrency,
      @NonNull TextView bookingDetailsUnpaidAmount, @NonNull TextView bookingDetailsUnpaidCurrency,
      @NonNull TextView bookingDetailsVendorName, @NonNull TextView bookingDetailsViewQuotationButton,
      @NonNull ImageView bookingDetailsViewReviewIcon, @NonNull TextView buttonManagePayment,
      @NonNull ButtonGhostNoBorder buttonSeeDetail, @NonNull ConstraintLayout containerNote,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull ContentHeader headerNote,
      @NonNull TextView quotationDetailCurrentUserEmail,
      @NonNull TextView quotationDetailLogoutButton,
      @NonNull HtmlTextView quotationDetailTargetUserEmail,
      @NonNull RelativeLayout quotationDetailWrongAccount,
      @NonNull ImageView quotationDetailWrongAccountIcon,
      @NonNull TextView quotationDetailWrongAccountInfo,
      @NonNull TextView quotationDetailWrongAccountNowLoginAs,
      @NonNull TextView quotationDetailWrongAccountOpps,
      @NonNull View quotationOverviewPaidUnpaidDivider,
      @NonNull TextView quotationOverviewTotalTitle,
      @NonNull TextView quotationOverviewUnpaidLabel, @NonNull View separatorNote,
      @NonNull ExpandableTextView textViewNote, @NonNull View viewOverlay) {
    // Field assignment order does not matter, but the parameter list above must stay in the same
    // order as the arguments passed from bind.
    this.rootView = rootView;
    this.bookingDetailCashbackContainer = bookingDetailCashbackContainer;
    this.bookingDetailNotFoundContainer = bookingDetailNotFoundContainer;
    this.bookingDetailsButtonContainer = bookingDetailsButtonContainer;
    this.bookingDetailsCashbackAmount = bookingDetailsCashbackAmount;
    this.bookingDetailsChat = bookingDetailsChat;
    this.bookingDetailsClaimCashbackButton = bookingDetailsClaimCashbackButton;
    this.bookingDetailsContainer = bookingDetailsContainer;
    this.bookingDetailsLoading = bookingDetailsLoading;
    this.bookingDetailsMainAction = bookingDetailsMainAction;
    this.bookingDetailsPaidAmount = bookingDetailsPaidAmount;
    this.bookingDetailsPaidCurrency = bookingDetailsPaidCurrency;
    this.bookingDetailsPaidUnpaidContainer = bookingDetailsPaidUnpaidContainer;
    this.bookingDetailsPaymentSchedule = bookingDetailsPaymentSchedule;
    this.bookingDetailsQuotationStatus = bookingDetailsQuotationStatus;
    this.bookingDetailsQuotationStatusContainer = bookingDetailsQuotationStatusContainer;
    this.bookingDetailsQuotationTotal = bookingDetailsQuotationTotal;
    this.bookingDetailsQuotationTotalCurrency = bookingDetailsQuotationTotalCurrency;
    this.bookingDetailsUnpaidAmount = bookingDetailsUnpaidAmount;
    this.bookingDetailsUnpaidCurrency = bookingDetailsUnpaidCurrency;
    this.bookingDetailsVendorName = bookingDetailsVendorName;
    this.bookingDetailsViewQuotationButton = bookingDetailsViewQuotationButton;
    this.bookingDetailsViewReviewIcon = bookingDetailsViewReviewIcon;
    this.buttonManagePayment = buttonManagePayment;
    this.buttonSeeDetail = buttonSeeDetail;
    this.containerNote = containerNote;
    this.containerSnackbar = containerSnackbar;
    this.headerNote = headerNote;
    this.quotationDetailCurrentUserEmail = quotationDetailCurrentUserEmail;
    this.quotationDetailLogoutButton = quotationDetailLogoutButton;
    this.quotationDetailTargetUserEmail = quotationDetailTargetUserEmail;
    this.quotationDetailWrongAccount = quotationDetailWrongAccount;
    this.quotationDetailWrongAccountIcon = quotationDetailWrongAccountIcon;
    this.quotationDetailWrongAccountInfo = quotationDetailWrongAccountInfo;
    this.quotationDetailWrongAccountNowLoginAs = quotationDetailWrongAccountNowLoginAs;
    this.quotationDetailWrongAccountOpps = quotationDetailWrongAccountOpps;
    this.quotationOverviewPaidUnpaidDivider = quotationOverviewPaidUnpaidDivider;
    this.quotationOverviewTotalTitle = quotationOverviewTotalTitle;
    this.quotationOverviewUnpaidLabel = quotationOverviewUnpaidLabel;
    this.separatorNote = separatorNote;
    this.textViewNote = textViewNote;
    this.viewOverlay = viewOverlay;
  }

  /**
   * Returns the same RelativeLayout on every call; this is the view a caller passes to
   * setContentView or adds to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes of the layout's root element,
   * and the result is not attached anywhere until the caller does so.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // that suit the parent's type, while still returning the layout's own root; passing true would
    // return parent instead, which is not the view bind expects.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    // Attaching by hand after inflation keeps the layout root, not the parent, as the value handed
    // to bind below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout containing every ID below with a view of the matching
   * class. On the first absent ID it throws NullPointerException naming that ID, and no partially
   * filled binding is ever returned.
   */
  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that just failed.
    int id;
    // Each break missingId jumps past the whole block to the error lines after it; the only way
    // through the block without breaking is its final return. The label and the later String local
    // share a name but live in separate Java namespaces.
    missingId: {
      // Every step sets id before its lookup, which is what lets the error name the missing view.
      // Order decides which ID is reported: if both booking_details_chat and buttonSeeDetail are
      // absent, the break at booking_details_chat skips the rest, so only that one is named.
      id = R.id.booking_detail_cashback_container;
      // findChildViewById is generic, so this assignment casts the result to LinearLayout; a view
      // of another class under this ID throws ClassCastException on this line instead of reaching
      // the null check.
      LinearLayout bookingDetailCashbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailCashbackContainer == null) {
        break missingId;
      }

      id = R.id.booking_detail_not_found_container;
      LinearLayout bookingDetailNotFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailNotFoundContainer == null) {
        break missingId;
      }

      id = R.id.booking_details_button_container;
      RelativeLayout bookingDetailsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsButtonContainer == null) {
        break missingId;
      }

      id = R.id.booking_details_cashback_amount;
      TextView bookingDetailsCashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsCashbackAmount == null) {
        break missingId;
      }

      id = R.id.booking_details_chat;
      TextView bookingDetailsChat = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsChat == null) {
        break missingId;
      }

      id = R.id.booking_details_claim_cashback_button;
      TextView bookingDetailsClaimCashbackButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsClaimCashbackButton == null) {
        break missingId;
      }

      id = R.id.booking_details_container;
      ScrollView bookingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsContainer == null) {
        break missingId;
      }

      id = R.id.booking_details_loading;
      // Fetched as a plain View because here it only needs to exist; its concrete use comes from
      // the nested binding built below.
      View bookingDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsLoading == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind is never given null.
      // Whatever checks LoadingBellavexBinding.bind makes run at this point, before any of the
      // later IDs are looked up.
      LoadingBellavexBinding bookingDetailsLoadingBinding = LoadingBellavexBinding.bind(bookingDetailsLoading);

      id = R.id.booking_details_main_action;
      PrimaryButton bookingDetailsMainAction = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsMainAction == null) {
        break missingId;
      }

      id = R.id.booking_details_paid_amount;
      TextView bookingDetailsPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsPaidAmount == null) {
        break missingId;
      }

      id = R.id.booking_details_paid_currency;
      TextView bookingDetailsPaidCurrency = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsPaidCurrency == null) {
        break missingId;
      }

      id = R.id.booking_details_paid_unpaid_container;
      RelativeLayout bookingDetailsPaidUnpaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsPaidUnpaidContainer == null) {
        break missingId;
      }

      id = R.id.booking_details_payment_schedule;
      AdapterLinearLayout bookingDetailsPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsPaymentSchedule == null) {
        break missingId;
      }

      id = R.id.booking_details_quotation_status;
      TextView bookingDetailsQuotationStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsQuotationStatus == null) {
        break missingId;
      }

      id = R.id.booking_details_quotation_status_container;
      LinearLayout bookingDetailsQuotationStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsQuotationStatusContainer == null) {
        break missingId;
      }

      id = R.id.booking_details_quotation_total;
      TextView bookingDetailsQuotationTotal = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsQuotationTotal == null) {
        break missingId;
      }

      id = R.id.booking_details_quotation_total_currency;
      TextView bookingDetailsQuotationTotalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsQuotationTotalCurrency == null) {
        break missingId;
      }

      id = R.id.booking_details_unpaid_amount;
      TextView bookingDetailsUnpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsUnpaidAmount == null) {
        break missingId;
      }

      id = R.id.booking_details_unpaid_currency;
      TextView bookingDetailsUnpaidCurrency = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsUnpaidCurrency == null) {
        break missingId;
      }

      id = R.id.booking_details_vendor_name;
      TextView bookingDetailsVendorName = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsVendorName == null) {
        break missingId;
      }

      id = R.id.booking_details_view_quotation_button;
      TextView bookingDetailsViewQuotationButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsViewQuotationButton == null) {
        break missingId;
      }

      id = R.id.booking_details_view_review_icon;
      ImageView bookingDetailsViewReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsViewReviewIcon == null) {
        break missingId;
      }

      id = R.id.buttonManagePayment;
      TextView buttonManagePayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonManagePayment == null) {
        break missingId;
      }

      id = R.id.buttonSeeDetail;
      // Custom widget classes are cast the same way as framework ones, so the layout must declare
      // exactly this class or a subclass under this ID.
      ButtonGhostNoBorder buttonSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeDetail == null) {
        break missingId;
      }

      id = R.id.containerNote;
      ConstraintLayout containerNote = ViewBindings.findChildViewById(rootView, id);
      if (containerNote == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.headerNote;
      ContentHeader headerNote = ViewBindings.findChildViewById(rootView, id);
      if (headerNote == null) {
        break missingId;
      }

      id = R.id.quotation_detail_current_user_email;
      TextView quotationDetailCurrentUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (quotationDetailCurrentUserEmail == null) {
        break missingId;
      }

      id = R.id.quotation_detail_logout_button;
      TextView quotationDetailLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (quotationDetailLogoutButton == null) {
        break missingId;
      }

      id = R.id.quotation_detail_target_user_email;
      HtmlTextView quotationDetailTargetUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (quotationDetailTargetUserEmail == null) {
        break missingId;
      }

      id = R.id.quotation_detail_wrong_account;
      RelativeLayout quotationDetailWrongAccount = ViewBindings.findChildViewById(rootView, id);
      if (quotationDetailWrongAccount == null) {
        break missingId;
      }

      id = R.id.quotation_detail_wrong_account_icon;
      ImageView quotationDetailWrongAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (quotationDetailWrongAccountIcon == null) {
        break missingId;
      }

      id = R.id.quotation_detail_wrong_account_info;
      TextView quotationDetailWrongAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (quotationDetailWrongAccountInfo == null) {
        break missingId;
      }

      id = R.id.quotation_detail_wrong_account_now_login_as;
      TextView quotationDetailWrongAccountNowLoginAs = ViewBindings.findChildViewById(rootView, id);
      if (quotationDetailWrongAccountNowLoginAs == null) {
        break missingId;
      }

      id = R.id.quotation_detail_wrong_account_opps;
      TextView quotationDetailWrongAccountOpps = ViewBindings.findChildViewById(rootView, id);
      if (quotationDetailWrongAccountOpps == null) {
        break missingId;
      }

      id = R.id.quotation_overview_paid_unpaid_divider;
      // Like the other View-typed lookups, this one accepts any view class and fails only when the
      // ID is absent.
      View quotationOverviewPaidUnpaidDivider = ViewBindings.findChildViewById(rootView, id);
      if (quotationOverviewPaidUnpaidDivider == null) {
        break missingId;
      }

      id = R.id.quotation_overview_total_title;
      TextView quotationOverviewTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotationOverviewTotalTitle == null) {
        break missingId;
      }

      id = R.id.quotation_overview_unpaid_label;
      TextView quotationOverviewUnpaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (quotationOverviewUnpaidLabel == null) {
        break missingId;
      }

      id = R.id.separatorNote;
      View separatorNote = ViewBindings.findChildViewById(rootView, id);
      if (separatorNote == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      ExpandableTextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      // Last lookup: getting past this check means all 41 IDs were found, and id still holds this
      // ID, unused from here on.
      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup succeeded, so a different
      // root class with all IDs present fails with ClassCastException at this line rather than
      // with the missing-ID error. The loading argument is the nested binding, not the raw View
      // found earlier.
      return new ActivityBookingDetailsBinding((RelativeLayout) rootView,
          bookingDetailCashbackContainer, bookingDetailNotFoundContainer,
          bookingDetailsButtonContainer, bookingDetailsCashbackAmount, bookingDetailsChat,
          bookingDetailsClaimCashbackButton, bookingDetailsContainer, bookingDetailsLoadingBinding,
          bookingDetailsMainAction, bookingDetailsPaidAmount, bookingDetailsPaidCurrency,
          bookingDetailsPaidUnpaidContainer, bookingDetailsPaymentSchedule,
          bookingDetailsQuotationStatus, bookingDetailsQuotationStatusContainer,
          bookingDetailsQuotationTotal, bookingDetailsQuotationTotalCurrency,
          bookingDetailsUnpaidAmount, bookingDetailsUnpaidCurrency, bookingDetailsVendorName,
          bookingDetailsViewQuotationButton, bookingDetailsViewReviewIcon, buttonManagePayment,
          buttonSeeDetail, containerNote, containerSnackbar, headerNote,
          quotationDetailCurrentUserEmail, quotationDetailLogoutButton,
          quotationDetailTargetUserEmail, quotationDetailWrongAccount, quotationDetailWrongAccountIcon,
          quotationDetailWrongAccountInfo, quotationDetailWrongAccountNowLoginAs, quotationDetailWrongAccountOpps,
          quotationOverviewPaidUnpaidDivider, quotationOverviewTotalTitle, quotationOverviewUnpaidLabel,
          separatorNote, textViewNote, viewOverlay);
    }
    // Reached only through a break, with id holding the failed lookup's ID; getResourceName turns
    // that integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that catch other exception types
    // will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
