/*
 * Wraps the deal vendor layout in one object that holds its root and nine required child views,
 * including an image, a rating bar, six text views and a separator. Inflating and binding follow
 * the same path: inflate builds the view tree, bind finds each view by id, and the private
 * constructor stores them. A missing view stops construction with an exception naming the id that
 * failed. The public fields then give callers direct access to each view.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDealVendorBinding implements ViewBinding {
  /**
   * Holds the inflated root after bind has cast it to ConstraintLayout; getRoot returns this
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivVendorProfile;

  @NonNull
  public final RatingBar rbVendorRate;

  @NonNull
  public final TextView tvFirstToReview;

  @NonNull
  public final TextView tvRaterCount;

  @NonNull
  public final TextView tvVendorBudget;

  @NonNull
  public final TextView tvVendorDescription;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvVisitVendor;

  @NonNull
  public final View vSeparator;

  private LayoutDealVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivVendorProfile, @NonNull RatingBar rbVendorRate,
      @NonNull TextView tvFirstToReview, @NonNull TextView tvRaterCount,
      @NonNull TextView tvVendorBudget, @NonNull TextView tvVendorDescription,
      @NonNull TextView tvVendorName, @NonNull TextView tvVisitVendor, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivVendorProfile = ivVendorProfile;
    this.rbVendorRate = rbVendorRate;
    this.tvFirstToReview = tvFirstToReview;
    this.tvRaterCount = tvRaterCount;
    this.tvVendorBudget = tvVendorBudget;
    this.tvVendorDescription = tvVendorDescription;
    this.tvVendorName = tvVendorName;
    this.tvVisitVendor = tvVisitVendor;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root is created without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Attaching happens through addView only when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_deal_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealVendorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Nine lookups run in the order below, each ending the block on its first null. For example,
    // if tvRaterCount is absent, the first three views are found, the search stops there, the
    // later five are never looked up, and the exception names tvRaterCount.
    missingId: {
      id = R.id.ivVendorProfile;
      // findChildViewById casts its result to the declared type. A view with this id but a
      // different class fails with ClassCastException, not with the missing-view exception.
      CircleImageView ivVendorProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivVendorProfile == null) {
        break missingId;
      }

      id = R.id.rbVendorRate;
      RatingBar rbVendorRate = ViewBindings.findChildViewById(rootView, id);
      if (rbVendorRate == null) {
        break missingId;
      }

      id = R.id.tvFirstToReview;
      TextView tvFirstToReview = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstToReview == null) {
        break missingId;
      }

      id = R.id.tvRaterCount;
      TextView tvRaterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRaterCount == null) {
        break missingId;
      }

      id = R.id.tvVendorBudget;
      TextView tvVendorBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorBudget == null) {
        break missingId;
      }

      id = R.id.tvVendorDescription;
      TextView tvVendorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorDescription == null) {
        break missingId;
      }

      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.tvVisitVendor;
      TextView tvVisitVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitVendor == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Runs only after all nine views are found. The root cast needs the layout's top element to
      // be a ConstraintLayout.
      return new LayoutDealVendorBinding((ConstraintLayout) rootView, ivVendorProfile, rbVendorRate,
          tvFirstToReview, tvRaterCount, tvVendorBudget, tvVendorDescription, tvVendorName,
          tvVisitVendor, vSeparator);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
