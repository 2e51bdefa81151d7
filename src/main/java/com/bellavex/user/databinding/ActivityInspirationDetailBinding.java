/*
 * Holds the views of the activity_inspiration_detail layout: a RelativeLayout root, a
 * CoordinatorLayout, a RecyclerView and an included layout. inflate creates the tree and hands it
 * to bind. bind checks three IDs in order, binds the include before moving on, and throws naming
 * the first ID not found.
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

/**
 * Binding for activity_inspiration_detail. loading wraps an included layout in its own
 * LoadingBellavexBinding.
 */
public final class ActivityInspirationDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final LoadingBellavexBinding loading;

  /**
   * A RecyclerView, so the element with main_content_container in this layout must be one, or the
   * cast in bind fails.
   */
  @NonNull
  public final RecyclerView mainContentContainer;

  private ActivityInspirationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull LoadingBellavexBinding loading,
      @NonNull RecyclerView mainContentContainer) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.loading = loading;
    this.mainContentContainer = mainContentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent rather than the layout root, and bind
    // would then receive the wrong view, so attaching is done below.
    View root = inflater.inflate(R.layout.activity_inspiration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.loading;
      // A null here still reports R.id.loading itself, before the included layout's own children
      // are ever examined.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Anything thrown by LoadingBellavexBinding.bind passes straight out, before
      // main_content_container is checked.
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      id = R.id.main_content_container;
      RecyclerView mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      return new ActivityInspirationDetailBinding((RelativeLayout) rootView, containerSnackbar,
          binding_loading, mainContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
