/*
 * Declares the chained configuration calls for the home banner Epoxy model. Every method returns
 * the builder itself, so settings can be strung together, and HomeBannerModel_ implements it by
 * storing each value on the model before it is added to a controller.
 */
package com.bellavex.user.mvp.home.dashboard.view.banner;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner;

import java.util.List;

public interface HomeBannerModelBuilder {

  /**
   * The id overloads all set the single model id that Epoxy uses to match this model across
   * rebuilds, so the chosen values must stay stable and unique within the list.
   */
  HomeBannerModelBuilder id(long id);

  HomeBannerModelBuilder id(long id1, long id2);

  HomeBannerModelBuilder id(CharSequence key);

  HomeBannerModelBuilder id(CharSequence key, long suffix);

  HomeBannerModelBuilder id(CharSequence key, CharSequence... keys);

  HomeBannerModelBuilder id(Number... ids);

  HomeBannerModelBuilder layout(int layoutRes);

  HomeBannerModelBuilder banners(List<? extends HomeBanner> banners);

  HomeBannerModelBuilder bannerClickListener(HomeBannerAdapter.Listener bannerClickListener);

  HomeBannerModelBuilder viewPagerChangeListener(
      HomeBannerModel.Listener viewPagerChangeListener);

  /**
   * The bind, unbind and visibility callbacks receive the concrete HomeBannerModel_ and its view
   * holder, so they can read the model's fields without casting.
   */
  HomeBannerModelBuilder onBind(
      OnModelBoundListener<HomeBannerModel_, HomeBannerModel.HomeBannerViewHolder> listener);

  HomeBannerModelBuilder onUnbind(
      OnModelUnboundListener<HomeBannerModel_, HomeBannerModel.HomeBannerViewHolder> listener);

  HomeBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeBannerModel_, HomeBannerModel.HomeBannerViewHolder> listener);

  HomeBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeBannerModel_, HomeBannerModel.HomeBannerViewHolder> listener);

  HomeBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
