package com.bellavex.user.mvp.promocode.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.android.api.model.PromoCode;
import com.bellavex.user.view.vendor.ViewVendorDetailPromo;

import java.util.List;

/**
 * A convenience builder for PromoCodeSectionModel
 */
public interface PromoCodeSectionModelBuilder {

  /**
   * Sets the layout resource used by the model.
   */
  PromoCodeSectionModelBuilder layout(int layoutRes);

  /**
   * Listener called after the model is bound.
   */
  PromoCodeSectionModelBuilder onBind(OnModelBoundListener<PromoCodeSectionModel_, Holder> listener);

  /**
   * Listener called after the model is unbound.
   */
  PromoCodeSectionModelBuilder onUnbind(OnModelUnboundListener<PromoCodeSectionModel_, Holder> listener);

  /**
   * Listener called when the visibility state of the model changes.
   */
  PromoCodeSectionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PromoCodeSectionModel_, Holder> listener);

  /**
   * Listener called when the visible part of the model changes.
   */
  PromoCodeSectionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PromoCodeSectionModel_, Holder> listener);

  /**
   * Promo codes shown in the section
   */
  PromoCodeSectionModelBuilder  promoCodes(List<PromoCode> promoCodes);

  /**
   * Click
   */
  PromoCodeSectionModelBuilder  seeAllClickListener(View.OnClickListener seeAllClickListener);

  /**
   * Click
   */
  PromoCodeSectionModelBuilder  seeAllClickListener(OnModelClickListener<PromoCodeSectionModel_, Holder> seeAllClickListener);

  /**
   * Promo code item listener
   */
  PromoCodeSectionModelBuilder  listener(ViewVendorDetailPromo.PromoCodeAdapter.Listener listener);

  /**
   * Total number of promo codes
   */
  PromoCodeSectionModelBuilder  total(int total);

  /**
   * @param id1 The first id for this model
   * @param id2 The second id for this model
   */
  PromoCodeSectionModelBuilder  id(long id1, long id2);

  /**
   * A String key combined with a number to generate a stable id.
   */
  PromoCodeSectionModelBuilder  id(CharSequence key, long id);

  /**
   * @param id Set the id for this model
   */
  PromoCodeSectionModelBuilder  id(long id);

  /**
   * String keys for the model. These keys will be used to generate a stable id.
   */
  PromoCodeSectionModelBuilder  id(CharSequence key, CharSequence... other);

  /**
   * A String key for the model. This key will be used to generate a stable id.
   */
  PromoCodeSectionModelBuilder  id(CharSequence key);

  /**
   * Set multiple ids for the model.
   */
  PromoCodeSectionModelBuilder  id(Number... ids);

  /**
   * Overrides the span size of the model.
   */
  PromoCodeSectionModelBuilder  spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
