/*
 * Holds direct references to the views of the deal-list layout: a RecyclerView, a ViewPager and
 * the toolbar include, under a ConstraintLayout root. Either inflate overload builds the tree from
 * R.layout.activity_deal_list and hands it to bind. bind looks up each required child by ID, wraps
 * the toolbar in its own binding and calls the private constructor. bind can also be called on a
 * tree inflated elsewhere, and every reference is final and set once.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;

public final class ActivityDealListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDealSection;

  /**
   * Stored as the binding returned by ToolbarHomeDashboardBinding.bind, so callers reach the
   * toolbar's children through it rather than through a bare View.
   */
  @NonNull
  public final ToolbarHomeDashboardBinding toolbarDeal;

  @NonNull
  public final ViewPager viewPagerDealList;

  private ActivityDealListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewDealSection, @NonNull ToolbarHomeDashboardBinding toolbarDeal,
      @NonNull ViewPager viewPagerDealList) {
    this.rootView = rootView;
    this.recyclerViewDealSection = recyclerViewDealSection;
    this.toolbarDeal = toolbarDeal;
    this.viewPagerDealList = viewPagerDealList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent shape the root's layout params, and the new root is returned
    // rather than parent. Attaching is done by hand just below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_deal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealListBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerViewDealSection;
      RecyclerView recyclerViewDealSection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDealSection == null) {
        break missingId;
      }

      id = R.id.toolbar_deal;
      View toolbarDeal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeal == null) {
        break missingId;
      }
      ToolbarHomeDashboardBinding binding_toolbarDeal = ToolbarHomeDashboardBinding.bind(toolbarDeal);

      id = R.id.viewPagerDealList;
      ViewPager viewPagerDealList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDealList == null) {
        break missingId;
      }

      return new ActivityDealListBinding((ConstraintLayout) rootView, recyclerViewDealSection,
          binding_toolbarDeal, viewPagerDealList);
    }
    // id still holds the last ID tried, so if both toolbar_deal and viewPagerDealList are absent,
    // the message names only toolbar_deal. getResourceName gives the name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
