package com.bellavex.user.epoxy.view;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * A builder interface for configuring a {@link HorizontalCarouselModel_}.
 *
 * Every setter returns this builder so that calls can be chained.
 */
public interface HorizontalCarouselModelBuilder {

    /**
     * Set the padding of the carousel.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder padding(Carousel.Padding padding);


    /**
     * Set the padding of the carousel from a dimension resource.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder paddingRes(int paddingRes);


    /**
     * Set the padding of the carousel in dp.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder paddingDp(int paddingDp);


    /**
     * @param models Models to show in the carousel.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);


    /**
     * Set the number of views to show on the screen in this Carousel.
     * For example, if this is set to 3.5, you will see 3 full views and half of a 4th view.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder numViewsToShowOnScreen(float num);


    /**
     * Sets whether the child views in the RecyclerView will be a fixed size or not.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder hasFixedSize(boolean fixed);


    /**
     * Sets the initial number of items to prefetch.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder initialPrefetchItemCount(int num);


    /**
     * Optional item decoration to apply to the carousel.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder itemDecoration(RecyclerView.ItemDecoration itemDecoration);


    /**
     * Set a stable id for the model. It must be unique within its containing controller.
     *
     * @param id The id is used as a stable identifier for the model.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder id(long id);


    /**
     * Set a stable id for the model. It must be unique within its containing controller.
     *
     * @param key A key to use for generating a stable id.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder id(CharSequence key);


    /**
     * Set a stable id for the model. It must be unique within its containing controller.
     *
     * @param key A key to use for generating a stable id.
     * @param id An additional id to add to the key so that it is unique.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder id(CharSequence key, long id);


    /**
     * Set a stable id for the model. It must be unique within its containing controller.
     *
     * @param key A key to use for generating a stable id.
     * @param otherKeys Further keys that are combined with the key.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);


    /**
     * Set a stable id for the model. It must be unique within its containing controller.
     *
     * @param key1 A key to use for generating a stable id.
     * @param key2 A secondary key that is combined with the first.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder id(long key1, long key2);


    /**
     * Set a stable id for the model. It must be unique within its containing controller.
     *
     * @param keys The keys to use for generating a stable id.
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder id(Number... keys);

    /**
     * Register a listener that will be fired when this model is being bound to a view.
     *
     * @param listener The listener to set, or null to remove an existing listener
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder onBind(
            OnModelBoundListener<HorizontalCarouselModel_, HorizontalCarousel> listener
    );

    /**
     * Register a listener that will be fired when this model is being unbound from a view.
     *
     * @param listener The listener to set, or null to remove an existing listener
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder onUnbind(
            OnModelUnboundListener<HorizontalCarouselModel_, HorizontalCarousel> listener
    );

    /**
     * Register a listener that will be fired when this model's visibility state changes.
     *
     * @param listener The listener to set, or null to remove an existing listener
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HorizontalCarouselModel_, HorizontalCarousel> listener
    );

    /**
     * Register a listener that will be fired when this model's visibility changes.
     *
     * @param listener The listener to set, or null to remove an existing listener
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HorizontalCarouselModel_, HorizontalCarousel> listener
    );

    /**
     * Allows a custom span size for this particular item.
     *
     * @return this builder to continue the interface chain.
     */
    public HorizontalCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
