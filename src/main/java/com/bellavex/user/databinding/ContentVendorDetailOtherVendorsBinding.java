/*
 * Binds the content_vendor_detail_other_vendors layout, a LinearLayout root with one RecyclerView
 * child. Both inflate overloads end in bind, which fails with a NullPointerException naming the id
 * if the RecyclerView is absent.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ContentVendorDetailOtherVendorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, filled from the same cast in bind.
   */
  @NonNull
  public final LinearLayout containerOtherVendor;

  @NonNull
  public final RecyclerView rvOtherVendorYouMightLike;

  private ContentVendorDetailOtherVendorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOtherVendor,
      @NonNull RecyclerView rvOtherVendorYouMightLike) {
    this.rootView = rootView;
    this.containerOtherVendor = containerOtherVendor;
    this.rvOtherVendorYouMightLike = rvOtherVendorYouMightLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailOtherVendorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailOtherVendorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching, if requested, happens on the
    // next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_vendor_detail_other_vendors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailOtherVendorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because the cast comes first, a root that is not a LinearLayout throws a
      // ClassCastException before the RecyclerView lookup.
      LinearLayout containerOtherVendor = (LinearLayout) rootView;

      id = R.id.rvOtherVendorYouMightLike;
      // Searches the root's children and their descendants, not the root itself.
      RecyclerView rvOtherVendorYouMightLike = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherVendorYouMightLike == null) {
        break missingId;
      }

      return new ContentVendorDetailOtherVendorsBinding((LinearLayout) rootView,
          containerOtherVendor, rvOtherVendorYouMightLike);
    }
    // The only id that can reach here is R.id.rvOtherVendorYouMightLike, since it is the sole
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
