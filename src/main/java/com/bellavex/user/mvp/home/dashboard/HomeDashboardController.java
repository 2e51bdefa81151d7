/*
 * Turns a HomeFeed into the home dashboard's Epoxy model list. Each build adds the optional
 * banner, wedding-detail and discovery sections first, then one model per content item chosen by
 * its type string, and ends with an optional loading row. Clicks and impressions from every model
 * are forwarded to the one Listener given to setListener, which is read when the event fires
 * rather than when the model is built. While building, the controller records where the discovery
 * section and the category sections land. The getters return those positions as of the most recent
 * build.
 */
package com.bellavex.user.mvp.home.dashboard;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.TypedEpoxyController;
import com.bellavex.android.api.oldModel.dashboard.DealsAttribution;
import com.bellavex.android.api.oldModel.dashboard.VendorAttributionsContent;
import com.bellavex.android.api.oldModel.deal.Deal;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Category;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Event;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeCategory;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeContent;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeDeal;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeDealsAttributions;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeEvent;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeFeed;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeInfo;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeInfoV2;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeProducts;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeProposition;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeSeparator;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeStory;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeVendorAttributions;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Separator;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Story;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Vendor;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.StringExtensionKt;
import com.bellavex.user.mvp.deal.common.DealListener;
import com.bellavex.user.mvp.home.dashboard.view.banner.HomeBannerModel_;
import com.bellavex.user.mvp.home.dashboard.view.category.HomeCategoryModel_;
import com.bellavex.user.mvp.home.dashboard.view.category.HomeDiscoveryAdapter;
import com.bellavex.user.mvp.home.dashboard.view.category.HomeDiscoveryModel_;
import com.bellavex.user.mvp.home.dashboard.view.category.HomeVendorAdapter;
import com.bellavex.user.mvp.home.dashboard.view.deal.HomeDealModel_;
import com.bellavex.user.mvp.home.dashboard.view.dealsattributions.HomeDealsAttributionsModel;
import com.bellavex.user.mvp.home.dashboard.view.dealsattributions.HomeDealsAttributionsModel_;
import com.bellavex.user.mvp.home.dashboard.view.event.HomeEventAdapter;
import com.bellavex.user.mvp.home.dashboard.view.event.HomeEventModel_;
import com.bellavex.user.mvp.home.dashboard.view.info.HomeInfoModel_;
import com.bellavex.user.mvp.home.dashboard.view.infov2.HomeInfoV2Model;
import com.bellavex.user.mvp.home.dashboard.view.infov2.HomeInfoV2Model_;
import com.bellavex.user.mvp.home.dashboard.view.loading.HomeLoadingModel_;
import com.bellavex.user.mvp.home.dashboard.view.products.HomeProductsModel;
import com.bellavex.user.mvp.home.dashboard.view.products.HomeProductsModel_;
import com.bellavex.user.mvp.home.dashboard.view.proposition.HomePropositionModel;
import com.bellavex.user.mvp.home.dashboard.view.proposition.HomePropositionModel_;
import com.bellavex.user.mvp.home.dashboard.view.separator.HomeSeparatorModel_;
import com.bellavex.user.mvp.home.dashboard.view.story.HomeStoryAdapter;
import com.bellavex.user.mvp.home.dashboard.view.story.HomeStoryModel_;
import com.bellavex.user.mvp.home.dashboard.view.vendorattributions.HomeVendorAttributionsModel;
import com.bellavex.user.mvp.home.dashboard.view.vendorattributions.HomeVendorAttributionsModel_;
import com.bellavex.user.mvp.home.dashboard.view.weddingdetail.HomeWeddingDetailModel_;

import java.util.HashMap;
import java.util.Map;

public class HomeDashboardController extends TypedEpoxyController<HomeFeed> {
  /**
   * Returned by getCategoryPosition when the name was not recorded in the latest build.
   */
  public static final int INVALID_POSITION = -1;

