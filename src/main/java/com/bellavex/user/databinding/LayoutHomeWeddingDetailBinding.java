/*
 * Binds the layout_home_wedding_detail tree to typed fields: four ConstraintLayouts, a CardView,
 * four ImageViews and ten TextViews. bind resolves the nineteen children by id in the order the
 * fields are declared, then passes them to the private constructor. The first id not found ends
 * the lookups and becomes the message of a NullPointerException. The inflate overloads only create
 * the tree and delegate to bind, so every instance comes from a tree that had every required view.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutHomeWeddingDetailBinding implements ViewBinding {
  /**
   * Not looked up like the other fields: it is the view passed to bind, cast to LinearLayout, and
   * is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSavedVendor;

  @NonNull
  public final ConstraintLayout clWeddingChecklist;

  @NonNull
  public final ConstraintLayout clWeddingDetails;

  @NonNull
  public final ConstraintLayout clWeddingPoints;

  @NonNull
  public final CardView containerMyWeddingDetail;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivSavedVendor;

  @NonNull
  public final ImageView ivWeddingPoints;

  @NonNull
  public final TextView tvNewWeddingChecklists;

  @NonNull
  public final TextView tvNewWeddingPoints;

  @NonNull
  public final TextView tvSavedVendor;

  @NonNull
  public final TextView tvSecondarySavedVendors;

  @NonNull
  public final TextView tvSecondaryWeddingChecklist;

  @NonNull
  public final TextView tvSecondaryWeddingDetail;

  @NonNull
  public final TextView tvSecondaryWeddingPoints;

  @NonNull
  public final TextView tvWeddingChecklist;

  @NonNull
  public final TextView tvWeddingDetail;

  @NonNull
  public final TextView tvWeddingPoints;

  /**
   * Ten parameters are TextViews and four are ConstraintLayouts, so a positional mix-up still
   * compiles. The order here must stay aligned with the constructor call at the end of bind.
   */
  private LayoutHomeWeddingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSavedVendor, @NonNull ConstraintLayout clWeddingChecklist,
      @NonNull ConstraintLayout clWeddingDetails, @NonNull ConstraintLayout clWeddingPoints,
      @NonNull CardView containerMyWeddingDetail, @NonNull ImageView imageView2,
      @NonNull ImageView imageView4, @NonNull ImageView ivSavedVendor,
      @NonNull ImageView ivWeddingPoints, @NonNull TextView tvNewWeddingChecklists,
      @NonNull TextView tvNewWeddingPoints, @NonNull TextView tvSavedVendor,
      @NonNull TextView tvSecondarySavedVendors, @NonNull TextView tvSecondaryWeddingChecklist,
      @NonNull TextView tvSecondaryWeddingDetail, @NonNull TextView tvSecondaryWeddingPoints,
      @NonNull TextView tvWeddingChecklist, @NonNull TextView tvWeddingDetail,
      @NonNull TextView tvWeddingPoints) {
    this.rootView = rootView;
    this.clSavedVendor = clSavedVendor;
    this.clWeddingChecklist = clWeddingChecklist;
    this.clWeddingDetails = clWeddingDetails;
    this.clWeddingPoints = clWeddingPoints;
    this.containerMyWeddingDetail = containerMyWeddingDetail;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.ivSavedVendor = ivSavedVendor;
    this.ivWeddingPoints = ivWeddingPoints;
    this.tvNewWeddingChecklists = tvNewWeddingChecklists;
    this.tvNewWeddingPoints = tvNewWeddingPoints;
    this.tvSavedVendor = tvSavedVendor;
    this.tvSecondarySavedVendors = tvSecondarySavedVendors;
    this.tvSecondaryWeddingChecklist = tvSecondaryWeddingChecklist;
    this.tvSecondaryWeddingDetail = tvSecondaryWeddingDetail;
    this.tvSecondaryWeddingPoints = tvSecondaryWeddingPoints;
    this.tvWeddingChecklist = tvWeddingChecklist;
    this.tvWeddingDetail = tvWeddingDetail;
    this.tvWeddingPoints = tvWeddingPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed as LinearLayout through a covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static LayoutHomeWeddingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWeddingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind to cast; attaching, if
    // asked for, happens just below.
    View root = inflater.inflate(R.layout.layout_home_wedding_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWeddingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order; when several ids are absent, only the first in this
      // sequence is reported.
      id = R.id.clSavedVendor;
      ConstraintLayout clSavedVendor = ViewBindings.findChildViewById(rootView, id);
      if (clSavedVendor == null) {
        break missingId;
      }

      id = R.id.clWeddingChecklist;
      ConstraintLayout clWeddingChecklist = ViewBindings.findChildViewById(rootView, id);
      if (clWeddingChecklist == null) {
        break missingId;
      }

      id = R.id.clWeddingDetails;
      ConstraintLayout clWeddingDetails = ViewBindings.findChildViewById(rootView, id);
      if (clWeddingDetails == null) {
        break missingId;
      }

      id = R.id.clWeddingPoints;
      ConstraintLayout clWeddingPoints = ViewBindings.findChildViewById(rootView, id);
      if (clWeddingPoints == null) {
        break missingId;
      }

      id = R.id.containerMyWeddingDetail;
      // The generic return of findChildViewById is cast here. A view found with this id that is
      // not a CardView throws ClassCastException rather than taking the break path.
      CardView containerMyWeddingDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerMyWeddingDetail == null) {
        break missingId;
      }

      // imageView2 and imageView4 are required like every other view here; a layout without either
      // makes bind throw.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivSavedVendor;
      ImageView ivSavedVendor = ViewBindings.findChildViewById(rootView, id);
      if (ivSavedVendor == null) {
        break missingId;
      }

      id = R.id.ivWeddingPoints;
      ImageView ivWeddingPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivWeddingPoints == null) {
        break missingId;
      }

      id = R.id.tvNewWeddingChecklists;
      TextView tvNewWeddingChecklists = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWeddingChecklists == null) {
        break missingId;
      }

      id = R.id.tvNewWeddingPoints;
      TextView tvNewWeddingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWeddingPoints == null) {
        break missingId;
      }

      id = R.id.tvSavedVendor;
      TextView tvSavedVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedVendor == null) {
        break missingId;
      }

      id = R.id.tvSecondarySavedVendors;
      TextView tvSecondarySavedVendors = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondarySavedVendors == null) {
        break missingId;
      }

      id = R.id.tvSecondaryWeddingChecklist;
      TextView tvSecondaryWeddingChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryWeddingChecklist == null) {
        break missingId;
      }

      id = R.id.tvSecondaryWeddingDetail;
      TextView tvSecondaryWeddingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryWeddingDetail == null) {
        break missingId;
      }

      id = R.id.tvSecondaryWeddingPoints;
      TextView tvSecondaryWeddingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryWeddingPoints == null) {
        break missingId;
      }

      id = R.id.tvWeddingChecklist;
      TextView tvWeddingChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingChecklist == null) {
        break missingId;
      }

      id = R.id.tvWeddingDetail;
      TextView tvWeddingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingDetail == null) {
        break missingId;
      }

      id = R.id.tvWeddingPoints;
      // Last lookup; getting past it means all nineteen children were found.
      TextView tvWeddingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingPoints == null) {
        break missingId;
      }

      // Here the root is cast only after all lookups, so a root that is not a LinearLayout is
      // reported only once every child id has been found.
      return new LayoutHomeWeddingDetailBinding((LinearLayout) rootView, clSavedVendor,
          clWeddingChecklist, clWeddingDetails, clWeddingPoints, containerMyWeddingDetail,
          imageView2, imageView4, ivSavedVendor, ivWeddingPoints, tvNewWeddingChecklists,
          tvNewWeddingPoints, tvSavedVendor, tvSecondarySavedVendors, tvSecondaryWeddingChecklist,
          tvSecondaryWeddingDetail, tvSecondaryWeddingPoints, tvWeddingChecklist, tvWeddingDetail,
          tvWeddingPoints);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing
    // tvWeddingPoints is reported as com.bellavex.user:id/tvWeddingPoints.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind or inflate to the caller at bind time rather than
    // leaving a null field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
