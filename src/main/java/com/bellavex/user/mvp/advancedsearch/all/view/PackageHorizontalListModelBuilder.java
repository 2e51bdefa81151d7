/*
 * Declares the chained setters a controller uses to configure one horizontal row of deals before
 * adding it: bind, unbind and visibility callbacks, the deal list, a count, a listener, and
 * Epoxy's id, layout and span options. PackageHorizontalListModel_ is named as the concrete model
 * type, and each method returns the builder so calls chain.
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
 * A builder interface for the model which returns itself from each method to allow chaining.
 */
public interface PackageHorizontalListModelBuilder {
  /**
   * The listener types are parameterized on PackageHorizontalListModel_ and its holder, so
   * callbacks receive that model type directly.
   */
  PackageHorizontalListModelBuilder onBind(
      OnModelBoundListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> listener);

  PackageHorizontalListModelBuilder onUnbind(
      OnModelUnboundListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> listener);

  PackageHorizontalListModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> listener
      );

  PackageHorizontalListModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PackageHorizontalListModel_, PackageHorizontalViewHolder> listener);

  /**
   * List of Deal to display
   */
  PackageHorizontalListModelBuilder deals(List<Deal> deals);

  PackageHorizontalListModelBuilder count(int count);

  PackageHorizontalListModelBuilder listener(PackageHorizontalListModel.Listener listener);

  /**
   * Each id overload sets the single identity Epoxy uses to match this row across rebuilds, so two
   * rows in the same build need distinct ids.
   */
  PackageHorizontalListModelBuilder id(long id);

  PackageHorizontalListModelBuilder id(Number... ids);

  PackageHorizontalListModelBuilder id(long id, long mostSigBits);

  PackageHorizontalListModelBuilder id(CharSequence key);

  PackageHorizontalListModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PackageHorizontalListModelBuilder id(CharSequence key, long id);

  /**
   * A layout set here replaces the model's default layout resource.
   */
  PackageHorizontalListModelBuilder layout(int layoutRes);

  PackageHorizontalListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
