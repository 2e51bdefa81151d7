/*
 * Binds the content_vendor_detail_products_promoted layout, whose LinearLayout root holds a
 * RecyclerView and two TextViews. Either inflate overload ends in bind, and bind can also be given
 * a tree inflated elsewhere. It returns a binding only when all three children are found by id;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ContentVendorDetailProductsPromotedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout llVendorProductsPromoted;

  @NonNull
  public final RecyclerView rvVendorProductsPromoted;

  @NonNull
  public final TextView tvSeeAllProductPromoted;

  @NonNull
  public final TextView tvVendorProductsPromoted;

  /**
   * The parameter order has to match the argument order in bind, since each TextView parameter
   * would accept the other's view without a compiler error.
   */
  private ContentVendorDetailProductsPromotedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVendorProductsPromoted,
      @NonNull RecyclerView rvVendorProductsPromoted, @NonNull TextView tvSeeAllProductPromoted,
      @NonNull TextView tvVendorProductsPromoted) {
    this.rootView = rootView;
    this.llVendorProductsPromoted = llVendorProductsPromoted;
    this.rvVendorProductsPromoted = rvVendorProductsPromoted;
    this.tvSeeAllProductPromoted = tvSeeAllProductPromoted;
    this.tvVendorProductsPromoted = tvVendorProductsPromoted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailProductsPromotedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not applied and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailProductsPromotedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent yields matching layout params, while false keeps the inflater from
    // attaching. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_vendor_detail_products_promoted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailProductsPromotedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting before the lookups means a root of another class fails with a ClassCastException
      // first.
      LinearLayout llVendorProductsPromoted = (LinearLayout) rootView;

      // Checked in the order RecyclerView, see-all text, title text. If both TextViews are
      // missing, id ends as R.id.tvSeeAllProductPromoted, because that lookup breaks first.
      id = R.id.rvVendorProductsPromoted;
      RecyclerView rvVendorProductsPromoted = ViewBindings.findChildViewById(rootView, id);
      if (rvVendorProductsPromoted == null) {
        break missingId;
      }

      id = R.id.tvSeeAllProductPromoted;
      TextView tvSeeAllProductPromoted = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllProductPromoted == null) {
        break missingId;
      }

      id = R.id.tvVendorProductsPromoted;
      TextView tvVendorProductsPromoted = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorProductsPromoted == null) {
        break missingId;
      }

      return new ContentVendorDetailProductsPromotedBinding((LinearLayout) rootView,
          llVendorProductsPromoted, rvVendorProductsPromoted, tvSeeAllProductPromoted,
          tvVendorProductsPromoted);
    }
    // Yields a name such as "com.bellavex.user:id/rvVendorProductsPromoted".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
