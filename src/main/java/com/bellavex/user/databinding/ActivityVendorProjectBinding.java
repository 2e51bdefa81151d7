/*
 * Gives typed access to the vendor project screen's views. inflate builds the tree from its layout
 * resource, and bind finds eight required children under the RelativeLayout root and passes them
 * to the private constructor. The fields cover two recycler views, a snackbar container and a
 * category filter area with its texts, image and view groups. Lookup stops at the first absent id
 * and throws with that id's resource name, so a returned binding never has a null field.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * No included sub-layouts here, so every field is a view taken straight from the tree.
 */
public final class ActivityVendorProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityVendorProjectCategoryRecyclerView;

  @NonNull
  public final RecyclerView activityVendorProjectRecyclerView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final ImageView filterProjectCategoryDropdownImageView;

  @NonNull
  public final TextView filterProjectCategoryTextView;

  /**
   * Same class as the root but a separate descendant, found through its own id rather than by
   * casting.
   */
  @NonNull
  public final RelativeLayout filterProjectCategoryViewGroup;

  @NonNull
  public final TextView filterProjectSelectedCategories;

  @NonNull
  public final LinearLayout filterProjectViewGroup;

  private ActivityVendorProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityVendorProjectCategoryRecyclerView,
      @NonNull RecyclerView activityVendorProjectRecyclerView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull ImageView filterProjectCategoryDropdownImageView,
      @NonNull TextView filterProjectCategoryTextView,
      @NonNull RelativeLayout filterProjectCategoryViewGroup,
      @NonNull TextView filterProjectSelectedCategories,
      @NonNull LinearLayout filterProjectViewGroup) {
    this.rootView = rootView;
    this.activityVendorProjectCategoryRecyclerView = activityVendorProjectCategoryRecyclerView;
    this.activityVendorProjectRecyclerView = activityVendorProjectRecyclerView;
    this.containerSnackbar = containerSnackbar;
    this.filterProjectCategoryDropdownImageView = filterProjectCategoryDropdownImageView;
    this.filterProjectCategoryTextView = filterProjectCategoryTextView;
    this.filterProjectCategoryViewGroup = filterProjectCategoryViewGroup;
    this.filterProjectSelectedCategories = filterProjectSelectedCategories;
    this.filterProjectViewGroup = filterProjectViewGroup;
  }

  /**
   * Returns the same object that bind cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so no parent is touched.
   */
  @NonNull
  public static ActivityVendorProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the layout parameters. With attachToParent true it must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityVendorProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's top view, so bind receives that view and not the parent.
    View root = inflater.inflate(R.layout.activity_vendor_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing tree. Calling it twice on the same root gives two binding objects that
   * refer to the same views.
   */
  @NonNull
  public static ActivityVendorProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // id is updated before every lookup, so the final throw reports the one that came back null.
      id = R.id.activity_vendor_project_category_recycler_view;
      // The generic lookup casts its result to RecyclerView on assignment. A view of another class
      // under this id throws ClassCastException.
      RecyclerView activityVendorProjectCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorProjectCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_vendor_project_recycler_view;
      RecyclerView activityVendorProjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorProjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.filter_project_category_dropdown_image_view;
      ImageView filterProjectCategoryDropdownImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterProjectCategoryDropdownImageView == null) {
        break missingId;
      }

      id = R.id.filter_project_category_text_view;
      TextView filterProjectCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterProjectCategoryTextView == null) {
        break missingId;
      }

      id = R.id.filter_project_category_view_group;
      RelativeLayout filterProjectCategoryViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterProjectCategoryViewGroup == null) {
        break missingId;
      }

      id = R.id.filter_project_selected_categories;
      TextView filterProjectSelectedCategories = ViewBindings.findChildViewById(rootView, id);
      if (filterProjectSelectedCategories == null) {
        break missingId;
      }

      id = R.id.filter_project_view_group;
      LinearLayout filterProjectViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterProjectViewGroup == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RelativeLayout, even after
      // all eight lookups succeeded.
      return new ActivityVendorProjectBinding((RelativeLayout) rootView,
          activityVendorProjectCategoryRecyclerView, activityVendorProjectRecyclerView,
          containerSnackbar, filterProjectCategoryDropdownImageView, filterProjectCategoryTextView,
          filterProjectCategoryViewGroup, filterProjectSelectedCategories, filterProjectViewGroup);
    }
    // For example, if filter_project_selected_categories is absent, the six lookups before it
    // succeed. id then holds that value, and getResourceName gives a name ending in
    // id/filter_project_selected_categories.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the name appended, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
