/*
 * Declares the chainable setters that configure a StoreDealModel. These are the Epoxy id, layout
 * and callback setters, plus a list of deals, a StoreFeedFilter, a title, a description and a
 * listener. Callbacks are typed on StoreDealModel_ and StoreDealModel.StoreDealHolder, and each
 * setter returns the builder so that calls can be chained.
 */
package com.bellavex.user.mvp.home.store.dashboard.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.deal.Deal;
import com.bellavex.user.mvp.home.store.model.StoreFeedFilter;

import java.util.List;

/**
 * A builder interface for a model of type {@link StoreDealModel}.
 */
public interface StoreDealModelBuilder {
    StoreDealModelBuilder id(long id);

    StoreDealModelBuilder id(long id1, long id2);

    StoreDealModelBuilder id(CharSequence id);

    StoreDealModelBuilder id(CharSequence id, long id2);

    StoreDealModelBuilder id(CharSequence id, CharSequence... id2);

    /**
     * Each id overload combines its arguments into the single id that the controller uses to match
     * this row between builds.
     */
    StoreDealModelBuilder id(Number... ids);

    StoreDealModelBuilder layout(int layoutRes);

    StoreDealModelBuilder onBind(OnModelBoundListener<StoreDealModel_, StoreDealModel.StoreDealHolder> onModelBoundListener);

    StoreDealModelBuilder onUnbind(OnModelUnboundListener<StoreDealModel_, StoreDealModel.StoreDealHolder> onModelUnboundListener);

    StoreDealModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreDealModel_, StoreDealModel.StoreDealHolder> onModelVisibilityStateChangedListener);

    StoreDealModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreDealModel_, StoreDealModel.StoreDealHolder> onModelVisibilityChangedListener);

    /**
     * Deals and filter are separate setters, so a row that needs both must receive both values
     * before it is added to a controller.
     */
    StoreDealModelBuilder deals(List<Deal> deals);

    StoreDealModelBuilder filter(StoreFeedFilter filter);

    StoreDealModelBuilder title(String title);

    StoreDealModelBuilder description(String description);

    StoreDealModelBuilder listener(StoreDealModel.Listener listener);

    StoreDealModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
