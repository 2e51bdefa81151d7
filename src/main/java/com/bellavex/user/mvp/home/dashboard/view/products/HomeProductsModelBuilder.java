package com.bellavex.user.mvp.home.dashboard.view.products;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeProducts;

/**
 * A builder interface to configure a {@link HomeProductsModel_}.
 */
public interface HomeProductsModelBuilder {
  /**
   * You can set a {@link EpoxyModel.SpanSizeOverrideCallback} for the model being built.
   */
  HomeProductsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Called with this model and its holder after each bind, so it can adjust the view once the
   * model's own bind has run.
   */
  HomeProductsModelBuilder onBind(
      OnModelBoundListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> callback);

  HomeProductsModelBuilder onUnbind(
      OnModelUnboundListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> callback);

  /**
   * Receives the raw visibility state each time it changes, before the model's own handling.
   */
  HomeProductsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> callback);

  HomeProductsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeProductsModel_, HomeProductsModel.HomeProductsViewHolder> callback);

  /**
   * Takes part in equality by value, so a different but equal value does not count as a change.
   */
  HomeProductsModelBuilder homeProducts(HomeProducts homeProducts);

  /**
   * Only whether a listener is set counts for equality, so swapping one listener for another does
   * not count as a change.
   */
  HomeProductsModelBuilder listener(HomeProductsModel.Listener listener);

  /**
   * Set a stable ID for this model
   */
  HomeProductsModelBuilder id(long id);

  /**
   * Set a stable ID for this model
   */
  HomeProductsModelBuilder id(long id1, long id2);

  /**
   * Set a stable ID for this model
   */
  HomeProductsModelBuilder id(CharSequence key);

  /**
   * Set a stable ID for this model
   */
  HomeProductsModelBuilder id(CharSequence key, long id);

  /**
   * Set a stable ID for this model
   */
  HomeProductsModelBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Set a stable ID for this model
   */
  HomeProductsModelBuilder id(Number... ids);

  /**
   * Set the layout for this model.
   * Default layout is: R.layout.layout_home_products
   */
  HomeProductsModelBuilder layout(int layoutRes);
}