  /**
   * Set only when the discovery section is shown, so a build without it leaves the previous value,
   * or 0 before any build.
   */
  private int vendorDiscoveryIndex;
  /**
   * Position of the first category model in the latest build, or zero when that build had none.
   */
  private int firstCategoryIndex;
  /**
   * Maps a category name to its model position; rebuilt on each build, and a repeated name keeps
   * the later position.
   */
  private final Map<String, Integer> categoryPositionMap;

  /**
   * May be null; the null-checking callbacks then drop events.
   */
  private Listener listener;

  /**
   * The generated helper replaces these four with new instances carrying fixed ids before every
   * build, so they must not be reassigned here; each is added only when its addIf condition holds.
   */
  @AutoModel HomeBannerModel_ bannerModel;
  @AutoModel HomeWeddingDetailModel_ weddingDetailModel;
  @AutoModel HomeDiscoveryModel_ discoveryModel;
  @AutoModel HomeLoadingModel_ loadingModel;

  HomeDashboardController() {
    setDebugLoggingEnabled(false);
    categoryPositionMap = new HashMap<>();
  }

  @Override
  protected void buildModels(HomeFeed data) {
    boolean hasBanner = !data.getBanners().isEmpty();
    bannerModel.banners(data.getBanners())
        .bannerClickListener(banner -> {
          if (listener != null) {
            listener.onClickBanner(banner);
          }
        })
        .viewPagerChangeListener(position -> {
          if (listener != null) {
            listener.onDisplayedBannerChange(position);
          }
        })
        .addIf(hasBanner, this);

    // Reports page 0 on each build that has banners, separately from the pager's own change
    // callback, so every rebuild reports it again.
    if (hasBanner && listener != null) listener.onDisplayedBannerChange(0);

    // Show user wedding dashboard only for non-vendor accounts
    boolean hasWeddingDetail = data.getUser() != null && !data.getUser().isVendor();
    // The model is configured even when it is not added; a null user, or a vendor user, leaves it
    // out.
    weddingDetailModel.hasRecordWeddingPoints(data.getHasRecordWeddingPoints())
        .points(data.getWeddingPoints())
        .savedVendor(data.getTotalSavedVendor())
        .onClickUserWeddingDetail(v -> {
          if (listener != null) listener.onClickUserWeddingDetail();
        })
        .onClickUserWeddingChecklist(v -> {
          if (listener != null) listener.onclickUserWeddingChecklist();
        })
        .onClickUserSavedVendor(v -> {
          if (listener != null) listener.onclickUserSavedVendor();
        })
        .onClickUserWeddingPoints(v -> {
          if (listener != null) listener.onClickUserWeddingPoints();
        })
        .addIf(hasWeddingDetail, this);

    // Vendor Discovery
    boolean hasDiscovery = data.getDiscovery() != null && !data.getDiscovery().getCategories().isEmpty();
    // Read before addIf, so it equals the discovery model's own index; with banner and wedding
    // detail both added it is 2.
    if (hasDiscovery) vendorDiscoveryIndex = getModelCountBuiltSoFar();
    discoveryModel.discovery(data.getDiscovery())
        .onClickItemListener(new HomeDiscoveryAdapter.Listener() {
          @Override public void onClickCategory(Category category) {
            if (listener != null) listener.onClickCategory(category);
          }

          @Override public void onClickSeeMoreCategory() {
            if (listener != null) listener.onClickChangeCategories();
          }
        })
        .addIf(hasDiscovery, this);

    // Cleared so a category missing from the new feed no longer resolves to its old position;
    // firstCategoryIndex falls back to 0 when no category appears.
    categoryPositionMap.clear();
    firstCategoryIndex = 0;
    boolean hasFirstCategory = false;
    // Content appears in feed order; a type string matching no case adds nothing, and a null type
    // makes the String switch throw NullPointerException.
    for (HomeContent homeContent : data.getContents()) {
      switch (homeContent.getType()) {
        case "deals":
          // Each cast assumes the item's runtime class matches its type string, otherwise
          // ClassCastException is thrown.
          final HomeDeal deals = (HomeDeal) homeContent;
          // A non-null expiration marks a flash sale, which picks the flash title, icon, string
          // resource and view-all callback below.
          final boolean isFlashDeal = deals.getExpirationDateTime() != null;
          new HomeDealModel_()
              .id(deals.getId())
              .title(isFlashDeal ? R.string.flash_sale : null)
              .titleLeftIcon(isFlashDeal ? R.drawable.ic_flash_pink : null)
              .expirationDateTime(deals.getExpirationDateTime())
              .deals(deals.getDeals())
              .backgroundColor(R.color.hover_pink)
              .dealListener(new DealListener() {
                // The int overloads receive a string resource id, R.string.flash_sale or
                // R.string.home_deal_title, as the section label.
                @Override public void onDisplayedDeal(Deal dealItem) {
                  if (HomeDashboardController.this.listener != null) {
                    if (isFlashDeal) {
                      HomeDashboardController.this.listener.onDisplayedDeals(
                          dealItem, R.string.flash_sale);
                    } else {
                      HomeDashboardController.this.listener.onDisplayedDeals(
                          dealItem, R.string.home_deal_title);
                    }
                  }
                }

                @Override public void onClickDeal(Deal dealItem) {
                  if (HomeDashboardController.this.listener != null) {
                    if (isFlashDeal) {
                      HomeDashboardController.this.listener.onClickDeal(dealItem, R.string.flash_sale);
                    } else {
                      HomeDashboardController.this.listener.onClickDeal(dealItem, R.string.home_deal_title);
                    }
                  }
                }

                // Flash and regular sections open different view-all destinations.
                @Override public void onClickViewMore() {
                  if (HomeDashboardController.this.listener != null) {
                    if (isFlashDeal) {
                      HomeDashboardController.this.listener.onCLickViewAllFlashDeals();
                    } else {
                      HomeDashboardController.this.listener.onClickViewAllDeals();
                    }
                  }
                }
              })
              .addTo(this);
          break;
        case "products":
          final HomeProducts homeProducts = (HomeProducts) homeContent;
          // Product callbacks label events with the section title turned into a slug by
          // toSlugUseUnderscore, computed again on each call.
          new HomeProductsModel_().id(homeProducts.getId()).homeProducts(homeProducts)
              .listener(new HomeProductsModel.Listener() {
                @Override public void onDisplayedDeal(Deal deal) {
                  listener.onDisplayedDeals(deal,
                      StringExtensionKt.toSlugUseUnderscore(homeProducts.getTitle()));
                }

                @Override public void onClickDeal(Deal deal) {
                  listener.onClickDeal(deal,
                      StringExtensionKt.toSlugUseUnderscore(homeProducts.getTitle()));
                }

                @Override public void onClickViewMore() {
                }

                @Override public void onClickActionButton(String url) {
                  listener.onClickActionButtonProducts(url);
                }
              })
              .addTo(this);
          break;
        case "category":
          // Records the position of the first category built in this build.
          if (!hasFirstCategory) {
            firstCategoryIndex = getModelCountBuiltSoFar();
            hasFirstCategory = true;
          }
          final HomeCategory category = (HomeCategory) homeContent;
          // Captured before addTo, so it is this category model's own index; if banner and
          // discovery were added and this is the first content item, it stores 2.
          categoryPositionMap.put(category.getCategory().getName(), getModelCountBuiltSoFar());
          // The id is prefixed with the model type so it does not collide with raw ids used by
          // other section types.
          new HomeCategoryModel_()
              .id("HomeCategoryModel" + category.getId())
              .onClickItemListener(new HomeVendorAdapter.Listener() {
                @Override public void onDisplayedAds(String adsId, int position) {
                  if (listener != null) listener.onDisplayAds(adsId, position);
                }

                @Override public void onClickVendor(Vendor vendor) {
                  // Here category is the enclosing section; in the two methods below the parameter
                  // of the same name shadows it and is passed instead.
                  if (listener != null) listener.onClickVendor(vendor, category);
                }

                @Override public void onClickFilterCategory(HomeCategory category) {
                  if (listener != null) listener.onClickFilterCategory(category);
                }

                @Override public void onClickViewAllVendor(HomeCategory category) {
                  if (listener != null) listener.onClickViewAllVendor(category);
                }
              })
              .category(category)
              .addTo(this);
          break;
        case "separator":
          final HomeSeparator separator = (HomeSeparator) homeContent;
          // Only the label is carried over, wrapped in a new Separator.
          new HomeSeparatorModel_()
              .id("HomeSeparatorModel" + separator.getId())
              .separator(new Separator(separator.getLabel()))
              .addTo(this);
          break;
        case "info":
          final HomeInfo info = (HomeInfo) homeContent;
          new HomeInfoModel_()
              .id("HomeInfoModel" + info.getId())
              .info(info)
              .listener((campaignName, targetUrl) -> {
                if (listener != null) {
                  listener.onClickFeedInfo(campaignName, targetUrl);
                }
              })
              .addTo(this);
          break;
        case "story":
          final HomeStory story = (HomeStory) homeContent;
          // The id is a constant, so every story section in a feed shares it; the event section
          // below does the same.
          new HomeStoryModel_()
              .id("HomeStoryModel")
              .stories(story.getStories())
              .resultSize(story.getResultSize())
              .onClickItemListener(new HomeStoryAdapter.Listener() {
                @Override public void onClickStory(Story story) {
                  if (listener != null) listener.onClickStory(story);
                }

                @Override public void onClickViewAllStory() {
                  if (listener != null) listener.onClickViewAllStory();
                }
              })
              .addTo(this);
          break;
        case "event":
          final HomeEvent homeEvent = (HomeEvent) homeContent;
          new HomeEventModel_()
              .id("HomeEventModel")
              .events(homeEvent.getEvents())
              .resultSize(homeEvent.getResultSize())
              .onClickItemListener(new HomeEventAdapter.Listener() {
                @Override public void onClickEvent(Event event) {
                  if (listener != null) listener.onClickEvent(event);
                }

                @Override public void onClickViewAllEvent() {
                  if (listener != null) listener.onClickViewAllEvent();
                }

                @Override public void onClickEventRsvp(Event event) {
                  if (listener != null) listener.onClickRsvpEvent(event);
                }

                @Override public void onClickLearnMore(Event event) {
                  if (listener != null) listener.onClickLearnMore(event);
                }
              })
              .addTo(this);
          break;
        case "vendor_attributions":
          final HomeVendorAttributions homeVendorAttributions = (HomeVendorAttributions) homeContent;
          new HomeVendorAttributionsModel_().id(homeVendorAttributions.getId())
              .homeVendorAttributions(homeVendorAttributions)
              .onItemListener(new HomeVendorAttributionsModel.Listener() {
                @Override public void onClickItem(Vendor vendor) {
                  // No category exists for attribution vendors, so Listener implementations must
                  // accept null here.
                  if (listener != null) listener.onClickVendor(vendor, null);
                }

                @Override public void onClickViewMore() {
                  // Passes the VendorAttributionsContent, which selects the other
                  // onClickViewAllVendor overload.
                  if (listener != null) listener.onClickViewAllVendor(homeVendorAttributions.getContent());
                }

                @Override public void onDisplayAds(String id, int position) {
                  if (listener != null) listener.onDisplayAds(id, position);
                }
              })
              .addTo(this);
          break;
        case "deals_attributions":
          final HomeDealsAttributions homeDealsAttributions = (HomeDealsAttributions) homeContent;
          new HomeDealsAttributionsModel_().id(homeDealsAttributions.getId())
              .homeDealsAttributions(homeDealsAttributions)
              .listener(new HomeDealsAttributionsModel.Listener() {
                @Override public void onClickDealsAttributionsItem(DealsAttribution dealAttribution) {
                  // Forwards the tapped attribution unchanged.
                  listener.onClickDealsAttributionItem(dealAttribution);
                }
              })
              .addTo(this);
          break;
        case "proposition":
          final HomeProposition homeProposition = (HomeProposition) homeContent;
          new HomePropositionModel_().id(homeProposition.getId()).homeProposition(homeProposition)
              .listener(new HomePropositionModel.Listener() {
                @Override public void onClickActionButton() {
                  listener.onClickActionButtonProposition();
                }
              })
              .addTo(this);
          break;
        case "info_v2":
          final HomeInfoV2 infoV2 = (HomeInfoV2) homeContent;
          // The id comes from the campaign name, so two items with the same campaign get the same
          // id.
          new HomeInfoV2Model_().id("HomeInfoV2Model" + infoV2.getCampaignName())
              .info(infoV2)
              .listener(new HomeInfoV2Model.Listener() {
                @Override public void onClickInfo(String campaignName, String targetUrl) {
                  if (listener != null) {
                    listener.onClickInfoV2(campaignName, targetUrl);
                  }
                }

                @Override public void onDisplayedInfoV2(String campaignName) {
                  if (listener != null) {
                    listener.onDisplayedInfoV2(campaignName);
                  }
                }
              })
              .addTo(this);
          break;
      }
    }

    // Show loading while there is no content yet or more content to load
    boolean hasContent = !data.getContents().isEmpty();
    boolean hasMoreContent = data.getHasMoreContents();
    // An empty feed always shows loading; three items with no more to fetch hide it, while any
    // item count with more pending shows it.
    boolean showLoading = !hasContent || hasMoreContent;
    loadingModel.addIf(showLoading, this);
  }

