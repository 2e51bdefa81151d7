/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping an EpoxyRecyclerView, and exposes
 * that root twice, through getRoot and as the container field. bind needs just one id lookup, for
 * the list, because the container is the root itself.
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

public final class FragmentHomeDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The same object as rootView, so pull-to-refresh settings applied through getRoot() or through
   * container act on the same view.
   */
  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final EpoxyRecyclerView recyclerViewHomeDahboard;

  private FragmentHomeDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout container,
      @NonNull EpoxyRecyclerView recyclerViewHomeDahboard) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerViewHomeDahboard = recyclerViewHomeDahboard;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The container is cast rather than looked up, so a root of another type throws
      // ClassCastException here, before the list is searched, and never reaches the missing-id
      // error.
      SwipeRefreshLayout container = (SwipeRefreshLayout) rootView;

      // recyclerViewHomeDahboard is the only id this method can report as missing.
      id = R.id.recyclerViewHomeDahboard;
      EpoxyRecyclerView recyclerViewHomeDahboard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHomeDahboard == null) {
        break missingId;
      }

      return new FragmentHomeDashboardBinding((SwipeRefreshLayout) rootView, container,
          recyclerViewHomeDahboard);
    }
    // The message names the list's full resource name, since no other lookup can break out to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
