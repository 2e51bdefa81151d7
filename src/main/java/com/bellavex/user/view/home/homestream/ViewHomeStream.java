/*
 * Presents the home stream: one RecyclerView that shows the same work items either as a
 * single-column list or as a staggered grid, plus an empty-state suggestion panel,
 * pull-to-refresh, and a cultural/all inspiration radio toggle. Two adapters are kept alive and
 * fed the same items, banners and clears, while mode, recyclerViewAdapter and layoutManager name
 * the one currently on screen. initialize(mode) must run before other calls, because decorators,
 * adapters and listeners are created there. Switching mode rebuilds the layout manager, decoration
 * and adapter binding in that order. Item taps either navigate to a detail screen, open the board
 * picker, or send a signed-out user to login for a result.
 */
package com.bellavex.user.view.home.homestream;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellavex.android.api.oldModel.BannerModel;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.ColorModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.FilterSuggestionModel;
import com.bellavex.android.api.oldModel.HomeStreamCollection;
import com.bellavex.android.api.oldModel.InstagramWorkModel;
import com.bellavex.android.api.oldModel.WorkModel;
import com.bellavex.android.api.oldModel.base.WorkBaseModel;
import com.bellavex.android.api.oldModel.instagram.MediaModel;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.adapter.GridViewHomeAdapter;
import com.bellavex.user.adapter.HomeStreamItemClickListener;
import com.bellavex.user.adapter.ListViewHomeAdapter;
import com.bellavex.user.adapter.home.BannerViewHolder;
import com.bellavex.user.adapter.home.homestream.HomeStreamListAdapter;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.PickABoardDialog;
import com.bellavex.user.events.view.UpdateFilterBadgeEvent;
import com.bellavex.user.events.view.homestream.SuggestionClickEvent;
import com.bellavex.user.hilda.ui.custom.ItemOffsetDecoration;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.ktx.extension.IntExtensionKt;
import com.bellavex.user.listener.HomeRecyclerViewOnScrollListener;
import com.bellavex.user.uiCustom.FloatingButtonBadge;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.bellavex.user.view.base.FragmentPresenter;
import com.bellavex.user.view.home.SuggestionViewItem;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Acts as the click listener for whichever adapter is active, so every item, plus-button and
 * banner tap comes back here.
 */
public class ViewHomeStream extends FragmentPresenter implements HomeStreamItemClickListener {

    /**
     * Extra key carrying the tapped item position into the login flow, so the caller can reopen
     * the board picker for that item after sign-in.
     */
    public static final String INSPIRATION_ITEM_POS = "item_pos";
    /**
     * Request code used when onPlusButtonClicked starts login for a result.
     */
    public static final int INSPIRATION_FRAGMENT_REQUEST_CODE = 333;
    /**
     * Span counts handed to the list and grid ItemOffsetDecoration instances.
     */
    private static final int GRID_ITEM_SPAN = 2;
    private static final int LIST_ITEM_SPAN = 1;
    /**
     * Grid columns: 2 in portrait, 3 in landscape, chosen when the layout manager is built.
     */
    private static final int PORTRAIT_NUM_OF_COLUMNS = 2;
    private static final int LANDSCAPE_NUM_OF_COLUMNS = 3;
    /**
     * Off-screen item views kept by the RecyclerView per mode; applied in setCacheSize.
     */
    private static final int NUM_OF_OFFSCREEN_VIEWS_TO_RETAIN_IN_LIST_MODE = 20;
    private static final int NUM_OF_OFFSCREEN_VIEWS_TO_RETAIN_IN_GRID_MODE = 40;
    @Inject
    EventBus mEventBus;
    @Inject
    BellavexAnalytics bellavexAnalytics;
    @Inject
    PickABoardDialog mPickABoardDialog;
    @Inject
    Navigator navigator;
    @Inject
    Activity activity;
    @Inject
    UserSession mUserSession;
    @InjectView(R.id.homeFragmentSwipeContainer)
    private SwipeRefreshLayout swipeContainer;
    @InjectView(R.id.empty_suggestion_swipe_container)
    private SwipeRefreshLayout mEmptySuggestionSwipeContainer;
    @InjectView(R.id.homeStreamRecyclerView)
    private RecyclerView recyclerView;
    @InjectView(R.id.empty_suggestion_container)
    private LinearLayout mEmptySuggestionContainer;
    @InjectView(R.id.container_suggestion_item)
    private LinearLayout mSuggestionContainer;
    @InjectView(R.id.text_however)
    private TextView mHowEverTextView;
    @InjectView(R.id.cultural_switch_container)
    private RadioGroup mCulturalSwitchButton;
    @InjectView(R.id.cultural_inspiration_radio)
    private RadioButton mCulturalInspirationRadio;
    @InjectView(R.id.all_inspiration_radio)
    private RadioButton mAllInspirationRadio;
    @InjectView(R.id.snackbar_home_view_group)
    private CoordinatorLayout mSnackBarContainer;
    /**
     * Both adapters live for the whole presenter so a mode switch only repoints
     * recyclerViewAdapter and keeps the loaded items.
     */
    private ListViewHomeAdapter mListModeAdapter;
    private GridViewHomeAdapter mGridModeAdapter;
    /**
     * Whichever of the two adapters is bound now; getAdapter casts it to HomeStreamListAdapter.
     */
    private RecyclerView.Adapter recyclerViewAdapter;
    private RecyclerView.LayoutManager layoutManager;

