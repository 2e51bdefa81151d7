/*
 * Wraps a layout whose root is a SwipeRefreshLayout holding an EpoxyRecyclerView, and exposes both
 * as typed fields. Both inflate overloads build the view tree and hand its root to bind. bind
 * checks that the required child exists and throws if it does not, so every field of a finished
 * instance is non-null. container and getRoot return the same root object.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.user.R;

public final class FragmentHomeStoreBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final EpoxyRecyclerView recyclerViewStoreDashboard;

  private FragmentHomeStoreBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout container, @NonNull EpoxyRecyclerView recyclerViewStoreDashboard) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerViewStoreDashboard = recyclerViewStoreDashboard;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout attributes, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built against it. Because the flag is
    // false, addView below is the only attach step, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.fragment_home_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStoreBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of another type throws ClassCastException before
    // the missing-view check is reached.
    SwipeRefreshLayout container = (SwipeRefreshLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewStoreDashboard;
      EpoxyRecyclerView recyclerViewStoreDashboard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoreDashboard == null) {
        break missingId;
      }

      return new FragmentHomeStoreBinding((SwipeRefreshLayout) rootView, container,
          recyclerViewStoreDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
