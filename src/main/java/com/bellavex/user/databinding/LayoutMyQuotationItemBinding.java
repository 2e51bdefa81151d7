/*
 * Wraps an inflated layout_my_quotation_item tree, a LinearLayout root with twelve required child
 * views, in an object that exposes each view as a public final field. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up all twelve children by id in a
 * fixed order and builds the object only if every lookup succeeds. Otherwise it throws naming the
 * first absent view, so callers never receive a partly filled instance.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutMyQuotationItemBinding implements ViewBinding {
  /**
   * Same object returned by getRoot; the other fields are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView itemMyQuotationArrow;

  @NonNull
  public final TextView itemMyQuotationDate;

  @NonNull
  public final TextView itemMyQuotationName;

  @NonNull
  public final RelativeLayout itemMyQuotationNextPaymentContainer;

  @NonNull
  public final TextView itemMyQuotationNextPaymentDescription;

  @NonNull
  public final TextView itemMyQuotationNextPaymentDue;

  @NonNull
  public final TextView itemMyQuotationPrice;

  @NonNull
  public final TextView itemMyQuotationStatus;

  @NonNull
  public final TextView itemMyQuotationVendorName;

  /**
   * Private, so instances come only from bind, which has already ensured no argument is null.
   */
  private LayoutMyQuotationItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull View divider, @NonNull LinearLayout header,
      @NonNull ImageView itemMyQuotationArrow, @NonNull TextView itemMyQuotationDate,
      @NonNull TextView itemMyQuotationName,
      @NonNull RelativeLayout itemMyQuotationNextPaymentContainer,
      @NonNull TextView itemMyQuotationNextPaymentDescription,
      @NonNull TextView itemMyQuotationNextPaymentDue, @NonNull TextView itemMyQuotationPrice,
      @NonNull TextView itemMyQuotationStatus, @NonNull TextView itemMyQuotationVendorName) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.header = header;
    this.itemMyQuotationArrow = itemMyQuotationArrow;
    this.itemMyQuotationDate = itemMyQuotationDate;
    this.itemMyQuotationName = itemMyQuotationName;
    this.itemMyQuotationNextPaymentContainer = itemMyQuotationNextPaymentContainer;
    this.itemMyQuotationNextPaymentDescription = itemMyQuotationNextPaymentDescription;
    this.itemMyQuotationNextPaymentDue = itemMyQuotationNextPaymentDue;
    this.itemMyQuotationPrice = itemMyQuotationPrice;
    this.itemMyQuotationStatus = itemMyQuotationStatus;
    this.itemMyQuotationVendorName = itemMyQuotationVendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyQuotationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped; prefer the three-argument
    // overload when the eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyQuotationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches itself, so the returned view is the layout root that bind
    // expects. attachToParent set to true requires a non-null parent, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.layout_my_quotation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyQuotationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if container,
    // divider and header are found but the arrow is not, id is left as
    // R.id.item_my_quotation_arrow. The nine views after it are never searched, so only that one
    // is named even if others are also absent.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed only as View, so any widget carrying this id passes; the other lookups assign to a
      // narrower type and throw ClassCastException if the view found is of another class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_my_quotation_arrow;
      ImageView itemMyQuotationArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuotationArrow == null) {
        break missingId;
      }

      id = R.id.item_my_quotation_date;
      TextView itemMyQuotationDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuotationDate == null) {
        break missingId;
      }

      id = R.id.item_my_quotation_name;
      TextView itemMyQuotationName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuotationName == null) {
        break missingId;
      }

      id = R.id.item_my_quotation_next_payment_container;
      RelativeLayout itemMyQuotationNextPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuotationNextPaymentContainer == null) {
        break missingId;
      }

      id = R.id.item_my_quotation_next_payment_description;
      TextView itemMyQuotationNextPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuotationNextPaymentDescription == null) {
        break missingId;
      }

      id = R.id.item_my_quotation_next_payment_due;
      TextView itemMyQuotationNextPaymentDue = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuotationNextPaymentDue == null) {
        break missingId;
      }

      id = R.id.item_my_quotation_price;
      TextView itemMyQuotationPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuotationPrice == null) {
        break missingId;
      }

      id = R.id.item_my_quotation_status;
      TextView itemMyQuotationStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuotationStatus == null) {
        break missingId;
      }

      id = R.id.item_my_quotation_vendor_name;
      TextView itemMyQuotationVendorName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuotationVendorName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child was found; a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new LayoutMyQuotationItemBinding((LinearLayout) rootView, container, divider, header,
          itemMyQuotationArrow, itemMyQuotationDate, itemMyQuotationName,
          itemMyQuotationNextPaymentContainer, itemMyQuotationNextPaymentDescription,
          itemMyQuotationNextPaymentDue, itemMyQuotationPrice, itemMyQuotationStatus,
          itemMyQuotationVendorName);
    }
    // The message carries the resource name, e.g. "com.bellavex.user:id/header", not the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind abnormally whenever the labeled block was left by a break, since the only normal
    // exit from it is the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
