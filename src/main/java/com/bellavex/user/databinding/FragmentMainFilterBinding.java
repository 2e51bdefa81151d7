/*
 * Binds a filter layout rooted in a CoordinatorLayout to typed fields: a ButtonPrimary, a back
 * ImageView, a RecyclerView, a separator View, a title TextView and the root again as container.
 * inflate produces the tree and calls bind. bind verifies each required id in a fixed order,
 * builds the instance through the private constructor, and throws naming the first id not found.
 * getRoot and container are the same object.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

public final class FragmentMainFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonPrimary buttonApplyFilter;

  /**
   * This is the root itself, assigned in bind rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerViewMainFilter;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewTitle;

  /**
   * This constructor is private, so every instance comes through bind, which has already rejected
   * a null for each view argument.
   */
  private FragmentMainFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonPrimary buttonApplyFilter, @NonNull CoordinatorLayout container,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerViewMainFilter,
      @NonNull View separator, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.container = container;
    this.ivBack = ivBack;
    this.recyclerViewMainFilter = recyclerViewMainFilter;
    this.separator = separator;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params. The caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params against parent but does not attach. The addView below
    // attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonApplyFilter;
      // The lookup result is cast to ButtonPrimary on assignment. A view with this id but another
      // class throws ClassCastException, not the missing-view error.
      ButtonPrimary buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      // The root is cast after the button check. A missing buttonApplyFilter is therefore reported
      // before a root of the wrong type can fail here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewMainFilter;
      RecyclerView recyclerViewMainFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMainFilter == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so any widget with this id is accepted and only its absence breaks
      // out.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentMainFilterBinding((CoordinatorLayout) rootView, buttonApplyFilter,
          container, ivBack, recyclerViewMainFilter, separator, textViewTitle);
    }
    // id holds the failed lookup. For example, a missing recyclerViewMainFilter yields Missing
    // required view with ID: com.bellavex.user:id/recyclerViewMainFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
