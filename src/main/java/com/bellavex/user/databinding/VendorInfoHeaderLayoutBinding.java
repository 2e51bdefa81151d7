/*
 * Binds the vendor_info_header_layout tree, rooted in a RelativeLayout, to fifteen child views and
 * one nested binding for an included call-to-action layout. bind looks up the ids one at a time in
 * a fixed order, breaks out at the first absent view and throws naming it. Otherwise it passes
 * seventeen values, the root included, to the private constructor. The view with id action_button
 * is not stored directly. It is handed to VendorCallToActionLayoutBinding.bind, whose four lookups
 * and LinearLayout cast run before any later sibling here is checked. The inflate overloads only
 * create the tree and delegate to bind.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.tutorial.TutorialView;
import com.joooonho.SelectableRoundedImageView;

public final class VendorInfoHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the included call-to-action layout, not a view; its save icon and buttons are
   * reached through that binding's own fields.
   */
  @NonNull
  public final VendorCallToActionLayoutBinding actionButton;

  @NonNull
  public final RelativeLayout containerVendorProfilePicture;

  /**
   * TutorialView is a class of this app; bind only finds it by id and does not configure it.
   */
  @NonNull
  public final TutorialView galleryViewTutorial;

  @NonNull
  public final TextView vendorBudget;

  @NonNull
  public final TextView vendorCategory;

  @NonNull
  public final TextView vendorCategoryMore;

  @NonNull
  public final ImageView vendorDetailBadgeImageview;

  @NonNull
  public final RelativeLayout vendorInfoContainer;

  /**
   * Typed as plain View because the lookup assigns to View, so any view class with this id is
   * accepted.
   */
  @NonNull
  public final View vendorInfoDivider;

  @NonNull
  public final TextView vendorLocation;

  @NonNull
  public final TextView vendorLocationMore;

  @NonNull
  public final LinearLayout vendorLocationViewGroup;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final SelectableRoundedImageView vendorProfilePicture;

  @NonNull
  public final RatingBar vendorRatingBar;

  @NonNull
  public final TextView vendorReviewCount;

  /**
   * Private, so instances come only from bind, where every argument has been null-checked.
   * Argument order must match the call in bind. Several neighbouring parameters share the type
   * TextView or RelativeLayout, so a swap would still compile.
   */
  private VendorInfoHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VendorCallToActionLayoutBinding actionButton,
      @NonNull RelativeLayout containerVendorProfilePicture,
      @NonNull TutorialView galleryViewTutorial, @NonNull TextView vendorBudget,
      @NonNull TextView vendorCategory, @NonNull TextView vendorCategoryMore,
      @NonNull ImageView vendorDetailBadgeImageview, @NonNull RelativeLayout vendorInfoContainer,
      @NonNull View vendorInfoDivider, @NonNull TextView vendorLocation,
      @NonNull TextView vendorLocationMore, @NonNull LinearLayout vendorLocationViewGroup,
      @NonNull TextView vendorName, @NonNull SelectableRoundedImageView vendorProfilePicture,
      @NonNull RatingBar vendorRatingBar, @NonNull TextView vendorReviewCount) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.containerVendorProfilePicture = containerVendorProfilePicture;
    this.galleryViewTutorial = galleryViewTutorial;
    this.vendorBudget = vendorBudget;
    this.vendorCategory = vendorCategory;
    this.vendorCategoryMore = vendorCategoryMore;
    this.vendorDetailBadgeImageview = vendorDetailBadgeImageview;
    this.vendorInfoContainer = vendorInfoContainer;
    this.vendorInfoDivider = vendorInfoDivider;
    this.vendorLocation = vendorLocation;
    this.vendorLocationMore = vendorLocationMore;
    this.vendorLocationViewGroup = vendorLocationViewGroup;
    this.vendorName = vendorName;
    this.vendorProfilePicture = vendorProfilePicture;
    this.vendorRatingBar = vendorRatingBar;
    this.vendorReviewCount = vendorReviewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means parent only supplies layout params
    // to the inflater. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.vendor_info_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorInfoHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block with id still set. For example, if vendor_budget
    // and vendor_name are both absent, the block exits at vendor_budget and only that id is named.
    missingId: {
      id = R.id.action_button;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // If the included view lacks one of the call-to-action children, this nested call throws
      // with that child's id, even though the included view itself was found.
      VendorCallToActionLayoutBinding binding_actionButton = VendorCallToActionLayoutBinding.bind(actionButton);

      id = R.id.container_vendor_profile_picture;
      RelativeLayout containerVendorProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (containerVendorProfilePicture == null) {
        break missingId;
      }

      id = R.id.gallery_view_tutorial;
      // If the view with this id is not a TutorialView, the assignment throws ClassCastException
      // instead of the missing-view error.
      TutorialView galleryViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewTutorial == null) {
        break missingId;
      }

      id = R.id.vendor_budget;
      TextView vendorBudget = ViewBindings.findChildViewById(rootView, id);
      if (vendorBudget == null) {
        break missingId;
      }

      id = R.id.vendor_category;
      TextView vendorCategory = ViewBindings.findChildViewById(rootView, id);
      if (vendorCategory == null) {
        break missingId;
      }

      id = R.id.vendor_category_more;
      TextView vendorCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (vendorCategoryMore == null) {
        break missingId;
      }

      id = R.id.vendor_detail_badge_imageview;
      ImageView vendorDetailBadgeImageview = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBadgeImageview == null) {
        break missingId;
      }

      id = R.id.vendor_info_container;
      RelativeLayout vendorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorInfoContainer == null) {
        break missingId;
      }

      id = R.id.vendor_info_divider;
      View vendorInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (vendorInfoDivider == null) {
        break missingId;
      }

      id = R.id.vendor_location;
      TextView vendorLocation = ViewBindings.findChildViewById(rootView, id);
      if (vendorLocation == null) {
        break missingId;
      }

      id = R.id.vendor_location_more;
      TextView vendorLocationMore = ViewBindings.findChildViewById(rootView, id);
      if (vendorLocationMore == null) {
        break missingId;
      }

      id = R.id.vendor_location_view_group;
      LinearLayout vendorLocationViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (vendorLocationViewGroup == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.vendor_profile_picture;
      SelectableRoundedImageView vendorProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (vendorProfilePicture == null) {
        break missingId;
      }

      id = R.id.vendor_rating_bar;
      RatingBar vendorRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (vendorRatingBar == null) {
        break missingId;
      }

      id = R.id.vendor_review_count;
      TextView vendorReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (vendorReviewCount == null) {
        break missingId;
      }

      // The cast accepts only a RelativeLayout root; another type throws ClassCastException after
      // all lookups have passed.
      return new VendorInfoHeaderLayoutBinding((RelativeLayout) rootView, binding_actionButton,
          containerVendorProfilePicture, galleryViewTutorial, vendorBudget, vendorCategory,
          vendorCategoryMore, vendorDetailBadgeImageview, vendorInfoContainer, vendorInfoDivider,
          vendorLocation, vendorLocationMore, vendorLocationViewGroup, vendorName,
          vendorProfilePicture, vendorRatingBar, vendorReviewCount);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
