/*
 * Declares the chainable setters for the home deal section model. Every method returns the
 * builder, so calls can be chained to set the Epoxy identity, layout and span size, the section's
 * display properties and deals, and the four bind, unbind and visibility callbacks. HomeDealModel_
 * implements it and narrows each return type to itself, so callers can configure a model through
 * this interface without naming the concrete class.
 */
package com.bellavex.user.mvp.home.dashboard.view.deal;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.oldModel.deal.Deal;
import com.bellavex.user.mvp.deal.common.DealListener;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Builder for {@link HomeDealModel_}.
 */
public interface HomeDealModelBuilder {
  /**
   * In HomeDealModel_ the id overloads pass straight to EpoxyModel.id and, unlike the property
   * setters, do not call onMutation themselves.
   */
  HomeDealModelBuilder id(long id);

  HomeDealModelBuilder id(long id1, long id2);

  HomeDealModelBuilder id(CharSequence key);

  HomeDealModelBuilder id(CharSequence key, long id);

  HomeDealModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeDealModelBuilder id(Number... ids);

  HomeDealModelBuilder layout(int layoutRes);

  HomeDealModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Title, background color and title left icon are boxed Integer, so null is an accepted value
   * and is what reset restores.
   */
  HomeDealModelBuilder title(Integer title);

  HomeDealModelBuilder backgroundColor(Integer backgroundColor);

  HomeDealModelBuilder showSeeAll(boolean showSeeAll);

  HomeDealModelBuilder showSeparator(boolean showSeparator);

  HomeDealModelBuilder expirationDateTime(DateTime expirationDateTime);

  HomeDealModelBuilder deals(List<Deal> deals);

  HomeDealModelBuilder dealListener(DealListener dealListener);

  HomeDealModelBuilder seeMoreButtonPosition(
      HomeDealModel.SeeMoreButtonPosition seeMoreButtonPosition);

  HomeDealModelBuilder titleLeftIcon(Integer titleLeftIcon);

  HomeDealModelBuilder marginTopInDp(int marginTopInDp);

  HomeDealModelBuilder marginBottomInDp(int marginBottomInDp);

  HomeDealModelBuilder seeAllBottomButtonTextStringRes(int seeAllBottomButtonTextStringRes);

  HomeDealModelBuilder seeAllBottomButtonStyle(
      HomeDealModel.SeeMoreButtonStyle seeAllBottomButtonStyle);

  HomeDealModelBuilder dealNotAvailableResourceId(int dealNotAvailableResourceId);

  /**
   * The listener types are parameterized on HomeDealModel_ and Holder, so callbacks receive the
   * concrete model and its holder without casts.
   */
  HomeDealModelBuilder onBind(
      OnModelBoundListener<HomeDealModel_, Holder> onModelBoundListener
  );

  HomeDealModelBuilder onUnbind(
      OnModelUnboundListener<HomeDealModel_, Holder> onModelUnboundListener
  );

  HomeDealModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeDealModel_, Holder> onModelVisibilityStateChangedListener
  );

  HomeDealModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeDealModel_, Holder> onModelVisibilityChangedListener
  );
}
