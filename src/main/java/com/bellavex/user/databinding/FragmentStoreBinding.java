/*
 * Binds the store layout, whose children are a no-result container, a FilterSummaryView, a
 * recycler view and a text view, all found under a CoordinatorLayout root. inflate produces the
 * tree from R.layout.fragment_store and bind checks and stores the four children. Callers then
 * read the public final fields and reach the root through getRoot.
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

public final class FragmentStoreBinding implements ViewBinding {
  /**
   * Same object bind received, cast to CoordinatorLayout. getRoot returns it with that type rather
   * than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerSearchNoResultStore;

  @NonNull
  public final FilterSummaryView filterSummary;

  @NonNull
  public final RecyclerView recyclerViewStore;

  @NonNull
  public final TextView textViewBellavexStore;

  private FragmentStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerSearchNoResultStore,
      @NonNull FilterSummaryView filterSummary, @NonNull RecyclerView recyclerViewStore,
      @NonNull TextView textViewBellavexStore) {
    this.rootView = rootView;
    this.containerSearchNoResultStore = containerSearchNoResultStore;
    this.filterSummary = filterSummary;
    this.recyclerViewStore = recyclerViewStore;
    this.textViewBellavexStore = textViewBellavexStore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerSearchNoResultStore;
      LinearLayout containerSearchNoResultStore = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchNoResultStore == null) {
        break missingId;
      }

      id = R.id.filterSummary;
      // The lookup is by id and the type is enforced by the assignment. The view carrying
      // filterSummary must therefore be a FilterSummaryView or a subclass; any other class throws
      // ClassCastException here.
      FilterSummaryView filterSummary = ViewBindings.findChildViewById(rootView, id);
      if (filterSummary == null) {
        break missingId;
      }

      id = R.id.recyclerViewStore;
      RecyclerView recyclerViewStore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStore == null) {
        break missingId;
      }

      id = R.id.textViewBellavexStore;
      TextView textViewBellavexStore = ViewBindings.findChildViewById(rootView, id);
      if (textViewBellavexStore == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found. A root that is not a
      // CoordinatorLayout gets past every lookup and then fails here with ClassCastException.
      return new FragmentStoreBinding((CoordinatorLayout) rootView, containerSearchNoResultStore,
          filterSummary, recyclerViewStore, textViewBellavexStore);
    }
    // Reached only by a break. For example, when recyclerViewStore is absent, id equals
    // R.id.recyclerViewStore here and textViewBellavexStore was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
