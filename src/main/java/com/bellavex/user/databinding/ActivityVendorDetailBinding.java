/*
 * Gives typed access to the views of R.layout.activity_vendor_detail. Either inflate method builds
 * the view tree and hands its root to bind. bind looks up each required child by id in a fixed
 * order, wraps included sub-layouts in their own binding classes, and passes everything to the
 * private constructor. Every field is final and set once, so a returned binding is complete and
 * does not change afterwards. If any lookup fails, bind throws a NullPointerException naming the
 * missing resource instead of returning a partly filled object, and getRoot hands back the
 * RelativeLayout that the whole tree hangs from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.HtmlTextView;
import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

/**
 * Implementing ViewBinding lets callers work with this object through getRoot alone; the
 * constructor is private, so instances are created only through inflate or bind.
 */
public final class ActivityVendorDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private, so it is reached only through getRoot, which
   * returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bsPayAskQuestion;

  @NonNull
  public final ImageView bsPayBadge;

  @NonNull
  public final TextView bsPayLearnMore;

  @NonNull
  public final ImageView bsPayLogo;

  @NonNull
  public final ImageView closeBadge;

  @NonNull
  public final LinearLayout containerBsPayCashbackSg;

  @NonNull
  public final LinearLayout containerBsPayInstallment;

  @NonNull
  public final LinearLayout containerBsPayMorePayment;

  /**
   * Declared as CoordinatorLayout, so the view with id containerSnackbar in the layout must be
   * that class or a subclass, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final RelativeLayout containerStickyBadge;

  /**
   * Holds the nested binding of an included layout rather than a View, so the include's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutEventBannerBinding eventBanner;

  @NonNull
  public final RelativeLayout goToBellavexPro;

  /**
   * Another nested binding; like eventBanner, it exists only if the included layout's own bind
   * returned normally.
   */
  @NonNull
  public final ContentProjectDetailAllWorksBinding otherProjectContainer;

  @NonNull
  public final TextView textViewFlexiDescription;

  @NonNull
  public final TextView textViewFlexiMore;

  /**
   * Typed as the custom HtmlTextView, so the layout must declare that class or a subclass at
   * textViewFlexiTitle for bind's typed lookup to succeed.
   */
  @NonNull
  public final HtmlTextView textViewFlexiTitle;

  /**
   * Named after the id vendor_detail but typed by the binding it wraps,
   * ToolbarHomeDashboardBinding, so the children of that view are reached through this binding.
   */
  @NonNull
  public final ToolbarHomeDashboardBinding vendorDetail;

  @NonNull
  public final TextView vendorDetailAboutTextView;

  @NonNull
  public final ContentVendorDetailBioBinding vendorDetailBioContainer;

  @NonNull
  public final View vendorDetailBioOverlay;

  @NonNull
  public final LinearLayout vendorDetailBsPayAction;

  @NonNull
  public final RelativeLayout vendorDetailBsPayBenefitId;

  @NonNull
  public final RelativeLayout vendorDetailBsPayBenefitSg;

  @NonNull
  public final RelativeLayout vendorDetailBsPayInstallmentContainer;

  @NonNull
  public final View vendorDetailBsPayInstallmentDivider;

  @NonNull
  public final LinearLayout vendorDetailContentContainer;

  @NonNull
  public final TextView vendorDetailEmailTextView;

  @NonNull
  public final View vendorDetailFlexiDivider;

  @NonNull
  public final RelativeLayout vendorDetailFlexiScheduleConfainer;

  @NonNull
  public final TextView vendorDetailLastSeen;

  @NonNull
  public final LinearLayout vendorDetailLastSeenContainer;

  @NonNull
  public final View vendorDetailLastSeenDivider;

  @NonNull
  public final View vendorDetailLastSeenDot;

  /**
   * Nested binding that bind creates before it looks up the scroll view, so an error raised while
   * binding the loading layout surfaces ahead of any later missing id.
   */
  @NonNull
  public final LoadingBellavexBinding vendorDetailLoading;

  @NonNull
  public final NestedScrollView vendorDetailScrollview;

  /**
   * Typed as the custom PrimaryButton, so the view at vendor_detail_write_review_button must be
   * that class or a subclass.
   */
  @NonNull
  public final PrimaryButton vendorDetailWriteReviewButton;

  @NonNull
  public final TextView vendorDetailsWriteReviewInstruction;

  @NonNull
  public final LayoutDealAvailabilityBinding vendorPenaltyBanner;

  @NonNull
  public final LayoutVendorFooterBinding vendorStickyFooter;

  @NonNull
  public final ContentVendorDetailWebsiteBinding websiteAndSaveVendorContainer;

  /**
   * Private, so instances come only from bind, after every argument has been found; the
   * constructor does no lookups or checks of its own.
   */
  private ActivityVendorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bsPayAskQuestion, @NonNull ImageView bsPayBadge,
      @NonNull TextView bsPayLearnMore, @NonNull ImageView bsPayLogo, @NonNull ImageView closeBadge,
      @NonNull LinearLayout containerBsPayCashbackSg,
      @NonNull LinearLayout containerBsPayInstallment,
      @NonNull LinearLayout containerBsPayMorePayment, @NonNull CoordinatorLayout containerSnackbar,
      @NonNull RelativeLayout containerStickyBadge, @NonNull LayoutEventBannerBinding eventBanner,
      @NonNull RelativeLayout goToBellavexPro,
      @NonNull ContentProjectDetailAllWorksBinding otherProjectContainer,
      @NonNull TextView textViewFlexiDescription, @NonNull TextView textViewFlexiMore,
      @NonNull HtmlTextView textViewFlexiTitle, @NonNull ToolbarHomeDashboardBinding vendorDetail,
      @NonNull TextView vendorDetailAboutTextView,
      @NonNull ContentVendorDetailBioBinding vendorDetailBioContainer,
      @NonNull View vendorDetailBioOverlay, @NonNull LinearLayout vendorDetailBsPayAction,
      @NonNull RelativeLayout vendorDetailBsPayBenefitId,
      @NonNull RelativeLayout vendorDetailBsPayBenefitSg,
      @NonNull RelativeLayout vendorDetailBsPayInstallmentContainer,
      @NonNull View vendorDetailBsPayInstallmentDivider,
      @NonNull LinearLayout vendorDetailContentContainer,
      @NonNull TextView vendorDetailEmailTextView, @NonNull View vendorDetailFlexiDivider,
      @NonNull RelativeLayout vendorDetailFlexiScheduleConfainer,
      @NonNull TextView vendorDetailLastSeen, @NonNull LinearLayout vendorDetailLastSeenContainer,
      @NonNull View vendorDetailLastSeenDivider, @NonNull View vendorDetailLastSeenDot,
      @NonNull LoadingBellavexBinding vendorDetailLoading,
      @NonNull NestedScrollView vendorDetailScrollview,
      @NonNull PrimaryButton vendorDetailWriteReviewButton,
      @NonNull TextView vendorDetailsWriteReviewInstruction,
      @NonNull LayoutDealAvailabilityBinding vendorPenaltyBanner,
      @NonNull LayoutVendorFooterBinding vendorStickyFooter,
      @NonNull ContentVendorDetailWebsiteBinding websiteAndSaveVendorContainer) {
    // Fields are assigned in parameter order. A view added to the layout needs a field, a
    // parameter here and an argument in bind's constructor call, all in matching positions.
    this.rootView = rootView;
    this.bsPayAskQuestion = bsPayAskQuestion;
    this.bsPayBadge = bsPayBadge;
    this.bsPayLearnMore = bsPayLearnMore;
    this.bsPayLogo = bsPayLogo;
    this.closeBadge = closeBadge;
    this.containerBsPayCashbackSg = containerBsPayCashbackSg;
    this.containerBsPayInstallment = containerBsPayInstallment;
    this.containerBsPayMorePayment = containerBsPayMorePayment;
    this.containerSnackbar = containerSnackbar;
    this.containerStickyBadge = containerStickyBadge;
    this.eventBanner = eventBanner;
    this.goToBellavexPro = goToBellavexPro;
    this.otherProjectContainer = otherProjectContainer;
    this.textViewFlexiDescription = textViewFlexiDescription;
    this.textViewFlexiMore = textViewFlexiMore;
    this.textViewFlexiTitle = textViewFlexiTitle;
    this.vendorDetail = vendorDetail;
    this.vendorDetailAboutTextView = vendorDetailAboutTextView;
    this.vendorDetailBioContainer = vendorDetailBioContainer;
    this.vendorDetailBioOverlay = vendorDetailBioOverlay;
    this.vendorDetailBsPayAction = vendorDetailBsPayAction;
    this.vendorDetailBsPayBenefitId = vendorDetailBsPayBenefitId;
    this.vendorDetailBsPayBenefitSg = vendorDetailBsPayBenefitSg;
    this.vendorDetailBsPayInstallmentContainer = vendorDetailBsPayInstallmentContainer;
    this.vendorDetailBsPayInstallmentDivider = vendorDetailBsPayInstallmentDivider;
    this.vendorDetailContentContainer = vendorDetailContentContainer;
    this.vendorDetailEmailTextView = vendorDetailEmailTextView;
    this.vendorDetailFlexiDivider = vendorDetailFlexiDivider;
    this.vendorDetailFlexiScheduleConfainer = vendorDetailFlexiScheduleConfainer;
    this.vendorDetailLastSeen = vendorDetailLastSeen;
    this.vendorDetailLastSeenContainer = vendorDetailLastSeenContainer;
    this.vendorDetailLastSeenDivider = vendorDetailLastSeenDivider;
    this.vendorDetailLastSeenDot = vendorDetailLastSeenDot;
    this.vendorDetailLoading = vendorDetailLoading;
    this.vendorDetailScrollview = vendorDetailScrollview;
    this.vendorDetailWriteReviewButton = vendorDetailWriteReviewButton;
    this.vendorDetailsWriteReviewInstruction = vendorDetailsWriteReviewInstruction;
    this.vendorPenaltyBanner = vendorPenaltyBanner;
    this.vendorStickyFooter = vendorStickyFooter;
    this.websiteAndSaveVendorContainer = websiteAndSaveVendorContainer;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: nothing is attached, and the root's layout_ attributes have
   * no container from which to create LayoutParams.
   */
  @NonNull
  public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attaching. With true, LayoutInflater would return the parent
    // instead of the new root, and bind would then search the wrong tree. Passing the parent still
    // lets it supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_vendor_detail, parent, false);
    // Attaching is done by hand after inflation, so a caller that passes true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in the parent before bind runs, so a
    // missing view throws with the root left attached.
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere. rootView must be the root of this layout and a
   * RelativeLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static ActivityVendorDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so if several views are absent the error names only the first
    // one in this sequence. For example, bs_pay_ask_question is reported before bs_pay_badge.
    missingId: {
      // id is reassigned before each lookup, so after any break it holds exactly the id that was
      // not found.
      id = R.id.bs_pay_ask_question;
      // findChildViewById is generic and returns the type of the variable receiving it. A view of
      // the wrong class at this id fails with a ClassCastException, not with the
      // NullPointerException at the end.
      TextView bsPayAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (bsPayAskQuestion == null) {
        break missingId;
      }

      id = R.id.bs_pay_badge;
      ImageView bsPayBadge = ViewBindings.findChildViewById(rootView, id);
      if (bsPayBadge == null) {
        break missingId;
      }

      id = R.id.bs_pay_learn_more;
      TextView bsPayLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLearnMore == null) {
        break missingId;
      }

      id = R.id.bs_pay_logo;
      ImageView bsPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLogo == null) {
        break missingId;
      }

      id = R.id.close_badge;
      ImageView closeBadge = ViewBindings.findChildViewById(rootView, id);
      if (closeBadge == null) {
        break missingId;
      }

      id = R.id.container_bs_pay_cashback_sg;
      LinearLayout containerBsPayCashbackSg = ViewBindings.findChildViewById(rootView, id);
      if (containerBsPayCashbackSg == null) {
        break missingId;
      }

      id = R.id.container_bs_pay_installment;
      LinearLayout containerBsPayInstallment = ViewBindings.findChildViewById(rootView, id);
      if (containerBsPayInstallment == null) {
        break missingId;
      }

      id = R.id.container_bs_pay_more_payment;
      LinearLayout containerBsPayMorePayment = ViewBindings.findChildViewById(rootView, id);
      if (containerBsPayMorePayment == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.container_sticky_badge;
      RelativeLayout containerStickyBadge = ViewBindings.findChildViewById(rootView, id);
      if (containerStickyBadge == null) {
        break missingId;
      }

      id = R.id.event_banner;
      // An included layout is first found as a plain View and then handed to the sub-layout's own
      // bind.
      View eventBanner = ViewBindings.findChildViewById(rootView, id);
      if (eventBanner == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so if the nested bind throws, its error leaves this
      // method unchanged.
      LayoutEventBannerBinding binding_eventBanner = LayoutEventBannerBinding.bind(eventBanner);

      id = R.id.go_to_bellavex_pro;
      RelativeLayout goToBellavexPro = ViewBindings.findChildViewById(rootView, id);
      if (goToBellavexPro == null) {
        break missingId;
      }

      id = R.id.other_project_container;
      View otherProjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherProjectContainer == null) {
        break missingId;
      }
      // Same pattern as event_banner: look the view up as a View, then wrap it in the sub-layout's
      // binding before continuing.
      ContentProjectDetailAllWorksBinding binding_otherProjectContainer = ContentProjectDetailAllWorksBinding.bind(otherProjectContainer);

      id = R.id.text_view_flexi_description;
      TextView textViewFlexiDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlexiDescription == null) {
        break missingId;
      }

      id = R.id.textViewFlexiMore;
      TextView textViewFlexiMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlexiMore == null) {
        break missingId;
      }

      id = R.id.textViewFlexiTitle;
      HtmlTextView textViewFlexiTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlexiTitle == null) {
        break missingId;
      }

      id = R.id.vendor_detail;
      View vendorDetail = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetail == null) {
        break missingId;
      }
      // The local View and its binding are kept separately; only the binding, with the binding_
      // prefix, is passed to the constructor.
      ToolbarHomeDashboardBinding binding_vendorDetail = ToolbarHomeDashboardBinding.bind(vendorDetail);

      id = R.id.vendor_detail_about_text_view;
      TextView vendorDetailAboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailAboutTextView == null) {
        break missingId;
      }

      id = R.id.vendor_detail_bio_container;
      View vendorDetailBioContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBioContainer == null) {
        break missingId;
      }
      // Wrapped before the overlay is looked up, because the order of lookups follows the order of
      // the fields.
      ContentVendorDetailBioBinding binding_vendorDetailBioContainer = ContentVendorDetailBioBinding.bind(vendorDetailBioContainer);

      id = R.id.vendor_detail_bio_overlay;
      View vendorDetailBioOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBioOverlay == null) {
        break missingId;
      }

      id = R.id.vendor_detail_bs_pay_action;
      LinearLayout vendorDetailBsPayAction = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBsPayAction == null) {
        break missingId;
      }

      id = R.id.vendor_detail_bs_pay_benefit_id;
      RelativeLayout vendorDetailBsPayBenefitId = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBsPayBenefitId == null) {
        break missingId;
      }

      id = R.id.vendor_detail_bs_pay_benefit_sg;
      RelativeLayout vendorDetailBsPayBenefitSg = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBsPayBenefitSg == null) {
        break missingId;
      }

      id = R.id.vendor_detail_bs_pay_installment_container;
      RelativeLayout vendorDetailBsPayInstallmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBsPayInstallmentContainer == null) {
        break missingId;
      }

      id = R.id.vendor_detail_bs_pay_installment_divider;
      View vendorDetailBsPayInstallmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBsPayInstallmentDivider == null) {
        break missingId;
      }

      id = R.id.vendor_detail_content_container;
      LinearLayout vendorDetailContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailContentContainer == null) {
        break missingId;
      }

      id = R.id.vendor_detail_email_text_view;
      TextView vendorDetailEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailEmailTextView == null) {
        break missingId;
      }

      id = R.id.vendor_detail_flexi_divider;
      View vendorDetailFlexiDivider = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailFlexiDivider == null) {
        break missingId;
      }

      id = R.id.vendor_detail_flexi_schedule_confainer;
      RelativeLayout vendorDetailFlexiScheduleConfainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailFlexiScheduleConfainer == null) {
        break missingId;
      }

      id = R.id.vendor_detail_last_seen;
      TextView vendorDetailLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailLastSeen == null) {
        break missingId;
      }

      id = R.id.vendor_detail_last_seen_container;
      LinearLayout vendorDetailLastSeenContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailLastSeenContainer == null) {
        break missingId;
      }

      id = R.id.vendor_detail_last_seen_divider;
      View vendorDetailLastSeenDivider = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailLastSeenDivider == null) {
        break missingId;
      }

      id = R.id.vendor_detail_last_seen_dot;
      View vendorDetailLastSeenDot = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailLastSeenDot == null) {
        break missingId;
      }

      id = R.id.vendor_detail_loading;
      View vendorDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailLoading == null) {
        break missingId;
      }
      // Like the other nested bindings, this one is built partway through the sequence, so any
      // checks inside it run before the remaining ids are tried.
      LoadingBellavexBinding binding_vendorDetailLoading = LoadingBellavexBinding.bind(vendorDetailLoading);

      id = R.id.vendor_detail_scrollview;
      // Fetched directly as a NestedScrollView, so a view of another class at this id does not
      // match the declared type.
      NestedScrollView vendorDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailScrollview == null) {
        break missingId;
      }

      id = R.id.vendor_detail_write_review_button;
      PrimaryButton vendorDetailWriteReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailWriteReviewButton == null) {
        break missingId;
      }

      id = R.id.vendor_details_write_review_instruction;
      TextView vendorDetailsWriteReviewInstruction = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailsWriteReviewInstruction == null) {
        break missingId;
      }

      id = R.id.vendor_penalty_banner;
      View vendorPenaltyBanner = ViewBindings.findChildViewById(rootView, id);
      if (vendorPenaltyBanner == null) {
        break missingId;
      }
      LayoutDealAvailabilityBinding binding_vendorPenaltyBanner = LayoutDealAvailabilityBinding.bind(vendorPenaltyBanner);

      id = R.id.vendor_sticky_footer;
      View vendorStickyFooter = ViewBindings.findChildViewById(rootView, id);
      if (vendorStickyFooter == null) {
        break missingId;
      }
      LayoutVendorFooterBinding binding_vendorStickyFooter = LayoutVendorFooterBinding.bind(vendorStickyFooter);

      id = R.id.website_and_save_vendor_container;
      View websiteAndSaveVendorContainer = ViewBindings.findChildViewById(rootView, id);
      if (websiteAndSaveVendorContainer == null) {
        break missingId;
      }
      // The last lookup. Once it succeeds, every local is non-null and the block falls through to
      // construction.
      ContentVendorDetailWebsiteBinding binding_websiteAndSaveVendorContainer = ContentVendorDetailWebsiteBinding.bind(websiteAndSaveVendorContainer);

      // Reached only when no break happened. The cast assumes the layout root is a RelativeLayout;
      // any other root class throws a ClassCastException here, after all lookups have passed.
      return new ActivityVendorDetailBinding((RelativeLayout) rootView, bsPayAskQuestion, bsPayBadge,
          bsPayLearnMore, bsPayLogo, closeBadge, containerBsPayCashbackSg, containerBsPayInstallment,
          containerBsPayMorePayment, containerSnackbar, containerStickyBadge, binding_eventBanner,
          goToBellavexPro, binding_otherProjectContainer, textViewFlexiDescription,
          textViewFlexiMore, textViewFlexiTitle, binding_vendorDetail, vendorDetailAboutTextView,
          binding_vendorDetailBioContainer, vendorDetailBioOverlay, vendorDetailBsPayAction,
          vendorDetailBsPayBenefitId, vendorDetailBsPayBenefitSg, vendorDetailBsPayInstallmentContainer,
          vendorDetailBsPayInstallmentDivider, vendorDetailContentContainer, vendorDetailEmailTextView,
          vendorDetailFlexiDivider, vendorDetailFlexiScheduleConfainer, vendorDetailLastSeen,
          vendorDetailLastSeenContainer, vendorDetailLastSeenDivider, vendorDetailLastSeenDot,
          binding_vendorDetailLoading, vendorDetailScrollview, vendorDetailWriteReviewButton,
          vendorDetailsWriteReviewInstruction, binding_vendorPenaltyBanner, binding_vendorStickyFooter,
          binding_websiteAndSaveVendorContainer);
    }
    // Turns the failed integer id into its full resource name, so the message names the view
    // rather than a number. For example, a missing close_badge gives a name ending in
    // id/close_badge.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: the method either returns a complete object or throws this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
