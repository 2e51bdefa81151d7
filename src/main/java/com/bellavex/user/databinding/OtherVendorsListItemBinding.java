/*
 * Holds typed references to the four required children of the other_vendors_list_item layout,
 * whose root is a LinearLayout. Callers get an instance either by inflating the layout through
 * inflate, which delegates to bind, or by passing an already inflated view to bind directly. Every
 * child is checked before the private constructor runs, so no field of a returned binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.joooonho.SelectableRoundedImageView;

public final class OtherVendorsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vendorDetailOtherVendorsAds;

  @NonNull
  public final TextView vendorDetailOtherVendorsHeader;

  @NonNull
  public final SelectableRoundedImageView vendorDetailOtherVendorsProfilePicture;

  @NonNull
  public final TextView vendorDetailOtherVendorsSubHeader;

  private OtherVendorsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vendorDetailOtherVendorsAds,
      @NonNull TextView vendorDetailOtherVendorsHeader,
      @NonNull SelectableRoundedImageView vendorDetailOtherVendorsProfilePicture,
      @NonNull TextView vendorDetailOtherVendorsSubHeader) {
    this.rootView = rootView;
    this.vendorDetailOtherVendorsAds = vendorDetailOtherVendorsAds;
    this.vendorDetailOtherVendorsHeader = vendorDetailOtherVendorsHeader;
    this.vendorDetailOtherVendorsProfilePicture = vendorDetailOtherVendorsProfilePicture;
    this.vendorDetailOtherVendorsSubHeader = vendorDetailOtherVendorsSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherVendorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent; the
    // three-argument form with a real parent and false keeps those params without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherVendorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params that match it, while attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.other_vendors_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherVendorsListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order: ads, header, profile picture, sub-header; the first null stops
      // the chain, so later ids are not checked.
      id = R.id.vendor_detail_other_vendors_ads;
      // findChildViewById is generic, so the ImageView type is inferred from the assignment; a
      // view with this id but of another type throws ClassCastException here rather than breaking
      // out.
      ImageView vendorDetailOtherVendorsAds = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailOtherVendorsAds == null) {
        break missingId;
      }

      id = R.id.vendor_detail_other_vendors_header;
      TextView vendorDetailOtherVendorsHeader = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailOtherVendorsHeader == null) {
        break missingId;
      }

      id = R.id.vendor_detail_other_vendors_profile_picture;
      SelectableRoundedImageView vendorDetailOtherVendorsProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailOtherVendorsProfilePicture == null) {
        break missingId;
      }

      id = R.id.vendor_detail_other_vendors_sub_header;
      TextView vendorDetailOtherVendorsSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailOtherVendorsSubHeader == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a LinearLayout, matching the type getRoot()
      // returns.
      return new OtherVendorsListItemBinding((LinearLayout) rootView,
          vendorDetailOtherVendorsAds, vendorDetailOtherVendorsHeader,
          vendorDetailOtherVendorsProfilePicture, vendorDetailOtherVendorsSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
