/*
 * Binds a layout whose root is a SwipeRefreshLayout to an EpoxyRecyclerView child, and exposes the
 * root a second time as container. inflate builds the tree and hands it to bind, which returns an
 * instance or throws when the recycler view is absent. container and getRoot are the same object.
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

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentOrderListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout container, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only in the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // This cast happens before the labelled block. A root that is not a SwipeRefreshLayout throws
    // ClassCastException before the child lookup runs.
    SwipeRefreshLayout container = (SwipeRefreshLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The result is cast to EpoxyRecyclerView on assignment, so a plain view with this id fails
      // with ClassCastException.
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((SwipeRefreshLayout) rootView, container, recyclerView);
    }
    // The only id checked here is recyclerView, so a failure reads Missing required view with ID:
    // com.bellavex.user:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
