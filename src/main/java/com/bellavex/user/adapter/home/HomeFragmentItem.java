/*
 * Contract each home tab fragment implements so the hosting screen can query its title, floating
 * button, view-mode support and filter badge count, and forward filter and view-mode button
 * clicks.
 */
package com.bellavex.user.adapter.home;

import androidx.fragment.app.Fragment;

import com.bellavex.user.fragment.base.BaseViewPagerFragment;
import com.bellavex.user.uiCustom.FloatingButtonBadge;

public abstract class HomeFragmentItem extends BaseViewPagerFragment {
  public abstract String getTitle();
  public abstract boolean isFloatingButtonVisible();
  public abstract boolean hasViewModeOption();
  public abstract void onFilterButtonClicked();
  public abstract Fragment getFragment();
  public abstract void onViewModeClicked(FloatingButtonBadge floatingButtonBadge);
  public abstract int getFilterBadge();
}
