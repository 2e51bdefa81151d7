/*
 * Declares the fluent setters that configure a store filter row in an Epoxy list: identity,
 * layout, span size, the filter data, two hide flags, a callback listener and four lifecycle
 * listeners. Each method returns the builder so calls chain, and StoreFilterModel_ implements it
 * with every return type narrowed to itself.
 */
package com.bellavex.user.mvp.home.store.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter;

public interface StoreFilterModelBuilder {

    /**
     * Epoxy diffs models by the id these six overloads produce, so it must stay the same for the
     * same row across rebuilds.
     */
    StoreFilterModelBuilder id(long id);

    StoreFilterModelBuilder id(long id1, long id2);

    StoreFilterModelBuilder id(CharSequence key);

    StoreFilterModelBuilder id(CharSequence key, long id);

    StoreFilterModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreFilterModelBuilder id(Number... ids);

    StoreFilterModelBuilder layout(int layoutRes);

    StoreFilterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    StoreFilterModelBuilder mainFilter(MainFilter mainFilter);

    StoreFilterModelBuilder hideTitle(boolean hideTitle);

    StoreFilterModelBuilder hideMainFilter(boolean hideMainFilter);

    StoreFilterModelBuilder listener(StoreFilterModel.Listener listener);

    /**
     * Boxed so it can be null; the implementation compares it with equals, and reset puts it back
     * to null.
     */
    StoreFilterModelBuilder title(Integer title);

    StoreFilterModelBuilder onBind(OnModelBoundListener<StoreFilterModel_, StoreFilterModel.ViewHolder> listener);

    StoreFilterModelBuilder onUnbind(OnModelUnboundListener<StoreFilterModel_, StoreFilterModel.ViewHolder> listener);

    StoreFilterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreFilterModel_, StoreFilterModel.ViewHolder> listener);

    StoreFilterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreFilterModel_, StoreFilterModel.ViewHolder> listener);
}
