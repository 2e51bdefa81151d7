/*
 * Binds the four required children of fragment_packages_search (a no-result LinearLayout, a
 * FilterSummaryView, a RecyclerView and a TextView) under a CoordinatorLayout root. Both inflate
 * overloads end in bind, which checks the ids one by one and builds the unchanging holder only
 * when all four are present, otherwise throwing with the first missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.mvp.advancedsearch.filter.FilterSummaryView;

public final class FragmentPackagesSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerSearchNoResultPackage;

  /**
   * Typed as the app's FilterSummaryView, so the layout must use that class or a subclass under
   * this id, or bind's typed assignment throws ClassCastException.
   */
  @NonNull
  public final FilterSummaryView filterSummary;

  @NonNull
  public final RecyclerView recyclerViewSearchPackages;

  @NonNull
  public final TextView textViewPackagesSearch;

  private FragmentPackagesSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerSearchNoResultPackage,
      @NonNull FilterSummaryView filterSummary,
      @NonNull RecyclerView recyclerViewSearchPackages,
      @NonNull TextView textViewPackagesSearch) {
    this.rootView = rootView;
    this.containerSearchNoResultPackage = containerSearchNoResultPackage;
    this.filterSummary = filterSummary;
    this.recyclerViewSearchPackages = recyclerViewSearchPackages;
    this.textViewPackagesSearch = textViewPackagesSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; when
    // attachToParent is true the root is added just after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_packages_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagesSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with both recyclerViewSearchPackages and
      // textViewPackagesSearch absent the error names recyclerViewSearchPackages.
      id = R.id.containerSearchNoResultPackage;
      LinearLayout containerSearchNoResultPackage = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchNoResultPackage == null) {
        break missingId;
      }

      id = R.id.filterSummary;
      FilterSummaryView filterSummary = ViewBindings.findChildViewById(rootView, id);
      if (filterSummary == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchPackages;
      RecyclerView recyclerViewSearchPackages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchPackages == null) {
        break missingId;
      }

      id = R.id.textViewPackagesSearch;
      TextView textViewPackagesSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackagesSearch == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the inflated root to be a
      // CoordinatorLayout.
      return new FragmentPackagesSearchBinding((CoordinatorLayout) rootView,
          containerSearchNoResultPackage, filterSummary, recyclerViewSearchPackages,
          textViewPackagesSearch);
    }
    // id still holds the failed lookup's value here, and getResourceName converts it to a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
