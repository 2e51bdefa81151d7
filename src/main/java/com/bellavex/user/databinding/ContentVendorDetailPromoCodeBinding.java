/*
 * Binds the content_vendor_detail_promo_code layout, a LinearLayout root with a RecyclerView and
 * two TextViews. inflate creates the tree and bind resolves each child by id. The binding is built
 * only when all three are found; otherwise a NullPointerException names the first missing id.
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

public final class ContentVendorDetailPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself; bind assigns the cast root to this field and to rootView.
   */
  @NonNull
  public final LinearLayout llVendorPromo;

  @NonNull
  public final RecyclerView rvVendorPromo;

  @NonNull
  public final TextView tvSeeAllPromoSection;

  @NonNull
  public final TextView tvVendorPromo;

  /**
   * The two TextView parameters share a type, so the argument order in bind must match this list
   * or the fields silently point at the wrong views.
   */
  private ContentVendorDetailPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVendorPromo, @NonNull RecyclerView rvVendorPromo,
      @NonNull TextView tvSeeAllPromoSection, @NonNull TextView tvVendorPromo) {
    this.rootView = rootView;
    this.llVendorPromo = llVendorPromo;
    this.rvVendorPromo = rvVendorPromo;
    this.tvSeeAllPromoSection = tvSeeAllPromoSection;
    this.tvVendorPromo = tvVendorPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The following step attaches the root when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.content_vendor_detail_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailPromoCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root that is not a LinearLayout throws a
      // ClassCastException before any child is checked.
      LinearLayout llVendorPromo = (LinearLayout) rootView;

      id = R.id.rvVendorPromo;
      // If the RecyclerView is missing, the block exits with id equal to R.id.rvVendorPromo, and
      // the two TextViews are never looked up.
      RecyclerView rvVendorPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvVendorPromo == null) {
        break missingId;
      }

      id = R.id.tvSeeAllPromoSection;
      // findChildViewById looks only below the root. A view of another class under this id makes
      // the assignment throw a ClassCastException.
      TextView tvSeeAllPromoSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllPromoSection == null) {
        break missingId;
      }

      id = R.id.tvVendorPromo;
      TextView tvVendorPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorPromo == null) {
        break missingId;
      }

      return new ContentVendorDetailPromoCodeBinding((LinearLayout) rootView, llVendorPromo,
          rvVendorPromo, tvSeeAllPromoSection, tvVendorPromo);
    }
    // Gives a full name such as "com.bellavex.user:id/tvVendorPromo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
