/*
 * Shows a vendor's projects in a paged list, with a category filter built from the vendor's
 * services. Project pages and the vendor detail are requested separately. Each success is pushed
 * into its own PublishSubject, and Observable.zip pairs a project result with a vendor-detail
 * result to fill the category filter. Page loads add to the list, while a reload, which happens
 * when the filter panel closes, replaces the list starting from page 1. The subjects are created
 * in setOnFinishListener, so it must run before any request can emit.
 */
package com.bellavex.user.activity.vendor;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.ProjectCollection;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.ServiceModel;
import com.bellavex.android.api.oldModel.VendorItem;
import com.bellavex.user.R;
import com.bellavex.user.adapter.vendor.project.VendorProjectAdapter;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.events.view.vendor.project.OnItemClickProjectCategoryEvent;
import com.bellavex.user.events.view.vendor.project.OnSelectAllItemClickProjectCategory;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.services.utils.VendorMembershipFilterUtils;
import com.bellavex.user.services.utils.VendorsUtils;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.listpaginator.ListPaginator;
import com.bellavex.user.utils.listpaginator.recyclerview.OnLoadPageListener;
import com.bellavex.user.utils.listpaginator.recyclerview.RecyclerViewPaginator;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.vendor.project.ViewVendorProject;
import com.bellavex.user.view.vendor.project.ViewVendorProjectFilter;
import com.google.inject.Inject;

