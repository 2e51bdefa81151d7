/*
 * Declares the fluent setters for a flash deal countdown row in an Epoxy list: id overloads,
 * layout, span size, an end date as a Joda DateTime, a textResId value and four lifecycle
 * listeners. Every method returns the builder so calls chain, and the listener types tie each
 * callback to StoreFlashDealCountdownModel_ and its ViewHolder.
 */
package com.bellavex.user.mvp.home.store.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.joda.time.DateTime;

public interface StoreFlashDealCountdownModelBuilder {

    StoreFlashDealCountdownModelBuilder id(long id);

    StoreFlashDealCountdownModelBuilder id(long id1, long id2);

    StoreFlashDealCountdownModelBuilder id(CharSequence key);

    StoreFlashDealCountdownModelBuilder id(CharSequence key, long id);

    StoreFlashDealCountdownModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreFlashDealCountdownModelBuilder id(Number... ids);

    StoreFlashDealCountdownModelBuilder layout(int layoutRes);

    StoreFlashDealCountdownModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a Joda DateTime, so callers holding java.time or epoch values must convert first.
     */
    StoreFlashDealCountdownModelBuilder endDate(DateTime endDate);

    /**
     * Boxed Integer, so null can be passed as well as a value.
     */
    StoreFlashDealCountdownModelBuilder textResId(Integer textResId);

    StoreFlashDealCountdownModelBuilder onBind(OnModelBoundListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> listener);

    StoreFlashDealCountdownModelBuilder onUnbind(OnModelUnboundListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> listener);

    StoreFlashDealCountdownModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> listener);

    StoreFlashDealCountdownModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreFlashDealCountdownModel_, StoreFlashDealCountdownModel.ViewHolder> listener);
}
