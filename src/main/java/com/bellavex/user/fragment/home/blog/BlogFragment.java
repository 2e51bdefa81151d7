/*
 * Shows the blog tab of the home screen: a paged list of articles for the user's country, a banner
 * strip, a category filter and a switch between all articles and real-wedding stories. Loading
 * starts in onLoadData with the user's country; once it arrives, banners, categories and page 1 of
 * articles are requested, and later pages come from the scroll listener. Pull-to-refresh, a new
 * filter result and a mode switch set isRefreshing, so the next successful article response resets
 * pagination and clears the old items before adding new ones. The isRefreshing and isApplyFilter
 * flags are shared by these paths and cleared when the article or country fetch succeeds or fails.
 */
package com.bellavex.user.fragment.home.blog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.api.oldModel.ArticleCollection;
import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.BannerModel;
import com.bellavex.android.api.oldModel.BlogCategoryModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.UserApp;
import com.bellavex.user.activity.SelectFilterOptionActivity;
import com.bellavex.user.adapter.blog.BlogListAdapter;
import com.bellavex.user.adapter.home.HomeFragmentItem;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.fragment.home.HomeFragment;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.configpopup.ConfigPopUp;
import com.bellavex.user.library.configpopup.ConfigPopupPageName;
import com.bellavex.user.library.popup.ConfigurablePopUpDestination;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.uiCustom.FloatingButtonBadge;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.DefaultSearchParameterFactory;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.bellavex.user.view.blog.ViewBlog;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Duration;
import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Serves as a tab item of the home screen, as the click listener for the article list's articles
 * and banners, and as a ConfigurablePopUpDestination.
 */
