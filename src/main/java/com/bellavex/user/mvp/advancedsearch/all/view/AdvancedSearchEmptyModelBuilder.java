/*
 * Chainable setter contract for an Epoxy model carrying a showButton flag and a Listener: each
 * method returns the builder so calls can be strung together, and AdvancedSearchEmptyModel_
 * implements it with return types narrowed to itself.
 */
package com.bellavex.user.mvp.advancedsearch.all.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchEmptyModel_} instances.
 */
public interface AdvancedSearchEmptyModelBuilder {
  /**
   * showButton and listener set the model's own state; the remaining methods mirror Epoxy's id,
   * layout, span and lifecycle hooks.
   */
  AdvancedSearchEmptyModelBuilder showButton(boolean showButton);

  AdvancedSearchEmptyModelBuilder listener(AdvancedSearchEmptyModel.Listener listener);

  AdvancedSearchEmptyModelBuilder id(long id);

  AdvancedSearchEmptyModelBuilder id(long id1, long id2);

  AdvancedSearchEmptyModelBuilder id(CharSequence id);

  AdvancedSearchEmptyModelBuilder id(CharSequence id1, long id2);

  /**
   * Each id overload derives the model id from the given numbers or character sequences.
   */
  AdvancedSearchEmptyModelBuilder id(CharSequence id1, CharSequence... id2);

  AdvancedSearchEmptyModelBuilder id(Number... ids);

  AdvancedSearchEmptyModelBuilder layout(int layoutRes);

  AdvancedSearchEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four hooks are typed to AdvancedSearchEmptyModel_ and AdvancedSearchEmptyViewHolder, so
   * callbacks receive the concrete model and holder.
   */
  AdvancedSearchEmptyModelBuilder onBind(OnModelBoundListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> listener);

  AdvancedSearchEmptyModelBuilder onUnbind(OnModelUnboundListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> listener);

  AdvancedSearchEmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> listener);

  AdvancedSearchEmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AdvancedSearchEmptyModel_, AdvancedSearchEmptyViewHolder> listener);
}
