/*
 * Declares the chainable setters for a store-categories list model. Each method returns the
 * builder, so calls can be chained to set the parent categories, the listener, an identity, the
 * layout, span sizing and lifecycle callbacks. The id overloads offer different ways to build one
 * identifier from numbers or strings. StoreCategoriesModel_ implements it and returns its own type
 * from each method.
 */
package com.bellavex.user.mvp.home.store.categories.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.home.store.model.StoreParentCategory;

import java.util.List;

public interface StoreCategoriesModelBuilder {
    StoreCategoriesModelBuilder parentCategories(List<StoreParentCategory> parentCategories);

    StoreCategoriesModelBuilder listener(StoreCategoriesModel.Listener listener);

    StoreCategoriesModelBuilder id(long id);

    StoreCategoriesModelBuilder id(Number... ids);

    StoreCategoriesModelBuilder id(long id1, long id2);

    StoreCategoriesModelBuilder id(CharSequence key);

    StoreCategoriesModelBuilder id(CharSequence key, long id);

    StoreCategoriesModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreCategoriesModelBuilder layout(int layoutRes);

    StoreCategoriesModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The bind, unbind and visibility callbacks receive the concrete model together with its
     * ViewHolder.
     */
    StoreCategoriesModelBuilder onBind(OnModelBoundListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> listener);

    StoreCategoriesModelBuilder onUnbind(OnModelUnboundListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> listener);

    StoreCategoriesModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> listener);

    StoreCategoriesModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreCategoriesModel_, StoreCategoriesModel.ViewHolder> listener);
}