public class BlogFragment extends HomeFragmentItem implements BlogListAdapter.ArticleAdapterListener,
        ConfigurablePopUpDestination {

    private FloatingButtonBadge mFilterButton;
    /**
     * Bundle keys read by onDataReceived; initializeDataFromDeepLinking reads only
     * ARTICLE_MODE_KEY, and the two target keys must both be present for a category to be applied.
     */
    public static final String ARTICLE_MODE_KEY = "blog mode";
    public static final String TARGET_SLUG_KEY = "target_slug";
    public static final String TARGET_ID_KEY = "target_id";

    @Inject private Alert mAlert;
    @Inject private Context mContext;
    @Inject private Navigator mNavigator;
    @Inject EventBus mEventBus;

    @Inject BellavexAnnotation bellavexAnnotation;

    @Inject ViewBlog mViewBlog;
    @Inject private ConfigPopUp mConfigPopUp;
    @Inject Progress progressBarDialog;

    @Inject BellavexApiContentProvider bellavexApiContentProvider;
    @Inject private UserSession userSession;

    private boolean isApplyFilter;
    /**
     * When true, the next successful article response is treated as a fresh first page: pagination
     * is reset, the list is cleared and the refresh spinner hidden.
     */
    private boolean isRefreshing;

    /**
     * Stays null until fetchBlogCategory succeeds; onFilterButtonClicked uses null as the sign to
     * load categories instead of opening the picker.
     */
    List<BlogCategoryModel> mDefaultBlogCategoryItems;
    /**
     * A category with an empty slug or an id of -1 is sent to the article request as an empty
     * slug, so no category narrows the results.
     */
    BlogCategoryModel mSelectedBlogCategory = DefaultSearchParameterFactory.createDefaultBlogCategory();
    private PaginationOnScrollListener mPaginationOnScrollListener;
    private ArticleMode mArticleMode = ArticleMode.ALL_ARTICLES;
    /**
     * Null until fetchUserCountry succeeds; refresh and filter paths check it to decide whether
     * the country must be fetched before articles.
     */
    private CountryModel mSelectedCountry;
    private ViewPager.OnPageChangeListener mPageChangeListener;


    /**
     * Pull-to-refresh always asks for page 1; with no country yet, fetchUserCountry is used
     * because its success also loads banners, categories and page 1.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (isApplyFilter) {
                isApplyFilter = false;
            }

            mViewBlog.showRefresh();
            isRefreshing = true;
            if (mSelectedCountry != null) {
                fetchBlogArticle(1);
            } else {
                fetchUserCountry(); // user country not fetched? fetch it first then call fetchBlogArticle
            }
        }
    };

    /**
     * REAL_WEDDINGS pins the article category slug to "real-weddings" and hides the filter button;
     * ALL_ARTICLES uses the selected category.
     */
    public enum ArticleMode {
        ALL_ARTICLES, REAL_WEDDINGS
    }

    /**
     * Arguments given here are read later by initializeDataFromDeepLinking.
     */
    public static BlogFragment newInstance(Bundle bundle) {
        BlogFragment fragment = new BlogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the fragment arguments, not the Uri, for the category slug and article mode, then
     * tells the parent HomeFragment whether the filter button should show.
     */
    @Override
    protected void initializeDataFromDeepLinking(Uri data) {
        String categorySlug = "";
        if (getArguments() != null) {
            categorySlug = getArguments().getString("categorySlug");
        }

        ArticleMode defaultArticleMode = null;
        if (getArguments() != null) {
            defaultArticleMode = (ArticleMode) getArguments().getSerializable(ARTICLE_MODE_KEY);
        }

        // A missing or null mode key keeps the current mode, which starts as ALL_ARTICLES.
        if (defaultArticleMode != null){
            mArticleMode = defaultArticleMode;
        }

        // Only the slug is set on the new category; its id is whatever a new BlogCategoryModel
        // holds by default.
        if (!TextUtils.isEmpty(categorySlug)) {
            mSelectedBlogCategory = new BlogCategoryModel();
            mSelectedBlogCategory.setSlug(categorySlug);
        }

        ((HomeFragment)(getParentFragment())).setFilterButtonVisible(isFloatingButtonVisible());
    }

    @Override
    public int getErrorSnackBarContainer() {
        return R.id.snackbar_blog_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_blog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setInternetErrorHandling(2);
        super.onViewCreated(view, savedInstanceState);

        bellavexAnnotation.process(this);

        mViewBlog.injectViewMembers(BlogFragment.this);
        // The view starts in whichever mode mArticleMode holds at this point, possibly set earlier
        // from arguments or setArticleMode.
        mViewBlog.initialize(mArticleMode);
        mViewBlog.setAdapterClickListener(this);
        mViewBlog.setRefreshListener(refreshListener);

        initializeScrollListener();
        initArticleSwitchButtonListener();

        // Registered on the activity's main menu pager, so it must be removed in onDestroyView.
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pop-up is requested only when the main menu pager selects index 3 while the
                // nested home pager is on its first page.
                if (position == 3) {
                    int nestedPosition = ((ViewPager)(getActivity().findViewById(R.id.home_view_pager))).getCurrentItem();
                    if (nestedPosition == 0) {
                        fetchPopUp();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        ((ViewPager)getActivity().findViewById(R.id.viewPagerMainMenu)).addOnPageChangeListener(mPageChangeListener);
    }

    private void fetchPopUp() {
        // requireActivity throws if the fragment is no longer attached when the page change
        // arrives.
        mConfigPopUp.loadAndShow(ConfigPopupPageName.blog_list, requireActivity());
    }

    @Override
    protected void onReopen() {
        super.onReopen();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The pager belongs to the activity and outlives this view, so the listener added in
        // onViewCreated is removed here to stop callbacks into a destroyed view.
        if (getActivity() != null && mPageChangeListener != null) {
            ((ViewPager)getActivity().findViewById(R.id.viewPagerMainMenu)).removeOnPageChangeListener(mPageChangeListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mConfigPopUp.dismiss();
        // The registration comes from onLoadData, which may never have run, hence the check.
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLoadData() {
        super.onLoadData();

        // Guarded so that repeated loads register this fragment only once.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        fetchUserCountry();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FILTER_BLOG_CATEGORY_REQUEST_CODE must match the request code passed to startForResult
        // in onFilterButtonClicked.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.FILTER_BLOG_CATEGORY_REQUEST_CODE) {
            isApplyFilter = true;
            // A missing result falls back to the default category, which the article request
            // treats as no category filter.
            mSelectedBlogCategory = Parcels.unwrap(data.getParcelableExtra("filter option result"));
            if (mSelectedBlogCategory == null) {
                mSelectedBlogCategory = DefaultSearchParameterFactory.createDefaultBlogCategory();
            }
            mViewBlog.showRefresh();
            isRefreshing = true;
            if (mSelectedCountry != null) {
                fetchBlogArticle(1);
            } else {
                fetchUserCountry(); // user country not fetched? fetch it first then call fetchBlogArticle
            }
        }
    }

    /**
     * Needs mSelectedCountry to be set, since its ISO code is read directly; categories are served
     * from a six-hour cache.
     */
    public void fetchBlogCategory() {
        mViewBlog.showFooterLoading();

        bellavexApiContentProvider.get()
                .fromCache(Duration.standardHours(6).getMillis())
                .fetchBlogCategories("blog", mSelectedCountry.getIso())
                .subscribe(blogCategoryCollection -> {
                    // Dismisses the progress dialog that onFilterButtonClicked shows while
                    // categories load; the picker is not opened here, so the next filter tap finds
                    // the list and opens it.
                    progressBarDialog.dismiss();

                    // The list is rebuilt with the default category first, then the server's
                    // categories, with "Real Weddings" moved last: server order [Real Weddings,
                    // Venues, Fashion] becomes [default, Venues, Fashion, Real Weddings].
                    mDefaultBlogCategoryItems = new ArrayList<>();
                    mDefaultBlogCategoryItems.add(DefaultSearchParameterFactory.createDefaultBlogCategory());
                    mDefaultBlogCategoryItems.addAll(blogCategoryCollection.getData());

                    moveCategoryRealWeddingsToEndOfList();
                }, throwable -> {
                    progressBarDialog.dismiss();
                    mViewBlog.hideFooterLoading();
                    showServerErrorAlert();
                });
    }

    public void fetchUserCountry() {
        // The location comes from a 24-hour cache; on success the country drives the banner,
        // category and first-page article requests, in that order.
        bellavexApiContentProvider.get()
                .fromCache(Duration.standardHours(24).getMillis())
                .fetchCurrentUserLocation()
                .subscribe(geoLocationItem -> {
                    mSelectedCountry = geoLocationItem.getGeoLocation().getCountry().getData();

                    fetchBanner();
                    fetchBlogCategory();
                    fetchBlogArticle(1);
                }, throwable -> {
                    // On failure the flags are cleared and the refresh spinner hidden so a later
                    // refresh or filter starts cleanly.
                    if (isApplyFilter) {
                        isApplyFilter = false;
                    }

                    if (isRefreshing) {
                        isRefreshing = false;
                        mViewBlog.hideRefresh();
                    }

                    showServerErrorAlert();
                });
    }

    public void fetchBlogArticle(int page) {
        mViewBlog.showFooterLoading();
        String selectedCategorySlug;
        // Example: in ALL_ARTICLES with slug "fashion" and id 5 the request uses "fashion"; with
        // id -1 or an empty slug it uses "" for every category.
        if (mArticleMode == ArticleMode.REAL_WEDDINGS) {
            // The category filter is hidden in real weddings mode, so the category slug is fixed.
            selectedCategorySlug = "real-weddings";
        } else {
            selectedCategorySlug =
                    !TextUtils.isEmpty(mSelectedBlogCategory.getSlug()) && mSelectedBlogCategory.getId() != -1 ?
                            mSelectedBlogCategory.getSlug() : "";
        }

        // Ten articles per page ordered by "most_published", filtered by country ISO code or ""
        // when no country is known; the request runs on the IO scheduler and its result is
        // delivered on the main thread.
        bellavexApiContentProvider.get()
                .fromRepository()
                .fetchBlogArticle(
                        "category, viewsSummary,blogIntroImageContents",
                        "",
                        selectedCategorySlug,
                        10,
                        page,
                        "most_published",
                        true,
                        mSelectedCountry != null ? mSelectedCountry.getIso() : ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchArticleSuccess, throwable -> onFetchArticleFailure());

        // The screen event goes out for every page-1 load, including refreshes, mode switches and
        // filter changes, but not for pages loaded by scrolling.
        if (page == 1) {
            sendScreenEvent(false);
        }

        Timber.d(getString(R.string.log_blog, page));
    }

    public void fetchBanner() {
        // Banners come from a 12-hour cache and also need the country; a failure is only printed,
        // with no alert shown.
        bellavexApiContentProvider.get()
                .fromCache(Duration.standardHours(12).getMillis())
                .getBanners("active", "priority", true, false, false, true,
                        mSelectedCountry.getIso(), false)
                .subscribe(bannerCollection -> {
                    mViewBlog.setShowBanner(bannerCollection.getBanners());
                }, Throwable::printStackTrace);
    }

    /****************************************************
     * Initialization methods
     ****************************************************/
    private void initializeScrollListener() {
        // Scrolling asks for the page number supplied by the listener, and the response is
        // appended since isRefreshing is false.
        mPaginationOnScrollListener = new PaginationOnScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // load more data
                fetchBlogArticle(currentPage);
            }
        };
        mViewBlog.setScrollListener(mPaginationOnScrollListener);
    }

    private void initArticleSwitchButtonListener() {
        // Sets isRefreshing so the page-1 response replaces the list; a checked id matching
        // neither radio button leaves the mode unchanged but still reloads.
        mViewBlog.setSwitchModeChangedListener((group, checkedId) -> {
            isRefreshing = true;
            mViewBlog.showRefresh();
            switch (checkedId) {
                case R.id.all_articles_radio:
                    mArticleMode = ArticleMode.ALL_ARTICLES;
                    break;
                case R.id.real_wedding_radio:
                    mArticleMode = ArticleMode.REAL_WEDDINGS;
                    break;
            }
            ((HomeFragment)(getParentFragment())).setFilterButtonVisible(isFloatingButtonVisible());
            fetchBlogArticle(1);
        });
    }

    /****************************************************
     * Event handlers
     ****************************************************/
    public void onEventMainThread() {
        if (mPaginationOnScrollListener.getCurrentPage() == 1) {
            fetchUserCountry();
        } else {
            fetchBlogArticle(mPaginationOnScrollListener.getCurrentPage());
        }
    }

    public void onFetchArticleSuccess(ArticleCollection articleCollection) {
        if (isApplyFilter) {
            isApplyFilter = false;
        }

        // The reset and clear happen only for a refreshing load, so responses to scroll requests
        // are appended to the existing items.
        if (isRefreshing) {
            isRefreshing = false;
            mPaginationOnScrollListener.reset();
            mViewBlog.clearItems();
            mViewBlog.hideRefresh();
        }

        mViewBlog.hideFooterLoading();

        // The total page count is updated on every response, which lets the scroll listener know
        // when to stop requesting pages.
        mPaginationOnScrollListener.setTotalPage(articleCollection.getMeta().getTotalPage());

        if (articleCollection.getData().size() > 0) {
            mViewBlog.addBlogItems(articleCollection.getData(), mArticleMode);
            mViewBlog.showSearchResult();
        } else {
            // An empty later page leaves the items already shown in place.
            if (articleCollection.getMeta().getCurrentPage() == 1) { // only show empty page on first page load
                mViewBlog.showNoResult();
            }
        }
    }

    /**
     * Mirrors the cleanup in onFetchArticleSuccess so the spinner and footer loader never stay
     * visible after an error.
     */
    public void onFetchArticleFailure() {
        if (isApplyFilter) {
            isApplyFilter = false;
        }

        if (isRefreshing) {
            isRefreshing = false;
            mViewBlog.hideRefresh();
        }

        mViewBlog.hideFooterLoading();
        showServerErrorAlert();
    }

    @Override
    protected void onInternetError() {
        // Hides both loaders that a pending request may have left visible.
        progressBarDialog.dismiss();
        mViewBlog.hideFooterLoading();
    }

    @Override
    public void onFilterButtonClicked() {
        // With no categories loaded yet, the progress dialog is shown and dismissed by
        // fetchBlogCategory's callbacks; without a country the categories arrive through
        // fetchUserCountry's success path.
        if (mDefaultBlogCategoryItems == null) {
            progressBarDialog.show();
            if (mSelectedCountry == null) {
                fetchUserCountry();
            } else {
                fetchBlogCategory(); // user country already fetched, but blog categories not fetched, call fetchBlogCategory
            }
        } else {
            if (mSelectedBlogCategory == null) {
                mSelectedBlogCategory = DefaultSearchParameterFactory.createDefaultBlogCategory();
            }

            final String title = getString(R.string.articles_filter_blog_title);
            Identifier selectedId = mSelectedBlogCategory.filterOptionId();
            selectedId.setId(Integer.MIN_VALUE);

            // The picker receives the whole category list, including the default entry first and
            // Real Weddings last; its result arrives in onActivityResult.
            SelectFilterOptionActivity.Params params = new SelectFilterOptionActivity.Params.Builder(mDefaultBlogCategoryItems, title)
                    .selectedId(selectedId)
                    .withInOutAnimation(true)
                    .build();
            // FILTER_BLOG_CATEGORY_REQUEST_CODE must match the request code checked in
            // onActivityResult.
            mNavigator.startForResult(Constant.FILTER_BLOG_CATEGORY_REQUEST_CODE).fromFragment(this)
                    .toSelectFilterOptionActivity(params);
        }
    }

    /****************************************************
     * Public methods
     ****************************************************/
    @Override
    public String getTitle() {
        return UserApp.getStringResource(R.string.articles_tab_title);
    }

    @Override
    public boolean isFloatingButtonVisible() {
        // The parent HomeFragment reads this to show the filter button only in ALL_ARTICLES mode.
        return mArticleMode == ArticleMode.ALL_ARTICLES;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void OnBlogItemClick(ArticleModel article) {
        // The click is tracked with the article id before navigation.
        GTMEventSender.sendClickEvent(mContext, ButtonNameTag.VIEW_ARTICLE, this, builder -> builder
                .addParam(GTMEventParamKey.ARTICLE_ID, String.valueOf(article.getId()))
        );

        String articleSlug = article.getSlug();
        String articleUrl = "https://" + GlobalConfig.getUserFrontendBaseUrl() + "/blog/" + articleSlug;

        mNavigator.toWebViewActivity(articleUrl, true);
    }

    @Override
    public void onBannerClicked(BannerModel banner) {
        try {
            // The tap is tracked first, so it is recorded even when no app can handle the link.
            GTMEventSender.sendClickEvent(mContext, ButtonNameTag.BANNER, this, builder -> builder
                    .addParam(GTMEventParamKey.URL, banner.getTargetHref())
            );

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(banner.getTargetHref()));
            mContext.startActivity(i);
        } catch (ActivityNotFoundException e) {
            // no app can open the banner link
        }
    }

    @Override
    public boolean hasViewModeOption() {
        return false;
    }

    @Override
    public void onViewModeClicked(FloatingButtonBadge button) {
        // disabled
    }

    @Override
    public int getFilterBadge() {
        // Always 0, so this tab reports no filter count.
        return 0;
    }

    @Override
    public void onDataReceived(Bundle data) {
        // Example: mode REAL_WEDDINGS, slug "venues", id 12 switches the mode and selects category
        // venues/12; a missing id defaults to -1, and then the category is left unchanged. No
        // request is made here; the next fetch uses these values.
        ArticleMode defaultArticleMode = (ArticleMode) data.getSerializable(ARTICLE_MODE_KEY);
        String targetSlug = data.getString(TARGET_SLUG_KEY);
        long targetId = data.getLong(TARGET_ID_KEY, -1);
        setArticleMode(defaultArticleMode);
        if (targetSlug != null && targetId != -1) {
            BlogCategoryModel targetBlogCategoryModel = new BlogCategoryModel();
            targetBlogCategoryModel.setSlug(targetSlug);
            targetBlogCategoryModel.setId(targetId);
            setSelectedBlogCategory(targetBlogCategoryModel);
        }
    }

    /****************************************************
     * Private methods
     ****************************************************/

    private void moveCategoryRealWeddingsToEndOfList() {
        // Matches by name, ignoring case, and stops at the first match so only one entry moves to
        // the end.
        for (int i = 0; i < mDefaultBlogCategoryItems.size(); i++) {
            BlogCategoryModel blogCategory = mDefaultBlogCategoryItems.get(i);
            if (blogCategory.getName().equalsIgnoreCase("Real Weddings")) {
                mDefaultBlogCategoryItems.remove(i);
                mDefaultBlogCategoryItems.add(blogCategory);
                break;
            }
        }
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.BLOG;
    }


    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        // Uses the same slug rule as fetchBlogArticle; an empty slug is reported as "all", while
        // REAL_WEDDINGS reports "real-weddings".
        String category;
        if (mArticleMode == ArticleMode.REAL_WEDDINGS) {
            // The category filter is hidden in real weddings mode, so the category slug is fixed.
            category = "real-weddings";
        } else {
            category =
                    !TextUtils.isEmpty(mSelectedBlogCategory.getSlug()) && mSelectedBlogCategory.getId() != -1 ?
                            mSelectedBlogCategory.getSlug() : "";
        }
        return builder
                .addParam(GTMEventParamKey.CATEGORY, TextUtils.isEmpty(category) ? "all" : category);
    }

    /****************************************************
     * Setter and Getter
     ****************************************************/
    public void setArticleMode(ArticleMode articleMode) {
        // Does not fetch; it sets isRefreshing so the next successful article response replaces
        // the list, and passes the inherited visibility flag to the view.
        mArticleMode = articleMode;
        isRefreshing = true;
        mViewBlog.setArticleMode(mArticleMode, mIsVisibleToUser);
    }

    public void setSelectedBlogCategory(BlogCategoryModel selectedBlogCategory) {
        // Does not fetch; the new category takes effect on the next article request.
        mSelectedBlogCategory = selectedBlogCategory;
        isApplyFilter = true;
    }
}
