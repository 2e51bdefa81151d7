package com.bellavex.user.mvp.mainmenu;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;
import com.bellavex.user.adapter.BSFragmentPagerAdapter;
import com.bellavex.user.fragment.MyProfileFragment;
import com.bellavex.user.fragment.home.HomeFragment;
import com.bellavex.user.mvp.hilda.about.AboutHildaFragment;
import com.bellavex.user.mvp.home.dashboard.HomeDashboardFragment;
import com.bellavex.user.mvp.home.store.dashboard.StoreDashboardFragment;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity.MainMenuPage;
import com.bellavex.user.mvp.vendorssearch.VendorSearchFragment;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The main menu's tabs and their fragments. Users get Hilda, vendors get the Pro tab instead (it
 * opens the vendor app, so its page stays empty). The pages that take arguments get the extras of
 * the activity's intent, so a deep link's filters reach them.
 */
public class MainMenuAdapter extends BSFragmentPagerAdapter implements ViewPager.OnPageChangeListener {

  private static final List<MainMenuPage> USER_PAGES = Arrays.asList(MainMenuPage.HOME,
      MainMenuPage.VENDORS, MainMenuPage.STORE, MainMenuPage.INSPIRATIONS, MainMenuPage.HILDA,
      MainMenuPage.PROFILE);
  private static final List<MainMenuPage> VENDOR_PAGES = Arrays.asList(MainMenuPage.HOME,
      MainMenuPage.VENDORS, MainMenuPage.STORE, MainMenuPage.INSPIRATIONS, MainMenuPage.PROFILE,
      MainMenuPage.BELLAVEX_PRO);

  private final Activity activity;
  private final List<MainMenuPage> pages;
  private final Map<MainMenuPage, Fragment> fragments = new EnumMap<>(MainMenuPage.class);
  /**
   * Raised by reload, so the pager asks for a new fragment under a new id.
   */
  private final int[] generations = new int[MainMenuPage.values().length];
  private MainMenuPage reloading;
  private int currentPage;

  public MainMenuAdapter(FragmentManager fragmentManager, Activity activity, boolean isVendor) {
    super(fragmentManager);
    this.activity = activity;
    this.pages = isVendor ? VENDOR_PAGES : USER_PAGES;
  }

  @Override public Fragment getItem(int position) {
    Bundle extras = activity.getIntent().getExtras();
    Bundle args = extras == null ? new Bundle() : new Bundle(extras);
    switch (getPage(position)) {
      case HOME:
        return HomeDashboardFragment.newInstance(args);
      case VENDORS:
        return VendorSearchFragment.newInstance(args);
      case STORE:
        return StoreDashboardFragment.Companion.newInstance();
      case INSPIRATIONS:
        return HomeFragment.newInstance(args);
      case HILDA:
        return AboutHildaFragment.newInstance();
      case PROFILE:
        return MyProfileFragment.newInstance();
      default:
        return new Fragment();
    }
  }

  @Override public int getCount() {
    return pages.size();
  }

  @Override public CharSequence getPageTitle(int position) {
    return activity.getString(getTitle(getPage(position)));
  }

  private static int getTitle(MainMenuPage page) {
    switch (page) {
      case HOME:
        return R.string.main_menu_tab_home;
      case VENDORS:
        return R.string.main_menu_tab_vendors;
      case STORE:
        return R.string.main_menu_tab_store;
      case INSPIRATIONS:
        return R.string.main_menu_tab_inspirations;
      case HILDA:
        return R.string.main_menu_tab_hilda;
      case PROFILE:
        return R.string.main_menu_tab_profile;
      default:
        return R.string.main_menu_tab_pro;
    }
  }

  @Override public String getPageBadge(int position) {
    return null;
  }

  @Override public long getItemId(int position) {
    MainMenuPage page = getPage(position);
    return page.ordinal() + 100L * generations[page.ordinal()];
  }

  @Override public int getItemPosition(Object object) {
    return reloading != null && object == fragments.get(reloading) ? POSITION_NONE : POSITION_UNCHANGED;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    fragments.put(getPage(position), fragment);
    return fragment;
  }

  /**
   * Replaces the page's fragment with a new one.
   */
  public void reload(MainMenuPage page) {
    if (!pages.contains(page)) {
      return;
    }
    generations[page.ordinal()]++;
    reloading = page;
    notifyDataSetChanged();
    reloading = null;
  }

  public MainMenuPage getPage(int position) {
    return pages.get(position);
  }

  /**
   * -1 when the account has no such tab.
   */
  public int getPageIndex(MainMenuPage page) {
    return pages.indexOf(page);
  }

  /**
   * The page's live fragment, null before the pager created it or when there is no such tab.
   */
  public Fragment getFragmentInstance(MainMenuPage page) {
    return fragments.get(page);
  }

  /**
   * The tab's name as the current-tab signal carries it, e.g. "home".
   */
  public String getTab(int position) {
    return getPage(position).name().toLowerCase(Locale.ROOT);
  }

  public void setCurrentPage(int position) {
    currentPage = position;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    setCurrentPage(position);
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}
