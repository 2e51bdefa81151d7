/*
 * Binds the popup_recycler_view_item3 layout and exposes a time container, two icons and three
 * text views. Unlike the other popup items, it has a RelativeLayout root. inflate creates the view
 * tree and passes its root to bind. bind resolves the six ids in a fixed order, returns a binding
 * only when every one is found, and otherwise throws NullPointerException naming the first absent
 * id.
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

public final class PopupRecyclerViewItem3Binding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot() returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like the other children; it is not the root, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout containerVendorTimeRemaining;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewIconTime;

  @NonNull
  public final TextView textViewVendorCategory;

  @NonNull
  public final TextView textViewVendorName;

  @NonNull
  public final TextView textViewVendorTimeRemaining;

  private PopupRecyclerViewItem3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerVendorTimeRemaining, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewIconTime, @NonNull TextView textViewVendorCategory,
      @NonNull TextView textViewVendorName, @NonNull TextView textViewVendorTimeRemaining) {
    this.rootView = rootView;
    this.containerVendorTimeRemaining = containerVendorTimeRemaining;
    this.imageViewIcon = imageViewIcon;
    this.imageViewIconTime = imageViewIconTime;
    this.textViewVendorCategory = textViewVendorCategory;
    this.textViewVendorName = textViewVendorName;
    this.textViewVendorTimeRemaining = textViewVendorTimeRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecyclerViewItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecyclerViewItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true, addView below attaches it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_recycler_view_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecyclerViewItem3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The time container is searched first; if it and text_view_vendor_name are both missing,
      // the message names container_vendor_time_remaining.
      id = R.id.container_vendor_time_remaining;
      RelativeLayout containerVendorTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (containerVendorTimeRemaining == null) {
        break missingId;
      }

      // Reuses R.id.image_view_icon, the same id PopupRecyclerViewItem1Binding resolves for its
      // icon; each lookup is scoped to its own rootView.
      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.image_view_icon_time;
      ImageView imageViewIconTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconTime == null) {
        break missingId;
      }

      id = R.id.text_view_vendor_category;
      TextView textViewVendorCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorCategory == null) {
        break missingId;
      }

      id = R.id.text_view_vendor_name;
      TextView textViewVendorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorName == null) {
        break missingId;
      }

      id = R.id.text_view_vendor_time_remaining;
      TextView textViewVendorTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorTimeRemaining == null) {
        break missingId;
      }

      // Passing bind a root of any type other than RelativeLayout throws ClassCastException here,
      // after all six lookups have succeeded.
      return new PopupRecyclerViewItem3Binding((RelativeLayout) rootView,
          containerVendorTimeRemaining, imageViewIcon, imageViewIconTime, textViewVendorCategory,
          textViewVendorName, textViewVendorTimeRemaining);
    }
    // id was last set before the failed search, so the resource name here is that of the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
