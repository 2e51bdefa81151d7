/*
 * Binds the home screen layout to typed fields: an app bar, a tab layout, a ViewPager, a floating
 * badge button, a tutorial view and an included loading layout kept as a nested binding. inflate
 * builds the tree and calls bind. bind looks up the ids in order, binds the loading layout as soon
 * as its view is found, and checks tutorial_filter last. The tab layout and pager are only exposed
 * side by side; nothing here links them.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.BSTabLayout;
import com.bellavex.user.uiCustom.FloatingButtonBadge;
import com.bellavex.user.uiCustom.tutorial.TutorialView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingButtonBadge floatingButton;

  @NonNull
  public final BSTabLayout homeTab;

  @NonNull
  public final ViewPager homeViewPager;

  /**
   * The nested binding for the included loading layout, not a View; its views are reached through
   * this object.
   */
  @NonNull
  public final LoadingBellavexBinding loading;

  @NonNull
  public final TutorialView tutorialFilter;

  /**
   * Private, so every instance comes from bind, with all six references resolved and non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingButtonBadge floatingButton,
      @NonNull BSTabLayout homeTab, @NonNull ViewPager homeViewPager,
      @NonNull LoadingBellavexBinding loading, @NonNull TutorialView tutorialFilter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.floatingButton = floatingButton;
    this.homeTab = homeTab;
    this.homeViewPager = homeViewPager;
    this.loading = loading;
    this.tutorialFilter = tutorialFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by hand only when attachToParent is true, and that path needs a non-null
   * parent or addView throws.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // For example, a layout missing floating_button stops at that lookup: home_tab, the pager,
    // loading and tutorial_filter go unchecked, and the message names floating_button.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.floating_button;
      FloatingButtonBadge floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.home_tab;
      BSTabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout is bound before tutorial_filter is looked up. Any exception from
      // LoadingBellavexBinding.bind therefore ends the method before a missing tutorial_filter
      // could be reported.
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      id = R.id.tutorial_filter;
      TutorialView tutorialFilter = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFilter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after the loading layout
      // has already been bound.
      return new FragmentHomeBinding((RelativeLayout) rootView, appBarLayout, floatingButton,
          homeTab, homeViewPager, binding_loading, tutorialFilter);
    }
    // Only ids from the lookups here are reported, never anything missing inside the included
    // loading layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