  /**
   * Epoxy calls this for build errors it would otherwise only log.
   */
  @Override protected void onExceptionSwallowed(RuntimeException exception) {
    // Rethrow so model build errors are not silently swallowed
    throw exception;
  }

  /**
   * Replacing the listener takes effect without a rebuild, because the callbacks read the field
   * when they fire.
   */
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * Meaningful only after a build; see the field for the case where discovery is absent.
   */
  public int getVendorDiscoveryIndex() {
    return vendorDiscoveryIndex;
  }

  /**
   * Zero is returned both when the first category sits at index 0 and when none was built.
   */
  public int getFirstCategoryIndex() {
    return firstCategoryIndex;
  }

  /**
   * The Integer is unboxed to an int; a name absent from the latest build, including null, gives
   * INVALID_POSITION.
   */
  public int getCategoryPosition(String category) {
    return categoryPositionMap.get(category) == null ? INVALID_POSITION : categoryPositionMap.get(category);
  }

  /**
   * Implemented by the screen hosting the dashboard; the overloads taking an int receive a string
   * resource id, and those taking a String receive a title slug.
   */
  public interface Listener {
    void onClickManageCategories();
    void onClickFilterCategory(HomeCategory category);
    void onClickViewAllVendor(VendorAttributionsContent attributionContent);
    void onClickViewAllVendor(HomeCategory category);
    void onClickVendor(Vendor vendor, HomeCategory category);
    void onClickFeedInfo(String campaignName, String targetUrl);
    void onClickBanner(HomeBanner banner);
    void onClickViewAllStory();
    void onClickStory(Story story);
    void onClickEvent(Event event);
    void onClickViewAllEvent();
    void onClickRsvpEvent(Event event);
    void onClickLearnMore(Event event);
    void onClickUserWeddingDetail();
    void onclickUserWeddingChecklist();
    void onclickUserSavedVendor();
    void onClickUserWeddingPoints();
    void onClickUserLocation();
    void onDisplayedBannerChange(int position);
    void onDisplayedDeals(Deal dealItem, int param);
    void onDisplayedDeals(Deal dealItem, String slug);
    void onClickDeal(Deal dealItem, int param);
    void onClickDeal(Deal dealItem, String slug);
    void onClickViewAllDeals();
    void onCLickViewAllFlashDeals();
    void onDisplayAds(String adsId, int position);
    void onClickCategory(Category category);
    void onClickChangeCategories();
    void onClickDealsAttributionItem(DealsAttribution dealAttributionContent);
    void onClickActionButtonProducts(String url);
    void onClickActionButtonProposition();
    void onDisplayedInfoV2(String campaignName);
    void onClickInfoV2(String campaignName, String targetUrl);
  }
}
