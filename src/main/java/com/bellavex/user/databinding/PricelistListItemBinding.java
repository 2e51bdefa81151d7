/*
 * Binds the three TextViews of a price list row, whose root is a LinearLayout. Inflating goes
 * through bind, which looks up the description, price range and title views in that order. If all
 * three are present it wraps them with the root. Otherwise it throws a NullPointerException naming
 * the first id that was absent.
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

public final class PricelistListItemBinding implements ViewBinding {
  /**
   * Its declared type must match the layout's top element, because bind casts the root to
   * LinearLayout when it builds the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pricelistListItemDescriptionTextView;

  @NonNull
  public final TextView pricelistListItemPricerangeTextView;

  @NonNull
  public final TextView pricelistListItemTitleTextView;

  private PricelistListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pricelistListItemDescriptionTextView,
      @NonNull TextView pricelistListItemPricerangeTextView,
      @NonNull TextView pricelistListItemTitleTextView) {
    this.rootView = rootView;
    this.pricelistListItemDescriptionTextView = pricelistListItemDescriptionTextView;
    this.pricelistListItemPricerangeTextView = pricelistListItemPricerangeTextView;
    this.pricelistListItemTitleTextView = pricelistListItemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricelistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is left detached with no parent layout params, so the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricelistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching happens below, so bind
    // receives the row root and not the parent.
    View root = inflater.inflate(R.layout.pricelist_list_item, parent, false);
    // This needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricelistListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Only the first missing view is reported. If the description and price range views exist but
    // the title does not, id equals pricelist_list_item_title_text_view when the block is left.
    missingId: {
      id = R.id.pricelist_list_item_description_text_view;
      TextView pricelistListItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricelistListItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.pricelist_list_item_pricerange_text_view;
      TextView pricelistListItemPricerangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricelistListItemPricerangeTextView == null) {
        break missingId;
      }

      id = R.id.pricelist_list_item_title_text_view;
      TextView pricelistListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricelistListItemTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is always reported
      // before a wrong root type.
      return new PricelistListItemBinding((LinearLayout) rootView,
          pricelistListItemDescriptionTextView, pricelistListItemPricerangeTextView,
          pricelistListItemTitleTextView);
    }
    // The int id is resolved back to its resource name, so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
