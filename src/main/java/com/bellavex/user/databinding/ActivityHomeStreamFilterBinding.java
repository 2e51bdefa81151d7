/*
 * Holds the views of the activity_home_stream_filter layout: a RelativeLayout root, a
 * CoordinatorLayout, three filter TextViews, a reset TextView, a LinearLayout container, and an
 * included layout. inflate creates the tree and passes it to bind. bind checks seven IDs in a
 * fixed order, binds the included layout through LoadingBellavexBinding.bind, and builds the
 * binding only when every lookup succeeds.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * Binding for activity_home_stream_filter. loading is a nested LoadingBellavexBinding for an
 * included layout rather than a plain view.
 */
public final class ActivityHomeStreamFilterBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot exposes it, and bind enforces the type by
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final TextView filterCategory;

  @NonNull
  public final TextView filterColor;

  @NonNull
  public final TextView filterCountry;

  @NonNull
  public final LinearLayout homeStreamFilterContainer;

  @NonNull
  public final LoadingBellavexBinding loading;

  @NonNull
  public final TextView resetFilterButton;

  private ActivityHomeStreamFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull TextView filterCategory,
      @NonNull TextView filterColor, @NonNull TextView filterCountry,
      @NonNull LinearLayout homeStreamFilterContainer, @NonNull LoadingBellavexBinding loading,
      @NonNull TextView resetFilterButton) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.filterCategory = filterCategory;
    this.filterColor = filterColor;
    this.filterCountry = filterCountry;
    this.homeStreamFilterContainer = homeStreamFilterContainer;
    this.loading = loading;
    this.resetFilterButton = resetFilterButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeStreamFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeStreamFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root that bind
    // casts to RelativeLayout; attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_home_stream_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeStreamFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: with filter_color and reset_filter_button both absent, the
    // block breaks at filter_color and only that ID is reported.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.filter_category;
      TextView filterCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterCategory == null) {
        break missingId;
      }

      id = R.id.filter_color;
      TextView filterColor = ViewBindings.findChildViewById(rootView, id);
      if (filterColor == null) {
        break missingId;
      }

      id = R.id.filter_country;
      TextView filterCountry = ViewBindings.findChildViewById(rootView, id);
      if (filterCountry == null) {
        break missingId;
      }

      id = R.id.home_stream_filter_container;
      LinearLayout homeStreamFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeStreamFilterContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      // This is fetched as a plain View and handed to LoadingBellavexBinding.bind, which checks
      // the included layout's own children.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before reset_filter_button is checked. Nothing here catches exceptions, so anything
      // thrown by LoadingBellavexBinding.bind leaves this method unchanged, and the missing-ID
      // message below is not produced.
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      id = R.id.reset_filter_button;
      TextView resetFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (resetFilterButton == null) {
        break missingId;
      }

      // binding_loading, not the raw loading view, goes into the loading field.
      return new ActivityHomeStreamFilterBinding((RelativeLayout) rootView, containerSnackbar,
          filterCategory, filterColor, filterCountry, homeStreamFilterContainer, binding_loading,
          resetFilterButton);
    }
    // id here is the lookup that ran last and failed, and getResourceName expands it into a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
