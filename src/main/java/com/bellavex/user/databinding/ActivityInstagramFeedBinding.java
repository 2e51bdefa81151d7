/*
 * Binds the activity_instagram_feed layout: a RelativeLayout root, an included layout wrapped as
 * LoadingBellavexBinding, a RecyclerView and a CoordinatorLayout. inflate creates the views and
 * bind looks up the three IDs in order, binding the included layout first. The binding is returned
 * only if every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityInstagramFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the include with ID instagram_feed_loading, not the include's raw
   * view.
   */
  @NonNull
  public final LoadingBellavexBinding instagramFeedLoading;

  @NonNull
  public final RecyclerView instagramFeedRecyclerView;

  @NonNull
  public final CoordinatorLayout snackbarHomeViewGroup;

  private ActivityInstagramFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingBellavexBinding instagramFeedLoading,
      @NonNull RecyclerView instagramFeedRecyclerView,
      @NonNull CoordinatorLayout snackbarHomeViewGroup) {
    this.rootView = rootView;
    this.instagramFeedLoading = instagramFeedLoading;
    this.instagramFeedRecyclerView = instagramFeedRecyclerView;
    this.snackbarHomeViewGroup = snackbarHomeViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstagramFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstagramFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_instagram_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstagramFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // instagram_feed_loading is checked and bound first, so when it is absent the error names it
    // even if the other two are absent too.
    missingId: {
      id = R.id.instagram_feed_loading;
      View instagramFeedLoading = ViewBindings.findChildViewById(rootView, id);
      if (instagramFeedLoading == null) {
        break missingId;
      }
      // The include is bound before the recycler view and snackbar group are checked, and an
      // exception from this call ends bind early without the missing-ID message.
      LoadingBellavexBinding binding_instagramFeedLoading = LoadingBellavexBinding.bind(instagramFeedLoading);

      id = R.id.instagram_feed_recycler_view;
      RecyclerView instagramFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instagramFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.snackbar_home_view_group;
      CoordinatorLayout snackbarHomeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (snackbarHomeViewGroup == null) {
        break missingId;
      }

      // All three children have been found by this point, so the root cast is the last step that
      // can fail.
      return new ActivityInstagramFeedBinding((RelativeLayout) rootView,
          binding_instagramFeedLoading, instagramFeedRecyclerView, snackbarHomeViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
