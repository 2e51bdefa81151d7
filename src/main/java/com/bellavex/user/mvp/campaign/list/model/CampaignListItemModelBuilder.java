/*
 * Declares the chainable setters that the campaign list item model offers to code that builds a
 * list: the campaign and its listener, the standard Epoxy id, layout and span options, and the
 * four lifecycle callbacks. Each method returns the builder so calls can be chained.
 * CampaignListItemModel_ implements every one of them and narrows the return type to itself.
 */
package com.bellavex.user.mvp.campaign.list.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.model.Campaign;

public interface CampaignListItemModelBuilder {
  CampaignListItemModelBuilder listener(
      CampaignListItemModel.Listener listener);

  CampaignListItemModelBuilder campaign(Campaign campaign);

  CampaignListItemModelBuilder id(long id);

  CampaignListItemModelBuilder id(long id1, long id2);

  CampaignListItemModelBuilder id(CharSequence key);

  CampaignListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CampaignListItemModelBuilder id(CharSequence key, long id);

  /**
   * Varargs form of id. The implementing class passes the numbers straight to the base id method.
   */
  CampaignListItemModelBuilder id(Number... otherIds);

  CampaignListItemModelBuilder layout(int layoutRes);

  CampaignListItemModelBuilder onBind(
      OnModelBoundListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> listener);

  CampaignListItemModelBuilder onUnbind(
      OnModelUnboundListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> listener);

  CampaignListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> listener);

  CampaignListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CampaignListItemModel_, CampaignListItemModel.ViewHolder> listener);

  CampaignListItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
