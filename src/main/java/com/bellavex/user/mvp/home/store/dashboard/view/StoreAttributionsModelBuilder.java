/*
 * Declares the chainable setters that configure a StoreAttributionsModel: its identity, layout,
 * lifecycle and visibility callbacks, a title, the list of store attributions and a listener. Each
 * setter returns the builder, so a row can be set up in one chained expression.
 * StoreAttributionsModel_ implements this interface.
 */
package com.bellavex.user.mvp.home.store.dashboard.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.home.store.model.StoreAttribution;

import java.util.List;

/**
 * A builder interface for a model of type {@link StoreAttributionsModel}.
 */
public interface StoreAttributionsModelBuilder {
    /**
     * Each id overload feeds the model's single Epoxy id, which the controller uses to match
     * models across rebuilds, so ids must be unique within one controller.
     */
    StoreAttributionsModelBuilder id(long id);

    StoreAttributionsModelBuilder id(long id1, long id2);

    StoreAttributionsModelBuilder id(CharSequence id);

    StoreAttributionsModelBuilder id(CharSequence id, long id2);

    StoreAttributionsModelBuilder id(CharSequence id, CharSequence... id2);

    StoreAttributionsModelBuilder id(Number... ids);

    StoreAttributionsModelBuilder layout(int layoutRes);

    /**
     * The four callback setters are typed on the concrete StoreAttributionsModel_ and its
     * ViewHolder, so a callback receives the full model rather than this builder.
     */
    StoreAttributionsModelBuilder onBind(OnModelBoundListener<StoreAttributionsModel_, ViewHolder> onModelBoundListener);

    StoreAttributionsModelBuilder onUnbind(OnModelUnboundListener<StoreAttributionsModel_, ViewHolder> onModelUnboundListener);

    StoreAttributionsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreAttributionsModel_, ViewHolder> onModelVisibilityStateChangedListener);

    StoreAttributionsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreAttributionsModel_, ViewHolder> onModelVisibilityChangedListener);

    StoreAttributionsModelBuilder title(String title);

    StoreAttributionsModelBuilder storeAttributions(List<StoreAttribution> storeAttributions);

    StoreAttributionsModelBuilder listener(StoreAttributionsModel.Listener listener);

    StoreAttributionsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
