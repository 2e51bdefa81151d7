/*
 * Gives typed access to the views of the activity_saved_inspiration layout: a snackbar container,
 * an included loading layout, a RecyclerView and a SwipeRefreshLayout. Inflation always ends in
 * bind, and callers holding an inflated tree may call bind directly. bind checks the four children
 * in a fixed order and fails fast, so a layout missing several views reports only the first of
 * them. The fields are set once by the private constructor, and getRoot returns the RelativeLayout
 * root.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivitySavedInspirationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Kept as the include's binding, not its View, so its inner views can be reached through this
   * field.
   */
  @NonNull
  public final LoadingBellavexBinding savedInspirationLoading;

  @NonNull
  public final RecyclerView savedInspirationRecylerview;

  /**
   * Found as a descendant of the root by ID, like the list; nothing in bind ties the two together.
   */
  @NonNull
  public final SwipeRefreshLayout savedInspirationSwipeRefreshLayout;

  /**
   * Reached only from bind, once all four lookups have returned non-null.
   */
  private ActivitySavedInspirationBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull LoadingBellavexBinding savedInspirationLoading,
      @NonNull RecyclerView savedInspirationRecylerview,
      @NonNull SwipeRefreshLayout savedInspirationSwipeRefreshLayout) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.savedInspirationLoading = savedInspirationLoading;
    this.savedInspirationRecylerview = savedInspirationRecylerview;
    this.savedInspirationSwipeRefreshLayout = savedInspirationSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts; adding to the
    // parent is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_saved_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedInspirationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // The first failed lookup breaks here to the throw, so a layout missing both the list and the
    // refresh layout reports saved_inspiration_recylerview.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      // The loading view is an included layout, so it is bound through LoadingBellavexBinding
      // after the null check. That bind may throw for the views inside the include.
      id = R.id.saved_inspiration_loading;
      View savedInspirationLoading = ViewBindings.findChildViewById(rootView, id);
      if (savedInspirationLoading == null) {
        break missingId;
      }
      LoadingBellavexBinding binding_savedInspirationLoading = LoadingBellavexBinding.bind(savedInspirationLoading);

      id = R.id.saved_inspiration_recylerview;
      RecyclerView savedInspirationRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (savedInspirationRecylerview == null) {
        break missingId;
      }

      // Checked last; if only this view is absent, the message names
      // saved_inspiration_swipe_refresh_layout.
      id = R.id.saved_inspiration_swipe_refresh_layout;
      SwipeRefreshLayout savedInspirationSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedInspirationSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view exception.
      return new ActivitySavedInspirationBinding((RelativeLayout) rootView, containerSnackbar,
          binding_savedInspirationLoading, savedInspirationRecylerview,
          savedInspirationSwipeRefreshLayout);
    }
    // e.g. "Missing required view with ID:
    // com.bellavex.user:id/saved_inspiration_swipe_refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
