/*
 * Inflates or wraps the fragment_campaign_list_category_filter layout and exposes its
 * CoordinatorLayout root and five required child views as final fields. Both inflate overloads end
 * in bind, which is the only caller of the private constructor, so an instance exists only when
 * every child was found. If any lookup fails, bind throws instead and names the first id it could
 * not find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentCampaignListCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout relativeLayout5;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView textViewLabelFilter;

  private FragmentCampaignListCategoryFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout relativeLayout5,
      @NonNull RecyclerView rvCategory, @NonNull View separator1,
      @NonNull TextView textViewLabelFilter) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.relativeLayout5 = relativeLayout5;
    this.rvCategory = rvCategory;
    this.separator1 = separator1;
    this.textViewLabelFilter = textViewLabelFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignListCategoryFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent; the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignListCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the root's layout params,
    // and addView below does the attaching. Passing true with a null parent makes that addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_campaign_list_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignListCategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the view that was not found. Checks run in the order listed, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      ConstraintLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.textViewLabelFilter;
      TextView textViewLabelFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelFilter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a CoordinatorLayout.
      return new FragmentCampaignListCategoryFilterBinding((CoordinatorLayout) rootView, ivBack,
          relativeLayout5, rvCategory, separator1, textViewLabelFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
