package com.bellavex.user.mvp.home.dashboard.view.category;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeDiscovery;

/**
 * Builder interface that allows chaining calls when building a model from outside an EpoxyController.
 */
public interface HomeDiscoveryModelBuilder {
  /**
   * Sets the id of this model.
   * @param id Model id
   */
  HomeDiscoveryModelBuilder id(long id);

  /**
   * Sets the id of this model from two values.
   * @param id1 First part of the id
   * @param id2 Second part of the id
   */
  HomeDiscoveryModelBuilder id(long id1, long id2);

  /**
   * Sets the id of this model.
   * @param key Key used to generate an id for this model
   */
  HomeDiscoveryModelBuilder id(CharSequence key);

  /**
   * Sets the id of this model.
   * @param key Key used to generate id for this model
   * @param id Additional value used to generate the id
   */
  HomeDiscoveryModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of this model.
   * @param key Key for generating an id.
   * @param keys Additional keys used to generate the id.
   */
  HomeDiscoveryModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Sets the id of this model.
   * @param ids Values used to generate the id
   * @see #id(long, long)
   * @see #id(CharSequence)
   */
  HomeDiscoveryModelBuilder id(Number... ids);

  /**
   * Layout resource to use for this model
   */
  HomeDiscoveryModelBuilder layout(int layoutRes);

  /**
   * Add a callback to listen for when this model is bound to a view.
   */
  HomeDiscoveryModelBuilder onBind(OnModelBoundListener<HomeDiscoveryModel_, HomeDiscoveryModel.HomeDiscoveryViewHolder> listener);

  /**
   * Add a callback to listen for when this model is unbound from a view.
   */
  HomeDiscoveryModelBuilder onUnbind(OnModelUnboundListener<HomeDiscoveryModel_, HomeDiscoveryModel.HomeDiscoveryViewHolder> listener);

  /**
   * Callback for when this model's visibility changes.
   */
  HomeDiscoveryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeDiscoveryModel_, HomeDiscoveryModel.HomeDiscoveryViewHolder> listener);

  /**
   * Callback for when this model's visibility state changes.
   */
  HomeDiscoveryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeDiscoveryModel_, HomeDiscoveryModel.HomeDiscoveryViewHolder> listener);

  /**
   * Sets a callback that overrides the span size this model takes up.
   */
  HomeDiscoveryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the discovery data this model shows. equals and hashCode compare it by value, so a new
   * instance with equal content does not count as a change when the controller diffs models.
   */
  HomeDiscoveryModelBuilder discovery(HomeDiscovery discovery);

  /**
   * Sets the listener for item clicks. equals and hashCode only check whether it is null, so
   * replacing one non-null listener with another does not mark the model as changed.
   */
  HomeDiscoveryModelBuilder onClickItemListener(HomeDiscoveryAdapter.Listener onClickItemListener);
}
