/*
 * Gives typed access to the views of one item_project_carousel layout: a rounded cover image,
 * title, category, owner and vendor-count texts with their shadow twins, a work count and the
 * vendor info container. inflate builds the tree and always passes it to bind. bind resolves the
 * nine children in a fixed order and either returns a fully populated binding or throws, naming
 * the first absent ID. The LinearLayout root is kept privately and exposed through getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.joooonho.SelectableRoundedImageView;

public final class ItemProjectCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView projectCategory;

  @NonNull
  public final SelectableRoundedImageView projectCover;

  @NonNull
  public final TextView projectOwner;

  @NonNull
  public final TextView projectOwnerShadow;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final TextView projectVendorInvolvedCount;

  @NonNull
  public final TextView projectVendorInvolvedCountShadow;

  @NonNull
  public final TextView projectWorkCount;

  @NonNull
  public final RelativeLayout vendorInfoContainer;

  /**
   * Private, so bind is the only way in, and every argument has already been null-checked there.
   */
  private ItemProjectCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull TextView projectCategory, @NonNull SelectableRoundedImageView projectCover,
      @NonNull TextView projectOwner, @NonNull TextView projectOwnerShadow,
      @NonNull TextView projectTitle, @NonNull TextView projectVendorInvolvedCount,
      @NonNull TextView projectVendorInvolvedCountShadow, @NonNull TextView projectWorkCount,
      @NonNull RelativeLayout vendorInfoContainer) {
    this.rootView = rootView;
    this.projectCategory = projectCategory;
    this.projectCover = projectCover;
    this.projectOwner = projectOwner;
    this.projectOwnerShadow = projectOwnerShadow;
    this.projectTitle = projectTitle;
    this.projectVendorInvolvedCount = projectVendorInvolvedCount;
    this.projectVendorInvolvedCountShadow = projectVendorInvolvedCountShadow;
    this.projectWorkCount = projectWorkCount;
    this.vendorInfoContainer = vendorInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to generate layout params from, so the root
    // is returned unattached and without parent-derived params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still
    // supplies layout params, and the view is added explicitly below, because attaching during
    // inflation would make inflate return the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_project_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names exactly the
    // view that failed, and all later lookups are skipped.
    missingId: {
      id = R.id.project_category;
      TextView projectCategory = ViewBindings.findChildViewById(rootView, id);
      if (projectCategory == null) {
        break missingId;
      }

      id = R.id.project_cover;
      // The generic lookup is assigned to the declared type, so a view with this ID of another
      // class fails with ClassCastException rather than being reported missing.
      SelectableRoundedImageView projectCover = ViewBindings.findChildViewById(rootView, id);
      if (projectCover == null) {
        break missingId;
      }

      id = R.id.project_owner;
      TextView projectOwner = ViewBindings.findChildViewById(rootView, id);
      if (projectOwner == null) {
        break missingId;
      }

      id = R.id.project_owner_shadow;
      TextView projectOwnerShadow = ViewBindings.findChildViewById(rootView, id);
      if (projectOwnerShadow == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.project_vendor_involved_count;
      TextView projectVendorInvolvedCount = ViewBindings.findChildViewById(rootView, id);
      if (projectVendorInvolvedCount == null) {
        break missingId;
      }

      id = R.id.project_vendor_involved_count_shadow;
      TextView projectVendorInvolvedCountShadow = ViewBindings.findChildViewById(rootView, id);
      if (projectVendorInvolvedCountShadow == null) {
        break missingId;
      }

      id = R.id.project_work_count;
      TextView projectWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (projectWorkCount == null) {
        break missingId;
      }

      id = R.id.vendor_info_container;
      RelativeLayout vendorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorInfoContainer == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type is
      // detected only when every child is present.
      return new ItemProjectCarouselBinding((LinearLayout) rootView, projectCategory, projectCover,
          projectOwner, projectOwnerShadow, projectTitle, projectVendorInvolvedCount,
          projectVendorInvolvedCountShadow, projectWorkCount, vendorInfoContainer);
    }
    // For example, if project_owner_shadow is absent, the category, cover and owner lookups
    // succeeded, id is R.id.project_owner_shadow, and the exception message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
