/*
 * Declares the chained builder contract for the deal-location list item, typed to
 * DealLocationModel_ and DealLocationViewHolder. It covers identity, layout and span setters, four
 * lifecycle listener setters and four item-specific setters, each returning the builder so calls
 * can be chained.
 */
package com.bellavex.user.mvp.deal.detail.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.deal.detail.model.DealLocation;

/**
 * Builder for {@link DealLocationModel_}.
 *
 * <p><i>This class is generated, do not modify.</i>
 */
public interface DealLocationModelBuilder {
  /**
   * These are the same six id overloads as the description builder. Because Epoxy diffs by id,
   * choose inputs that stay the same across rebuilds.
   */
  DealLocationModelBuilder id(CharSequence key);

  DealLocationModelBuilder id(CharSequence key, long id);

  DealLocationModelBuilder id(CharSequence key, CharSequence... suffixes);

  DealLocationModelBuilder id(Number... ids);

  DealLocationModelBuilder id(long id);

  DealLocationModelBuilder id(long id1, long id2);

  DealLocationModelBuilder layout(int layoutRes);

  DealLocationModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DealLocationModelBuilder onBind(
      OnModelBoundListener<DealLocationModel_, DealLocationViewHolder> listener);

  DealLocationModelBuilder onUnbind(
      OnModelUnboundListener<DealLocationModel_, DealLocationViewHolder> listener);

  DealLocationModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealLocationModel_, DealLocationViewHolder> listener);

  DealLocationModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DealLocationModel_, DealLocationViewHolder> listener);

  /**
   * Besides the location object, the city and country code arrive as separate strings.
   * dealLocationListener takes the Listener type nested in DealLocationViewHolder.
   */
  DealLocationModelBuilder dealLocation(DealLocation dealLocation);

  DealLocationModelBuilder dealCity(String dealCity);

  DealLocationModelBuilder dealCountryIso(String dealCountryIso);

  DealLocationModelBuilder dealLocationListener(DealLocationViewHolder.Listener listener);
}
