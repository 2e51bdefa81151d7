/*
 * Binds the my-reviews layout to typed view references. inflate builds the view tree and passes it
 * to bind; callers that already have the tree can call bind directly. bind finds nine views by ID
 * beneath the root and stops at the first one it cannot find, throwing an exception. If all nine
 * are found, it returns an instance whose final public fields hold those views, with the
 * RelativeLayout root available from getRoot.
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

public final class ActivityMyReviewsBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot; bind finds every public field below as
   * a descendant of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final LinearLayout emptyReviewContainer;

  @NonNull
  public final ImageView filterCategoryDropdownImageView;

  @NonNull
  public final RelativeLayout filterMyReviewCategoryViewGroup;

  @NonNull
  public final TextView filterMyReviewSelectedCategories;

  @NonNull
  public final TextView filterSortingTextView;

  @NonNull
  public final ListView myReviewsFilterOption;

  @NonNull
  public final RecyclerView myReviewsRecyclerView;

  @NonNull
  public final LinearLayout sortingContainer;

  /**
   * Only stores references. bind is the sole caller and runs every null check first, so no field
   * is null once an instance exists.
   */
  private ActivityMyReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull LinearLayout emptyReviewContainer,
      @NonNull ImageView filterCategoryDropdownImageView,
      @NonNull RelativeLayout filterMyReviewCategoryViewGroup,
      @NonNull TextView filterMyReviewSelectedCategories, @NonNull TextView filterSortingTextView,
      @NonNull ListView myReviewsFilterOption, @NonNull RecyclerView myReviewsRecyclerView,
      @NonNull LinearLayout sortingContainer) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.emptyReviewContainer = emptyReviewContainer;
    this.filterCategoryDropdownImageView = filterCategoryDropdownImageView;
    this.filterMyReviewCategoryViewGroup = filterMyReviewCategoryViewGroup;
    this.filterMyReviewSelectedCategories = filterMyReviewSelectedCategories;
    this.filterSortingTextView = filterSortingTextView;
    this.myReviewsFilterOption = myReviewsFilterOption;
    this.myReviewsRecyclerView = myReviewsRecyclerView;
    this.sortingContainer = sortingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root gets no layout params
    // from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. The parent, if
    // given, only supplies layout params, and attaching happens below, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_reviews, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReviewsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this block to the throw below; only a complete set reaches
    // the return. For example, if containerSnackbar is found but empty_review_container is not, id
    // equals R.id.empty_review_container at the break, and the message names that entry.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.empty_review_container;
      LinearLayout emptyReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyReviewContainer == null) {
        break missingId;
      }

      id = R.id.filter_category_dropdown_image_view;
      ImageView filterCategoryDropdownImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryDropdownImageView == null) {
        break missingId;
      }

      id = R.id.filter_my_review_category_view_group;
      RelativeLayout filterMyReviewCategoryViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterMyReviewCategoryViewGroup == null) {
        break missingId;
      }

      id = R.id.filter_my_review_selected_categories;
      TextView filterMyReviewSelectedCategories = ViewBindings.findChildViewById(rootView, id);
      if (filterMyReviewSelectedCategories == null) {
        break missingId;
      }

      id = R.id.filter_sorting_text_view;
      TextView filterSortingTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingTextView == null) {
        break missingId;
      }

      id = R.id.my_reviews_filter_option;
      ListView myReviewsFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsFilterOption == null) {
        break missingId;
      }

      id = R.id.my_reviews_recycler_view;
      RecyclerView myReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sorting_container;
      LinearLayout sortingContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortingContainer == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root type fails here with a
      // ClassCastException, even though every lookup succeeded.
      return new ActivityMyReviewsBinding((RelativeLayout) rootView, containerSnackbar,
          emptyReviewContainer, filterCategoryDropdownImageView, filterMyReviewCategoryViewGroup,
          filterMyReviewSelectedCategories, filterSortingTextView, myReviewsFilterOption,
          myReviewsRecyclerView, sortingContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
