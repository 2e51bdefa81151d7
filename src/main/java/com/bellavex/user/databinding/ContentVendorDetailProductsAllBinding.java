/*
 * Binds the content_vendor_detail_products_all layout: a LinearLayout root carrying a RecyclerView
 * and two TextViews. inflate builds the tree and forwards it to bind. bind resolves each child by
 * id and builds the binding only once all three are found; otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class ContentVendorDetailProductsAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself; bind assigns the one cast LinearLayout to this field and to rootView.
   */
  @NonNull
  public final LinearLayout llVendorProductsAll;

  @NonNull
  public final RecyclerView rvVendorProductsAll;

  @NonNull
  public final TextView tvSeeAllProductAll;

  @NonNull
  public final TextView tvVendorProductsAll;

  /**
   * Both TextView parameters have the same type, so their order here must match the call in bind.
   * A swap compiles but binds the wrong views.
   */
  private ContentVendorDetailProductsAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVendorProductsAll, @NonNull RecyclerView rvVendorProductsAll,
      @NonNull TextView tvSeeAllProductAll, @NonNull TextView tvVendorProductsAll) {
    this.rootView = rootView;
    this.llVendorProductsAll = llVendorProductsAll;
    this.rvVendorProductsAll = rvVendorProductsAll;
    this.tvSeeAllProductAll = tvSeeAllProductAll;
    this.tvVendorProductsAll = tvVendorProductsAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailProductsAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailProductsAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params and leaves attaching to the following step, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_vendor_detail_products_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailProductsAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before the lookups, so a wrong root type surfaces as a ClassCastException
      // ahead of any missing view.
      LinearLayout llVendorProductsAll = (LinearLayout) rootView;

      id = R.id.rvVendorProductsAll;
      RecyclerView rvVendorProductsAll = ViewBindings.findChildViewById(rootView, id);
      if (rvVendorProductsAll == null) {
        break missingId;
      }

      id = R.id.tvSeeAllProductAll;
      // If the view under this id is not a TextView, the generic assignment throws a
      // ClassCastException rather than yielding null.
      TextView tvSeeAllProductAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllProductAll == null) {
        break missingId;
      }

      id = R.id.tvVendorProductsAll;
      TextView tvVendorProductsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorProductsAll == null) {
        break missingId;
      }

      return new ContentVendorDetailProductsAllBinding((LinearLayout) rootView, llVendorProductsAll,
          rvVendorProductsAll, tvSeeAllProductAll, tvVendorProductsAll);
    }
    // Builds a name such as "com.bellavex.user:id/tvSeeAllProductAll" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
