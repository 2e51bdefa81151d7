/*
 * Maps the more-vendor item layout, a LinearLayout root, onto typed fields for its rounded image
 * and its vendor text. inflate loads the layout, optionally attaches it to a parent, and delegates
 * to bind. bind casts the root, then looks up each required child in turn. The first one that is
 * absent aborts the bind with a NullPointerException, so a holder is only ever returned with every
 * field filled.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutHomeMoreVendorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, made public. bind derives it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView imageViewMore;

  @NonNull
  public final TextView textViewMoreVendor;

  private LayoutHomeMoreVendorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundedImageView imageViewMore,
      @NonNull TextView textViewMoreVendor) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewMore = imageViewMore;
    this.textViewMoreVendor = textViewMoreVendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMoreVendorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The caller places the returned root
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMoreVendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_more_vendor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMoreVendorItemBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // The image is checked before the text. If both are missing, only the image's resource name
    // appears in the exception.
    id = R.id.imageViewMore;
    RoundedImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
    if (imageViewMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The id variable is reassigned before each lookup, so the failure branch always reports the
    // ID that was just searched.
    id = R.id.textViewMoreVendor;
    TextView textViewMoreVendor = ViewBindings.findChildViewById(rootView, id);
    if (textViewMoreVendor == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutHomeMoreVendorItemBinding((LinearLayout) rootView, container, imageViewMore,
        textViewMoreVendor);
  }
}
