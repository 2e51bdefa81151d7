package com.bellavex.user.mvp.bspay.order.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.bspay.order.model.Quotation;

/**
 * A convenience representation of {@link QuotationModel_} that allows building a
 * QuotationModel in a fluent manner.
 */
public interface QuotationModelBuilder {
  /**
   * Set an id for this model.
   */
  QuotationModelBuilder id(long id);

  /**
   * Set an id for this model.
   */
  QuotationModelBuilder id(long id1, long id2);

  /**
   * Set an id for this model.
   */
  QuotationModelBuilder id(CharSequence key);

  /**
   * Set an id for this model.
   */
  QuotationModelBuilder id(CharSequence key, long secondaryKey);

  /**
   * Set an id for this model.
   */
  QuotationModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * All numbers are combined into one id. Reusing the same sequence for two quotations gives them
   * the same id.
   */
  QuotationModelBuilder id(Number... ids);

  /**
   * Set the layout for this model.
   */
  QuotationModelBuilder layout(int layoutRes);

  /**
   * Runs after the model has bound its views. In Epoxy-generated models, setting it counts as a
   * change to the model.
   */
  QuotationModelBuilder onBind(
      OnModelBoundListener<QuotationModel_, QuotationModel.ViewHolder> listener);
  /**
   * Runs after the model's own unbind, with the holder about to be reused.
   */
  QuotationModelBuilder onUnbind(
      OnModelUnboundListener<QuotationModel_, QuotationModel.ViewHolder> listener);

  /**
   * Gets percent and pixel visibility, only while visibility tracking is attached to the list.
   */
  QuotationModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuotationModel_, QuotationModel.ViewHolder> listener);
  /**
   * Gets visibility state changes, and only fires under the same tracking as onVisibilityChanged.
   */
  QuotationModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuotationModel_, QuotationModel.ViewHolder> listener);

  /**
   * Sets callback to customize the span size of this model.
   */
  QuotationModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);

  /**
   * Sets the {@link com.bellavex.user.mvp.bspay.order.model.Quotation} for "quotation"
   * in {@link QuotationModel}
   */
  QuotationModelBuilder quotation(Quotation quotation);

  /**
   * Sets the {@link QuotationModel.Listener} for "listener"
   * in {@link QuotationModel}
   */
  QuotationModelBuilder listener(QuotationModel.Listener listener);
}
