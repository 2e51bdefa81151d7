package com.bellavex.user.epoxy.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.bellavex.user.epoxy.view.HeaderTextModel_} instances.
 */
public interface HeaderTextModelBuilder {

    /**
     * A id assigned to the model.
     *
     * @param      id Set the id for this model
     * @return HeaderTextModelBuilder  This builder.
     */
    HeaderTextModelBuilder id(long id);

    /**
     * A id assigned to the model.
     *
     * @param      id Set the id for this model
     * @return HeaderTextModelBuilder  This builder.
     */
    HeaderTextModelBuilder id(long id, long id2);

    /**
     * A id assigned to the model.
     *
     * @param      id Set the id for this model
     * @return HeaderTextModelBuilder  This builder.
     */
    HeaderTextModelBuilder id(CharSequence id);

    /**
     * A id assigned to the model.
     *
     * @param      id Set the id for this model
     * @return HeaderTextModelBuilder  This builder.
     */
    HeaderTextModelBuilder id(CharSequence id, long id2);

    /**
     * A id assigned to the model.
     *
     * @param      id Set the id for this model
     * @return HeaderTextModelBuilder  This builder.
     */
    HeaderTextModelBuilder id(CharSequence id, CharSequence... otherIds);

    /**
     * A id assigned to the model.
     *
     * @param      ids Set the id for this model
     * @return HeaderTextModelBuilder  This builder.
     */
    HeaderTextModelBuilder id(Number... ids);

    /**
     * Sets the layout resource id for this model.
     *
     * @param      layoutRes Set the layout used to display this model.
     * @return HeaderTextModelBuilder  This builder.
     */
    HeaderTextModelBuilder layout(int layoutRes);

    /**
     * Set a callback to be invoked when this model is bound to its view.
     *
     * @param      onModelBoundListener A callback for model bound event
     * @return HeaderTextModelBuilder  This builder.
     * @see        #onUnbind(OnModelUnboundListener)
     * @see        #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     * @see        #onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    HeaderTextModelBuilder onBind(OnModelBoundListener<HeaderTextModel_, HeaderText> onModelBoundListener);

    /**
     * Set a callback to be invoked when this model is unbound from its view.
     *
     * @param      onModelUnboundListener A callback for model unbound
     * @return HeaderTextModelBuilder  This builder.
     * @see        #onBind(OnModelBoundListener)
     * @see        #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     * @see        #onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    HeaderTextModelBuilder onUnbind(OnModelUnboundListener<HeaderTextModel_, HeaderText> onModelUnboundListener);

    /**
     * Set a callback to be invoked when the visibility of the View for this model has changed.
     *
     * @param      onModelVisibilityChangedListener A callback for model visibility changed
     * @return HeaderTextModelBuilder  This builder.
     * @see        #onBind(OnModelBoundListener)
     * @see        #onUnbind(OnModelUnboundListener)
     * @see        #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    HeaderTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderTextModel_, HeaderText> onModelVisibilityChangedListener);

    /**
     * Set a callback to be invoked when the visibility state of the View for this model has changed.
     *
     * @param      onModelVisibilityStateChangedListener A callback for model visibility state changed
     * @return HeaderTextModelBuilder  This builder.
     * @see        #onBind(OnModelBoundListener)
     * @see        #onUnbind(OnModelUnboundListener)
     * @see        #onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    HeaderTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderTextModel_, HeaderText> onModelVisibilityStateChangedListener);

    /**
     * Sets a callback that decides the span size returned by {@link EpoxyModel#getSpanSize(int, int, int)}.
     *
     * @param      spanSizeCallback A callback to help control the span size occupied by this model
     * @return HeaderTextModelBuilder  This builder.
     */
    HeaderTextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param      textResId Resource id for the text in the header.
     * @return HeaderTextModelBuilder  This builder.
     */
    HeaderTextModelBuilder textResId(int textResId);
}
