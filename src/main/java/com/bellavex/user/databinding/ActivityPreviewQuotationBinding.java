/*
 * Ties the activity_preview_quotation layout to typed references for its root RelativeLayout and
 * seventeen named descendants, one of which is an included loading layout wrapped in
 * LoadingBellavexBinding. The inflate overloads build the view tree and hand it to bind, which is
 * the only place instances are created. bind looks each id up under the root in a fixed order,
 * stops at the first absent one and throws a NullPointerException naming that resource. Once
 * built, every field is final and non-null, so callers read views straight from the binding
 * instead of calling findViewById.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;
import com.bellavex.views.customview.AdapterLinearLayout;

public final class ActivityPreviewQuotationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract returns the
   * layout's top view; bind casts it to RelativeLayout, so any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Holds the binding of the included loading layout rather than a View, so the included layout's
   * inner views are reached through this object.
   */
  @NonNull
  public final LoadingBellavexBinding loading;

  @NonNull
  public final RelativeLayout previewQuotationButtonContainer;

  @NonNull
  public final ScrollView previewQuotationContainer;

  @NonNull
  public final PrimaryButton previewQuotationMainAction;

  @NonNull
  public final AdapterLinearLayout reviewQuotationAttachmentList;

  @NonNull
  public final TextView reviewQuotationIssueDate;

  @NonNull
  public final TextView reviewQuotationNote;

  @NonNull
  public final AdapterLinearLayout reviewQuotationPaymentList;

  @NonNull
  public final TextView reviewQuotationQuotationId;

  @NonNull
  public final TextView reviewQuotationQuotationTitle;

  @NonNull
  public final TextView reviewQuotationRecipientName;

  @NonNull
  public final TextView reviewQuotationSenderName;

  @NonNull
  public final TextView reviewQuotationServiceDate;

  @NonNull
  public final TextView reviewQuotationTotalQuotation;

  @NonNull
  public final TextView textviewAttachment;

  @NonNull
  public final TextView textviewNote;

  /**
   * Private so that bind is the single path to an instance, which guarantees every argument was
   * found before construction; it only stores references and does no lookups of its own.
   */
  private ActivityPreviewQuotationBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull LoadingBellavexBinding loading,
      @NonNull RelativeLayout previewQuotationButtonContainer,
      @NonNull ScrollView previewQuotationContainer,
      @NonNull PrimaryButton previewQuotationMainAction,
      @NonNull AdapterLinearLayout reviewQuotationAttachmentList,
      @NonNull TextView reviewQuotationIssueDate, @NonNull TextView reviewQuotationNote,
      @NonNull AdapterLinearLayout reviewQuotationPaymentList,
      @NonNull TextView reviewQuotationQuotationId, @NonNull TextView reviewQuotationQuotationTitle,
      @NonNull TextView reviewQuotationRecipientName, @NonNull TextView reviewQuotationSenderName,
      @NonNull TextView reviewQuotationServiceDate,
      @NonNull TextView reviewQuotationTotalQuotation, @NonNull TextView textviewAttachment,
      @NonNull TextView textviewNote) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.loading = loading;
    this.previewQuotationButtonContainer = previewQuotationButtonContainer;
    this.previewQuotationContainer = previewQuotationContainer;
    this.previewQuotationMainAction = previewQuotationMainAction;
    this.reviewQuotationAttachmentList = reviewQuotationAttachmentList;
    this.reviewQuotationIssueDate = reviewQuotationIssueDate;
    this.reviewQuotationNote = reviewQuotationNote;
    this.reviewQuotationPaymentList = reviewQuotationPaymentList;
    this.reviewQuotationQuotationId = reviewQuotationQuotationId;
    this.reviewQuotationQuotationTitle = reviewQuotationQuotationTitle;
    this.reviewQuotationRecipientName = reviewQuotationRecipientName;
    this.reviewQuotationSenderName = reviewQuotationSenderName;
    this.reviewQuotationServiceDate = reviewQuotationServiceDate;
    this.reviewQuotationTotalQuotation = reviewQuotationTotalQuotation;
    this.textviewAttachment = textviewAttachment;
    this.textviewNote = textviewNote;
  }

  /**
   * Returns the same RelativeLayout that bind received, so this is the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; without a parent, LayoutInflater has
   * nothing to build LayoutParams from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityPreviewQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attach, so the inflater builds LayoutParams from the
    // parent's type without adding the view; attachment, if asked for, is done by hand on the next
    // step.
    View root = inflater.inflate(R.layout.activity_preview_quotation, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the view is added before bind runs, so it is already attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, not only one from inflate. Each lookup uses
   * ViewBindings.findChildViewById, which searches the root's descendants and not the root itself,
   * and returns null instead of throwing.
   */
  @NonNull
  public static ActivityPreviewQuotationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labeled block: a missing view jumps past the return to the error code below, and the only
    // normal way out of the block is that return.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because the included layout's root type is decided by that layout;
      // it is wrapped in its own binding before the next lookup.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wrapped as soon as the include is found, so if a later id is missing this nested binding
      // is discarded along with the rest.
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      // Lookups run in this order, so if both this container and textview_note are missing, the
      // error names preview_quotation_button_container, because the search stops at the first
      // failure.
      id = R.id.preview_quotation_button_container;
      RelativeLayout previewQuotationButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewQuotationButtonContainer == null) {
        break missingId;
      }

      id = R.id.preview_quotation_container;
      ScrollView previewQuotationContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewQuotationContainer == null) {
        break missingId;
      }

      id = R.id.preview_quotation_main_action;
      PrimaryButton previewQuotationMainAction = ViewBindings.findChildViewById(rootView, id);
      if (previewQuotationMainAction == null) {
        break missingId;
      }

      id = R.id.review_quotation_attachment_list;
      AdapterLinearLayout reviewQuotationAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationAttachmentList == null) {
        break missingId;
      }

      id = R.id.review_quotation_issue_date;
      TextView reviewQuotationIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationIssueDate == null) {
        break missingId;
      }

      id = R.id.review_quotation_note;
      TextView reviewQuotationNote = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationNote == null) {
        break missingId;
      }

      id = R.id.review_quotation_payment_list;
      AdapterLinearLayout reviewQuotationPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationPaymentList == null) {
        break missingId;
      }

      id = R.id.review_quotation_quotation_id;
      TextView reviewQuotationQuotationId = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationQuotationId == null) {
        break missingId;
      }

      id = R.id.review_quotation_quotation_title;
      TextView reviewQuotationQuotationTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationQuotationTitle == null) {
        break missingId;
      }

      id = R.id.review_quotation_recipient_name;
      TextView reviewQuotationRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationRecipientName == null) {
        break missingId;
      }

      id = R.id.review_quotation_sender_name;
      TextView reviewQuotationSenderName = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationSenderName == null) {
        break missingId;
      }

      id = R.id.review_quotation_service_date;
      TextView reviewQuotationServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationServiceDate == null) {
        break missingId;
      }

      id = R.id.review_quotation_total_quotation;
      TextView reviewQuotationTotalQuotation = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationTotalQuotation == null) {
        break missingId;
      }

      id = R.id.textview_attachment;
      TextView textviewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textviewAttachment == null) {
        break missingId;
      }

      id = R.id.textview_note;
      TextView textviewNote = ViewBindings.findChildViewById(rootView, id);
      if (textviewNote == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast of rootView is unchecked, so a
      // root that is not a RelativeLayout fails here, after every id was found.
      return new ActivityPreviewQuotationBinding((RelativeLayout) rootView, containerSnackbar,
          binding_loading, previewQuotationButtonContainer, previewQuotationContainer,
          previewQuotationMainAction, reviewQuotationAttachmentList, reviewQuotationIssueDate,
          reviewQuotationNote, reviewQuotationPaymentList, reviewQuotationQuotationId,
          reviewQuotationQuotationTitle, reviewQuotationRecipientName, reviewQuotationSenderName,
          reviewQuotationServiceDate, reviewQuotationTotalQuotation, textviewAttachment,
          textviewNote);
    }
    // getResourceName returns the qualified form package:type/entry, so the message shows the
    // layout id by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for whichever id is missing, with no partial binding ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
