/*
 * Declares the chainable setters that callers use to configure a StoreHorizontalListModel_ before
 * adding it to a controller, and StoreHorizontalListModel_ implements each of them. The lifecycle
 * listeners are typed to DealHorizontalViewHolder, the holder the store list model binds to.
 */
package com.bellavex.user.mvp.advancedsearch.all.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal;

import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public interface StoreHorizontalListModelBuilder {

  StoreHorizontalListModelBuilder layout(int layoutRes);

  StoreHorizontalListModelBuilder id(long id);

  StoreHorizontalListModelBuilder id(CharSequence key);

  StoreHorizontalListModelBuilder id(Number... idNumbers);

  StoreHorizontalListModelBuilder id(long id1, long id2);

  StoreHorizontalListModelBuilder id(CharSequence key1, CharSequence... keyOthers);

  StoreHorizontalListModelBuilder id(CharSequence key, long id);

  /**
   * Each callback setter replaces any earlier one. Passing null clears it, and that also changes
   * the model's equality.
   */
  StoreHorizontalListModelBuilder onBind(
      OnModelBoundListener<StoreHorizontalListModel_, DealHorizontalViewHolder> listener);

  StoreHorizontalListModelBuilder onUnbind(
      OnModelUnboundListener<StoreHorizontalListModel_, DealHorizontalViewHolder> listener);

  StoreHorizontalListModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreHorizontalListModel_, DealHorizontalViewHolder> listener);

  StoreHorizontalListModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreHorizontalListModel_, DealHorizontalViewHolder> listener);

  /**
   * Stores the list reference unchanged; setting count does not check it against the list's size.
   */
  StoreHorizontalListModelBuilder deals(List<Deal> deals);

  StoreHorizontalListModelBuilder count(int count);

  StoreHorizontalListModelBuilder listener(StoreHorizontalListModel.Listener listener);

  StoreHorizontalListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
