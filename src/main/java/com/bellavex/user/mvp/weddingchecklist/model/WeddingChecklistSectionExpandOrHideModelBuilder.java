/*
 * Declares the chained setters for an Epoxy list model tied to one WeddingChecklistSection and its
 * own Listener type. Each setter returns this builder, so a row is configured in one chained call.
 * The id overloads, lifecycle callbacks and span override follow the same pattern as the add-task
 * builder, with generics pointing at the expand-or-hide model and holder.
 */
package com.bellavex.user.mvp.weddingchecklist.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.model.WeddingChecklistSection;

public interface WeddingChecklistSectionExpandOrHideModelBuilder {
    /**
     * Whichever overload is used, Epoxy turns the arguments into one long id, so keys that differ
     * only in form can still collide or match.
     */
    WeddingChecklistSectionExpandOrHideModelBuilder id(long id);

    WeddingChecklistSectionExpandOrHideModelBuilder id(long id1, long id2);

    WeddingChecklistSectionExpandOrHideModelBuilder id(CharSequence key);

    WeddingChecklistSectionExpandOrHideModelBuilder id(CharSequence key, long id1);

    WeddingChecklistSectionExpandOrHideModelBuilder id(CharSequence key, CharSequence... otherKeys);

    WeddingChecklistSectionExpandOrHideModelBuilder id(Number... ids);

    /**
     * A layout resource id that replaces the model's default layout.
     */
    WeddingChecklistSectionExpandOrHideModelBuilder layout(int layoutRes);

    WeddingChecklistSectionExpandOrHideModelBuilder onBind(
            OnModelBoundListener<WeddingChecklistSectionExpandOrHideModel_, WeddingChecklistSectionExpandOrHideModel.ViewHolder> onModelBoundListener
    );

    WeddingChecklistSectionExpandOrHideModelBuilder onUnbind(
            OnModelUnboundListener<WeddingChecklistSectionExpandOrHideModel_, WeddingChecklistSectionExpandOrHideModel.ViewHolder> onModelUnboundListener
    );

    /**
     * Fires when the row's visibility state changes as the list scrolls.
     */
    WeddingChecklistSectionExpandOrHideModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WeddingChecklistSectionExpandOrHideModel_, WeddingChecklistSectionExpandOrHideModel.ViewHolder> onModelVisibilityStateChangedListener
    );

    WeddingChecklistSectionExpandOrHideModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<WeddingChecklistSectionExpandOrHideModel_, WeddingChecklistSectionExpandOrHideModel.ViewHolder> onModelVisibilityChangedListener
    );

    WeddingChecklistSectionExpandOrHideModelBuilder section(WeddingChecklistSection section);

    WeddingChecklistSectionExpandOrHideModelBuilder listener(WeddingChecklistSectionExpandOrHideModel.Listener listener);

    /**
     * The callback is given the grid span count and decides the span this row uses.
     */
    WeddingChecklistSectionExpandOrHideModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
