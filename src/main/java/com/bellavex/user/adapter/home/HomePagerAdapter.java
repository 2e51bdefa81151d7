/*
 * Supplies two or three home tabs to a view pager, the third only when the event tab flag is set.
 * Each fragment the pager actually instantiates is recorded in a position-keyed map so callers can
 * reach live tabs, and the fragment the pager last made primary is kept for getCurrentFragment.
 */
package com.bellavex.user.adapter.home;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bellavex.user.R;
import com.bellavex.user.UserApp;
import com.bellavex.user.fragment.home.blog.BlogFragment;
import com.bellavex.user.fragment.home.event.EventsFragment;
import com.bellavex.user.fragment.home.homestream.HomeStreamFragment;
import com.google.inject.Inject;

/**
 * Pager adapter for the home screen that contains different content fragment.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
  /**
   * Live fragments by tab position, filled in instantiateItem and emptied in destroyItem.
   */
  private final SparseArray<Fragment> registeredFragments = new SparseArray<>();
  public static final int BLOG_POSITION = 0;
  public static final int INSPIRATION_POSITION = 1;
  public static final int EVENT_POSITION = 2;
  private final boolean mShowEventTab;
  private final Bundle mBundle;
  private Fragment currentFragment;

  @Inject
  public HomePagerAdapter(FragmentManager supportFragmentManager, boolean showEventTab, Bundle args) {
    super(supportFragmentManager);
    mShowEventTab = showEventTab;
    mBundle = args;
  }

  @Override public Fragment getItem(int position) {
    // Read from the shared arguments; a null bundle or a missing key both mean false.
    boolean isToCulturalHomestream = mBundle != null && mBundle.getBoolean("to cultural homestream", false);
    Fragment fragment = null;
    if (position == BLOG_POSITION) {
      fragment = BlogFragment.newInstance(mBundle);
    }

    if (position == INSPIRATION_POSITION) {
      fragment = HomeStreamFragment.newInstance(isToCulturalHomestream);
    }

    // Position 2 is only requested when the event tab is shown, because getCount then reports 3
    // instead of 2.
    if (position == EVENT_POSITION && mShowEventTab) {
      fragment = new EventsFragment();
    }
    return fragment;
  }

  @Override public int getCount() {
    return mShowEventTab ? 3 : 2;
  }

  @Override public CharSequence getPageTitle(int position) {
    if (position == BLOG_POSITION) {
      return UserApp.getStringResource(R.string.articles_tab_title);
    } else if (position == INSPIRATION_POSITION) {
      return UserApp.getStringResource(R.string.homestream_tab_title);
    } else if (position == EVENT_POSITION && mShowEventTab) {
      return UserApp.getStringResource(R.string.events_tab_title);
    } else {
      return "";
    }
  }

  public HomeFragmentItem getHomeFragmentItem(int position) {
    // Returns null for a tab that is not currently instantiated; the cast throws
    // ClassCastException if that tab's fragment is not a HomeFragmentItem.
    return (HomeFragmentItem) registeredFragments.get(position);
  }

  public Fragment getCurrentFragment() {
    // Null until the pager first calls setPrimaryItem.
    return currentFragment;
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    super.setPrimaryItem(container, position, object);
    currentFragment = (Fragment) object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The superclass may reattach a fragment the FragmentManager already holds instead of calling
    // getItem, so registering here also captures restored fragments.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    registeredFragments.put(position, fragment);
    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Dropped before the superclass detaches it, so getHomeFragmentItem stops returning a fragment
    // that is being torn down.
    registeredFragments.remove(position);
    super.destroyItem(container, position, object);
  }
}
