/*
 * Binds the saved-vendor layout to typed view references under a RelativeLayout root. inflate
 * creates the tree and defers to bind, which looks up nine views by ID in field order. bind throws
 * as soon as one lookup returns null and otherwise returns an instance whose final public fields
 * keep those views for the binding's lifetime. getRoot gives back the same root that bind
 * received.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityMySavedVendorBinding implements ViewBinding {
  /**
   * Root of the tree that every public field was found under; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final LinearLayout emptySavedVendorContainer;

  @NonNull
  public final ImageView filterCategoryDropdownImageView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView filterProjectCategoryTextView;

  @NonNull
  public final RelativeLayout filterSavedVendorCategoryViewGroup;

  @NonNull
  public final TextView filterSavedVendorSelectedCategories;

  @NonNull
  public final ListView mySavedVendorFilterOption;

  @NonNull
  public final RecyclerView mySavedVendorRecyclerView;

  /**
   * Plain assignment. bind is the only caller and has already rejected nulls, so each field is set
   * once and never null.
   */
  private ActivityMySavedVendorBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull LinearLayout emptySavedVendorContainer,
      @NonNull ImageView filterCategoryDropdownImageView, @NonNull LinearLayout filterContainer,
      @NonNull TextView filterProjectCategoryTextView,
      @NonNull RelativeLayout filterSavedVendorCategoryViewGroup,
      @NonNull TextView filterSavedVendorSelectedCategories,
      @NonNull ListView mySavedVendorFilterOption, @NonNull RecyclerView mySavedVendorRecyclerView) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.emptySavedVendorContainer = emptySavedVendorContainer;
    this.filterCategoryDropdownImageView = filterCategoryDropdownImageView;
    this.filterContainer = filterContainer;
    this.filterProjectCategoryTextView = filterProjectCategoryTextView;
    this.filterSavedVendorCategoryViewGroup = filterSavedVendorCategoryViewGroup;
    this.filterSavedVendorSelectedCategories = filterSavedVendorSelectedCategories;
    this.mySavedVendorFilterOption = mySavedVendorFilterOption;
    this.mySavedVendorRecyclerView = mySavedVendorRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySavedVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and no attach, leaving the returned root detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySavedVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root with the parent's layout
    // params while still returning the layout root itself. Attaching in the same call would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_my_saved_vendor, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySavedVendorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it always carries the ID of the step that failed when control
    // leaves the block early.
    int id;
    // Lookups run in a fixed order and the first null one wins. For example, if the first three
    // views are found but filter_container is not, the block exits with id equal to
    // R.id.filter_container. The later views are never searched, and only filter_container appears
    // in the message even if others are also absent.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.empty_saved_vendor_container;
      LinearLayout emptySavedVendorContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptySavedVendorContainer == null) {
        break missingId;
      }

      id = R.id.filter_category_dropdown_image_view;
      ImageView filterCategoryDropdownImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryDropdownImageView == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_project_category_text_view;
      TextView filterProjectCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterProjectCategoryTextView == null) {
        break missingId;
      }

      id = R.id.filter_saved_vendor_category_view_group;
      RelativeLayout filterSavedVendorCategoryViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterSavedVendorCategoryViewGroup == null) {
        break missingId;
      }

      id = R.id.filter_saved_vendor_selected_categories;
      TextView filterSavedVendorSelectedCategories = ViewBindings.findChildViewById(rootView, id);
      if (filterSavedVendorSelectedCategories == null) {
        break missingId;
      }

      id = R.id.my_saved_vendor_filter_option;
      ListView mySavedVendorFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (mySavedVendorFilterOption == null) {
        break missingId;
      }

      id = R.id.my_saved_vendor_recycler_view;
      RecyclerView mySavedVendorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mySavedVendorRecyclerView == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; another root type throws a
      // ClassCastException here after all nine lookups pass.
      return new ActivityMySavedVendorBinding((RelativeLayout) rootView, containerSnackbar,
          emptySavedVendorContainer, filterCategoryDropdownImageView, filterContainer,
          filterProjectCategoryTextView, filterSavedVendorCategoryViewGroup,
          filterSavedVendorSelectedCategories, mySavedVendorFilterOption, mySavedVendorRecyclerView);
    }
    // Converts the failing numeric ID into its resource name, so the thrown message reads as an
    // entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
