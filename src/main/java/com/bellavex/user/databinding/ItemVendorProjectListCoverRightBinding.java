/*
 * Binds the views of the item_vendor_project_list_cover_right layout: three
 * SelectableRoundedImageViews, five ImageViews and four TextViews below a RelativeLayout root. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each of the
 * twelve views by id and packs them into one immutable holder, so callers read public fields
 * instead of searching the tree again. If any id is absent, bind throws rather than returning a
 * partial binding.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.joooonho.SelectableRoundedImageView;

/**
 * Instances come only from bind through the private constructor, so every field holds a view that
 * was found and none is null.
 */
public final class ItemVendorProjectListCoverRightBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower RelativeLayout type so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vendorProjectListItemCategoryTextView;

  /**
   * SelectableRoundedImageView is the imported com.joooonho class, and bind assigns the found view
   * to this type, so the layout must use that class or a subclass at this id.
   */
  @NonNull
  public final SelectableRoundedImageView vendorProjectListItemCoverImageView;

  @NonNull
  public final ImageView vendorProjectListItemCoverNotFoundImageView;

  @NonNull
  public final TextView vendorProjectListItemTitleTextView;

  @NonNull
  public final TextView vendorProjectListItemVendorTextView;

  @NonNull
  public final SelectableRoundedImageView vendorProjectListItemWork1;

  @NonNull
  public final ImageView vendorProjectListItemWork1NotFound;

  @NonNull
  public final SelectableRoundedImageView vendorProjectListItemWork2;

  @NonNull
  public final ImageView vendorProjectListItemWork2NotFound;

  @NonNull
  public final TextView vendorProjectListItemWorksNumberTextView;

  @NonNull
  public final ImageView work1PlayIcon;

  @NonNull
  public final ImageView work2PlayIcon;

  /**
   * Only bind calls this, passing views already checked for null, in the same order as the
   * parameters.
   */
  private ItemVendorProjectListCoverRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vendorProjectListItemCategoryTextView,
      @NonNull SelectableRoundedImageView vendorProjectListItemCoverImageView,
      @NonNull ImageView vendorProjectListItemCoverNotFoundImageView,
      @NonNull TextView vendorProjectListItemTitleTextView,
      @NonNull TextView vendorProjectListItemVendorTextView,
      @NonNull SelectableRoundedImageView vendorProjectListItemWork1,
      @NonNull ImageView vendorProjectListItemWork1NotFound,
      @NonNull SelectableRoundedImageView vendorProjectListItemWork2,
      @NonNull ImageView vendorProjectListItemWork2NotFound,
      @NonNull TextView vendorProjectListItemWorksNumberTextView, @NonNull ImageView work1PlayIcon,
      @NonNull ImageView work2PlayIcon) {
    this.rootView = rootView;
    this.vendorProjectListItemCategoryTextView = vendorProjectListItemCategoryTextView;
    this.vendorProjectListItemCoverImageView = vendorProjectListItemCoverImageView;
    this.vendorProjectListItemCoverNotFoundImageView = vendorProjectListItemCoverNotFoundImageView;
    this.vendorProjectListItemTitleTextView = vendorProjectListItemTitleTextView;
    this.vendorProjectListItemVendorTextView = vendorProjectListItemVendorTextView;
    this.vendorProjectListItemWork1 = vendorProjectListItemWork1;
    this.vendorProjectListItemWork1NotFound = vendorProjectListItemWork1NotFound;
    this.vendorProjectListItemWork2 = vendorProjectListItemWork2;
    this.vendorProjectListItemWork2NotFound = vendorProjectListItemWork2NotFound;
    this.vendorProjectListItemWorksNumberTextView = vendorProjectListItemWorksNumberTextView;
    this.work1PlayIcon = work1PlayIcon;
    this.work2PlayIcon = work2PlayIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorProjectListCoverRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not resolved against any
    // container until the caller adds the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorProjectListCoverRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so inflate returns the layout root rather than parent,
    // while parent still supplies matching layout params for the root.
    View root = inflater.inflate(R.layout.item_vendor_project_list_cover_right, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorProjectListCoverRightBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // this fixed order and control falls to the throw below. The return inside the block runs only
    // when all twelve were found.
    missingId: {
      id = R.id.vendor_project_list_item_category_text_view;
      // findChildViewById returns null when no view below rootView has this id. Its result type
      // comes from the variable, so a view of another class at this id throws ClassCastException
      // here instead of reaching the null check.
      TextView vendorProjectListItemCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemCategoryTextView == null) {
        break missingId;
      }

      id = R.id.vendor_project_list_item_cover_image_view;
      SelectableRoundedImageView vendorProjectListItemCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemCoverImageView == null) {
        break missingId;
      }

      id = R.id.vendor_project_list_item_cover_not_found_image_view;
      ImageView vendorProjectListItemCoverNotFoundImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemCoverNotFoundImageView == null) {
        break missingId;
      }

      id = R.id.vendor_project_list_item_title_text_view;
      TextView vendorProjectListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.vendor_project_list_item_vendor_text_view;
      TextView vendorProjectListItemVendorTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemVendorTextView == null) {
        break missingId;
      }

      id = R.id.vendor_project_list_item_work_1;
      SelectableRoundedImageView vendorProjectListItemWork1 = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemWork1 == null) {
        break missingId;
      }

      id = R.id.vendor_project_list_item_work_1_not_found;
      ImageView vendorProjectListItemWork1NotFound = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemWork1NotFound == null) {
        break missingId;
      }

      id = R.id.vendor_project_list_item_work_2;
      SelectableRoundedImageView vendorProjectListItemWork2 = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemWork2 == null) {
        break missingId;
      }

      id = R.id.vendor_project_list_item_work_2_not_found;
      ImageView vendorProjectListItemWork2NotFound = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemWork2NotFound == null) {
        break missingId;
      }

      id = R.id.vendor_project_list_item_works_number_text_view;
      TextView vendorProjectListItemWorksNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemWorksNumberTextView == null) {
        break missingId;
      }

      id = R.id.work1_play_icon;
      ImageView work1PlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (work1PlayIcon == null) {
        break missingId;
      }

      id = R.id.work2_play_icon;
      ImageView work2PlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (work2PlayIcon == null) {
        break missingId;
      }

      // bind expects the layout root itself, not a container holding it; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ItemVendorProjectListCoverRightBinding((RelativeLayout) rootView,
          vendorProjectListItemCategoryTextView, vendorProjectListItemCoverImageView,
          vendorProjectListItemCoverNotFoundImageView, vendorProjectListItemTitleTextView,
          vendorProjectListItemVendorTextView, vendorProjectListItemWork1,
          vendorProjectListItemWork1NotFound, vendorProjectListItemWork2,
          vendorProjectListItemWork2NotFound, vendorProjectListItemWorksNumberTextView,
          work1PlayIcon, work2PlayIcon);
    }
    // getResourceName turns the int id into package:type/entry text, so a missing
    // R.id.work2_play_icon gives a name ending in :id/work2_play_icon. It throws
    // Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see the failure as an unchecked NullPointerException with a message such as "Missing
    // required view with ID: …:id/work2_play_icon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
