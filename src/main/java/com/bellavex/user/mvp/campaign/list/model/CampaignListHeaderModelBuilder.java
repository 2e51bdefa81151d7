/*
 * Builder interface for the Epoxy model of the campaign list header. As with the empty-state
 * builder, every method returns the builder for chaining. Beyond ids, layout and lifecycle
 * callbacks, it sets the header's active filter text, whether the filter button is hidden, and the
 * listener for the header's actions.
 */
package com.bellavex.user.mvp.campaign.list.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A generated interface to use as a builder for {@link CampaignListHeaderModel}.
 */
public interface CampaignListHeaderModelBuilder {
    /**
     * The id keys this header in Epoxy's list diffing; a stable value keeps the header from being
     * rebound as a different item.
     */
    CampaignListHeaderModelBuilder id(long id);
    CampaignListHeaderModelBuilder id(long id1, long id2);
    CampaignListHeaderModelBuilder id(CharSequence key);
    CampaignListHeaderModelBuilder id(CharSequence key, long id);
    CampaignListHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);
    CampaignListHeaderModelBuilder id(Number... ids);
    CampaignListHeaderModelBuilder layout(int layoutRes);
    CampaignListHeaderModelBuilder listener(CampaignListHeaderModel.Listener listener);
    /**
     * The filter currently applied, passed to the model for display in the header.
     */
    CampaignListHeaderModelBuilder activeFilter(String activeFilter);
    /**
     * Takes a boxed Boolean, so a caller may pass null as well as true or false.
     */
    CampaignListHeaderModelBuilder hideFilterButton(Boolean hideFilterButton);

    /**
     * Bind and unbind callbacks receive the generated model and its view holder, for work that
     * must follow the view's lifecycle.
     */
    CampaignListHeaderModelBuilder onBind(OnModelBoundListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> listener);

    CampaignListHeaderModelBuilder onUnbind(OnModelUnboundListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> listener);

    CampaignListHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> listener);

    CampaignListHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CampaignListHeaderModel_, CampaignListHeaderModel.ViewHolder> listener);

    /**
     * Controls how many grid spans the header takes when the list uses a grid layout.
     */
    CampaignListHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
