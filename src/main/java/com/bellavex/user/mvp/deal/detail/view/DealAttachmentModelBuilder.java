/*
 * Declares the chainable setters for an Epoxy model that shows a deal's attachment list: the
 * attachments and their listener, the model id, layout, bind, unbind and visibility callbacks, and
 * the grid span size.
 */
package com.bellavex.user.mvp.deal.detail.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.deal.detail.model.DealAttachment;

import java.util.List;

/**
 * A builder interface to the generated {@link DealAttachmentModel_}.
 */
public interface DealAttachmentModelBuilder {
  DealAttachmentModelBuilder dealAttachmentListener(DealAttachmentViewHolder.Listener listener);

  DealAttachmentModelBuilder dealAttachment(List<DealAttachment> dealAttachment);

  /**
   * Each id overload returns the same builder; Epoxy uses the resulting id to tell models apart
   * when diffing, so each model in one list needs a distinct id.
   */
  DealAttachmentModelBuilder id(long id);

  DealAttachmentModelBuilder id(long id1, long id2);

  DealAttachmentModelBuilder id(CharSequence id);

  DealAttachmentModelBuilder id(CharSequence id1, long id2);

  DealAttachmentModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DealAttachmentModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource the model inflates.
   */
  DealAttachmentModelBuilder layout(int layoutRes);

  DealAttachmentModelBuilder onBind(OnModelBoundListener<DealAttachmentModel_, DealAttachmentViewHolder> listener);

  DealAttachmentModelBuilder onUnbind(OnModelUnboundListener<DealAttachmentModel_, DealAttachmentViewHolder> listener);

  DealAttachmentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DealAttachmentModel_, DealAttachmentViewHolder> listener);

  DealAttachmentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DealAttachmentModel_, DealAttachmentViewHolder> listener);

  /**
   * Lets a grid layout ask the model how many spans it covers.
   */
  DealAttachmentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
