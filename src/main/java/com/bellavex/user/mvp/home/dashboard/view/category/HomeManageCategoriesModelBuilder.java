package com.bellavex.user.mvp.home.dashboard.view.category;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface that allows chaining calls when building a model from outside an EpoxyController.
 */
public interface HomeManageCategoriesModelBuilder {
  /**
   * Sets the id of this model.
   * @param id Model id
   */
  HomeManageCategoriesModelBuilder id(long id);

  /**
   * Sets the id of this model from two values.
   * @param id1 First part of the id
   * @param id2 Second part of the id
   */
  HomeManageCategoriesModelBuilder id(long id1, long id2);

  /**
   * Sets the id of this model.
   * @param key Key used to generate an id for this model
   */
  HomeManageCategoriesModelBuilder id(CharSequence key);

  /**
   * Sets the id of this model.
   * @param key Key used to generate id for this model
   * @param id Additional value used to generate the id
   */
  HomeManageCategoriesModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of this model.
   * @param key Key for generating an id.
   * @param keys Additional keys used to generate the id.
   */
  HomeManageCategoriesModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Sets the id of this model.
   * @param ids Values used to generate the id
   * @see #id(long, long)
   * @see #id(CharSequence)
   */
  HomeManageCategoriesModelBuilder id(Number... ids);

  /**
   * Layout resource to use for this model
   */
  HomeManageCategoriesModelBuilder layout(int layoutRes);

  /**
   * Add a callback to listen for when this model is bound to a view.
   */
  HomeManageCategoriesModelBuilder onBind(OnModelBoundListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> listener);

  /**
   * Add a callback to listen for when this model is unbound from a view.
   */
  HomeManageCategoriesModelBuilder onUnbind(OnModelUnboundListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> listener);

  /**
   * Callback for when this model's visibility changes.
   */
  HomeManageCategoriesModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> listener);

  /**
   * Callback for when this model's visibility state changes.
   */
  HomeManageCategoriesModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> listener);

  /**
   * Sets a callback that overrides the span size this model takes up.
   */
  HomeManageCategoriesModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets a plain view click listener for the manage-categories button. The model passes it
   * straight to the button on bind, and it takes effect whenever the button is tapped.
   */
  HomeManageCategoriesModelBuilder onClickManageCategories(View.OnClickListener onClickManageCategories);

  /**
   * Overload that takes an Epoxy model click listener. Its callback receives the model, the bound
   * parent view, the clicked view and the adapter position, not just the view. Use it when the
   * handler needs the model or its position rather than only the tapped button.
   */
  HomeManageCategoriesModelBuilder onClickManageCategories(OnModelClickListener<HomeManageCategoriesModel_, HomeManageCategoriesModel.HomeManageCategoryViewHolder> onClickManageCategories);
}
