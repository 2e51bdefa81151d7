/*
 * Binds the vendor-about layout: a LinearLayout root with three text views and a
 * CoordinatorLayout. The inflate overloads build the tree and funnel into bind. bind searches for
 * the four children in field order and creates the holder only when all are present, so every
 * public field is non-null once constructed.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityVendorAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityVendorAboutAboutUsTextView;

  @NonNull
  public final TextView activityVendorAboutLocationsTextView;

  @NonNull
  public final TextView activityVendorAboutServicesTextView;

  /**
   * Typed as CoordinatorLayout, so a view of another class under containerSnackbar fails the cast
   * during bind.
   */
  @NonNull
  public final CoordinatorLayout containerSnackbar;

  private ActivityVendorAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityVendorAboutAboutUsTextView,
      @NonNull TextView activityVendorAboutLocationsTextView,
      @NonNull TextView activityVendorAboutServicesTextView,
      @NonNull CoordinatorLayout containerSnackbar) {
    this.rootView = rootView;
    this.activityVendorAboutAboutUsTextView = activityVendorAboutAboutUsTextView;
    this.activityVendorAboutLocationsTextView = activityVendorAboutLocationsTextView;
    this.activityVendorAboutServicesTextView = activityVendorAboutServicesTextView;
    this.containerSnackbar = containerSnackbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; a true attachToParent then calls addView on
    // it, so it must be non-null.
    View root = inflater.inflate(R.layout.activity_vendor_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_vendor_about_about_us_text_view;
      // Lookups run about-us, locations, services, then containerSnackbar; the first null decides
      // which id is reported.
      TextView activityVendorAboutAboutUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorAboutAboutUsTextView == null) {
        break missingId;
      }

      id = R.id.activity_vendor_about_locations_text_view;
      TextView activityVendorAboutLocationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorAboutLocationsTextView == null) {
        break missingId;
      }

      id = R.id.activity_vendor_about_services_text_view;
      TextView activityVendorAboutServicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorAboutServicesTextView == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      // Searched below the root, so containerSnackbar is a nested view, never the LinearLayout
      // root itself.
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; a root of any class other than
      // LinearLayout throws ClassCastException here.
      return new ActivityVendorAboutBinding((LinearLayout) rootView,
          activityVendorAboutAboutUsTextView, activityVendorAboutLocationsTextView,
          activityVendorAboutServicesTextView, containerSnackbar);
    }
    // For example, if the about-us and locations views exist but the services view does not, id
    // holds activity_vendor_about_services_text_view and containerSnackbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
