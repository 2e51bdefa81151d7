/*
 * Binds a layout rooted in a RelativeLayout to three required children: a SwipeRefreshLayout, a
 * LinearLayout and a RecyclerView. inflate creates the tree and calls bind. bind finds the three
 * ids in order and either builds the instance or throws naming the first missing one. Nesting
 * among the children does not matter, because each is found by id under the root.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout containerSwipeRefresh;

  @NonNull
  public final LinearLayout noNotificationContainer;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  /**
   * This constructor is private, so instances exist only through bind, and none of these arguments
   * can be null.
   */
  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout containerSwipeRefresh,
      @NonNull LinearLayout noNotificationContainer,
      @NonNull RecyclerView notificationRecyclerView) {
    this.rootView = rootView;
    this.containerSwipeRefresh = containerSwipeRefresh;
    this.noNotificationContainer = noNotificationContainer;
    this.notificationRecyclerView = notificationRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without container layout params, which the caller must
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are built against parent, but attaching happens only in the addView below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order sets which id is reported. If all three views are missing, the message
      // names container_swipe_refresh.
      id = R.id.container_swipe_refresh;
      SwipeRefreshLayout containerSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (containerSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.no_notification_container;
      // The generic lookup is cast to LinearLayout on assignment. A view with this id but another
      // class throws ClassCastException rather than the missing-view error.
      LinearLayout noNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationContainer == null) {
        break missingId;
      }

      id = R.id.notification_recycler_view;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A wrong root type surfaces only
      // when nothing is missing.
      return new FragmentNotificationBinding((RelativeLayout) rootView, containerSwipeRefresh,
          noNotificationContainer, notificationRecyclerView);
    }
    // For example, a missing RecyclerView gives Missing required view with ID:
    // com.bellavex.user:id/notification_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
