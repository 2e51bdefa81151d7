/*
 * Wraps the advanced-search layout, whose only bound view is its FrameLayout root. bind does no
 * child lookups: it checks rootView for null and reuses the same view as both the root and the
 * container field.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;

public final class ActivityAdvancedSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityAdvancedSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advanced_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings here, no id can be missing, so the only failures are a null rootView
   * or a root that is not a FrameLayout.
   */
  @NonNull
  public static ActivityAdvancedSearchBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message "rootView" up front instead of a failure
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so adding children to container adds them directly under
    // getRoot().
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityAdvancedSearchBinding((FrameLayout) rootView, container);
  }
}
