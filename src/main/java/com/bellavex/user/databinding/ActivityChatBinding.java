/*
 * Wraps the inflated activity_chat layout (a LinearLayout root holding a FrameLayout container and
 * an included loading layout) in one object whose fields give direct access to those views. Both
 * inflate overloads funnel into bind, which looks each required child up by id once and throws if
 * any is absent, so callers never receive a half-filled binding.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFragmentMainMenu;

  @NonNull
  public final LoadingBellavexBinding layoutLoading;

  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFragmentMainMenu,
      @NonNull LoadingBellavexBinding layoutLoading) {
    this.rootView = rootView;
    this.containerFragmentMainMenu = containerFragmentMainMenu;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the id left at the break names the first absent view: with
    // the container present but layout_loading missing, the message names layout_loading.
    missingId: {
      id = R.id.containerFragmentMainMenu;
      FrameLayout containerFragmentMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentMainMenu == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The included layout is exposed as its own binding rather than as a bare View.
      LoadingBellavexBinding binding_layoutLoading = LoadingBellavexBinding.bind(layoutLoading);

      // The cast requires the inflated root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityChatBinding((LinearLayout) rootView, containerFragmentMainMenu,
          binding_layoutLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
