/*
 * Hosts the home view pager with BLOG, INSPIRATION and EVENT tabs, leaving the view work to an
 * injected ViewHome. onViewCreated binds ViewHome to this fragment, processes the click
 * annotations and then opens the start tab. The filter badge follows the current tab item on
 * resume and on each UpdateFilterBadgeEvent, and the filter and view-mode buttons forward to that
 * item. As a pop-up destination, onDataReceived maps a "redirectTo" code to a tab, switches to it
 * and passes the same bundle on to that tab's fragment.
 */
package com.bellavex.user.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.adapter.home.HomeFragmentItem;
import com.bellavex.user.events.view.ChangeMainMenuTabEvent;
import com.bellavex.user.events.view.UpdateFilterBadgeEvent;
import com.bellavex.user.fragment.base.BaseViewPagerFragment;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.library.popup.ConfigurablePopUpDestination;
import com.bellavex.user.uiCustom.FloatingButtonBadge;
import com.bellavex.user.view.home.ViewHome;
import com.google.inject.Inject;

public class HomeFragment extends BaseViewPagerFragment implements ConfigurablePopUpDestination
{
	public static final String OPEN_HILDA_KEY = "openHilda";
	/**
	 * The value under this key is cast to HomePage in initTab, so it must hold a HomePage.
	 */
	public static final String HOME_PAGE = "homePage";

	public static HomeFragment newInstance(Bundle bundle){
		HomeFragment fragment = new HomeFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Inject BellavexAnnotation bellavexAnnotation;
	@Inject ViewHome viewHome;

	public HomeFragment(){}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_home, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The current item can be null, so the badge is refreshed only when one exists.
		if (viewHome.getCurrentItem() != null) {
			viewHome.setFilterBadge(viewHome.getCurrentItem().getFilterBadge());
		}
	}

	@Override public void onPause() {
		super.onPause();
		viewHome.finishFilterTutorial();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);
		setInternetErrorHandling(2);
		// ViewHome is bound first because both the @OnClick handlers set up by process and initTab
		// work through it.
		viewHome.injectViewMembers(this);
		bellavexAnnotation.process(this);
		initTab();
	}

	private void initTab() {
		viewHome.initHomeFragmentItem();
		HomeFragmentItem currentItem = viewHome.getCurrentItem();
		if(currentItem!=null)
			viewHome.setFilterBadge(currentItem.getFilterBadge());

		// When the key is missing or holds null, the pager opens on BLOG.
		if (getArguments() != null && getArguments().getSerializable(HOME_PAGE) != null) {
			viewHome.goToTabPage((HomePage) getArguments().getSerializable(HOME_PAGE));
		} else {
			viewHome.goToTabPage(HomePage.BLOG);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// getActivity is null while detached, and the cast expects the host to be a BaseActivity.
		if(isVisibleToUser && getActivity()!= null){
			((BaseActivity)getActivity()).setInternetErrorHandling(1);
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	// EVENT LISTENER //
	public void onEventMainThread(ChangeMainMenuTabEvent event){
		// Any ChangeMainMenuTabEvent resets the pager to BLOG, whatever the event holds.
		viewHome.goToTabPage(HomePage.BLOG);
	}

	@OnClick(R.id.btn_filter)
	public void onClickFilterButton(View view){
		viewHome.finishFilterTutorial();
		viewHome.getCurrentItem().onFilterButtonClicked();
	}

	@OnClick(R.id.floating_button)
	public void onClickViewModeButton(View view){
		viewHome.getCurrentItem().onViewModeClicked((FloatingButtonBadge) viewHome.getFloatingButton());
	}

	public void onEventMainThread(UpdateFilterBadgeEvent event) {
		viewHome.setFilterBadge(event.getBagde());
	}

	@Override
	public void sendScreenEvent(boolean isCurrentFragment) {
		// Only the leaving case is forwarded: when this fragment stops being current, the current
		// tab item gets sendScreenEvent(false). Becoming current sends nothing from here.
		if(!isCurrentFragment && viewHome!= null && viewHome.getCurrentItem()!= null){
			viewHome.getCurrentItem().sendScreenEvent(false);
		}
	}

	/**
	 * Switches the view pager to the given tab.
	 */
	public void goToTabPage(HomePage homePage){
		viewHome.goToTabPage(homePage);
	}

	public void setFilterButtonVisible(boolean visible) {
		// Returns without effect while viewHome has not been injected.
		if(viewHome == null) return;
		viewHome.setFilterButtonVisibility(visible);
	}

	public enum HomePage{
		BLOG, INSPIRATION, EVENT
	}

	@Override public void onDataReceived(Bundle data) {
		// A missing key reads as -1, which falls to the last branch. For example, 15 opens EVENT
		// and 3 opens BLOG, while 2, -1 or any other value opens INSPIRATION.
		int pnType = data.getInt("redirectTo", -1);
		HomePage targetTab;
		if (pnType == 2) {
			goToTabPage(HomePage.INSPIRATION);
			targetTab = HomePage.INSPIRATION;
		} else if (pnType == 3){
			goToTabPage(HomePage.BLOG);
			targetTab = HomePage.BLOG;
		} else if (pnType == 15){
			goToTabPage(HomePage.EVENT);
			targetTab = HomePage.EVENT;
		} else {
			goToTabPage(HomePage.INSPIRATION);
			targetTab = HomePage.INSPIRATION;
		}

		// The data is forwarded only when the tab's fragment is also a pop-up destination. A null
		// fragment fails instanceof and gets nothing.
		final Fragment currentTabFragment = viewHome.getFragmentInstance(targetTab);
		if (currentTabFragment instanceof ConfigurablePopUpDestination) {
			((ConfigurablePopUpDestination) currentTabFragment).onDataReceived(data);
		}
	}

	public Fragment getInspirationFragment() {
		return viewHome.getFragmentInstance(HomePage.INSPIRATION);
	}

	public void refreshFilterTutorial() {
		viewHome.refreshFilterTutorial();
	}

}
