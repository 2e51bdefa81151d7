/*
 * Declares the chained setters for an Epoxy list model that renders an add-task row for one
 * WeddingChecklistSection. Every method returns this builder type, so id, layout, lifecycle
 * callbacks, section, listener and span size can be set in one expression before the model is
 * added to a controller.
 */
package com.bellavex.user.mvp.weddingchecklist.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.model.WeddingChecklistSection;

public interface WeddingChecklistSectionAddTaskModelBuilder {
    /**
     * Each id overload is reduced by Epoxy to one long id, and rows are matched across rebuilds by
     * that id, so a row for a given section should get the same id each time.
     */
    WeddingChecklistSectionAddTaskModelBuilder id(long id);

    WeddingChecklistSectionAddTaskModelBuilder id(long id1, long id2);

    WeddingChecklistSectionAddTaskModelBuilder id(CharSequence key);

    WeddingChecklistSectionAddTaskModelBuilder id(CharSequence key, long id1);

    WeddingChecklistSectionAddTaskModelBuilder id(CharSequence key, CharSequence... otherKeys);

    WeddingChecklistSectionAddTaskModelBuilder id(Number... ids);

    WeddingChecklistSectionAddTaskModelBuilder layout(int layoutRes);

    /**
     * Lifecycle callbacks are typed with the concrete model class and its ViewHolder, so the
     * handler gets the bound row directly.
     */
    WeddingChecklistSectionAddTaskModelBuilder onBind(
            OnModelBoundListener<WeddingChecklistSectionAddTaskModel_, WeddingChecklistSectionAddTaskModel.ViewHolder> onModelBoundListener
    );

    WeddingChecklistSectionAddTaskModelBuilder onUnbind(
            OnModelUnboundListener<WeddingChecklistSectionAddTaskModel_, WeddingChecklistSectionAddTaskModel.ViewHolder> onModelUnboundListener
    );

    WeddingChecklistSectionAddTaskModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WeddingChecklistSectionAddTaskModel_, WeddingChecklistSectionAddTaskModel.ViewHolder> onModelVisibilityStateChangedListener
    );

    WeddingChecklistSectionAddTaskModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<WeddingChecklistSectionAddTaskModel_, WeddingChecklistSectionAddTaskModel.ViewHolder> onModelVisibilityChangedListener
    );

    /**
     * The section is the data this row is shown for.
     */
    WeddingChecklistSectionAddTaskModelBuilder section(WeddingChecklistSection section);

    WeddingChecklistSectionAddTaskModelBuilder listener(WeddingChecklistSectionAddTaskModel.Listener listener);

    /**
     * This callback decides how many grid spans the row takes.
     */
    WeddingChecklistSectionAddTaskModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
