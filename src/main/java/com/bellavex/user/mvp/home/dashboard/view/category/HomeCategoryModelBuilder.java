/*
 * Declares the fluent setters that configure a HomeCategoryModel row. They cover identity through
 * the id overloads, layout and span size, four lifecycle callbacks typed on HomeCategoryModel_ and
 * its holder, and the two row attributes: the category and the click listener. Each method returns
 * the builder so calls can be chained, and HomeCategoryModel_ implements each one by storing the
 * value and returning itself.
 */
package com.bellavex.user.mvp.home.dashboard.view.category;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeCategory;

/**
 * A builder for creating a model in a fluent API style
 */
public interface HomeCategoryModelBuilder {

    HomeCategoryModelBuilder id(CharSequence id);

    HomeCategoryModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HomeCategoryModelBuilder id(CharSequence key, long secondaryKey);

    HomeCategoryModelBuilder id(Number... ids);

    HomeCategoryModelBuilder id(long id);

    HomeCategoryModelBuilder id(long keyId, long valueId);

    HomeCategoryModelBuilder layout(int layoutRes);

    HomeCategoryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The callback runs after the row has been bound, with the model, the holder and the position.
     */
    HomeCategoryModelBuilder onBind(
            OnModelBoundListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> callback);

    HomeCategoryModelBuilder onUnbind(OnModelUnboundListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> callback);

    HomeCategoryModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> callback);

    HomeCategoryModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeCategoryModel_, HomeCategoryModel.HomeCategoryViewHolder> callback);

    /**
     * Sets the data the row renders; the category takes part in model equality by value.
     */
    HomeCategoryModelBuilder category(HomeCategory object);

    /**
     * Only whether this listener is set affects model equality, not which instance it is.
     */
    HomeCategoryModelBuilder onClickItemListener(HomeVendorAdapter.Listener object);
}