    private ItemOffsetDecoration listDecorator;
    private ItemOffsetDecoration gridDecorator;
    /**
     * Last suggestion list received, kept so initializeRecyclerView can hand it to the newly bound
     * adapter after a mode switch.
     */
    private List<FilterSuggestionModel> mFilterSuggestionCollection;
    /**
     * Page counter reset to 1 by initialize; only read and written through its accessors here.
     */
    private int currentPage;
    private Mode mode = Mode.GRID;
    /**
     * Listener for the cultural toggle, called from the debounced Rx stream and detached around
     * programmatic checks.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
    }

    /**
     * Order matters: decorators must exist before initializeLayoutManager adds or removes them,
     * and the adapter and layout manager must exist before initializeRecyclerView attaches them.
     */
    public void initialize(Mode mode) {
        this.mode = mode;
        initItemDecorator();
        initializeLayoutManager(mode);
        initializeAdapter(mode);
        initializeRecyclerView();
        initializeSwipeContainer();
        initializeRadioGroupListener();
        setCurrentPage(1);
    }

    /**
     * Posts the count on the default EventBus, not the injected mEventBus.
     */
    public void setFilterCounter(CountryModel countryModel,
                                 List<CategoryModel> categoryFilterList,
                                 List<ColorModel> colorFilterList) {
        EventBus.getDefault().post(
                new UpdateFilterBadgeEvent(getFilterCounter(countryModel, categoryFilterList,
                        colorFilterList)));
    }

    /**
     * Null lists and a null country each count as zero. Example: a country, 2 categories and null
     * colors give 2 + 0 + 1 = 3.
     */
    public int getFilterCounter(CountryModel countryModel,
                                List<CategoryModel> categoryFilterList,
                                List<ColorModel> colorFilterList) {
        int filterCount =
                categoryFilterList == null ? 0 : categoryFilterList.size();
        filterCount =
                countryModel == null ? filterCount : filterCount + 1;
        filterCount =
                colorFilterList == null ? filterCount : filterCount + colorFilterList.size();
        return filterCount;
    }

    /**
     * Both decorators are built once with pixel gaps read from dimension resources, and are then
     * swapped on the RecyclerView as the mode changes.
     */
    private void initItemDecorator() {
        listDecorator =
                new ItemOffsetDecoration(LIST_ITEM_SPAN,
                        getFragmentActivity().getResources()
                                .getDimensionPixelOffset(R.dimen.list_item_gap_space),
                        false);
        gridDecorator =
                new ItemOffsetDecoration(GRID_ITEM_SPAN,
                        getFragmentActivity().getResources()
                                .getDimensionPixelOffset(R.dimen.grid_item_gap_space),
                        false);
    }

