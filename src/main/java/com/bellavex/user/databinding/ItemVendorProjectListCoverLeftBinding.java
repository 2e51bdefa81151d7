/*
 * Gives typed access to the views of one item_vendor_project_list_cover_left layout. These are a
 * category, title, vendor and works-number text, a cover image with a not-found image, and two
 * work slots that each pair a rounded image with a not-found image and a play icon. inflate
 * produces the RelativeLayout root and hands it to bind, which resolves all twelve children in a
 * fixed sequence and builds the binding only when each one is present. The first absent child
 * aborts the sequence with a NullPointerException naming its resource, and views after it are
 * never looked up.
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

public final class ItemVendorProjectListCoverLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vendorProjectListItemCategoryTextView;

  @NonNull
  public final SelectableRoundedImageView vendorProjectListItemCoverImageView;

  @NonNull
  public final ImageView vendorProjectListItemCoverNotFoundImageView;

  @NonNull
  public final TextView vendorProjectListItemTitleTextView;

  @NonNull
  public final TextView vendorProjectListItemVendorTextView;

  /**
   * The first work slot is this image together with vendorProjectListItemWork1NotFound and
   * work1PlayIcon. The binding holds all three but contains no logic about which is shown.
   */
  @NonNull
  public final SelectableRoundedImageView vendorProjectListItemWork1;

  @NonNull
  public final ImageView vendorProjectListItemWork1NotFound;

  /**
   * Second work slot, mirroring the first with vendorProjectListItemWork2NotFound and
   * work2PlayIcon.
   */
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
   * Private and reached only from bind, so every parameter has passed a null check; the parameter
   * order matches the field and lookup order.
   */
  private ItemVendorProjectListCoverLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vendorProjectListItemCategoryTextView,
      @NonNull SelectableRoundedImageView vendorProjectListItemCoverImageView,
      @NonNull ImageView vendorProjectListItemCoverNotFoundImageView,
      @NonNull TextView vendorProjectListItemTitleTextView,
      @NonNull TextView vendorProjectListItemVendorTextView,
      @NonNull SelectableRoundedImageView vendorProjectListItemWork1,
      @NonNull ImageView vendorProjectListItemWork1NotFound,
      @NonNull SelectableRoundedImageView vendorProjectListItemWork2,
      @NonNull ImageView vendorProjectListItemWork2NotFound,
      @NonNull TextView vendorProjectListItemWorksNumberTextView,
      @NonNull ImageView work1PlayIcon, @NonNull ImageView work2PlayIcon) {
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
  public static ItemVendorProjectListCoverLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without layout params generated by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorProjectListCoverLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's RelativeLayout root. Asking the
    // inflater to attach would return the parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.item_vendor_project_list_cover_left, parent, false);
    // Attachment is done by hand after inflation; a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorProjectListCoverLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the target ID in id before the lookup, which is what lets the code after
    // the block report the right name.
    missingId: {
      id = R.id.vendor_project_list_item_category_text_view;
      TextView vendorProjectListItemCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemCategoryTextView == null) {
        break missingId;
      }

      id = R.id.vendor_project_list_item_cover_image_view;
      // Declared as SelectableRoundedImageView, so a view with this ID of a plain ImageView class
      // fails with ClassCastException at the assignment rather than being reported missing.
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

      // Both work slots and their not-found and play-icon views are required, so a layout that
      // drops the second slot cannot be bound by this class.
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

      // The root is cast to RelativeLayout only after all twelve children are found. A root of
      // another type then fails with ClassCastException, not the missing-view exception.
      return new ItemVendorProjectListCoverLeftBinding((RelativeLayout) rootView,
          vendorProjectListItemCategoryTextView, vendorProjectListItemCoverImageView,
          vendorProjectListItemCoverNotFoundImageView, vendorProjectListItemTitleTextView,
          vendorProjectListItemVendorTextView, vendorProjectListItemWork1,
          vendorProjectListItemWork1NotFound, vendorProjectListItemWork2,
          vendorProjectListItemWork2NotFound, vendorProjectListItemWorksNumberTextView,
          work1PlayIcon, work2PlayIcon);
    }
    // Worked case: if the layout has everything except work2_play_icon, eleven lookups succeed and
    // the twelfth breaks with id equal to R.id.work2_play_icon. The message then reads "Missing
    // required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
