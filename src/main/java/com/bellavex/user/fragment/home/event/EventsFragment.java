/*
 * Shows a paginated list of events for the device's default country as one tab of the home screen.
 * Loading first resolves a geolocation, caches it in mGeoLocation and then fetches page 1. Scroll
 * pagination and pull-to-refresh both reach the server through fetchEvents. The isRefreshing flag,
 * set true only by onRefresh, decides whether a response replaces the list and stops the refresh
 * indicator, or only hides the loading view. Item taps open the event details, and RSVP taps
 * branch on whether the session is a vendor and whether the event is free.
 */
package com.bellavex.user.fragment.home.event;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.api.events.ForceLogoutEvent;
import com.bellavex.android.api.oldModel.EventModel;
import com.bellavex.android.api.oldModel.EventsCollection;
import com.bellavex.android.api.oldModel.GeoLocationItem;
import com.bellavex.android.api.oldModel.GeoLocationModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.UserApp;
import com.bellavex.user.adapter.event.EventsAdapter;
import com.bellavex.user.adapter.home.HomeFragmentItem;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.popup.ConfigurablePopUpDestination;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.uiCustom.FloatingButtonBadge;
import com.bellavex.user.utils.DeviceDefaultCountryUtil;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.events.ViewEvents;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventsFragment extends HomeFragmentItem implements SwipeRefreshLayout.OnRefreshListener,
        EventsAdapter.Listener, ConfigurablePopUpDestination{

    @Inject
    private Activity mActivity;

    @Inject
    private ViewEvents viewEvents;
    @Inject
    private BellavexAnnotation bellavexAnnotation;
    @Inject
    private BellavexApiContentProvider bellavexApiContentProvider;
    @Inject
    private Navigator mNavigator;
    @Inject
    private UserSession mUserSession;

    /**
     * Cached result of the device-country lookup; fetchEvents dereferences it, so it must be set
     * by onGeoLocationLoaded before any page is requested.
     */
    private GeoLocationModel mGeoLocation;
    /**
     * True only between onRefresh and the next success or failure callback, which both clear it.
     */
    private boolean isRefreshing;

    public EventsFragment() {
        isRefreshing = false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_events, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setInternetErrorHandling(2);
        super.onViewCreated(view, savedInstanceState);
        // Wires annotated members and the view holder before any listener is attached, since the
        // calls below go through viewEvents.
        bellavexAnnotation.process(this);
        viewEvents.injectViewMembers(this);
        viewEvents.setRefreshListener(this);
        // The listener supplies the page number, so a scroll to the end fetches that page and the
        // result is appended to the current list.
        viewEvents.setScrollListener(new PaginationOnScrollListener() {
            @Override
            public void onLoadMore(int page) {
                fetchEvents(page);
            }
        });
        viewEvents.setAdapterListener(this);
    }

    @Override
    public String getTitle() {
        return UserApp.getStringResource(R.string.events_tab_title);
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        viewEvents.showLoading();
        // The first page is requested from onGeoLocationLoaded, not here. A failed lookup is
        // handled as a failed page.
        DeviceDefaultCountryUtil.getDeviceDefaultCountry(getActivity())
                .subscribe(this::onGeoLocationLoaded, throwable -> onFetchEventListFailure());
    }

    @Override
    public void onRefresh() {
        // Set before the request so the success handler resets the list rather than appending page
        // 1 to the pages already shown.
        isRefreshing = true;
        viewEvents.showRefresh();
        // The lookup may never have succeeded, so it is retried here; once a location is cached a
        // refresh goes straight to page 1.
        if(mGeoLocation == null) {
            DeviceDefaultCountryUtil.getDeviceDefaultCountry(getActivity())
                    .subscribe(this::onGeoLocationLoaded, throwable -> onFetchEventListFailure());
        } else {
            fetchEvents(1);
        }
    }

    @Override
    public void onItemClick(EventModel eventModel) {
        mNavigator.toEventDetailActivity(eventModel.getSlug(), eventModel.getTitle());
    }

    @Override
    public void onRsvpButtonClicked(EventModel eventModel) {
        sendClickEvent(ButtonNameTag.RSVP);
        // A vendor session gets a dialog configured for logging out instead of an RSVP; its right
        // button dismisses the dialog and posts ForceLogoutEvent on the default EventBus.
        if(mUserSession.isVendor()) {
            CustomTwoButtonDialog customTwoButtonDialog = new CustomTwoButtonDialog(mActivity);
            customTwoButtonDialog
                    .setBodyText(getString(R.string.events_vendor_rsvp_message))
                    .setLeftButtonText(getString(R.string.cancel_label))
                    .setRightButtonText(getString(R.string.log_out_label))
                    .setLeftButtonAsDismiss()
                    .setRightButtonOnClickListener(view -> {
                        customTwoButtonDialog.dismiss();
                        EventBus.getDefault().post(new ForceLogoutEvent());
                    });

        } else if(eventModel.isFree()){
            mNavigator.toFreeEventRegistrationActivity(eventModel);
        } else {
            mNavigator.toWebViewActivity(eventModel.getRsvpLink(), true);
        }
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.EVENT_LIST;
    }

    private void fetchEvents(int page) {
        BellavexApi api = bellavexApiContentProvider.get().fromRepository();
        // The country code is upper-cased from the cached location, so "us" is sent as "US". The
        // request runs on the io scheduler and delivers on the main thread, so both callbacks may
        // touch views.
        api.fetchEvents("closest", "published", 10, page, 1,
                mGeoLocation.getCountry().getData().getIso().toUpperCase(),
                "original")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchEventListSuccess, throwable -> onFetchEventListFailure());
    }

    public void onGeoLocationLoaded(GeoLocationItem geoLocationItem){
        // Every successful lookup restarts at page 1, whether it came from onLoadData or from a
        // refresh.
        mGeoLocation = geoLocationItem.getGeoLocation();
        fetchEvents(1);
    }

    public void onFetchEventListSuccess(EventsCollection eventsCollection) {

        // On a refresh, reset drops the old items before this page is added; otherwise the page is
        // appended below the items already loaded.
        if (isRefreshing) {
            isRefreshing = false;
            viewEvents.reset();
            viewEvents.hideRefresh();
        } else {
            viewEvents.hideLoading();
        }

        // The total page count is updated on every response, because pagination stops at that
        // value.
        viewEvents.setTotalPage(eventsCollection.getMeta().getTotalPage());
        viewEvents.addEvents(eventsCollection.getData());

    }

    public void onFetchEventListFailure() {
        if (isRefreshing) {
            // The flag is cleared here too, so a later pagination success is not mistaken for a
            // refresh and does not wipe the list.
            isRefreshing = false;
            viewEvents.hideRefresh();
        } else {
            viewEvents.hideLoading();
        }

        showServerErrorAlert();
    }

    @Override
    public void onFilterButtonClicked() {

    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public int getFilterBadge() {
        return 0;
    }

    @Override
    public boolean hasViewModeOption() {
        return false;
    }

    @Override
    public boolean isFloatingButtonVisible() {
        return false;
    }

    @Override
    public void onViewModeClicked(FloatingButtonBadge view) {

    }

    @Override
    public void onDataReceived(Bundle data) {

    }
}
