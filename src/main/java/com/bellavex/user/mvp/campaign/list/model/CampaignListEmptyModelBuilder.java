/*
 * Builder interface for the Epoxy model of the campaign list's empty state. Each method sets one
 * property and returns the builder, so calls can be chained in any order before the model is added
 * to a controller. Besides the model's own layout and listener, it exposes the usual Epoxy id
 * overloads, lifecycle callbacks and grid span override.
 */
package com.bellavex.user.mvp.campaign.list.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A generated interface to use as a builder for {@link CampaignListEmptyModel}.
 */
public interface CampaignListEmptyModelBuilder {
    /**
     * Epoxy uses the id to tell models apart when it diffs the list; the overloads below combine
     * several longs, strings or numbers into one id.
     */
    CampaignListEmptyModelBuilder id(long id);
    CampaignListEmptyModelBuilder id(long id1, long id2);
    CampaignListEmptyModelBuilder id(CharSequence key);
    CampaignListEmptyModelBuilder id(CharSequence key, long id);
    CampaignListEmptyModelBuilder id(CharSequence key, CharSequence... otherKeys);
    CampaignListEmptyModelBuilder id(Number... ids);
    /**
     * Overrides the layout resource that the model inflates for its view.
     */
    CampaignListEmptyModelBuilder layout(int layoutRes);
    /**
     * The listener is handed to the model so that its view can report user actions.
     */
    CampaignListEmptyModelBuilder listener(CampaignListEmptyModel.Listener listener);

    /**
     * Called with the model and its view holder when the model is bound to a view, and, in the
     * next method, when it is unbound.
     */
    CampaignListEmptyModelBuilder onBind(OnModelBoundListener<CampaignListEmptyModel_, CampaignListEmptyModel.ViewHolder> listener);

    CampaignListEmptyModelBuilder onUnbind(OnModelUnboundListener<CampaignListEmptyModel_, CampaignListEmptyModel.ViewHolder> listener);

    /**
     * Visibility callbacks fire as the item's view moves on or off screen while the list is
     * tracked for visibility.
     */
    CampaignListEmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CampaignListEmptyModel_, CampaignListEmptyModel.ViewHolder> listener);

    CampaignListEmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CampaignListEmptyModel_, CampaignListEmptyModel.ViewHolder> listener);

    /**
     * Lets the model choose how many grid spans it takes, for example the full width for an
     * empty-state row.
     */
    CampaignListEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
