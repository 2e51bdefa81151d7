/*
 * Declares the chainable setters of StoreItemEmptyModel_, which implements it: every method
 * returns the builder, so calls such as id, parentCategory and subCategory can be strung together.
 * It covers the four lifecycle listeners, the two category values, the id overloads, the layout
 * resource and the span size override.
 */
package com.bellavex.user.mvp.home.store.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.home.store.model.StoreParentCategory;
import com.bellavex.user.mvp.home.store.model.StoreSubCategory;

public interface StoreItemEmptyModelBuilder {
    StoreItemEmptyModelBuilder onBind(
            OnModelBoundListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> listener);

    StoreItemEmptyModelBuilder onUnbind(
            OnModelUnboundListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> listener);

    StoreItemEmptyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> listener);

    StoreItemEmptyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StoreItemEmptyModel_, StoreItemEmptyModel.ViewHolder> listener);

    /**
     * The value set here is compared in the model's equals, and null is accepted.
     */
    StoreItemEmptyModelBuilder parentCategory(StoreParentCategory parentCategory);

    StoreItemEmptyModelBuilder subCategory(StoreSubCategory subCategory);

    /**
     * The id overloads give a numeric, text or combined key; Epoxy uses the id to match rows
     * between builds.
     */
    StoreItemEmptyModelBuilder id(long id);

    StoreItemEmptyModelBuilder id(Number... ids);

    StoreItemEmptyModelBuilder id(long id1, long id2);

    StoreItemEmptyModelBuilder id(CharSequence key);

    StoreItemEmptyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreItemEmptyModelBuilder id(CharSequence key, long id);

    StoreItemEmptyModelBuilder layout(int layoutRes);

    StoreItemEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
