/*
 * Shows a paged, filterable feed of works in a home tab and loads more pages as the user scrolls.
 * At first load, three cached requests are zipped together: the category list, the country list
 * and the user's geolocated country. Their combined result sets the default and selected country
 * and then requests page one. Filter state (country, categories, colors, cultural mode) lives in
 * shared fields, and loadPage, reloadHomestream and forceReloadHomestream all build their requests
 * from it. Responses come back through one of two subscribers, each of which drops results that no
 * longer match the current cultural mode. Once a filtered country runs out of pages, later pages
 * are requested with the default country instead.
 */
package com.bellavex.user.fragment.home.homestream;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.api.oldModel.AppUpdateModel;
import com.bellavex.android.api.oldModel.CategoryCollection;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.ColorModel;
import com.bellavex.android.api.oldModel.CountryCollection;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.HomeStreamCollection;
import com.bellavex.android.api.oldModel.HomeStreamData;
import com.bellavex.android.api.oldModel.InspirationModel;
import com.bellavex.android.api.oldModel.InstagramWorkModel;
import com.bellavex.android.api.oldModel.WorkModel;
import com.bellavex.android.api.oldModel.base.WorkBaseModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.UserApp;
import com.bellavex.user.adapter.home.HomeFragmentItem;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.api.builder.HomestreamRequestBuilder;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.ShareWorkHomeFragmentEvent;
import com.bellavex.user.events.request.AddInspirationSuccessEvent2;
import com.bellavex.user.events.request.HomeStreamFailureEvent;
import com.bellavex.user.events.view.homestream.SuggestionClickEvent;
import com.bellavex.user.events.view.homestream.listView.InfoVendorHomeFragmentEvent;
import com.bellavex.user.fragment.home.HomeFragment;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.helper.AppUpdateHelper;
import com.bellavex.user.helper.ShareHelper;
import com.bellavex.user.library.configpopup.ConfigPopUp;
import com.bellavex.user.library.configpopup.ConfigPopupPageName;
import com.bellavex.user.library.popup.ConfigurablePopUpDestination;
import com.bellavex.user.listener.HomeRecyclerViewOnScrollListener;
import com.bellavex.user.uiCustom.FloatingButtonBadge;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.bellavex.user.view.home.ViewTutorial;
import com.bellavex.user.view.home.homestream.ViewHomeStream;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Duration;
import org.parceler.Parcels;