import java.util.Collection;
import java.util.List;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class VendorProjectActivity extends BaseActivity implements VendorProjectAdapter.OnClickListener {
    private static final int PROJECT_PER_REQUEST = 8;

    @InjectView(R.id.toolbar)
    private BToolbar toolbar;
    @Inject
    private ListPaginator mListPaginator;
    @Inject
    private ViewVendorProjectFilter mViewVendorProjectFilter;
    @Inject
    private ViewVendorProject mViewVendorProject;
    @Inject
    private Navigator mNavigator;
    @Inject
    private VendorsUtils mVendorsUtils;
    @Inject
    private VendorMembershipFilterUtils mVendorMembershipFilterUtils;
    @Inject
    private LocaleManager mLocaleManager;
    @Inject
    private BellavexAnnotation mBellavexAnnotation;
    @Inject
    private BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    private BellavexAnalytics bellavexAnalytics;

    /**
     * The numeric vendor id as a string, set in initialize from the "vendor_id" extra (default 0).
     */
    private String mVendorId;
    /**
     * Empty until initialize copies the "vendorSlug" extra. The project log and the vendor-view
     * hits use this field.
     */
    private String mVendorSlug = "";
    /**
     * Created by addFinishRequestsListener. Every project request pushes its result here.
     */
    private PublishSubject<ProjectCollection> mProjectSuccessEventPublishSubject;
    /**
     * Created by addFinishRequestsListener. doGetVendorDetail pushes its result here.
     */
    private PublishSubject<VendorItem> mVendorDetailSuccessEventPublishSubject;
    private final String projectRequestInclude = "vendor,ownerAccount,works,worksSummary";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInternetErrorHandling(1);
        setContentView(R.layout.activity_vendor_project);

        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.vendor_projects_title));

        mViewVendorProject.injectViewMembers();
        mViewVendorProjectFilter.injectViewMembers();
        // The paginator calls onLoadPage for each further page, which adds results to the list.
        // onReloadPage scrolls to the top and fetches page 1 again, replacing the items.
        getProjectRecyclerViewPaginator().onLoadPage(new OnLoadPageListener() {
            @Override
            public void onLoadPage(int currentPage) {
                doLoadProjects(currentPage);
            }

            @Override
            public void onReloadPage() {
                getProjectRecyclerViewPaginator().getRecyclerView().scrollToPosition(0);
                doForceLoadProjects();
            }
        });

        mBellavexAnnotation.process(this);
        // Must come before hitVendorView, because initialize sets mVendorSlug from the intent.
        initialize();
        //we need this to only initialize model when all request is done
        setOnFinishListener();
        // Both first requests are sent only after setOnFinishListener has created the subjects
        // they emit into.
        doLoadProjects(1);
        doGetVendorDetail();
        hitVendorView(mVendorSlug);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Unlike the price-list screen, a missing vendor id is sent here as "0" rather than null.
        bellavexAnalytics.logEvent(
                AnalyticsEvent.Companion.firebaseScreenView(
                        BellavexAnalytics.Screen.Companion.getScreenNameMap().get("VendorProjectActivity"),
                        getIntent().getStringExtra("vendorSlug"),
                        String.valueOf(getIntent().getLongExtra("vendor_id", 0)),
                        "vendor"
                )
        );
    }

    @Override
    protected void onTryAgainPressed() {
        super.onTryAgainPressed();
        // Reloads the current page, which adds its results to the list, and sends a second
        // vendor-detail request. zip pairs the results by their order, so this second detail
        // result is matched with the next unpaired project result.
        doLoadProjects(getProjectRecyclerViewPaginator().getCurrentPage());
        doGetVendorDetail();
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.PROJECT_LIST;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder eventBuilder) {
        return eventBuilder
                .addParam(GTMEventParamKey.VENDOR_ID, String.valueOf(getIntent().getLongExtra("vendor_id", 0)))
                .addParam(GTMEventParamKey.VENDOR_SLUG, getIntent().getStringExtra("vendorSlug"))
                .addParam(GTMEventParamKey.PAGE, String.valueOf(getProjectRecyclerViewPaginator().getCurrentPage()));
    }

    /**
     * Each call asks mListPaginator for the paginator bound to the project RecyclerView.
     */
    protected RecyclerViewPaginator getProjectRecyclerViewPaginator() {
        return mListPaginator.forRecyclerView(this, R.id.activity_vendor_project_recycler_view);
    }

    /**
     * Copies the intent extras into fields and the view. A missing subscription extra counts as
     * non-premium, so setAdapterLimit(27) is applied in that case.
     */
    protected void initialize() {
        mVendorId = String.valueOf(getIntent().getLongExtra("vendor_id", 0));
        mViewVendorProject.setCurrentVendorId(getIntent().getLongExtra("vendor_id", 0));
        mVendorSlug = getIntent().getStringExtra("vendorSlug");
        final boolean isPremiumVendor = getIntent().getBooleanExtra("vendor subscription status", false);
        if (!isPremiumVendor) {
            mViewVendorProject.setAdapterLimit(27);
        }
        mViewVendorProject.setAdapterListener(this);
    }

    /**
     * Asks the repository only for the vendor's services, looked up by numeric id with type "id".
     * The result goes into the vendor-detail subject so zip can pair it.
     */
    private void doGetVendorDetail() {
        final String vendorId = getIntent().getLongExtra("vendor_id", 0) + "";
        final String type = "id";
        mBellavexApiContentProvider.get()
                .fromRepository()
                .fetchVendorDetail(vendorId, type, "vendor.services", mLocaleManager.getCurrentLanguageISOCode())
                .subscribe(item -> mVendorDetailSuccessEventPublishSubject.onNext(item), Throwable::printStackTrace);
    }

    /**
     * Records a screen event on every page load, then filters by the category currently selected
     * in the filter adapter.
     */
    private void doLoadProjects(int currentPage) {
        sendScreenEvent();
        doLoadProjects(mViewVendorProjectFilter.getCategoryAdapter().getSelectedItemId(), currentPage);
    }

    /**
     * Sends the page number itself as the offset, so page 3 is sent as offset 3 with limit 20.
     * String.valueOf turns a null selection into the string "null".
     */
    private void doLoadProjects(Long selectedCategoryId, int currentPage) {
        final String categoryId = String.valueOf(selectedCategoryId);
        final int limit = 20;
        final int offset = currentPage;
        final String order = "";
        mBellavexApiContentProvider.get()
                .fromRepository()
                .fetchProjectListByVendor(getIntent().getLongExtra("vendor_id", 0), categoryId, limit, offset, order)
                .subscribe(projectCollection -> {
                    // Adds the page to the list before emitting. Every page is emitted, but zip
                    // uses a page's result only once a vendor-detail result is available to pair
                    // with it.
                    addProjects(projectCollection.getData());
                    mProjectSuccessEventPublishSubject.onNext(projectCollection);
                }, Throwable::printStackTrace);
        // The log line is written when the request is sent, not when the response arrives.
        sendVendorProjectLog(selectedCategoryId, currentPage);
    }

    private void doForceLoadProjects() {
        doForceLoadProjects(1);
    }

    /**
     * Like doLoadProjects, but it goes through the replacing path below.
     */
    private void doForceLoadProjects(int currentPage) {
        sendScreenEvent();
        doForceLoadProjects(mViewVendorProjectFilter.getCategoryAdapter().getSelectedItemId(), currentPage);
    }

    private void doForceLoadProjects(Long selectedCategoryId, String order) {
        doForceLoadProjects(selectedCategoryId, 1);
    }

    /**
     * Same request as doLoadProjects, but setItems replaces the list instead of adding to it, and
     * each reload records another vendor view.
     */
    private void doForceLoadProjects(Long selectedCategoryId, int currentPage) {
        final String categoryId = String.valueOf(selectedCategoryId);
        final int limit = 20;
        final int offset = currentPage;
        final String order = "";

        mBellavexApiContentProvider.get()
                .fromRepository()
                .fetchProjectListByVendor(getIntent().getLongExtra("vendor_id", 0), categoryId, limit, offset, order)
                .subscribe(projectCollection -> {
                    mViewVendorProject.setItems(projectCollection.getData());
                    mProjectSuccessEventPublishSubject.onNext(projectCollection);
                    hitVendorView(mVendorSlug);
                }, Throwable::printStackTrace);

        sendVendorProjectLog(selectedCategoryId, currentPage);
    }

    private void sendVendorProjectLog(Long selectedCategoryId, int currentPage) {
        // A null category is logged as 0.
        Timber.d(getString(R.string.log_vendor_project, mVendorSlug, selectedCategoryId != null ? selectedCategoryId : 0, currentPage));
    }

    private void setOnFinishListener() {
        addFinishRequestsListener()
                .subscribe(this::onRequestCompleted, Throwable::printStackTrace);
    }

    private void onRequestCompleted(final RequestResultBundle requestResultBundle) {
        // Only the vendor half of the pair is used; its services become the category filter.
        populateCategoryFilter(requestResultBundle.mVendorItem.getData().getServiceData());
    }

    private void addProjects(final Collection<ProjectModel> projectModelCollection) {
        mViewVendorProject.addItems(projectModelCollection);
    }

    private void populateCategoryFilter(final List<ServiceModel> serviceModelCollection) {
        // Builds the filter from the categories of the vendor's active services only.
        final Collection<CategoryModel> filteredCategoryModelCollection =
                mVendorsUtils.getActiveCategoriesFromVendorService(serviceModelCollection);
        mViewVendorProjectFilter.getCategoryAdapter().setItems(filteredCategoryModelCollection);
    }

    private Observable<RequestResultBundle> addFinishRequestsListener() {
        mProjectSuccessEventPublishSubject = PublishSubject.create();
        mVendorDetailSuccessEventPublishSubject = PublishSubject.create();
        // zip emits one bundle for each pair of results taken in order. Project page 1 plus the
        // vendor detail give one bundle, and page 2 waits until a second vendor detail arrives.
        return Observable.zip(mProjectSuccessEventPublishSubject, mVendorDetailSuccessEventPublishSubject,
                RequestResultBundle::new);
    }

    @OnClick(R.id.btn_back)
    public void onClickToolbarBackButton(View btnBack) {
        onBackPressed();
    }

    @OnClick(R.id.layout_category_filter)
    public void onClickFilterCategory(View layoutFilter) {
        // The list reloads only when the toggle closes the panel, so changing the filter while the
        // panel is open fetches nothing until it is closed.
        if (mViewVendorProjectFilter.toggleCategoryRecyclerViewVisibility() == ViewVendorProjectFilter.FilterState.CLOSED) {
            getProjectRecyclerViewPaginator().reload();
        }
    }

    /**
     * Selects the tapped category and updates the label, then toggles the panel. When the panel
     * was open, this closes it and reloads the list.
     */
    public void onEventMainThread(OnItemClickProjectCategoryEvent event) {
        mViewVendorProjectFilter.getCategoryAdapter().selectItem(event.getCategoryListItem());
        mViewVendorProjectFilter.updateCategoryFilterText();
        onClickFilterCategory(null);
    }

    /**
     * Same as the single-category event, but it selects every category before toggling the panel.
     */
    public void onEventMainThread(OnSelectAllItemClickProjectCategory event) {
        mViewVendorProjectFilter.getCategoryAdapter().selectAllCategoriesItem();
        mViewVendorProjectFilter.updateCategoryFilterText();
        onClickFilterCategory(null);
    }

    @Override
    protected boolean needLogin() {
        // This screen can be opened without a logged-in user.
        return false;
    }

    /**
     * Passes the project itself, wrapped by Parceler, together with its ids, so the detail screen
     * has the project's data and identifiers.
     */
    @Override
    public void onClickProject(ProjectModel projectClicked) {
        mNavigator
                .withExtra("project model", Parcels.wrap(projectClicked))
                .withExtra("vendor_id", getIntent().getLongExtra("vendor_id", 0))
                .withExtra("vendorSlug", mVendorSlug)
                .withExtra("projectSlug", projectClicked.getSlug())
                .toProjectDetailActivity();
    }

    @Override
    public void onClickProjectOwner(final long ownerAccountId, final String ownerAccountSlug, final String ownerAccountType) {
        // The owner type is compared ignoring case. A "vendor" owner opens the vendor detail by
        // id, and any other type opens the user profile by slug.
        if (ownerAccountType.equalsIgnoreCase("vendor")) {
            mNavigator
                    .withExtra("vendor_id", ownerAccountId)
                    .toVendorDetailActivity();
        } else {
            mNavigator
                    .withExtra("userSlug", ownerAccountSlug)
                    .toOtherUserProfileActivity();
        }
    }

    @Override
    public void onClickVendorName(ProjectModel project) {

    }

    /**
     * Holds one zipped pair of a project result and a vendor-detail result.
     */
    public static class RequestResultBundle {
        ProjectCollection mProjectCollection;
        VendorItem mVendorItem;

        public RequestResultBundle(ProjectCollection projectCollection, VendorItem vendorItem) {
            mProjectCollection = projectCollection;
            mVendorItem = vendorItem;
        }
    }
}
