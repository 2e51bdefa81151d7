/*
 * Declares the chained setter methods of an Epoxy model for the VerticalCarousel view. Each call
 * returns the builder, so a carousel's models, layout and id can be set in one chain before it is
 * added to a controller.
 */
package com.bellavex.user.mvp.weddingchecklist.model;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface VerticalCarouselModelBuilder {

  VerticalCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  VerticalCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  VerticalCarouselModelBuilder padding(Carousel.Padding padding);

  /**
   * Fractional values are allowed; for example 2.5 sizes items so two and a half fit on screen.
   */
  VerticalCarouselModelBuilder numViewsToShowOnScreen(float numViews);

  VerticalCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  VerticalCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Gives the padding as a dimension resource; padding and paddingDp are the other ways to give
   * it.
   */
  VerticalCarouselModelBuilder paddingRes(int paddingRes);

  VerticalCarouselModelBuilder paddingDp(int paddingDp);

  /**
   * Epoxy needs each model's id to be stable and unique within its controller; these overloads
   * derive that id from numbers or char sequence keys.
   */
  VerticalCarouselModelBuilder id(long id);

  VerticalCarouselModelBuilder id(long id1, long id2);

  VerticalCarouselModelBuilder id(CharSequence key);

  VerticalCarouselModelBuilder id(CharSequence key, long id);

  VerticalCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  VerticalCarouselModelBuilder id(Number... ids);

  /**
   * The listeners receive both the model and its VerticalCarousel view.
   */
  VerticalCarouselModelBuilder onBind(OnModelBoundListener<VerticalCarouselModel_, VerticalCarousel> listener);

  VerticalCarouselModelBuilder onUnbind(OnModelUnboundListener<VerticalCarouselModel_, VerticalCarousel> listener);

  VerticalCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VerticalCarouselModel_, VerticalCarousel> listener);

  VerticalCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VerticalCarouselModel_, VerticalCarousel> listener);

}
