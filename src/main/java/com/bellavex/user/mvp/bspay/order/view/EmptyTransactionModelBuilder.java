package com.bellavex.user.mvp.bspay.order.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A convenience representation of {@link EmptyTransactionModel_} that allows building a
 * EmptyTransactionModel in a fluent manner.
 */
public interface EmptyTransactionModelBuilder {
  /**
   * Set an id for this model.
   */
  EmptyTransactionModelBuilder id(long id);

  /**
   * Set an id for this model.
   */
  EmptyTransactionModelBuilder id(long id1, long id2);

  /**
   * Set an id for this model.
   */
  EmptyTransactionModelBuilder id(CharSequence key);

  /**
   * Set an id for this model.
   */
  EmptyTransactionModelBuilder id(CharSequence key, long secondaryKey);

  /**
   * Set an id for this model.
   */
  EmptyTransactionModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Every number is folded into one id. Two models given the same sequence get the same id.
   */
  EmptyTransactionModelBuilder id(Number... ids);

  /**
   * Set the layout for this model.
   */
  EmptyTransactionModelBuilder layout(int layoutRes);

  /**
   * In EmptyTransactionModel_, each listener setter replaces any earlier listener. Each call also
   * counts as a change to the model.
   */
  EmptyTransactionModelBuilder onBind(
      OnModelBoundListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder> listener);
  /**
   * The unbind listener runs after the model's own unbind.
   */
  EmptyTransactionModelBuilder onUnbind(
      OnModelUnboundListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder> listener);

  /**
   * Called with percent and pixel visibility, and only when visibility tracking is attached to the
   * list.
   */
  EmptyTransactionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder>
          listener);
  /**
   * Called with a visibility state value rather than sizes. It needs the same tracking as
   * onVisibilityChanged.
   */
  EmptyTransactionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyTransactionModel_, EmptyTransactionModel.ViewHolder>
          listener);

  /**
   * Sets callback to customize the span size of this model.
   */
  EmptyTransactionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);
}
