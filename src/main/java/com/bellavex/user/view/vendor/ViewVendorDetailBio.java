/*
 * Binds one vendor's detail screen: toolbar, header bio with avatar and blurred cover background,
 * budget, rating, membership badge, category and city labels, payment benefit panels, the contact
 * footer, and a horizontal carousel of the vendor's projects. onViewLoaded configures the toolbar
 * and shows only the loading view. setContent then stores the vendor, swaps loading for the scroll
 * view and runs every binding step. showOtherProjectList, addNewRating, hasPriceList and
 * onClickItem all read mCurrentVendor, so they need setContent to have run first.
 * processParallaxBio takes a scroll offset to move and fade the header, and reviewTotal and
 * ratingValue hold the shown rating so addNewRating can update it without reloading.
 */
package com.bellavex.user.view.vendor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.MembershipModel;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.ServiceModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.ProjectCarouselAdapter;
import com.bellavex.user.ktx.extension.FloatExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.home.dashboard.HomeToolbar;
import com.bellavex.user.services.utils.ContactFilterUtils;
import com.bellavex.user.services.utils.VendorMembershipFilterUtils;
import com.bellavex.user.services.utils.VendorsUtils;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.base.Presenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.parceler.Parcels;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

/**
 * Registers itself as the carousel adapter's listener in initializeOtherProjectView, so project
 * taps arrive at onClickItem.
 */
