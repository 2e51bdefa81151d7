/*
 * Drives the home screen's tabbed pager and the floating filter button above it.
 * initHomeFragmentItem builds the pager adapter from the fragment's arguments and child fragment
 * manager, hides the loading view and registers this class as page listener; until it runs the
 * adapter is null. On each page selection the selected item decides whether the floating button
 * shows, its filter count and whether its right button appears, and then the filter tutorial is
 * shown or hidden. The tutorial appears only while the tutorial manager still wants
 * "HomeStreamFilter", the button is visible and the current page is a HomeStreamFragment.
 */
package com.bellavex.user.view.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;
import com.bellavex.user.adapter.home.HomeFragmentItem;
import com.bellavex.user.adapter.home.HomePagerAdapter;
import com.bellavex.user.fragment.home.HomeFragment;
import com.bellavex.user.fragment.home.homestream.HomeStreamFragment;
import com.bellavex.user.uiCustom.FloatingButtonBadge;
import com.bellavex.user.uiCustom.tutorial.TutorialView;
import com.bellavex.user.utils.TutorialManager;
import com.bellavex.user.view.base.FragmentPresenter;
import com.google.android.material.tabs.TabLayout;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewHome extends FragmentPresenter implements ViewPager.OnPageChangeListener {

    @InjectView(R.id.home_tab)
    private TabLayout mTabLayout;

    @InjectView(R.id.loading)
    private View mLoading;

    @InjectView(R.id.home_view_pager)
    private ViewPager mViewPager;

    @InjectView(R.id.floating_button)
    private FloatingButtonBadge mFloatingButton;

    @InjectView(R.id.tutorial_filter)
    private TutorialView mTutorialView;

    @Inject
    private Context mContext;

    @Inject
    private TutorialManager mTutorialManager;

    private HomePagerAdapter mHomePagerAdapter;

    public void initHomeFragmentItem() {
        mLoading.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.VISIBLE);
        Bundle extras = getFragment().getArguments();
        // Using the child fragment manager ties the tab fragments to this presenter's fragment.
        mHomePagerAdapter = new HomePagerAdapter(getFragment().getChildFragmentManager(), true, extras);
        // Every tab stays loaded, so switching back keeps each tab's state.
        mViewPager.setOffscreenPageLimit(mHomePagerAdapter.getCount());
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setAdapter(mHomePagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The right button starts hidden; onPageSelected later shows it for pages that offer a
        // view mode option.
        mFloatingButton.showRightButtonVisibility(View.GONE);
    }

    public View getFloatingButton() {
        return mFloatingButton;
    }

    public HomeFragmentItem getCurrentItem() {
        if (mHomePagerAdapter != null && mViewPager != null) {
            // Returns null while initHomeFragmentItem has not run yet.
            return (HomeFragmentItem) mHomePagerAdapter.getCurrentFragment();
        } else
            return null;
    }

    public void goToTabPage(HomeFragment.HomePage destinationPage) {

        // Posting defers the page change until work already queued on the pager has run.
        mViewPager.post(() -> mViewPager.setCurrentItem(getDestinationPageIndex(destinationPage)));
    }

    /**
     * Maps pages to tab positions, with BLOG at 0, INSPIRATION at 1 and EVENT at 2; any other
     * page, or no adapter yet, gives -1.
     */
    private int getDestinationPageIndex(HomeFragment.HomePage destinationPage) {
        int item;
        if (mHomePagerAdapter == null) {
            return -1;
        }

        switch (destinationPage) {
            case BLOG:
                item = 0;
                break;
            case INSPIRATION:
                item = 1;
                break;
            case EVENT:
                item = 2;
                break;
            default:
                item = -1;
        }
        return item;
    }

    public void setFilterBadge(int value) {
        String countText = "";
        // Zero or negative counts show the plain label, while a value of 3 appends " (3)" to it.
        if (value > 0)
            countText = " (" + value + ")";

        mFloatingButton.setLeftButtonText(mContext.getString(R.string.homestream_filter_label) + countText);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // To override ViewPager.OnPageChangeListener#onPageScrolled()
    }

    @Override
    public void onPageSelected(int position) {

        HomeFragmentItem item = mHomePagerAdapter.getHomeFragmentItem(position);

        // A null item leaves the button and tutorial as they were.
        if (item == null)
            return;

        if (item.isFloatingButtonVisible())
            mFloatingButton.setVisibility(View.VISIBLE);
        else
            mFloatingButton.setVisibility(View.GONE);

        setFilterBadge(item.getFilterBadge());
        mFloatingButton.showRightButtonVisibility(item.hasViewModeOption() ? View.VISIBLE : View.GONE);
        // This runs after the visibility change above because the tutorial check reads the
        // button's visibility.
        refreshFilterTutorial();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // To override ViewPager.OnPageChangeListener#onPageScrollStateChanged()
    }

    public HomeFragmentItem getFragmentInstance(HomeFragment.HomePage destinationPage) {
        // The index from getDestinationPageIndex goes to the adapter as is, including -1.
        return mHomePagerAdapter.getHomeFragmentItem(getDestinationPageIndex(destinationPage));
    }

    public void setFilterButtonVisibility(boolean visibility) {
        mFloatingButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void refreshFilterTutorial() {
        HomeFragmentItem item = mHomePagerAdapter.getHomeFragmentItem(mViewPager.getCurrentItem());

        if (mTutorialManager.shouldShowTutorial("HomeStreamFilter")
                && mFloatingButton.getVisibility() == View.VISIBLE
                && item instanceof HomeStreamFragment) {
            // The left button ends the tutorial for good, and the right button simulates a click
            // on the floating button's left button.
            mTutorialView.setLeftButtonClickListener(view -> finishFilterTutorial());

            mTutorialView.setRightButtonClickListener(view ->
                    mFloatingButton.findViewById(R.id.floating_left_button).performClick()
            );

            mTutorialView.show();
        } else {
            mTutorialView.hide();
        }
    }

    public void finishFilterTutorial() {
        // The tutorial is marked finished only when a HomeStreamFragment is current, so calls made
        // from other tabs leave it pending.
        if (mHomePagerAdapter != null && mViewPager != null) {
            HomeFragmentItem item = mHomePagerAdapter.getHomeFragmentItem(mViewPager.getCurrentItem());
            if (item instanceof HomeStreamFragment) {
                mTutorialManager.finishTutorial("HomeStreamFilter");
                mTutorialView.hide();
            }
        }
    }
}
