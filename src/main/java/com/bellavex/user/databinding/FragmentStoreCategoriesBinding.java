/*
 * Binds the store-categories layout, whose root is a ConstraintLayout, to an Epoxy recycler view,
 * a SwipeRefreshLayout and a StoreToolbar. inflate builds the tree from
 * R.layout.fragment_store_categories, then bind finds the three children and builds the instance.
 * The constructor is private, so callers get bindings only through these static methods.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.user.R;
import com.bellavex.user.mvp.home.store.view.StoreToolbar;

public final class FragmentStoreCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewStoreCategories;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshStoreCategories;

  @NonNull
  public final StoreToolbar toolbar;

  /**
   * bind is the only caller, and it passes views already checked against null.
   */
  private FragmentStoreCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerViewStoreCategories,
      @NonNull SwipeRefreshLayout swipeRefreshStoreCategories, @NonNull StoreToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewStoreCategories = recyclerViewStoreCategories;
    this.swipeRefreshStoreCategories = swipeRefreshStoreCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below through addView. Either
    // way, the method returns the binding of the inflated root.
    View root = inflater.inflate(R.layout.fragment_store_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewStoreCategories;
      // findChildViewById looks only under rootView. An id that exists elsewhere in the window but
      // not in this tree still counts as missing and leads to the exception below.
      EpoxyRecyclerView recyclerViewStoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoreCategories == null) {
        break missingId;
      }

      id = R.id.swipeRefreshStoreCategories;
      SwipeRefreshLayout swipeRefreshStoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshStoreCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      StoreToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentStoreCategoriesBinding((ConstraintLayout) rootView,
          recyclerViewStoreCategories, swipeRefreshStoreCategories, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
