/*
 * Wraps the loading_bellavex layout, binding only its LinearLayout root, which getRoot() and
 * llLoading both return. inflate produces the tree, and bind wraps it after a null check and a
 * cast, so failures can come only from those two steps.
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
 * Binding for loading_bellavex, which has no required child views. llLoading is the root itself.
 */
public final class LoadingBellavexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  private LoadingBellavexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoading) {
    this.rootView = rootView;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBellavexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBellavexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_bellavex, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBellavexBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, so a null root fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // Throws ClassCastException if the given view is not a LinearLayout.
      LinearLayout llLoading = (LinearLayout) rootView;

      return new LoadingBellavexBinding((LinearLayout) rootView, llLoading);
  }
}