public class ViewVendorDetailBio extends Presenter
        implements ProjectCarouselAdapter.Listener {
  @InjectView(R.id.vendor_detail_bio_container) private ConstraintLayout bioContainer;
  @InjectView(R.id.vendor_detail_bio_inner_container) private View bioInnerContainer;
  @InjectView(R.id.vendor_detail_bio_overlay) private View bioOverlay;
  @InjectView(R.id.vendor_detail_avatar_imageview) private ImageView avatarImageVew;
  @InjectView(R.id.vendor_detail_name_tv) private TextView nameTV;
  @InjectView(R.id.vendor_detail_city_tv) private TextView cityTV;
  @InjectView(R.id.vendor_detail_category_tv) private TextView categoryTV;
  @InjectView(R.id.vendor_detail_category_indicator_tv) private TextView categoryIndicatorTV;
  @InjectView(R.id.vendor_detail_city_indicator_tv) private TextView cityIndicatorTV;
  @InjectView(R.id.vendor_detail_budget_tv) private TextView budgetTV;
  @InjectView(R.id.vendor_detail_reviews_tv) private TextView reviewsTV;
  @InjectView(R.id.vendor_detail_badge_imageview) private ImageView badgeImageView;
  @InjectView(R.id.vendor_detail_ratingbar) private RatingBar ratingBar;
  @InjectView(R.id.vendor_detail_last_seen) private TextView lastSeenTextView;
  @InjectView(R.id.vendor_detail_last_seen_dot) private View lastSeenDot;
  @InjectView(R.id.vendor_detail_last_seen_container) private ViewGroup lastSeenContainer;
  @InjectView(R.id.vendor_detail_last_seen_divider) private View lastSeenDivider;

  @InjectView(R.id.vendor_detail_flexi_schedule_confainer) private View flexiContainer;
  @InjectView(R.id.vendor_detail_flexi_divider) private View flexiSeparator;

  // BSPAY
  @InjectView(R.id.vendor_detail_bs_pay_benefit_id) private View vendorDetailBenefitsID;
  @InjectView(R.id.vendor_detail_bs_pay_benefit_sg) private View vendorDetailBenefitsSG;
  @InjectView(R.id.bs_pay_learn_more) private View buttonBsPayLearnMore;
  @InjectView(R.id.bs_pay_ask_question) private View buttonBsPayAskQuestion;

  @InjectView(R.id.vendor_detail_loading) private View loadingContainer;
  @InjectView(R.id.vendor_detail_scrollview) private NestedScrollView observableScrollView;

  @InjectView(R.id.vendor_detail_content_container) private View contentContainer;

  // other project
  @InjectView(R.id.other_project_container) private View mOtherProjectContainer;

  @InjectView(R.id.all_work_list) private RecyclerView mProjectsRecyclerView;

  @InjectView(R.id.container_sticky_badge) private RelativeLayout mContainerStickyBadge;

  @InjectView(R.id.project_view_all_button) private View mViewAllButton;

  @InjectView(R.id.other_project_header_label) private TextView mOtherProjectHeader;

  @InjectView(R.id.tvSeeAll) private TextView mViewAllCount;

  @InjectResource(R.string.vendor_list_ask_price_list_label) private String askPricelistText;

  @InjectResource(R.string.vendor_detail_view_price_list_label) private String viewPricelistText;

  @InjectView(R.id.vendor_sticky_footer) private View mStickyFooterContanctVendor;

  @InjectView(R.id.vendor_detail_budget_rating_separator) private View budgetRatingSeparator;

  @InjectView(R.id.vendor_detail_bio_background) private ImageView backgroundImageView;

  @InjectView(R.id.toolbar) private HomeToolbar mHToolbar;

  @Inject private Context mContext;

  @Inject private Activity mActivity;

  @Inject private ContactFilterUtils contactFilterUtils;

  @InjectView(R.id.vendor_detail_bs_pay_installment_container)
  private View containerBsPayInstallment;

  @InjectView(R.id.vendor_detail_bs_pay_installment_divider)
  private View dividerBsPayInstallment;

  private VendorModel mCurrentVendor;

  private ProjectCarouselAdapter mProjectCarouselAdapter;

  // contact vendor
  @InjectView(R.id.llCallButton) private View mCallButton;

  @InjectView(R.id.llChatButton) private View mMessageButton;

  @InjectView(R.id.llPricelistButton) private View mAskPriceListButton;

  @Inject private UserSession mUserSession;

  @Inject private Navigator navigator;

  /**
   * Set only by hideStickyUnpublishedVendor; once true, processParallaxBio no longer changes the
   * sticky badge's alpha.
   */
  private boolean isStickyClosedByUser = false;

  @Inject private VendorsUtils mVendorsUtils;

  @Inject private VendorMembershipFilterUtils vendorMembershipFilterUtils;

  /**
   * Seeded from the review summary in setContentBio and incremented by addNewRating.
   */
  private int reviewTotal;

  /**
   * Average shown on the rating bar; seeded in setContentBio and recomputed by addNewRating from
   * reviewTotal.
   */
  private float ratingValue;

  /**
   * Cleared before each new background load in setContentBio, so each vendor gets at most one
   * timeout retry.
   */
  private boolean isBackgroundRetried = false;

  /**
   * Routes the toolbar's back and search taps to the activity and navigator, and hides the pay,
   * notification and chat buttons.
   */
  @Override protected void onViewLoaded() {
    super.onViewLoaded();
    // initialize hToolbar
    ((BaseActivity) mActivity).setSupportActionBar(mHToolbar);
    mHToolbar.showBackButton(true);
    mHToolbar.setBackClickListener(v -> {
      mActivity.onBackPressed();
    });
    mHToolbar.showBellavexPayButton(false);
    mHToolbar.showNotificationButton(false);
    mHToolbar.showChatButton(false);
    mHToolbar.setSearchClickListener(v -> {
      navigator.toAdvancedSearch();
    });

    // hide every content
    observableScrollView.setVisibility(View.GONE);
    loadingContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Header moves at half the scroll speed and the inner block at a quarter. Taking actionBarHeight
   * as 200 and scrollY as 100, fallingAlpha is 1 - min(1, 150/200) = 0.25 and risingAlpha is 0.5.
   * The inner block is fully faded by two thirds of that height, while the overlay reaches full
   * opacity only at the full height.
   */
  public void processParallaxBio(int scrollY) {
    final int actionBarHeight = getActivity().getResources()
        .getDimensionPixelOffset(R.dimen.vendor_detail_bio_container_min_height);
    // Negative offsets are clamped so the header never moves down or takes alpha above 1.
    if (scrollY < 0) scrollY = 0;

    // Integer division, so an odd offset rounds down: 7 gives 3 here and 1 for the inner block.
    bioContainer.setTranslationY(scrollY / 2);
    bioInnerContainer.setTranslationY(scrollY / 4);
    float fallingAlpha = 1.f - Math.min(1.f, (1.5f * scrollY) / actionBarHeight);
    float risingAlpha = Math.min(1.00f, (1.0f * scrollY) / actionBarHeight);
    bioInnerContainer.setAlpha(fallingAlpha);
    bioOverlay.setAlpha(risingAlpha);
    final int toolBarBackground =
        ContextCompat.getColor(getActivity(), R.color.toolbarBackgroundBL);

    final int toolbarHeight =
        getActivity().getResources().getDimensionPixelOffset(R.dimen.toolbar_height);

    if (scrollY >= actionBarHeight - toolbarHeight) {
      final float totalScrollingY = (float) (scrollY - actionBarHeight + toolbarHeight);
      final float scrollingHeightPercentage =
          (totalScrollingY / getActivity().getResources().getDimensionPixelOffset(R.dimen.toolbar_height));
    }

    // After the badge is hidden through hideStickyUnpublishedVendor, scrolling leaves its alpha
    // alone.
    if (!isStickyClosedByUser) {
      mContainerStickyBadge.setAlpha(risingAlpha);
    }
  }

  /**
   * Clamps alpha * 255 to 0..255 and shifts it into the top byte, then adds the low 24 colour bits
   * of baseColor. The two parts share no bits, so the addition works like an OR. For example,
   * alpha 0.5 gives 127, so the result is 0x7F000000 plus the RGB value.
   */
  private int getColorWithAlpha(float alpha, int baseColor) {
    int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
    int rgb = 0x00ffffff & baseColor;

    return a + rgb;
  }

  /**
   * Loads the image into backgroundImageView with Glide, cropped to fill, and shows gray while
   * loading and on failure. Both listener callbacks return false, so Glide still applies its own
   * error and result handling.
   */
  private void setBackgroundBlur(String url) {
    Glide.with(getActivity()).load(url).listener(new RequestListener<String, GlideDrawable>() {
      @Override public boolean onException(Exception e, String model, Target<GlideDrawable> target,
          boolean isFirstResource) {
        // Only the first socket timeout starts one new request for the same URL. Other failures
        // fall through to the gray error drawable.
        if (isFirstResource && !isBackgroundRetried && e instanceof SocketTimeoutException) {
          // just retry to load the image with same uri
          isBackgroundRetried = true;
          // Recursive call with the same model; the flag set just above stops a second timeout
          // from retrying again.
          setBackgroundBlur(model);
        }

        return false;
      }

      @Override public boolean onResourceReady(GlideDrawable resource, String model,
          Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
      }
    })
        .placeholder(R.color.gray)
        .error(R.color.gray)
        .centerCrop()
        .into(backgroundImageView);
  }

  /**
   * mCurrentVendor must be assigned before initializeOtherProjectView, because the carousel
   * adapter is built with the vendor's id.
   */
  public void setContent(VendorModel vendorModel) {
    mCurrentVendor = vendorModel;
    loadingContainer.setVisibility(View.GONE);
    observableScrollView.setVisibility(View.VISIBLE);

    /**
     * BINDINGS!
     */
    initializeOtherProjectView();
    setContentBio(vendorModel);
    setContentThreeButton(vendorModel);

    // A published vendor gets the sticky badge hidden and flagged, which also stops parallax from
    // changing its alpha.
    if (mCurrentVendor.getStatus() == VendorModel.Status.PUBLISHED) {
      hideStickyUnpublishedVendor();
    }

    //action
    buttonBsPayLearnMore.setOnClickListener(v ->
        navigator.toBSPayLandingScreen(
            mCurrentVendor.getId(),
            mCurrentVendor.getAccount().getData().getUuid(),
            mCurrentVendor.getBusinessName()
        )
    );
  }

  /**
   * Besides hiding the badge, this sets the flag that processParallaxBio checks.
   */
  public void hideStickyUnpublishedVendor() {
    isStickyClosedByUser = true;
    mContainerStickyBadge.setVisibility(View.GONE);
  }

  public void showLoading() {
    loadingContainer.setVisibility(View.VISIBLE);
  }

  public void hideLoading() {
    loadingContainer.setVisibility(View.GONE);
  }

  /**
   * Assumes the vendor's account data, main service (budget, city, category) and services list are
   * present; only the cover, review summary and display membership are null-checked.
   */
  private void setContentBio(VendorModel vendor) {
    mHToolbar.setTitle(vendor.getBusinessName());
    nameTV.setText(vendor.getBusinessName());
    // Without a cover the avatar request is skipped, so the view keeps whatever it already showed.
    if (vendor.getAccount().getData().getCover() != null) {

      final String uriAvatar = new Transformation.Image(vendor.getAccount()
          .getData()
          .getCover()).width(300)
          .height(300)
          .scaleMode("thumb")
          .buildUri();

      Picasso.get()
          .load(uriAvatar)
          .fit()
          .placeholder(R.color.transparent)
          .into(avatarImageVew);
    }

    // The budget name is parsed as a count of dollar signs: "3" gives "$$$", zero or a negative
    // value gives an empty label, and non-numeric text throws NumberFormatException.
    int budget = Integer.parseInt(vendor.getMainService().getData().getBudget().getData().getName());
    StringBuilder budgetStringB = new StringBuilder();
    for (int i = 0; i < budget; i++) {
      budgetStringB.append("$");
    }
    budgetTV.setText(budgetStringB.toString());

    // A missing summary counts as zero reviews, which hides the rating row below.
    reviewTotal = vendor.getReviewSummaryItem() != null ?
        vendor.getReviewSummaryItem().getData().getTotal() : 0;
    ratingValue = vendor.getAverageRating();

    // With no reviews the count, stars and separator are hidden; addNewRating shows them again
    // later.
    if (reviewTotal == 0) {
      reviewsTV.setVisibility(View.GONE);
      ratingBar.setVisibility(View.GONE);
      budgetRatingSeparator.setVisibility(View.GONE);
    } else {
      reviewsTV.setText(
          mContext.getString(R.string.vendor_detail_reviews_count_label, reviewTotal));
      ratingBar.setRating(FloatExtensionKt.roundedRating(ratingValue));
    }

    if (vendor.getAccount().getData().getCover() != null) {
      final String uriImage = new Transformation.Image(vendor.getAccount()
          .getData()
          .getCover()).width(500).height(500).blurRadius(1000).overlayColor("000000").buildUri();

      // Reset before loading so a new vendor's background may retry once on timeout.
      isBackgroundRetried = false;
      setBackgroundBlur(uriImage);
    }

    // Only diamond, gold and silver have badge icons; any other type, or no membership, hides the
    // badge.
    if (vendor.getDisplayMembership() != null) {

      if (vendor.getDisplayMembership().getData().getMembershipType() ==
          MembershipModel.MembershipType.DIAMOND) {
        badgeImageView.setImageResource(R.mipmap.icon_badge_diamond);
      } else if (vendor.getDisplayMembership().getData().getMembershipType() ==
          MembershipModel.MembershipType.GOLD) {
        badgeImageView.setImageResource(R.mipmap.icon_badge_gold);
      } else if (vendor.getDisplayMembership().getData().getMembershipType() ==
          MembershipModel.MembershipType.SILVER) {
        badgeImageView.setImageResource(R.mipmap.icon_badge_silver);
      } else {
        // hide badge image view
        badgeImageView.setVisibility(View.GONE);
      }
    } else {
      // hide badge image view
      badgeImageView.setVisibility(View.GONE);
    }

    // get unique city
    List<ServiceModel> uniqueCityServices = new ArrayList<>(mVendorsUtils.getUniqueServicePerCity(
        vendor.getServices().getData()));

    // bring main city to 1st
    List<ServiceModel> orderedUniqueCityServices = new ArrayList<>(
        mVendorsUtils.reorderMainCity(uniqueCityServices,
            vendor.getMainService().getData().getCity().getData().getId()));

    // get unique category
    List<ServiceModel> uniqueCategoryServices =
        new ArrayList<>(mVendorsUtils.getUniqueServicePerCategoryAndActive(
            vendor.getServices().getData()));

    // Index 0 of both ordered lists is read below as the primary entry, so an empty list here
    // throws IndexOutOfBoundsException.
    List<ServiceModel> orderedUniqueCategoryServices = new ArrayList<>(
        mVendorsUtils.reorderMainCategory(uniqueCategoryServices,
            vendor.getMainService().getData().getCategoryItem().getData().getId()));

    // For example, three categories show the first one's name with "2+", and the city goes in its
    // own field with its country ISO code.
    if (orderedUniqueCategoryServices.size() > 1) {
      // if there are two or more category and location
      // split it to 2 field, always display the primary one.

      categoryTV.setText(orderedUniqueCategoryServices.get(0).getCategoryItem().getData().getName());

      // Counts the categories beyond the one shown.
      categoryIndicatorTV.setText((orderedUniqueCategoryServices.size() - 1) + "+");

      cityTV.setText(orderedUniqueCityServices.get(0).getCity().getData().getName() + " - "
          + orderedUniqueCityServices.get(0).getCity().getData().getCountry().getData().getIso());
    } else {
      // 1 item only
      categoryTV.setText(
          orderedUniqueCategoryServices.get(0).getCategoryItem().getData().getName() + ", "
              + orderedUniqueCityServices.get(0).getCity().getData().getName() + " - "
              + orderedUniqueCityServices.get(0).getCity().getData().getCountry().getData().getIso());
      // The merged category and city text is limited to 20 ems wide.
      categoryTV.setMaxEms(20);
      categoryIndicatorTV.setVisibility(View.GONE);
      cityTV.setVisibility(View.GONE);
    }

    // Runs in both branches above, so a single category with several cities still shows a city
    // count such as "1+" even though cityTV is hidden.
    if (orderedUniqueCityServices.size() > 1) {
      // more than 1 city
      cityIndicatorTV.setText((orderedUniqueCityServices.size() - 1) + "+");
    } else {
      // single city
      cityIndicatorTV.setVisibility(View.GONE);
    }

    // Guests and signed-in non-SG users both get the ID benefits panel.
    if (mUserSession.isExists() && mUserSession.getAccount().getData().isSGUser()) {
      vendorDetailBenefitsID.setVisibility(View.GONE);
      vendorDetailBenefitsSG.setVisibility(View.VISIBLE);
    } else {
      vendorDetailBenefitsSG.setVisibility(View.GONE);
      vendorDetailBenefitsID.setVisibility(View.VISIBLE);
    }

    // The installment row and its divider follow the same flag, so they appear and disappear
    // together.
    containerBsPayInstallment.setVisibility(vendor.isBSPVendor() ? View.VISIBLE : View.GONE);
    dividerBsPayInstallment.setVisibility(vendor.isBSPVendor() ? View.VISIBLE : View.GONE);
  }

  /**
   * False when the collection is null or its data list is empty.
   */
  public boolean hasPriceList() {
    return mCurrentVendor.getPricelistCollection() != null
        && !mCurrentVendor.getPricelistCollection().getData().isEmpty();
  }

  /**
   * start: contact vendor
   */

  private void setContentThreeButton(VendorModel vendorModel) {
    // All three buttons get their visibility first, because the footer check below reads it.
    initCallButton(vendorModel);
    refreshPriceListButtonText();
    initMessageButton();

    // The footer is hidden only when all three buttons are gone; any one visible button keeps it
    // shown.
    if (mCallButton.getVisibility() == View.GONE
        && mMessageButton.getVisibility() == View.GONE
        && mAskPriceListButton.getVisibility() == View.GONE) {
      // make sticky footer invisible
      mStickyFooterContanctVendor.setVisibility(View.GONE);
    } else {
      // make sticky footer visible
      mStickyFooterContanctVendor.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Only hides the price-list button, and only when the signed-in user is this vendor and no price
   * list exists; nothing here shows it again or changes its text.
   */
  protected void refreshPriceListButtonText() {
    if (!hasPriceList() && mUserSession.isExists() &&
        mUserSession.getUserId() == mCurrentVendor.getId()) {
      mAskPriceListButton.setVisibility(View.GONE);
    }
  }

  private void initCallButton(VendorModel vendorModel) {
    // Call is shown when the membership flag is 1, or is 0 with non-zero contact credit, and at
    // least one business contact exists. Any other flag value hides it.
    if ((vendorModel.getHasActiveMembership() == 1 || (vendorModel.getHasActiveMembership() == 0
        && vendorModel.getContactCredit() != 0))
        && vendorModel.getContacts() != null && contactFilterUtils.anyBusinessContact(
        vendorModel.getContacts().getData())) {
      mCallButton.setVisibility(View.VISIBLE);
    } else {
      mCallButton.setVisibility(View.GONE);
    }
  }

  private void initMessageButton() {
    // A vendor viewing their own page gets no message button.
    if (mUserSession.isExists() && mUserSession.getUserId() == mCurrentVendor.getId()) {
      mMessageButton.setVisibility(View.GONE);
    } else {
      mMessageButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * end: contact vendor
   */

  //region other projects
  public void initializeOtherProjectView() {
    // The view-all button is made visible unconditionally here.
    mOtherProjectHeader.setText(R.string.vendor_detail_projects_header);
    mViewAllButton.setVisibility(View.VISIBLE);

    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
        LinearLayoutManager.HORIZONTAL, false);
    mProjectsRecyclerView.setLayoutManager(mLayoutManager);

    // The adapter starts empty; showOtherProjectList appends pages to it.
    mProjectCarouselAdapter = new ProjectCarouselAdapter(getActivity(), new ArrayList<>(),
        mCurrentVendor.getId());
    mProjectsRecyclerView.setAdapter(mProjectCarouselAdapter);
    mProjectCarouselAdapter.setOnItemClickListener(this);

    // Adds a left gap to every item except the first, so the carousel starts flush with the edge.
    mProjectsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view,
          RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == 0) {
          // this is the first item,
          return;
        } else {
          outRect.left = (int) getActivity().getResources()
              .getDimensionPixelOffset(R.dimen.carousel_item_margin);
        }
      }
    });
  }

  /**
   * The container is shown once a non-empty page arrives and is never hidden here. Subscribed or
   * trial vendors show the server total. Others show 27 when the total is at least 27, or else the
   * adapter's accumulated item count: a total of 40 gives "(27)", and 10 loaded items out of 10
   * give "(10)".
   */
  public void showOtherProjectList(List<ProjectModel> projectModelList, long total) {
    if (projectModelList.size() > 0) {
      mOtherProjectContainer.setVisibility(View.VISIBLE);
    }
    // Items accumulate, so repeated calls add to the carousel rather than replacing it.
    mProjectCarouselAdapter.addItems(projectModelList);

    final String totalProject = mCurrentVendor.isTrialOrSubscribed() ? String.valueOf(total)
        : (total >= 27) ? String.valueOf(27) : String.valueOf(mProjectCarouselAdapter.getItemCount());
    mViewAllCount.setText(
        mContext.getString(R.string.view_all_lihat_semua) + " (" + totalProject + ")");
  }

  /**
   * Passes the wrapped project with the vendor's id and slug and the project slug to the project
   * detail screen.
   */
  @Override public void onClickItem(ProjectModel m) {
    navigator.withExtra("project model", Parcels.wrap(m))
        .withExtra("vendor_id", mCurrentVendor.getId())
        .withExtra("vendorSlug", mCurrentVendor.getSlug())
        .withExtra("projectSlug", m.getSlug())
        .toProjectDetailActivity();
  }
  //endregion

  /**
   * This method just update the rating star and total review
   *
   * @param rating the newly added rating value
   */
  public void addNewRating(float rating) {
    // Incremented before the average is computed, because the formula below divides by the new
    // count.
    reviewTotal += 1;

    if (mCurrentVendor.getReviewSummaryItem() != null &&
        mCurrentVendor.getReviewSummaryItem().getData() != null) {
      final int totalReviewFromCurrentVendor =
          reviewTotal - 1;

      // Weights the current average by the review count before this rating, adds the new rating and
      // divides by the incremented reviewTotal. For example, 4.0 over 3 reviews plus a 5 gives (12
      // + 5) / 4 = 4.25.
      ratingValue = ((ratingValue * (float) (totalReviewFromCurrentVendor)) + rating) /
          (float) reviewTotal;
    } else {
      // Without a stored summary, the new rating replaces the average, even though reviewTotal
      // still grew by one.
      ratingValue = rating;
    }

    reviewsTV.setText(mContext.getString(R.string.vendor_detail_reviews_count_label, reviewTotal));
    ratingBar.setRating(FloatExtensionKt.roundedRating(ratingValue));
    // These rows are forced visible because setContentBio hides them when the vendor had no
    // reviews.
    reviewsTV.setVisibility(View.VISIBLE);
    ratingBar.setVisibility(View.VISIBLE);
    budgetRatingSeparator.setVisibility(View.VISIBLE);
  }

  /**
   * Picks the first matching bucket in order. For example, 90 minutes fails the minutes-under-60
   * test and gives "an hour ago", and 45 days gives "a month ago". A lastSeen in the future makes
   * the duration negative, so it falls into "less than a minute" and a green dot.
   */
  public void setLastSeen(DateTime lastSeen) {
    lastSeenContainer.setVisibility(View.VISIBLE);
    lastSeenDivider.setVisibility(View.VISIBLE);

    DateTime now = DateTime.now();
    Duration duration = new Duration(lastSeen, now);

    String activeString;
    if (duration.getStandardSeconds() < 60) {
      activeString = getActivity().getString(R.string.vendor_detail_active_less_than_a_minute_ago);
    } else if (duration.getStandardMinutes() == 1) {
      activeString = getActivity().getString(R.string.vendor_detail_active_a_minute_ago);
    } else if (duration.getStandardMinutes() < 60) {
      activeString = getActivity().getString(R.string.vendor_detail_active_minutes_ago,
          duration.getStandardMinutes());
    } else if (duration.getStandardHours() == 1) {
      activeString = getActivity().getString(R.string.vendor_detail_active_an_hour_ago);
    } else if (duration.getStandardHours() < 24) {
      activeString = getActivity().getString(R.string.vendor_detail_active_hours_ago,
          duration.getStandardHours());
    } else if (duration.getStandardDays() == 1) {
      activeString = getActivity().getString(R.string.vendor_detail_active_a_day_ago);
    } else if (duration.getStandardDays() < 30) {
      activeString = getActivity().getString(R.string.vendor_detail_active_days_ago,
          duration.getStandardDays());
    } else if (duration.getStandardDays() < 60) {
      activeString = getActivity().getString(R.string.vendor_detail_active_a_month_ago);
    } else {
      activeString = getActivity().getString(R.string.vendor_detail_active_months_ago);
    }

    // Dot colour: green under one day, yellow under 30 days, red otherwise.
    Drawable activeDrawable =
        ContextCompat.getDrawable(getActivity(), R.drawable.vendor_active_red);
    if (duration.getStandardDays() < 1) {
      activeDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.vendor_active_green);
    } else if (duration.getStandardDays() < 30) {
      activeDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.vendor_active_yellow);
    }

    lastSeenTextView.setText(activeString);
    lastSeenDot.setBackground(activeDrawable);
  }

  /**
   * The container and its separator always change together.
   */
  public void showFlexiScheduleInfo() {
    flexiContainer.setVisibility(View.VISIBLE);
    flexiSeparator.setVisibility(View.VISIBLE);
  }
  /**
   * Hides both, matching showFlexiScheduleInfo.
   */
  public void hideFlexiScheduleInfo() {
    flexiContainer.setVisibility(View.GONE);
    flexiSeparator.setVisibility(View.GONE);
  }
}
