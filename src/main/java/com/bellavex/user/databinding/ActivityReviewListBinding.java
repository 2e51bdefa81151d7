/*
 * Gives typed access to the views of the activity_review_list layout: a snackbar container, an
 * included loading layout and a RecyclerView. Both inflate methods hand their root to bind. bind
 * looks each child up under that root in a fixed order and builds the object only when all are
 * present; otherwise it throws, naming the first ID that failed. getRoot returns the
 * RelativeLayout those lookups ran under.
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

public final class ActivityReviewListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Stored as the binding of the included loading layout, so its inner views are reached through
   * it rather than through a raw View.
   */
  @NonNull
  public final LoadingBellavexBinding reviewListLoading;

  @NonNull
  public final RecyclerView reviewListRecyclerview;

  /**
   * Private: instances come only from bind, after all three children were found.
   */
  private ActivityReviewListBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull LoadingBellavexBinding reviewListLoading,
      @NonNull RecyclerView reviewListRecyclerview) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.reviewListLoading = reviewListLoading;
    this.reviewListRecyclerview = reviewListRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the call returns the layout root that bind casts;
    // attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Lookup order is snackbar container, loading include, list; a break jumps straight to the
    // throw below.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      // The include is found as a View and then bound. LoadingBellavexBinding.bind can throw for
      // its own missing children.
      id = R.id.review_list_loading;
      View reviewListLoading = ViewBindings.findChildViewById(rootView, id);
      if (reviewListLoading == null) {
        break missingId;
      }
      LoadingBellavexBinding binding_reviewListLoading = LoadingBellavexBinding.bind(reviewListLoading);

      id = R.id.review_list_recyclerview;
      RecyclerView reviewListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListRecyclerview == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type, even when
      // every child was found.
      return new ActivityReviewListBinding((RelativeLayout) rootView, containerSnackbar,
          binding_reviewListLoading, reviewListRecyclerview);
    }
    // Turns the recorded ID into its full name, e.g.
    // com.bellavex.user:id/review_list_recyclerview, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
