/*
 * Declares the chainable setters a controller uses to set up a DealAvailabilityModel_ row: the
 * availability listener and type, the id overloads, the layout, the span size and the bind, unbind
 * and visibility callbacks. Every method returns the builder so calls can be chained, and
 * DealAvailabilityModel_ implements each one by returning itself.
 */
package com.bellavex.user.mvp.deal.detail.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DealAvailabilityModelBuilder {

  /**
   * Equality only notes whether a listener is set, so changing it alone does not make the row
   * differ.
   */
  DealAvailabilityModelBuilder listener(DealAvailabilityModel.Listener listener);

  DealAvailabilityModelBuilder availabilityType(AvailabilityType availabilityType);

  /**
   * Rows with equal ids count as the same item when Epoxy diffs the list; the overloads only offer
   * different ways to build that id.
   */
  DealAvailabilityModelBuilder id(long id);

  DealAvailabilityModelBuilder id(long id1, long id2);

  DealAvailabilityModelBuilder id(CharSequence key);

  DealAvailabilityModelBuilder id(CharSequence key1, CharSequence... keys);

  DealAvailabilityModelBuilder id(CharSequence key, long id);

  DealAvailabilityModelBuilder id(Number... ids);

  DealAvailabilityModelBuilder layout(int layoutRes);

  DealAvailabilityModelBuilder onBind(
      OnModelBoundListener<DealAvailabilityModel_, ViewHolder> listener);

  DealAvailabilityModelBuilder onUnbind(
      OnModelUnboundListener<DealAvailabilityModel_, ViewHolder> listener);

  DealAvailabilityModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DealAvailabilityModel_, ViewHolder> listener);

  DealAvailabilityModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealAvailabilityModel_, ViewHolder> listener);

  DealAvailabilityModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
