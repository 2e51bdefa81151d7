/*
 * Wraps the home loading layout, whose root is the only view it holds. bind checks that the view
 * is non-null and casts it to LinearLayout, with no child lookups.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;

/**
 * A view binding for a layout file.
 */
public final class LayoutHomeLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHomeLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLoadingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check fails at once with the message "rootView"
    // instead of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutHomeLoadingBinding((LinearLayout) rootView);
  }
}