import roboguice.util.Strings;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class HomeStreamFragment extends HomeFragmentItem implements ConfigurablePopUpDestination {
	/**
	 * Request code for the filter screen. onFilterButtonClicked starts that screen with it, and
	 * onActivityResult matches it to read the chosen filters.
	 */
	private static final int HOME_STREAM_REQUEST_CODE = 3141;
	public static final String SCREEN_NAME = "Homestream";
	/**
	 * Argument key read in onViewCreated and onDataReceived; a true value opens or switches the
	 * stream into cultural mode.
	 */
	private static final String IS_TO_CULTURAL_HOME_STREAM = "to cultural homestream";

	/**
	 * Current category and color filters. An empty list means no filter and is sent as an empty id
	 * array. Both lists are replaced whole by filter-screen results or by suggestion taps, never
	 * edited in place.
	 */
	private List<CategoryModel> mSelectedCategoryModels = new ArrayList<>();
	private List<ColorModel> mSelectedColorModels = new ArrayList<>();

	@Inject private ViewHomeStream                    mViewHomeStream;
	@Inject private BasicStorage                      basicStorage;
	@Inject @Named("versionCode") private Integer     mAppVersion;
	@Inject private Activity                          activity;
	@Inject private EventBus                          eventBus;
	@Inject private Progress                          mProgressBarDialog;
	@Inject private UserSession                       mUserSession;
	@Inject private Navigator                         navigator;
	@Inject private Alert                             mAlert;
	@Inject private BellavexApiContentProvider      bellavexApiContentProvider;
	@Inject private HomestreamRequestBuilder          homestreamRequestBuilder;
	@Inject private AppUpdateHelper                   appUpdateHelper;
	@Inject private BellavexAnnotation              bellavexAnnotation;
	@Inject private ConfigPopUp                       mConfigPopUp;
	@Inject private LocaleManager                     mLocaleManager;
	@Inject private ViewTutorial                      viewTutorial;
	/**
	 * Keeps showErrorMessage to one alert. It is reset by fetchCurrentUser, loadPage and
	 * forceReloadHomestream, so a later failure can alert again.
	 */
	private boolean isErrorHasShown;

	private HomeRecyclerViewOnScrollListener scrollListener;

	/**
	 * mSelectedCountry is the filter country, and null is sent as "default". mDefaultCountry is
	 * set only from the zipped startup data. mCurrentLocationCountry is set inside the location
	 * mapping in fetchCurrentUser.
	 */
	private CountryModel mSelectedCountry;
	private CountryModel mDefaultCountry;
	private CountryModel mCurrentLocationCountry;

	private List<CategoryModel> mAllCategoryModel;

	/**
	 * Observables built by the fetch methods. The zip in createHomeStreamObservable captures
	 * whatever these fields hold at call time, so reassigning them afterwards only affects the
	 * next subscription.
	 */
	private Observable<List<CategoryModel>> mCategoriesPublishSubject;
	private Observable<List<CountryModel>>  mCountryPublishSubject;
	private Observable<CountryModel>        mUserItemPublishSubject;

	/**
	 * Set by both reload paths and cleared by the next handled response, which clears the list
	 * before adding items. While it is set, view-mode switches are ignored.
	 */
	private boolean refreshing                           = false;
	/*
	 * Set when the filter data changes; cleared once the next result has been shown.
	 */
	private boolean applyFilter                          = false;
	private boolean isReadyToFetchData;
	/*
	 * Set when the filtered results are exhausted. Subsequent page requests then use the
	 * default country instead of the selected one.
	 */
	private boolean isNeedFallBackHomeStream             = false;

	private boolean mIsAllCategorySelected               = true;
	private boolean mIsAllColorSelected                  = true;
	/**
	 * Stays -1 until the first response arrives. onLoadMore returns when currentPage > totalPage,
	 * so any page number of 0 or more is refused until real paging data exists.
	 */
	private long totalPage                               = -1;
	/**
	 * Decides which subscriber handles a response and whether the request carries cultural mode 1
	 * or 0.
	 */
	private boolean culturalMode;
	/**
	 * Pull-to-refresh handler. If the zipped startup data never arrived (no categories or no
	 * default country), it rebuilds the whole startup chain. Otherwise it reloads page one with
	 * the current filters.
	 */
	private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			// The subscribe runs before the fetch calls, so it zips the previously built
			// observables; the fetch calls then replace them for the next subscription.
			if (mAllCategoryModel == null || mDefaultCountry == null) {
				subscribeToHomeStreamObservable();
				fetchCurrentUser();
				fetchCategory();
				fetchCountry();
			} else {
				mViewHomeStream.setShowFooterLoading(false);
				forceReloadHomestream();
			}
		}
	};

	/**
	 * Stores the cultural flag in the fragment arguments, which onViewCreated reads; onViewCreated
	 * needs arguments to be set this way.
	 */
	public static HomeStreamFragment newInstance(boolean toCulturalHomestream) {
		HomeStreamFragment homeStreamFragment = new HomeStreamFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean(IS_TO_CULTURAL_HOME_STREAM, toCulturalHomestream);
		homeStreamFragment.setArguments(bundle);
		return homeStreamFragment;
	}

	/**
	 * Null before the startup data arrives, or when the user's location matches no listed country.
	 */
	public CountryModel getDefaultCountry() {
		return mDefaultCountry;
	}

	@Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_home_stream, container, false);
	}

	/**
	 * Dismisses the configurable pop-up so it does not outlive the fragment.
	 */
	@Override public void onDestroy() {
		mConfigPopUp.dismiss();
		super.onDestroy();
	}

	/**
	 * View injection and annotation processing run before anything uses mViewHomeStream. The
	 * scroll listener is created here, which the reload methods depend on because they reset it.
	 * The superclass call comes last, after the cultural flag is applied.
	 */
	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		setInternetErrorHandling(2);
		mViewHomeStream.injectViewMembers(this);
		bellavexAnnotation.process(this);
		initializeHomeStreamViewMode();
		initializeScrollListener();
		mViewHomeStream.getAdapter().setShowFooterLoading(true);
		setCulturalSwitchButtonListener();

		// The cultural radio is checked here, before any request, so the first page loads in
		// cultural mode.
		if (getArguments().getBoolean(IS_TO_CULTURAL_HOME_STREAM, false)) {
			culturalMode = true;
			mViewHomeStream.setCulturalInspirationCheck(true);
		}

		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * The fetch methods assign the three observables first; subscribeToHomeStreamObservable then
	 * zips them. Reversing this order would zip null or stale fields.
	 */
	@Override public void onLoadData() {
		super.onLoadData();
		fetchCurrentUser();
		fetchCategory();
		fetchCountry();
		fetchPopUp();
		subscribeToHomeStreamObservable();
	}

	@Override
	public void onStop() {
		// The pop-up is dismissed only when it is showing.
		if (mConfigPopUp.isShowing()) mConfigPopUp.dismiss();

		super.onStop();
	}

	/**
	 * Runs the zipped startup chain with no explicit schedulers. On success, it picks the country
	 * matching the user's location, enables the cultural option only for the ID country, updates
	 * the filter counter and force-reloads page one. Any failure shows the one-time error.
	 */
	private void subscribeToHomeStreamObservable() {
		createHomeStreamObservable()
				.subscribe(homeStreamData -> {
					// The default and selected country both become the same matched entry, or both
					// null when no country id matches the user's location.
					mDefaultCountry = mSelectedCountry = getSelectedCountryFromUserLocation(
							homeStreamData.getCountryModels(), homeStreamData.getCountryModel());
					mViewHomeStream.setCulturalInspirationOptionEnable(isIndonesiaSelectedCountry());
					mAllCategoryModel = homeStreamData.getCategoryModels();
					mViewHomeStream.setFilterCounter(mSelectedCountry, mSelectedCategoryModels, mSelectedColorModels);
					forceReloadHomestream();
				}, throwable -> showErrorMessage());
	}

	/**
	 * Zip pairs the n-th emission of each source, so a combined value is built only after all
	 * three sources have emitted.
	 */
	private Observable<HomeStreamData> createHomeStreamObservable() {
		return Observable.zip(
				mCountryPublishSubject, mUserItemPublishSubject, mCategoriesPublishSubject,
				(countryModels, countryModel, categoryModels) -> new HomeStreamData(countryModel,
						countryModels, categoryModels));
	}

	private void initializeHomeStreamViewMode() {
		mViewHomeStream.initialize(ViewHomeStream.Mode.GRID);
		checkForUpdate();
	}

	private void initializeScrollListener() {
		// Pages come from the view's own counter, not from the page number the listener passes in.
		// The passed number is only used to stop past the last known page.
		scrollListener = new HomeRecyclerViewOnScrollListener() {
			@Override public int getTotalItemCount() {
				return mViewHomeStream.getItemCount();
			}

			@Override public void onLoadMore(int currentPage) {
				// For example, with totalPage 3 a call with currentPage 4 returns without a
				// request, while currentPage 3 moves the view counter up one and loads that page.
				if (currentPage > totalPage) {
					return;
				}

				mViewHomeStream.setCurrentPage(mViewHomeStream.getCurrentPage() + 1);
				loadPage(mViewHomeStream.getCurrentPage());
			}
		};

		mViewHomeStream.setScrollListener(scrollListener);
		mViewHomeStream.setRefreshListener(refreshListener);
	}

	/**
	 * The category request is read through a six-hour cache and mapped to its plain list. Nothing
	 * is sent until the zip subscribes.
	 */
	public void fetchCategory() {
		mCategoriesPublishSubject =
				((BellavexApi) bellavexApiContentProvider.get().fromCache(Duration.standardHours(6).getMillis()))
											.requestHomeStreamCategoriesObs()
											.map(CategoryCollection::getData);
	}

	/**
	 * Same six-hour cache as the categories; the mapping keeps only the country list.
	 */
	public void fetchCountry() {
		mCountryPublishSubject = ((BellavexApi) bellavexApiContentProvider.get().fromCache(
				Duration.standardHours(6).getMillis()))
															 .requestHomeStreamCountriesObs(1, 1)
															 .map(CountryCollection::getData);
	}

	/**
	 * Each radio button sets the mode and force-reloads page one; other ids are ignored.
	 */
	private void setCulturalSwitchButtonListener() {
		mViewHomeStream.setCulturalSwitchButtonListener((group, checkedId) -> {
			switch (checkedId) {
			case R.id.all_inspiration_radio:
				culturalMode = false;
				mViewHomeStream.showRefreshAnimation();
				forceReloadHomestream();
				break;
			case R.id.cultural_inspiration_radio:
				culturalMode = true;
				mViewHomeStream.showRefreshAnimation();
				forceReloadHomestream();
				break;
			}
		});
	}

	/**
	 * Handles two results: a new board created (broadcast and success snackbar) and filters
	 * returned from the filter screen.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == Constant.CREATE_NEW_BOARD_REQUEST_CODE
				&& resultCode == Activity.RESULT_OK) {
			getActivity().sendBroadcast(new Intent("inspiration changed"));
			InspirationModel inspirationModel = popArgumentsAs(InspirationModel.class);
			showSuccessSnackBar(inspirationModel.getImageUrl(), inspirationModel.getBoard()
																				.getData(), true, String.format(
					getString(
							R.string.add_inspiration_success_add_inspiration_message),
					inspirationModel.getBoard().getData().getName()));
		} else if (requestCode == HOME_STREAM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			// The extra keys must match the ones written in onFilterButtonClicked. A missing
			// boolean extra reads as false.
			mSelectedCountry =
					(CountryModel) Parcels.unwrap(data.getParcelableExtra("country"));
			mSelectedCategoryModels = (List<CategoryModel>) Parcels.unwrap(
					data.getParcelableExtra("category"));
			mSelectedColorModels = (List<ColorModel>) Parcels.unwrap(
					data.getParcelableExtra("color"));
			mIsAllCategorySelected =
					data.getBooleanExtra("all category selected",
							false);
			mIsAllColorSelected =
					data.getBooleanExtra("all color selected", false);
			// Marks a filter change, which the next handled response clears.
			applyFilter = true;
			mViewHomeStream.setCulturalInspirationOptionEnable(isIndonesiaSelectedCountry());
			// Cultural mode survives only when both the selected and default countries are ID.
			// Picking any other country turns it off.
			culturalMode = isIndonesiaSelectedCountry() && culturalMode;
			mViewHomeStream.setFilterCounter(mSelectedCountry, mSelectedCategoryModels,
					mSelectedColorModels);
			// Unlike forceReloadHomestream, this clears the list and resets paging only if
			// loadPage reports that a request was sent.
			reloadHomestream();
		}
	}

	/**
	 * If the list is still on page one, rebuilds the startup chain as refresh does. Otherwise it
	 * re-requests the listener's current page.
	 */
	public void onEventMainThread() {
		if (scrollListener.getCurrentPage() == 1) {
			mViewHomeStream.showRefreshAnimation();
			subscribeToHomeStreamObservable();
			fetchCurrentUser();
			fetchCategory();
			fetchCountry();
		} else {
			mViewHomeStream.showRefreshAnimation();
			loadPage(scrollListener.getCurrentPage());
		}
	}

	public void openPickBoardForItem(int pos) {
		mViewHomeStream.openPickBoardForItem(pos);
	}

	/**
	 * Clears every loading indicator on a connectivity error so none keeps spinning.
	 */
	@Override protected void onInternetError() {
		mViewHomeStream.setShowFooterLoading(false);
		mViewHomeStream.dismissRefreshAnimation();
		mProgressBarDialog.dismiss();
	}

	/**
	 * Resets the one-time error flag. The location mapping stores the country and saves its ISO
	 * code in the locale manager as a side effect, so this happens only when the zip subscribes.
	 */
	public void fetchCurrentUser() {
		isErrorHasShown = false;
		mUserItemPublishSubject =
				((BellavexApi) bellavexApiContentProvider.get().fromCache(Duration.standardDays(1).getMillis()))
											.fetchCurrentUserLocationObs().map(geoLocationItem -> {
					CountryModel oldCountry = geoLocationItem.getGeoLocation()
															 .getCountry()
															 .getData();
					mCurrentLocationCountry = oldCountry;

					mLocaleManager.saveCurrentLocation(mCurrentLocationCountry.getIso());
					return oldCountry;
				});
	}

	/**
	 * Unlike the other requests, this one goes through fromRepository rather than a cache. It runs
	 * on the io scheduler, delivers on the main thread and only prints errors.
	 */
	public void checkForUpdate() {
		BellavexApi bellavexApi =
				(BellavexApi) bellavexApiContentProvider.get().fromRepository();
		bellavexApi.getMobileAppSupportDetails("Bellavex", "android")
					 .subscribeOn(Schedulers.io())
					 .observeOn(AndroidSchedulers.mainThread())
					 .subscribe(this::onFetchMobileAppSupportDetailsSuccess,
							 Throwable::printStackTrace);
	}

	/**
	 * Records the total page count that onLoadMore checks, stops loading indicators, appends items
	 * and updates filter suggestions. It then checks whether paging should fall back to the
	 * default country.
	 */
	public void handleHomeStreamSuccessEvent(HomeStreamCollection homeStreamCollection) {
		totalPage = homeStreamCollection.getMeta().getTotalPage();
		mViewHomeStream.setShowFooterLoading(false);
		mViewHomeStream.dismissRefreshAnimation();
		// The first response after a reload replaces the old items instead of adding to them.
		if (refreshing) {
			refreshing = false;
			mViewHomeStream.clearRecyclerView();
		}

		// An empty first page shows the server's filter suggestions as an empty state. An empty
		// later page shows nothing extra.
		if (homeStreamCollection.getData().size() == 0
				&& homeStreamCollection.getMeta().getCurrentPage() == 1) {
			mViewHomeStream.showEmptyStateSuggestion(
					homeStreamCollection.getMeta().getFilterSuggestionCollection());
		}
		mViewHomeStream.addHomestreamContents(homeStreamCollection);
		mViewHomeStream.setFilterSuggestion(
				homeStreamCollection.getMeta().getFilterSuggestionCollection());
		applyFilter = false;

		((HomeFragment) getParentFragment()).refreshFilterTutorial();

		// Page one always starts at the top, including after a filter change.
		if (homeStreamCollection.getMeta().getCurrentPage() == 1) {
			mViewHomeStream.scrollTo(0);
		}

		startFallBackHomeStreamContentIfNeeded(homeStreamCollection.getMeta().getCurrentPage(),
				homeStreamCollection.getMeta().getTotalPage());
	}

	/**
	 * Used when cultural mode is off. A response that arrives after the user switched to cultural
	 * mode is dropped.
	 */
	private Subscriber<HomeStreamCollection> createAllInspirationSubsciber() {
		return new Subscriber<HomeStreamCollection>() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override public void onNext(HomeStreamCollection homeStreamCollection) {
				if (culturalMode) {
					return;
				}

				handleHomeStreamSuccessEvent(homeStreamCollection);
			}
		};
	}

	/**
	 * Used when cultural mode is on. A response that arrives after the user switched back to all
	 * inspirations is dropped.
	 */
	private Subscriber<HomeStreamCollection> createTraditionalInspirationSubsciber() {
		return new Subscriber<HomeStreamCollection>() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {

			}

			@Override public void onNext(HomeStreamCollection homeStreamCollection) {
				if (!culturalMode) {
					return;
				}

				handleHomeStreamSuccessEvent(homeStreamCollection);
			}
		};
	}

	/**
	 * Runs at most once per reload, and only with a selected country, once its last page has
	 * arrived. Both page counters are set to 0 so the next scroll loads page 1 of the default
	 * country. For example, with 3 pages that happens after page 3. With a single page no scroll
	 * will follow, so page 1 is loaded at once.
	 */
	private void startFallBackHomeStreamContentIfNeeded(long currentPage, long totalPage) {
		if (!isNeedFallBackHomeStream && currentPage >= totalPage
				&& mSelectedCountry != null) {
			isNeedFallBackHomeStream = true;
			scrollListener.reset();
			mViewHomeStream.setCurrentPage(0);
			scrollListener.setCurrentPage(0);
			if (currentPage == 1) {
				loadPage(1);
			}
		}
	}

	/**
	 * True only when the selected and default countries both have ISO code ID, compared without
	 * case.
	 */
	private boolean isIndonesiaSelectedCountry() {
		return getSelectedFilterCountry() != null
				&& getSelectedFilterCountry().getIso().equalsIgnoreCase("ID")
				&& getDefaultCountry() != null
				&& getDefaultCountry().getIso().equalsIgnoreCase("ID");
	}

	public CountryModel getSelectedFilterCountry() {
		return mSelectedCountry;
	}

	/**
	 * Get instance of {@link CountryModel} based on the id of the user's location country.
	 *
	 * @return instance of {@link CountryModel} which matched with user's current location
	 * OR {@code null} if the matched instance of {@link CountryModel} is not found.
	 */
	private CountryModel getSelectedCountryFromUserLocation(List<CountryModel> countries,
			CountryModel userCountry) {
		// Matches by id and returns the entry from the country list rather than the location
		// object. The user country must not be null.
		for (CountryModel country : countries) {
			if (userCountry.getId() == country.getId()) {
				return country;
			}
		}
		return null;
	}

	/**
	 * Applies a tapped filter suggestion. The first suggested country is used, or none when the
	 * list is empty. An empty category or color list clears that filter. The all-categories flag
	 * is true exactly when no category is suggested.
	 */
	public void onEventMainThread(SuggestionClickEvent suggestionClickEvent) {
		mSelectedCountry = (suggestionClickEvent.getFilterSuggestionModel()
												.getCountryCollection()
												.size() > 0)
				? (CountryModel) suggestionClickEvent.getFilterSuggestionModel()
									  .getCountryCollection()
									  .get(0)
				: null;
		mSelectedCategoryModels = (suggestionClickEvent.getFilterSuggestionModel()
													   .getCategoryCollection()
													   .size() > 0)
				? suggestionClickEvent.getFilterSuggestionModel()
									  .getCategoryCollection()
				: new ArrayList<>();
		mSelectedColorModels = (suggestionClickEvent.getFilterSuggestionModel()
													.getColorCollection()
													.size() > 0)
				? suggestionClickEvent.getFilterSuggestionModel()
									  .getColorCollection()
				: new ArrayList<>();
		mIsAllCategorySelected = suggestionClickEvent.getFilterSuggestionModel()
													 .getCategoryCollection()
													 .size() == 0;
		applyFilter = true;
		mViewHomeStream.setCulturalInspirationOptionEnable(isIndonesiaSelectedCountry());
		mViewHomeStream.setFilterCounter(mSelectedCountry, mSelectedCategoryModels,
				mSelectedColorModels);

		// The suggestion can also switch cultural mode off, unchecking the radio before the
		// reload.
		if (suggestionClickEvent.getFilterSuggestionModel().isSuggestedToDisableCultural()) {
			mViewHomeStream.setCulturalInspirationCheck(false);
			culturalMode = false;
		}

		reloadHomestream();
	}

	/**
	 * Loads and shows the configured pop-up for this page; it needs an attached activity.
	 */
	private void fetchPopUp() {
		mConfigPopUp.loadAndShow(ConfigPopupPageName.inspiration,
				requireActivity());
	}

	public void onEventMainThread(HomeStreamFailureEvent homeStreamFailureEvent) {
		showErrorMessage();
	}

	/**
	 * Shows the alert once. Later failures are ignored until a new request resets the flag.
	 */
	private void showErrorMessage() {
		if (!isErrorHasShown) {
			mViewHomeStream.setShowFooterLoading(false);
			mViewHomeStream.dismissRefreshAnimation();
			if (mProgressBarDialog.isShowing()) {
				mProgressBarDialog.dismiss();
			}
			showServerErrorAlert();
			isErrorHasShown = true;
		}
	}

	/**
	 * Clears fallback first, so page one uses the selected country. The list, refreshing flag and
	 * both page counters are reset only when loadPage actually sent a request.
	 */
	protected void reloadHomestream() {
		isNeedFallBackHomeStream = false;

		if (loadPage(1)) {
			hideErrorSnackBar();
			mViewHomeStream.clearRecyclerView();
			mViewHomeStream.showHomeStreamContent();
			refreshing = true;
			scrollListener.reset();
			scrollListener.setCurrentPage(1);
			mViewHomeStream.setCurrentPage(1);
		}
	}

	/**
	 * Always resets all paging and error state and sends a forced request for page one, whatever
	 * loadPage would decide. The log records page 1.
	 */
	protected void forceReloadHomestream() {
		mViewHomeStream.showHomeStreamContent();
		hideErrorSnackBar();
		sendScreenEvent(false);
		mViewHomeStream.setCurrentPage(1);

		isErrorHasShown = false;
		refreshing = true;
		isNeedFallBackHomeStream = false;

		scrollListener.reset();
		scrollListener.setCurrentPage(1);

		// No selected country is sent as "default". Fallback need not be checked here because it
		// was just cleared.
		String countryIso;
		if (mSelectedCountry == null) {
			countryIso = "default";
		} else {
			countryIso = mSelectedCountry.getIso();
		}

		String[] selectedCategoryId =
				generateSelectedCategoryIds(
						mSelectedCategoryModels.size() == 0
								? new ArrayList<>()
								: mSelectedCategoryModels);
		String[] selectedColorId =
				generateSelectedColorIds(
						mSelectedColorModels.size() == 0
								? new ArrayList<>()
								: mSelectedColorModels);

		homestreamRequestBuilder.newRequest()
								.filterCategories(selectedCategoryId)
								.filterColor(selectedColorId)
								.filterCountry(countryIso)
								.culturalMode(culturalMode ? 1 : 0)
								.forceRequestHomestream(1, culturalMode
										? createTraditionalInspirationSubsciber()
										: createAllInspirationSubsciber());

		sendHomeStreamLog(countryIso, selectedCategoryId, selectedColorId, 1);
	}

	/**
	 * Builds a request from the current filters. The country is "default" when none is selected or
	 * when fallback is active. Returns whether the builder sent the request, and shows the footer
	 * loader only in that case.
	 */
	protected boolean loadPage(int pageNum) {
		sendScreenEvent(false);

		hideErrorSnackBar();

		isErrorHasShown = false;
		String countryIso =
				(mSelectedCountry == null || isNeedFallBackHomeStream) ? "default"
						: mSelectedCountry.getIso();

		String[] selectedCategoryId =
				generateSelectedCategoryIds(
						mSelectedCategoryModels.size() == 0
								? new ArrayList<>()
								: mSelectedCategoryModels);
		String[] selectedColorId =
				generateSelectedColorIds(
						mSelectedColorModels.size() == 0
								? new ArrayList<>()
								: mSelectedColorModels);
		// A local int shadows the field; 1 picks the cultural subscriber.
		int culturalMode = this.culturalMode ? 1 : 0;
		boolean requestCalled = homestreamRequestBuilder.newRequest()
								.filterCategories(selectedCategoryId)
								.filterColor(selectedColorId)
								.filterCountry(countryIso)
								.culturalMode(culturalMode)
								.requestHomestream(pageNum, culturalMode != 0
										? createTraditionalInspirationSubsciber()
										: createAllInspirationSubsciber());

		sendHomeStreamLog(countryIso, selectedCategoryId, selectedColorId, pageNum);

		if (requestCalled) {
			mViewHomeStream.getAdapter().setShowFooterLoading(true);
		}

		return requestCalled;
	}

	/**
	 * Debug log of the request's country, category and color ids, mode label, view mode and page
	 * number.
	 */
	private void sendHomeStreamLog(String countryIso, String[] selectedCategoryId,
			String[] selectedColorId, int pageNum) {
		Timber.d(UserApp.getStringResource(R.string.log_home_stream, countryIso,
				Strings.join(",", selectedCategoryId),
				Strings.join(",", selectedColorId),
				(culturalMode ? "Traditional" : "All"),
				mViewHomeStream.getMode().toString(),
				pageNum));
	}

	/**
	 * Sends a share click event and opens a share chooser for the item. Any item that is not a
	 * WorkModel is handled as an InstagramWorkModel.
	 */
	public void onEventMainThread(ShareWorkHomeFragmentEvent event) {
		WorkBaseModel item = event.getItem();
		if (item instanceof WorkModel) {
			GTMEventSender.sendClickEvent(activity, ButtonNameTag.SHARE, this,
					gtmEvent -> gtmEvent.addParam(GTMEventParamKey.VENDOR_SLUG,
							item.getVendor().getData().getSlug())
										.addParam(GTMEventParamKey.TYPE, "Projects")
										.addParam(GTMEventParamKey.PROJECT_SLUG,
												((WorkModel) item).getProject()
															   .getData()
															   .getSlug()));

			this.startActivity(new ShareHelper.Builder(getActivity(), 1)
					.dialogTitle(getString(R.string.share_dialog_title))
					.vendorName(item.getVendor().getData().getBusinessName())
					.vendorSlug(item.getVendor().getData().getSlug())
					.projectSlug(((WorkModel) item).getProject().getData().getSlug())
					.buildShareIntentChoose());
		} else { // instagram
			GTMEventSender.sendClickEvent(activity, ButtonNameTag.SHARE, this,
					gtmEvent -> gtmEvent.addParam(GTMEventParamKey.VENDOR_SLUG,
							item.getVendor().getData().getSlug())
										.addParam(GTMEventParamKey.TYPE,
												"Instagram")
										.addParam(GTMEventParamKey.INSTAGRAM_ID,
												((InstagramWorkModel) item).getInstagramId()));

			this.startActivity(
					new ShareHelper.Builder(getActivity(), 3).dialogTitle(
							getString(R.string.share_dialog_title))
														  .vendorName(item.getVendor()
																	   .getData()
																	   .getName())
														  .vendorSlug(item.getVendor()
																	   .getData()
																	   .getSlug())
														  .buildShareIntentChoose());
		}
	}

	/**
	 * Tells the app the saved inspirations changed and shows a snackbar naming the board the item
	 * was added to.
	 */
	public void onEventMainThread(AddInspirationSuccessEvent2 event) {
		getActivity().sendBroadcast(new Intent("inspiration changed"));
		showSuccessSnackBar(getActivity(), event.getInspirationItem().getData().getImageUrl(),
				event.getInspirationItem().getData().getBoard().getData(), String.format(
						getString(R.string.add_inspiration_success_add_inspiration_message),
						event.getInspirationItem().getData().getBoard().getData().getName()));
	}

	/**
	 * Opens the vendor detail screen for the tapped vendor id.
	 */
	public void onEventMainThread(InfoVendorHomeFragmentEvent infoVendorHomeFragmentEvent) {
		navigator.withExtra("vendor_id", infoVendorHomeFragmentEvent.getVendorId())
				 .toVendorDetailActivity();
	}

	/**
	 * Hands the app-support details to the update helper.
	 */
	public void onFetchMobileAppSupportDetailsSuccess(AppUpdateModel appUpdateModel) {
		appUpdateHelper.processUpdate(appUpdateModel);
	}

	@Override public int getErrorSnackBarContainer() {
		return R.id.snackbar_home_view_group;
	}

	@Override public String getTitle() {
		return UserApp.getStringResource(R.string.homestream_tab_title);
	}

	/**
	 * Returns 0 until the view has been injected.
	 */
	@Override public int getFilterBadge() {
		return mViewHomeStream != null ? mViewHomeStream.getFilterCounter(
				mSelectedCountry,
				mSelectedCategoryModels,
				mSelectedColorModels)
									   : 0;
	}

	@Override public boolean hasViewModeOption() {
		return true;
	}

	@Override public Fragment getFragment() {
		return this;
	}

	@Override
	public void onFilterButtonClicked() {
		sendClickEvent(ButtonNameTag.FILTER);
		navigator
				 .withExtra("category", Parcels.wrap(mSelectedCategoryModels))
				 .withExtra("color", Parcels.wrap(mSelectedColorModels))
				 .withExtra("country", Parcels.wrap(mSelectedCountry))
				 .withExtra("all category selected",
						 mIsAllCategorySelected)
				 .withExtra("all color selected",
						 mIsAllColorSelected)
				 .withExtra("default country",
						 Parcels.wrap(mDefaultCountry))
				 .fromFragment(this)
				 .startForResult(HOME_STREAM_REQUEST_CODE)
				 .toHomeStreamFilter();
	}

	@Override public boolean isFloatingButtonVisible() {
		return true;
	}

	/**
	 * Ignored while a reload is pending. The top visible item is kept across the layout switch,
	 * and the scroll listener is given the new layout manager so paging keeps working.
	 */
	@Override public void onViewModeClicked(FloatingButtonBadge badge) {
		if (refreshing) return;
		int topPosition = mViewHomeStream.getTopVisibleItemIndex();
		mViewHomeStream.switchMode(badge);
		scrollListener.setLayoutManager(mViewHomeStream.getLayoutManager());
		mViewHomeStream.scrollTo(topPosition);
	}

	@Override
	public ScreenNameTag getScreeNameTag() {
		return ScreenNameTag.HOME_STREAM;
	}

	/**
	 * Uses the same country rule as loadPage, so analytics reports "default" during fallback. The
	 * page is 1 until the scroll listener exists.
	 */
	@Override
	public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder eventBuilder) {
		String countryIso =
				mSelectedCountry == null || isNeedFallBackHomeStream ? "default"
						: mSelectedCountry.getIso();
		String[] selectedCategoryId =
				generateSelectedCategoryIds(
						mSelectedCategoryModels.size() == 0
								? new ArrayList<>()
								: mSelectedCategoryModels);
		String[] selectedColorId =
				generateSelectedColorIds(mSelectedColorModels.size() == 0
						? new ArrayList<>()
						: mSelectedColorModels);
		return eventBuilder.addParam(GTMEventParamKey.MODE, mViewHomeStream.getMode().toString())
						   .addParam(GTMEventParamKey.CULTURAL, String.valueOf(culturalMode))
						   .addParam(GTMEventParamKey.COUNTRY, countryIso)
						   .addParam(GTMEventParamKey.CATEGORY, Strings.join(",", selectedCategoryId))
						   .addParam(GTMEventParamKey.COLOR, Strings.join(",", selectedColorId))
						   .addParam(GTMEventParamKey.PAGE, String.valueOf(
								   scrollListener != null ? scrollListener.getCurrentPage() : 1)
						   );
	}

	/**
	 * Reloads only when the requested mode differs from the current one; a matching mode leaves
	 * the stream as it is.
	 */
	@Override
	public void onDataReceived(Bundle data) {
		boolean toCulturalHomeStream = data.getBoolean(IS_TO_CULTURAL_HOME_STREAM, false);
		if (toCulturalHomeStream && !culturalMode) {
			culturalMode = true;
			mViewHomeStream.setCulturalInspirationCheck(true);
			mViewHomeStream.showRefreshAnimation();
			forceReloadHomestream();
		} else if (!toCulturalHomeStream && culturalMode) {
			culturalMode = false;
			mViewHomeStream.setCulturalInspirationCheck(false);
			mViewHomeStream.showRefreshAnimation();
			forceReloadHomestream();
		}
	}

	/**
	 * Turns each category id into a string, keeping list order; an empty list gives an empty
	 * array.
	 */
	public static String[] generateSelectedCategoryIds(List<CategoryModel> categories) {
		List<String> selectedCategoryId = new ArrayList<>();
		for (CategoryModel categoryModel: categories) {
			selectedCategoryId.add(String.valueOf(categoryModel.getId()));
		}
		return selectedCategoryId.toArray(new String[selectedCategoryId.size()]);
	}

	/**
	 * Same conversion for color ids; an empty list gives an empty array.
	 */
	public static String[] generateSelectedColorIds(List<ColorModel> colors) {
		List<String> selectedColorId = new ArrayList<>();
		for (ColorModel colorModel: colors) {
			selectedColorId.add(String.valueOf(colorModel.getId()));
		}
		return selectedColorId.toArray(new String[selectedColorId.size()]);
	}


}
