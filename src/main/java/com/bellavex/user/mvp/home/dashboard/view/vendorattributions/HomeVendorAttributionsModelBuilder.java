package com.bellavex.user.mvp.home.dashboard.view.vendorattributions;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeVendorAttributions;

/**
 * A builder interface to ease working with EpoxyModel.
 */
public interface HomeVendorAttributionsModelBuilder {

  /**
   * @param id
   */
  HomeVendorAttributionsModelBuilder id(long id);

  /**
   * @param id1
   * @param id2
   */
  HomeVendorAttributionsModelBuilder id(long id1,
      long id2);

  /**
   * @param id
   */
  HomeVendorAttributionsModelBuilder id(CharSequence id);

  /**
   * @param id1
   * @param id2
   */
  HomeVendorAttributionsModelBuilder id(CharSequence id1,
      CharSequence... id2);

  /**
   * @param key
   * @param id
   */
  HomeVendorAttributionsModelBuilder id(CharSequence key,
      long id);

  /**
   * @param ids
   */
  HomeVendorAttributionsModelBuilder id(Number... ids);

  /**
   * set view layout
   */
  HomeVendorAttributionsModelBuilder layout(int layoutRes);

  /**
   * Listener called after the model is bound
   */
  HomeVendorAttributionsModelBuilder onBind(
      OnModelBoundListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> listener);

  /**
   * Listener called after the model is unbound
   */
  HomeVendorAttributionsModelBuilder onUnbind(
      OnModelUnboundListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> listener);

  /**
   * Listener for visibility changes of the view
   */
  HomeVendorAttributionsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> listener);

  /**
   * Used by some layout managers to determine how many spans an item should fill
   */
  HomeVendorAttributionsModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Listener for visibility state changes of the view
   */
  HomeVendorAttributionsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeVendorAttributionsModel_, HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder> listener);

  /**
   * @param homeVendorAttributions
   */
  HomeVendorAttributionsModelBuilder homeVendorAttributions(
      HomeVendorAttributions homeVendorAttributions);

  /**
   * @param onItemListener
   */
  HomeVendorAttributionsModelBuilder onItemListener(
      HomeVendorAttributionsModel.Listener onItemListener);
}
