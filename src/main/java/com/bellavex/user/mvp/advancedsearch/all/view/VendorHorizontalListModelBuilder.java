/*
 * Describes a chainable builder for a VendorHorizontalListModel_ that carries a vendor list, a
 * count and a listener; every method returns the builder so settings can be chained, and the
 * remaining methods cover Epoxy's usual model id, layout, span and lifecycle-callback options.
 */
package com.bellavex.user.mvp.advancedsearch.all.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor;

import java.util.List;

/**
 * A builder interface to generate {@link com.bellavex.user.mvp.advancedsearch.all.view.VendorHorizontalListModel_ VendorHorizontalListModel_} instances.
 */
public interface VendorHorizontalListModelBuilder {

  VendorHorizontalListModelBuilder vendors(List<Vendor> vendors);

  /**
   * The count is set apart from the vendor list, and nothing in this interface ties it to the
   * list's size.
   */
  VendorHorizontalListModelBuilder count(int count);

  VendorHorizontalListModelBuilder listener(VendorHorizontalListModel.Listener listener);

  /**
   * Epoxy reduces each of these id overloads to one long model id, and ids should be unique within
   * an adapter so its diffing can tell models apart.
   */
  VendorHorizontalListModelBuilder id(CharSequence key);

  VendorHorizontalListModelBuilder id(
      CharSequence key, CharSequence... secondaryKeys);

  VendorHorizontalListModelBuilder id(long id);

  VendorHorizontalListModelBuilder id(long id, long secondaryId);

  VendorHorizontalListModelBuilder id(CharSequence key, long secondaryId);

  VendorHorizontalListModelBuilder id(Number... ids);

  VendorHorizontalListModelBuilder layout(int layoutRes);

  VendorHorizontalListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The type parameters bind these callbacks to VendorHorizontalListModel_ and its
   * VendorHorizontalViewHolder.
   */
  VendorHorizontalListModelBuilder onBind(
      OnModelBoundListener<VendorHorizontalListModel_, VendorHorizontalViewHolder> listener);

  VendorHorizontalListModelBuilder onUnbind(
      OnModelUnboundListener<VendorHorizontalListModel_, VendorHorizontalViewHolder> listener);

  VendorHorizontalListModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorHorizontalListModel_, VendorHorizontalViewHolder> listener);

  VendorHorizontalListModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorHorizontalListModel_, VendorHorizontalViewHolder> listener);

}
