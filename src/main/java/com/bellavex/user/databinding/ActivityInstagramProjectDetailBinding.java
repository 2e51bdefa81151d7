/*
 * Wraps the activity_instagram_project_detail layout in an object whose final fields hold its
 * views, so callers reach them without repeated id lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child by id in a fixed order, wraps
 * the two included layouts in their own binding objects, and then calls the private constructor. A
 * layout that lacks any of these views fails at once with a NullPointerException, and no partly
 * filled binding is returned.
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

public final class ActivityInstagramProjectDetailBinding implements ViewBinding {
  /**
   * The root view is kept private and exposed through getRoot. bind casts it to CoordinatorLayout,
   * so the layout's top element must be of that type or the cast throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final TextView instagramDescription;

  @NonNull
  public final LinearLayout projectDetailContainer;

  /**
   * This included layout is held as its own binding object, so its children are reached through
   * this field rather than by id from the root.
   */
  @NonNull
  public final VendorInfoHeaderLayoutBinding projectDetailViewGroup1;

  @NonNull
  public final LoadingBellavexBinding vendorDetailLoading;

  private ActivityInstagramProjectDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull TextView instagramDescription,
      @NonNull LinearLayout projectDetailContainer,
      @NonNull VendorInfoHeaderLayoutBinding projectDetailViewGroup1,
      @NonNull LoadingBellavexBinding vendorDetailLoading) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.instagramDescription = instagramDescription;
    this.projectDetailContainer = projectDetailContainer;
    this.projectDetailViewGroup1 = projectDetailViewGroup1;
    this.vendorDetailLoading = vendorDetailLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstagramProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstagramProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // false here and is done below by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_instagram_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstagramProjectDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view. If both
      // instagram_description and vendor_detail_loading are absent, only instagram_description is
      // named in the error.
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.instagram_description;
      TextView instagramDescription = ViewBindings.findChildViewById(rootView, id);
      if (instagramDescription == null) {
        break missingId;
      }

      id = R.id.project_detail_container;
      LinearLayout projectDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailContainer == null) {
        break missingId;
      }

      id = R.id.project_detail_view_group_1;
      View projectDetailViewGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailViewGroup1 == null) {
        break missingId;
      }
      // The included layout's root is wrapped only after the null check, since bind takes a
      // non-null view.
      VendorInfoHeaderLayoutBinding binding_projectDetailViewGroup1 = VendorInfoHeaderLayoutBinding.bind(projectDetailViewGroup1);

      id = R.id.vendor_detail_loading;
      View vendorDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailLoading == null) {
        break missingId;
      }
      LoadingBellavexBinding binding_vendorDetailLoading = LoadingBellavexBinding.bind(vendorDetailLoading);

      return new ActivityInstagramProjectDetailBinding((CoordinatorLayout) rootView,
          containerSnackbar, instagramDescription, projectDetailContainer,
          binding_projectDetailViewGroup1, binding_vendorDetailLoading);
    }
    // The message uses the resource name rather than the number, such as
    // com.bellavex.user:id/vendor_detail_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
