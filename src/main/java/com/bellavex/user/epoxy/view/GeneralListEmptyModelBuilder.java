package com.bellavex.user.epoxy.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.bellavex.user.epoxy.view.GeneralListEmptyModel_} instances.
 */
public interface GeneralListEmptyModelBuilder {

    /**
     * @param      buttonText Button text for this model to be displayed.
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder buttonText(String buttonText);

    /**
     * @param      emptyImageResId Set the empty image for the model.
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder emptyImageResId(Integer emptyImageResId);

    /**
     * A id assigned to the model.
     *
     * @param      id Set the id for this model
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder id(long id);

    /**
     * A id assigned to the model.
     *
     * @param      id Set the id for this model
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder id(long id, long id2);

    /**
     * A id assigned to the model.
     *
     * @param      id Set the id for this model
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder id(CharSequence id);

    /**
     * A id assigned to the model.
     *
     * @param      id Set the id for this model
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder id(CharSequence id, long id2);

    /**
     * A id assigned to the model.
     *
     * @param      id Set the id for this model
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder id(CharSequence id, CharSequence... otherIds);

    /**
     * A id assigned to the model.
     *
     * @param      ids Set the id for this model
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder id(Number... ids);

    /**
     * Sets the layout resource id for this model.
     *
     * @param      layoutRes Set the layout used to display this model.
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder layout(int layoutRes);

    /**
     * @param      listener Listener for this model
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder listener(GeneralListEmptyModel.Listener listener);

    /**
     * Set a callback to be invoked when this model is bound to its view.
     *
     * @param      onModelBoundListener A callback for model bound event
     * @return GeneralListEmptyModelBuilder  This builder.
     * @see        #onVisibilityChanged(OnModelVisibilityChangedListener)
     * @see        #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    GeneralListEmptyModelBuilder onBind(OnModelBoundListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> onModelBoundListener);

    /**
     * Set a callback to be invoked when this model is unbound from its view.
     *
     * @param      onModelUnboundListener A callback for model unbound
     * @return GeneralListEmptyModelBuilder  This builder.
     * @see        #onVisibilityChanged(OnModelVisibilityChangedListener)
     * @see        #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    GeneralListEmptyModelBuilder onUnbind(OnModelUnboundListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> onModelUnboundListener);

    /**
     * Set a callback to be invoked when the visibility of the View for this model has changed.
     *
     * @param      onModelVisibilityChangedListener A callback for model visibility changed
     * @return GeneralListEmptyModelBuilder  This builder.
     * @see        #onBind(OnModelBoundListener)
     * @see        #onUnbind(OnModelUnboundListener)
     * @see        #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    GeneralListEmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> onModelVisibilityChangedListener);

    /**
     * Set a callback to be invoked when the visibility state of the View for this model has changed.
     *
     * @param      onModelVisibilityStateChangedListener A callback for model visibility state changed
     * @return GeneralListEmptyModelBuilder  This builder.
     * @see        #onBind(OnModelBoundListener)
     * @see        #onUnbind(OnModelUnboundListener)
     * @see        #onVisibilityChanged(OnModelVisibilityChangedListener)
     */
    GeneralListEmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GeneralListEmptyModel_, GeneralListEmptyModel.ViewHolder> onModelVisibilityStateChangedListener);

    /**
     * Sets a callback that decides the span size returned by {@link EpoxyModel#getSpanSize(int, int, int)}.
     *
     * @param      spanSizeCallback A callback to help control the span size occupied by this model
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param      subtitle Subtitle text for this model
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder subtitle(String subtitle);

    /**
     * @param      title Title text for this model
     * @return GeneralListEmptyModelBuilder  This builder.
     */
    GeneralListEmptyModelBuilder title(String title);
}
