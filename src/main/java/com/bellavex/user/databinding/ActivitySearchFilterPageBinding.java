/*
 * Holds typed references to the views of the search filter page layout and builds them in one
 * step. A caller inflates the layout with inflate, or passes an already inflated root to bind.
 * bind resolves every required child by id and wraps the loading area in its own binding. Only
 * then does it call the private constructor, so each public field is non-null once an instance
 * exists, and getRoot hands back the same RelativeLayout that bind received.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivitySearchFilterPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat bspaySwitch;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final TextView filterBudget;

  @NonNull
  public final TextView filterCategory;

  @NonNull
  public final RelativeLayout filterCategoryButtonContainer;

  @NonNull
  public final TextView filterCategoryLabel;

  @NonNull
  public final TextView filterCity;

  @NonNull
  public final TextView filterCountry;

  @NonNull
  public final TextView resetFilterButton;

  /**
   * This is not a raw view: the search_filter_loading child is wrapped in a nested
   * LoadingBellavexBinding, so its inner views are reached through this field.
   */
  @NonNull
  public final LoadingBellavexBinding searchFilterLoading;

  @NonNull
  public final LinearLayout searchFilterPageContainer;

  @NonNull
  public final TextView sorting;

  /**
   * The constructor is private so bind is the only way to create an instance, which guarantees
   * every argument has already passed its null check.
   */
  private ActivitySearchFilterPageBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat bspaySwitch, @NonNull CoordinatorLayout containerSnackbar,
      @NonNull TextView filterBudget, @NonNull TextView filterCategory,
      @NonNull RelativeLayout filterCategoryButtonContainer,
      @NonNull TextView filterCategoryLabel, @NonNull TextView filterCity,
      @NonNull TextView filterCountry, @NonNull TextView resetFilterButton,
      @NonNull LoadingBellavexBinding searchFilterLoading,
      @NonNull LinearLayout searchFilterPageContainer, @NonNull TextView sorting) {
    this.rootView = rootView;
    this.bspaySwitch = bspaySwitch;
    this.containerSnackbar = containerSnackbar;
    this.filterBudget = filterBudget;
    this.filterCategory = filterCategory;
    this.filterCategoryButtonContainer = filterCategoryButtonContainer;
    this.filterCategoryLabel = filterCategoryLabel;
    this.filterCity = filterCity;
    this.filterCountry = filterCountry;
    this.resetFilterButton = resetFilterButton;
    this.searchFilterLoading = searchFilterLoading;
    this.searchFilterPageContainer = searchFilterPageContainer;
    this.sorting = sorting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent and false, so the root gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFilterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // always done by hand below, so false is fixed here.
    View root = inflater.inflate(R.layout.activity_search_filter_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFilterPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one so that, after a
      // break, it names the view that failed.
      id = R.id.bspay_switch;
      SwitchCompat bspaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (bspaySwitch == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.filter_budget;
      TextView filterBudget = ViewBindings.findChildViewById(rootView, id);
      if (filterBudget == null) {
        break missingId;
      }

      id = R.id.filter_category;
      TextView filterCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterCategory == null) {
        break missingId;
      }

      id = R.id.filter_category_button_container;
      RelativeLayout filterCategoryButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryButtonContainer == null) {
        break missingId;
      }

      id = R.id.filter_category_label;
      TextView filterCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryLabel == null) {
        break missingId;
      }

      id = R.id.filter_city;
      TextView filterCity = ViewBindings.findChildViewById(rootView, id);
      if (filterCity == null) {
        break missingId;
      }

      id = R.id.filter_country;
      TextView filterCountry = ViewBindings.findChildViewById(rootView, id);
      if (filterCountry == null) {
        break missingId;
      }

      id = R.id.reset_filter_button;
      TextView resetFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (resetFilterButton == null) {
        break missingId;
      }

      id = R.id.search_filter_loading;
      // This is typed as a plain View because the match is handed to LoadingBellavexBinding.bind
      // rather than stored directly; an exception from that call propagates before the later ids
      // are checked.
      View searchFilterLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterLoading == null) {
        break missingId;
      }
      LoadingBellavexBinding binding_searchFilterLoading = LoadingBellavexBinding.bind(searchFilterLoading);

      id = R.id.search_filter_page_container;
      LinearLayout searchFilterPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterPageContainer == null) {
        break missingId;
      }

      id = R.id.sorting;
      TextView sorting = ViewBindings.findChildViewById(rootView, id);
      if (sorting == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; it is reached only after all
      // twelve lookups succeed, so a missing child is reported ahead of a wrong root type.
      return new ActivitySearchFilterPageBinding((RelativeLayout) rootView, bspaySwitch,
          containerSnackbar, filterBudget, filterCategory, filterCategoryButtonContainer,
          filterCategoryLabel, filterCity, filterCountry, resetFilterButton,
          binding_searchFilterLoading, searchFilterPageContainer, sorting);
    }
    // For example, if filter_budget is absent, bspay_switch and containerSnackbar resolve and id
    // still holds R.id.filter_budget at the break. The message then ends with that resource's full
    // name in package:id/filter_budget form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
