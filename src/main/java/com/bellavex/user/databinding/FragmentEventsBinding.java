/*
 * Binds an events screen layout to typed fields: a RelativeLayout root holding a pull-to-refresh
 * container, an events list, an empty-state block and a CoordinatorLayout. Either inflate overload
 * creates the tree and passes it to bind, which looks up the four ids in order and builds the
 * binding only when all of them are present.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The empty-state block and the list are kept as separate fields; this binding sets no
   * visibility, so choosing which one shows is up to the caller.
   */
  @NonNull
  public final LinearLayout eventEmptyStateView;

  @NonNull
  public final SwipeRefreshLayout eventSwipeRefresh;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  @NonNull
  public final CoordinatorLayout snackbarBlogView;

  /**
   * Only bind calls this, so each field is known to be non-null before an instance exists.
   */
  private FragmentEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout eventEmptyStateView,
      @NonNull SwipeRefreshLayout eventSwipeRefresh, @NonNull RecyclerView eventsRecyclerView,
      @NonNull CoordinatorLayout snackbarBlogView) {
    this.rootView = rootView;
    this.eventEmptyStateView = eventEmptyStateView;
    this.eventSwipeRefresh = eventSwipeRefresh;
    this.eventsRecyclerView = eventsRecyclerView;
    this.snackbarBlogView = snackbarBlogView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so the root is added exactly once, here;
   * attachToParent true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookup order is empty state, swipe refresh, list, then coordinator. A layout missing
    // both the list and the coordinator reports only events_recycler_view.
    missingId: {
      id = R.id.event_empty_state_view;
      LinearLayout eventEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (eventEmptyStateView == null) {
        break missingId;
      }

      id = R.id.event_swipe_refresh;
      SwipeRefreshLayout eventSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (eventSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.events_recycler_view;
      RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.snackbar_blog_view;
      CoordinatorLayout snackbarBlogView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarBlogView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though every child id
      // was found.
      return new FragmentEventsBinding((RelativeLayout) rootView, eventEmptyStateView,
          eventSwipeRefresh, eventsRecyclerView, snackbarBlogView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