    /**
     * The button advertises the other mode: in LIST it shows the grid icon and label, in GRID the
     * list ones. switchMode calls this after flipping mode.
     */
    private void setViewModeButtonState(FloatingButtonBadge floatingActionButton) {
        if (mode == Mode.LIST) {
            floatingActionButton.setRightButtonIconResource(R.drawable.ic_view_grid);
            floatingActionButton.setRightButtonText(
                    activity.getString(R.string.homestream_grid_label));
        } else if (mode == Mode.GRID) {
            floatingActionButton.setRightButtonIconResource(R.drawable.ic_view_list_icon);
            floatingActionButton.setRightButtonText(
                    activity.getString(R.string.homestream_list_label));
        }
    }

    /**
     * The other mode's decorator is removed before this mode's one is added, so switching does not
     * stack both offsets on the items.
     */
    private void initializeLayoutManager(Mode mode) {

        if (mode == Mode.LIST) {
            recyclerView.removeItemDecoration(gridDecorator);
            recyclerView.addItemDecoration(listDecorator);

            layoutManager = new LinearLayoutManager(getActivity());
        } else if (mode == Mode.GRID) {
            // Orientation is read at call time, so a grid built in landscape keeps 3 columns until
            // the layout manager is built again.
            int orientation = this.activity.getResources().getConfiguration().orientation;
            recyclerView.removeItemDecoration(listDecorator);
            recyclerView.addItemDecoration(gridDecorator);

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutManager =
                        new StaggeredGridLayoutManager(
                                LANDSCAPE_NUM_OF_COLUMNS,
                                StaggeredGridLayoutManager.VERTICAL);
            } else {
                layoutManager =
                        new StaggeredGridLayoutManager(
                                PORTRAIT_NUM_OF_COLUMNS,
                                StaggeredGridLayoutManager.VERTICAL);
            }

            ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        }
    }

    /**
     * Each adapter is created only once, seeded with the items of the adapter bound at that
     * moment, or an empty list on first run. Later calls only repoint recyclerViewAdapter and
     * register this presenter as its click listener.
     */
    private void initializeAdapter(Mode mode) {
        List<WorkBaseModel> oldItems = recyclerViewAdapter == null
                ? new ArrayList<>()
                : ((HomeStreamListAdapter) recyclerViewAdapter).getHomeItems();

        if (mListModeAdapter == null) {
            mListModeAdapter =
                    new ListViewHomeAdapter(this.activity, oldItems, mUserSession.isVendor());
        }

        if (mGridModeAdapter == null) {
            mGridModeAdapter =
                    new GridViewHomeAdapter(this.activity, oldItems, mUserSession.isVendor());
        }

        if (mode == Mode.LIST) {

            recyclerViewAdapter = mListModeAdapter;
            mListModeAdapter.setOnItemClickListener(this);

        } else if (mode == Mode.GRID) {
            recyclerViewAdapter = mGridModeAdapter;
            mGridModeAdapter.setOnItemClickListener(this);
        }

        this.mode = mode;
    }

    /**
     * Binds the current layout manager and adapter, then pushes any saved suggestions to that
     * adapter and sets the cache size for the mode.
     */
    private void initializeRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerViewAdapter);
        if (mFilterSuggestionCollection != null) {
            setFilterSuggestion(mFilterSuggestionCollection);
        }
        setCacheSize();
    }

    /**
     * Both refresh layouts get the same color and a spinner offset of 80 to 130 dp, converted to
     * pixels, so the indicator looks alike in content and empty states.
     */
    private void initializeSwipeContainer() {
        swipeContainer.setColorSchemeResources(R.color.pink);
        swipeContainer.setProgressViewOffset(false, IntExtensionKt.dpToPx(80),
                IntExtensionKt.dpToPx(130));
        mEmptySuggestionSwipeContainer.setColorSchemeResources(R.color.pink);
        mEmptySuggestionSwipeContainer.setProgressViewOffset(false,
                IntExtensionKt.dpToPx(80), IntExtensionKt.dpToPx(130));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Notifies only the adapter now bound.
     */
    public void refresh() {
        this.recyclerViewAdapter.notifyDataSetChanged();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The listener is given the layout manager current at this call. switchMode builds a new one
     * and does not pass it to the listener.
     */
    public void setScrollListener(HomeRecyclerViewOnScrollListener scrollListener) {
        scrollListener.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
    }

    //FILTER SUGGESTION
    public void setFilterSuggestion(List<FilterSuggestionModel> filterSuggestionCollection) {
        mFilterSuggestionCollection = filterSuggestionCollection;
        if (mFilterSuggestionCollection.isEmpty()) {
            mHowEverTextView.setText(R.string.homestream_suggestion_please_retry);
        } else {
            mHowEverTextView.setText(R.string.homestream_no_result_suggestion_title);
        }
        bindFilterSuggestionToAdapter();
    }

    /**
     * Both branches go through getAdapter, so only the adapter currently bound receives the
     * suggestions. The other one gets them when initializeRecyclerView runs after a switch.
     */
    public void bindFilterSuggestionToAdapter() {
        if (mode == Mode.LIST) {
            getAdapter().setFilterSuggestionCollection(mFilterSuggestionCollection);
        } else if (mode == Mode.GRID) {
            getAdapter().setFilterSuggestionCollection(mFilterSuggestionCollection);
        }
    }

    /**
     * Footer visibility is set only on the adapter currently bound.
     */
    public void showFooterSuggestion(boolean isShow, boolean isAnimated) {
        if (mode == Mode.LIST) {
            getAdapter().setShowFooterSuggestion(isShow, isAnimated);
        } else if (mode == Mode.GRID) {
            getAdapter().setShowFooterSuggestion(isShow, isAnimated);
        }
    }

    /**
     * Builds suggestion rows into mSuggestionContainer. A tap posts a SuggestionClickEvent on the
     * injected bus. The empty panel is then shown, and the main container takes the static
     * BannerViewHolder.height when it is nonzero; a zero height leaves it as it is. Padding values
     * are raw pixels.
     */
    public void showEmptyStateSuggestion(List<FilterSuggestionModel> filterSuggestionCollection) {
        new SuggestionViewItem.Builder(activity)
                .setSuggestionItems(filterSuggestionCollection)
                .setSuggestionClickListener(filterSuggestionModel ->
                        mEventBus.post(new SuggestionClickEvent(filterSuggestionModel)))
                .create(mSuggestionContainer);
        mEmptySuggestionSwipeContainer.setVisibility(View.VISIBLE);
        if (BannerViewHolder.height != 0) {
            swipeContainer.getLayoutParams().height = BannerViewHolder.height;
        }
        mEmptySuggestionContainer.setPadding(0, 50, 0, 150);
    }

    /**
     * Reverses showEmptyStateSuggestion: hides the empty panel and gives the main container back a
     * wrap-content height.
     */
    public void showHomeStreamContent() {
        mEmptySuggestionSwipeContainer.setVisibility(View.GONE);
        swipeContainer.setVisibility(View.VISIBLE);
        swipeContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    //PULL TO REFRESH
    public void dismissRefreshAnimation() {
        swipeContainer.setRefreshing(false);
        mEmptySuggestionSwipeContainer.setRefreshing(false);
    }

    public void showRefreshAnimation() {
        swipeContainer.setRefreshing(true);
    }

    /**
     * The same listener goes on both layouts so pull-to-refresh works in the empty state too.
     */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeContainer.setOnRefreshListener(listener);
        mEmptySuggestionSwipeContainer.setOnRefreshListener(listener);
    }

    /**
     * Returns 0 while the empty panel shows. For the grid it takes the first visible position of
     * each span and returns the smallest, e.g. spans reporting [5, 4] sort to [4, 5] and give 4.
     * Any other layout manager type also yields 0.
     */
    public int getTopVisibleItemIndex() {
        if (mEmptySuggestionSwipeContainer.getVisibility() == View.VISIBLE) {
            return 0;
        } else if (this.layoutManager instanceof StaggeredGridLayoutManager) {
            int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            int[] lastPositions = new int[spanCount];
            ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(
                    lastPositions);
            Arrays.sort(lastPositions);
            return lastPositions[0];
        } else if (this.layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) this.layoutManager)
                    .findFirstVisibleItemPosition();
        }

        return 0;
    }

    /**
     * Index is an adapter position.
     */
    public void scrollTo(int index) {
        recyclerView.scrollToPosition(index);
    }

    /**
     * Mode is flipped first so the button state, layout manager, adapter and cache size all use
     * the new mode. Swipe setup and the radio subscription from initialize are not repeated.
     */
    public void switchMode(FloatingButtonBadge floatingButtonBadge) {
        mode = mode == Mode.GRID ? Mode.LIST : Mode.GRID;
        setViewModeButtonState(floatingButtonBadge);
        initializeLayoutManager(mode);
        initializeAdapter(mode);
        initializeRecyclerView();
    }

    /**
     * Only the active mode's cache size is applied; initializeRecyclerView calls this on every
     * rebind.
     */
    public void setCacheSize() {
        if (mode == Mode.LIST) {
            recyclerView.setItemViewCacheSize(NUM_OF_OFFSCREEN_VIEWS_TO_RETAIN_IN_LIST_MODE);
        } else if (mode == Mode.GRID) {
            recyclerView.setItemViewCacheSize(NUM_OF_OFFSCREEN_VIEWS_TO_RETAIN_IN_GRID_MODE);
        }
    }

    //ITEM OPERATION
    public ImageView getItemImageView(int position) {
        // getChildAt indexes the child views currently attached to the RecyclerView, not adapter
        // positions.
        View view = this.recyclerView.getChildAt(position);
        ImageView projectImageView = view.findViewById(
                R.id.homeStreamListItemPicture);
        return projectImageView;
    }

    public ImageButton getItemPlusSign(int position) {
        View view = this.recyclerView.getChildAt(position);
        ImageButton plusSignButton = view.findViewById(
                R.id.homeStreamListItemPlusButton);
        return plusSignButton;
    }

    public ImageButton getItemInfoSign(int position) {
        View view = this.recyclerView.getChildAt(position);
        ImageButton infoSignButton = view.findViewById(
                R.id.homeStreamListItemInfoButton);
        return infoSignButton;
    }

    //ADD HOMESTREAM CONTENTS
    public void addHomestreamContents(HomeStreamCollection homeStreamCollection) {
        // The same work list goes to both adapters, so either mode can be shown after a switch
        // without loading again.
        mGridModeAdapter.addItems(homeStreamCollection.getWorkList());
        mListModeAdapter.addItems(homeStreamCollection.getWorkList());
    }

    public HomeStreamListAdapter getAdapter() {
        return (HomeStreamListAdapter) this.recyclerViewAdapter;
    }

    public void insertBanner(List<BannerModel> bannerModels) {
        // Banners go to both adapters for the same reason as the work items.
        mGridModeAdapter.setBanners(bannerModels);
        mListModeAdapter.setBanners(bannerModels);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //LISTENER
    @Override
    public void onItemClicked(int position) {
        // The item is read from the active adapter by position. A WorkModel opens project detail
        // with the parcelled model, vendor id and slug, and project slug. An InstagramWorkModel
        // opens Instagram detail with its id, image URL, an empty video URL and IMAGE type. A null
        // item or any other subtype does nothing.
        WorkBaseModel workBaseModel = null;
        if (mode == Mode.LIST) {
            workBaseModel = ((ListViewHomeAdapter) recyclerViewAdapter).getItem(position);
        } else if (mode == Mode.GRID) {
            workBaseModel = ((GridViewHomeAdapter) recyclerViewAdapter).getItem(position);
        }

        if (workBaseModel != null) {
            if (workBaseModel instanceof WorkModel) {
                navigator
                        .withExtra("work model", Parcels.wrap(workBaseModel))
                        .withExtra("vendor_id",
                                workBaseModel.getVendor().getData().getId())
                        .withExtra("vendorSlug", workBaseModel.getVendor().getData().getSlug())
                        .withExtra("projectSlug", ((WorkModel) workBaseModel).getProject()
                                .getData().getSlug())
                        .toProjectDetailActivity();
            } else if (workBaseModel instanceof InstagramWorkModel) {
                navigator
                        .withExtra("vendor_id", workBaseModel.getVendor().getData()
                                .getId())
                        .withExtra("instagram media id",
                                ((InstagramWorkModel) workBaseModel).getInstagramId())
                        .withExtra("image url",
                                ((InstagramWorkModel) workBaseModel).getImageStandardUrl())
                        .withExtra("video url", "")
                        .withExtra("media type", MediaModel.MediaType.IMAGE)
                        .withExtra("vendorSlug", workBaseModel.getVendor().getData().getSlug())
                        .toInstragramProjectDetailActivity();
            }
        }
    }

    @Override
    public void onPlusButtonClicked(int position) {
        // A signed-in user goes straight to the board picker. Otherwise the sign-in prompt is
        // logged and login starts for a result with "resume caller" and the item position, so
        // openPickBoardForItem can run once login returns.
        if (mUserSession.isExists()) {
            openPickBoardForItem(position);
        } else {
            //tracking
            bellavexAnalytics.logShowSignIn(this, null,
                    "add_to_board");

            Bundle extras = new Bundle();
            extras.putBoolean("resume caller", true);
            extras.putInt(INSPIRATION_ITEM_POS, position);
            navigator.withExtras(extras).startForResult(INSPIRATION_FRAGMENT_REQUEST_CODE)
                    .toLogin();
        }

    }

    /**
     * Every item that is not a WorkModel is treated as an InstagramWorkModel. A project's title is
     * built as project name, the by_label string and the vendor business name. Instagram items set
     * the vendor id as a string; projects set it to null.
     */
    public void openPickBoardForItem(int position) {
        WorkBaseModel workBaseModel = null;
        if (mode == Mode.LIST) {
            workBaseModel = ((ListViewHomeAdapter) recyclerViewAdapter).getItem(position);
        } else if (mode == Mode.GRID) {
            workBaseModel = ((GridViewHomeAdapter) recyclerViewAdapter).getItem(position);
        }

        if (workBaseModel != null) {
            if (workBaseModel instanceof WorkModel) {
                mPickABoardDialog.setImageUrl(
                        ((WorkModel) workBaseModel).getImageUrl());
                String caption =
                        workBaseModel.getVendor().getData().getBusinessName();
                mPickABoardDialog.setInspirationTitle(
                        ((WorkModel) workBaseModel).getProject().getData().getName() + " "
                                + activity.getString(R.string.by_label) + " " + caption);
                mPickABoardDialog.setWorkId(workBaseModel.getId().toString());
                mPickABoardDialog.setInstagramVendorId(null);
                mPickABoardDialog.setContentType(AddInspirationPayloadBody.ContentType.PROJECT);
            } else {
                mPickABoardDialog.setImageUrl(
                        ((InstagramWorkModel) workBaseModel).getImageStandardUrl());
                mPickABoardDialog.setInspirationTitle(activity.getString(R.string.by_label) + " "
                        + workBaseModel.getVendor().getData().getBusinessName());
                mPickABoardDialog.setWorkId(((InstagramWorkModel) workBaseModel).getInstagramId());
                mPickABoardDialog.setInstagramVendorId(
                        String.valueOf(workBaseModel.getVendor().getData().getId()));
                mPickABoardDialog.setContentType(AddInspirationPayloadBody.ContentType.INSTAGRAM);
            }
            // The dialog is dismissed first so an instance still open is closed before it is shown
            // again with the fields just set.
            mPickABoardDialog.setFragment(getFragment());
            mPickABoardDialog.dismiss();
            mPickABoardDialog.show();
        }
    }

    @Override
    public void onBannerClicked(BannerModel bannerItem) {
        // The click is tracked before the intent starts, so it is logged even when no app can open
        // the link. That case is caught and ignored.
        try {
            GTMEventSender.sendClickEvent(activity, ButtonNameTag.BANNER,
                    ScreenNameTag.HOME_STREAM,
                    builder -> builder.addParam(GTMEventParamKey.URL,
                            bannerItem.getTargetHref()));
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(bannerItem.getTargetHref()));
            activity.startActivity(i);
        } catch (ActivityNotFoundException ex) {
            // no app for this link
        }
    }

    //Cultural Switch Button
    public RadioGroup getCulturalSwitchButtonContainer() {
        return mCulturalSwitchButton;
    }

    public View getCulturalInspirationRadio() {
        return mCulturalInspirationRadio;
    }

    /**
     * Only stored here; initializeRadioGroupListener and the programmatic check methods read it
     * later.
     */
    public void setCulturalSwitchButtonListener(RadioGroup.OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * The group's change listener is cleared while checking in code and put back afterwards, so a
     * programmatic check is not reported through it.
     */
    public void setCulturalInspirationCheck(boolean isChecked) {
        mCulturalSwitchButton.setOnCheckedChangeListener(null);
        if (isChecked) {
            mCulturalSwitchButton.check(R.id.cultural_inspiration_radio);
        } else {
            mCulturalSwitchButton.check(R.id.all_inspiration_radio);
        }
        mCulturalSwitchButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    /**
     * Disabling forces "all inspiration" on and hides the group, with the listener detached while
     * the check changes.
     */
    public void setCulturalInspirationOptionEnable(boolean isEnabled) {
        if (isEnabled) {
            mCulturalSwitchButton.setVisibility(View.VISIBLE);
        } else {
            mCulturalSwitchButton.setOnCheckedChangeListener(null);
            mAllInspirationRadio.setChecked(true);
            mCulturalSwitchButton.setVisibility(View.GONE);
            mCulturalSwitchButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }

    public CoordinatorLayout getSnackBarContainer() {
        return mSnackBarContainer;
    }

    private void initializeRadioGroupListener() {
        // skip(1) drops the value RxBinding emits at once for the current selection. The 500 ms
        // debounce keeps only the last of quick toggles and emits off the main thread, hence
        // observeOn before calling the UI listener. Errors are logged through Timber.
        RxRadioGroup.checkedChanges(mCulturalSwitchButton)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkedId -> {
                    if (mOnCheckedChangeListener != null) {
                        mOnCheckedChangeListener.onCheckedChanged(mCulturalSwitchButton,
                                checkedId);
                    }
                }, Timber::e);
    }

    /**
     * Sets the footer flag only on the adapter currently bound.
     */
    public void setShowFooterLoading(boolean isShow) {
        getAdapter().setShowFooterLoading(isShow);
    }

    public void clearRecyclerView() {
        // Both adapters are cleared so neither mode shows stale items after a switch.
        mGridModeAdapter.clear();
        mListModeAdapter.clear();
    }

    public int getItemCount() {
        // Counts items in the adapter currently bound.
        return getAdapter().getTotalItem();
    }

    /**
     * GRID is the default until initialize or switchMode sets another value.
     */
    public enum Mode { LIST, GRID }
}
