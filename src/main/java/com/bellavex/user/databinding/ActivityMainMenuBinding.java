/*
 * Binds the activity_main_menu layout, a RelativeLayout root, to fields for a fragment container,
 * a snackbar container, a separator, a SlidingTabLayout and a NonSwipeableViewPager. inflate
 * builds the view tree, and bind looks up those five views by id beneath the root, in field order,
 * before calling the private constructor. The first view not found stops the lookup and raises a
 * NullPointerException with its name, so no binding is returned with a null field.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.NonSwipeableViewPager;
import com.bellavex.user.R;
import com.bellavex.user.uiCustom.SlidingTabLayout;

public final class ActivityMainMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a FrameLayout. bind's lookup fails with ClassCastException if the layout uses another
   * type for this id.
   */
  @NonNull
  public final FrameLayout containerFragmentMainMenu;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Kept as a plain View, so no subclass methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPagerMainMenu;

  private ActivityMainMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFragmentMainMenu,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull View separator,
      @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull NonSwipeableViewPager viewPagerMainMenu) {
    this.rootView = rootView;
    this.containerFragmentMainMenu = containerFragmentMainMenu;
    this.containerSnackbar = containerSnackbar;
    this.separator = separator;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPagerMainMenu = viewPagerMainMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching. The root is returned loose for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, addView below attaches the
    // root, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // If both containerFragmentMainMenu and viewPagerMainMenu are missing, only
      // containerFragmentMainMenu is reported, since the block breaks at the first failed lookup.
      id = R.id.containerFragmentMainMenu;
      FrameLayout containerFragmentMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentMainMenu == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerMainMenu;
      NonSwipeableViewPager viewPagerMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMainMenu == null) {
        break missingId;
      }

      return new ActivityMainMenuBinding((RelativeLayout) rootView, containerFragmentMainMenu,
          containerSnackbar, separator, slidingTabLayout, viewPagerMainMenu);
    }
    // The resource name, e.g. com.bellavex.user:id/slidingTabLayout, makes the failure readable
    // without looking up the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
