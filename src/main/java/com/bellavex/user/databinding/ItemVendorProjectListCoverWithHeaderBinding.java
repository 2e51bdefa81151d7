/*
 * Binds the item_vendor_project_list_cover_with_header layout: a LinearLayout root with one
 * TextView found by id. inflate builds the tree and hands it to bind, which checks that the
 * TextView exists and keeps both in an immutable holder.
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

public final class ItemVendorProjectListCoverWithHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vendorProjectListItemHeader;

  private ItemVendorProjectListCoverWithHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vendorProjectListItemHeader) {
    this.rootView = rootView;
    this.vendorProjectListItemHeader = vendorProjectListItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorProjectListCoverWithHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the caller attaches the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorProjectListCoverWithHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when asked, so bind always
    // receives the layout root. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vendor_project_list_cover_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorProjectListCoverWithHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Only one lookup, so a break here always reports vendor_project_list_item_header.
    missingId: {
      id = R.id.vendor_project_list_item_header;
      TextView vendorProjectListItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectListItemHeader == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type throws ClassCastException.
      return new ItemVendorProjectListCoverWithHeaderBinding((LinearLayout) rootView,
          vendorProjectListItemHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
