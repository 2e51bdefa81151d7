/*
 * Exposes the two text views, vendor info and vendor link, of one item_vendor_link layout under a
 * ConstraintLayout root. Construction goes only through bind, reached directly or after inflate,
 * and succeeds only when both children are found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemVendorLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVendorInfo;

  @NonNull
  public final TextView tvVendorLink;

  private ItemVendorLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVendorInfo, @NonNull TextView tvVendorLink) {
    this.rootView = rootView;
    this.tvVendorInfo = tvVendorInfo;
    this.tvVendorLink = tvVendorLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; the parent, when given, is still
    // used for layout params.
    View root = inflater.inflate(R.layout.item_vendor_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, tvVendorInfo first and then tvVendorLink, and the first null
    // stops the search with id set to that view's ID.
    missingId: {
      id = R.id.tvVendorInfo;
      TextView tvVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorInfo == null) {
        break missingId;
      }

      id = R.id.tvVendorLink;
      TextView tvVendorLink = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorLink == null) {
        break missingId;
      }

      return new ItemVendorLinkBinding((ConstraintLayout) rootView, tvVendorInfo, tvVendorLink);
    }
    // For instance, a layout lacking only tvVendorLink reaches here with id equal to
    // R.id.tvVendorLink, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
