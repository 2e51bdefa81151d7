/*
 * Binds activity_project_detail, whose root CoordinatorLayout doubles as the snackbar container,
 * to a LinearLayout, a NestedScrollView and three included layouts wrapped in their own binding
 * types. bind takes the root directly for containerSnackbar, then looks up five ids in order,
 * wrapping each include as soon as it is found. The first absent id ends the search with a
 * NullPointerException naming it, and the inflate overloads only build the tree and call bind.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityProjectDetailBinding implements ViewBinding {
  /**
   * rootView and containerSnackbar hold the same object, so either one reaches the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final ContentProjectDetailAllWorksBinding otherWorkContainer;

  @NonNull
  public final LinearLayout projectDetailContainer;

  /**
   * Wraps the include found under project_detail_view_group_1 in VendorInfoHeaderLayoutBinding;
   * its inner views are reached through this object.
   */
  @NonNull
  public final VendorInfoHeaderLayoutBinding projectDetailViewGroup1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LoadingBellavexBinding vendorDetailLoading;

  private ActivityProjectDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull ContentProjectDetailAllWorksBinding otherWorkContainer,
      @NonNull LinearLayout projectDetailContainer,
      @NonNull VendorInfoHeaderLayoutBinding projectDetailViewGroup1,
      @NonNull NestedScrollView scrollView,
      @NonNull LoadingBellavexBinding vendorDetailLoading) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.otherWorkContainer = otherWorkContainer;
    this.projectDetailContainer = projectDetailContainer;
    this.projectDetailViewGroup1 = projectDetailViewGroup1;
    this.scrollView = scrollView;
    this.vendorDetailLoading = vendorDetailLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so LayoutParams come from parent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    int id;
    // containerSnackbar needs no lookup, because findChildViewById searches only descendants and
    // would never return the root. The unchecked cast throws a ClassCastException if the root is
    // not a CoordinatorLayout, before any id is checked.
    missingId: {
      // The root view itself is the snackbar container.
      CoordinatorLayout containerSnackbar = (CoordinatorLayout) rootView;

      id = R.id.other_work_container;
      View otherWorkContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherWorkContainer == null) {
        break missingId;
      }
      // Each of the three includes is wrapped right after its view is found, taking that view as
      // its argument.
      ContentProjectDetailAllWorksBinding binding_otherWorkContainer = ContentProjectDetailAllWorksBinding.bind(otherWorkContainer);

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
      VendorInfoHeaderLayoutBinding binding_projectDetailViewGroup1 = VendorInfoHeaderLayoutBinding.bind(projectDetailViewGroup1);

      // If the header include is present but scrollView is absent, the error names scrollView,
      // since every earlier id in the order succeeded.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vendor_detail_loading;
      View vendorDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailLoading == null) {
        break missingId;
      }
      LoadingBellavexBinding binding_vendorDetailLoading = LoadingBellavexBinding.bind(vendorDetailLoading);

      // The root object is passed twice, once as the root and once as containerSnackbar, so
      // getRoot and the public field return the same view.
      return new ActivityProjectDetailBinding((CoordinatorLayout) rootView, containerSnackbar,
          binding_otherWorkContainer, projectDetailContainer, binding_projectDetailViewGroup1,
          scrollView, binding_vendorDetailLoading);
    }
    // containerSnackbar has no lookup, so only the five looked-up ids can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
