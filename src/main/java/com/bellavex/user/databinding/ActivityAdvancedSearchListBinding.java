/*
 * Binds the advanced-search list layout, a ConstraintLayout root holding a FrameLayout container
 * and an AdvancedSearchToolbar. inflate builds the tree from
 * R.layout.activity_advanced_search_list and bind looks up the container and then the toolbar,
 * returning an instance only when both are found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.mvp.advancedsearch.AdvancedSearchToolbar;

/**
 * Both public views are non-null in any instance, because the private constructor is reached only
 * after both lookups succeed.
 */
public final class ActivityAdvancedSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AdvancedSearchToolbar toolbar;

  private ActivityAdvancedSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AdvancedSearchToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advanced_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSearchListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Here container is a child found by id, not the root as in the advanced-search binding, so
      // it can be missing and causes a failure naming container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Checked only after container is found; when both are missing, the error names container
      // alone.
      id = R.id.toolbar;
      AdvancedSearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the top view of the layout is not a
      // ConstraintLayout.
      return new ActivityAdvancedSearchListBinding((ConstraintLayout) rootView, container, toolbar);
    }
    // Builds the message from the resource name of whichever id failed, for example the toolbar id
    // when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
