package com.bellavex.user.mvp.deal.detail.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.deal.detail.model.DealInstallment;
import com.bellavex.user.mvp.deal.detail.model.DealPackage;
import com.bellavex.user.mvp.deal.detail.model.DealProfile;

import java.util.List;

/**
 * A builder interface to set attributes on a DealPackageDetailModel_.
 */
public interface DealPackageDetailModelBuilder {
  /**
   * Every setter returns the builder itself, so calls chain.
   */
  DealPackageDetailModelBuilder dealPackage(DealPackage dealPackage);

  DealPackageDetailModelBuilder dealProfile(DealProfile dealProfile);

  /**
   * Currency is taken as a plain String, and no format is checked at this level.
   */
  DealPackageDetailModelBuilder currency(String currency);

  /**
   * Points, rate and minimum order are boxed types, so null can be passed where a primitive would
   * force a value.
   */
  DealPackageDetailModelBuilder dealPoints(Integer dealPoints);

  DealPackageDetailModelBuilder dealPointsRate(Double dealPointsRate);

  DealPackageDetailModelBuilder dealMinOrder(Integer dealMinOrder);

  /**
   * The listener is set through the same chain as the data attributes.
   */
  DealPackageDetailModelBuilder dealPackageListener(
      DealPackageDetailViewHolder.Listener dealPackageListener);

  /**
   * Attributes feed the equality used in diffing, so the list should not be changed once the model
   * is added.
   */
  DealPackageDetailModelBuilder dealInstallments(List<DealInstallment> dealInstallments);

  /**
   * Add an attribute to this model. Attributes are used to determine if a model is different when it is diffed
   * against a previous version of itself.
   */
  DealPackageDetailModelBuilder id(long id);

  /**
   * Add an attribute to this model. Attributes are used to determine if a model is different when it is diffed
   * against a previous version of itself.
   */
  DealPackageDetailModelBuilder id(long id1, long id2);

  /**
   * Add an attribute to this model. Attributes are used to determine if a model is different when it is diffed
   * against a previous version of itself.
   */
  DealPackageDetailModelBuilder id(CharSequence key);

  /**
   * Add an attribute to this model. Attributes are used to determine if a model is different when it is diffed
   * against a previous version of itself.
   */
  DealPackageDetailModelBuilder id(CharSequence key, long id);

  /**
   * Add an attribute to this model. Attributes are used to determine if a model is different when it is diffed
   * against a previous version of itself.
   */
  DealPackageDetailModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add an attribute to this model. Attributes are used to determine if a model is different when it is diffed
   * against a previous version of itself.
   */
  DealPackageDetailModelBuilder id(Number... ids);

  /**
   * Set a layout for this model, rather than using its default layout.
   */
  DealPackageDetailModelBuilder layout(int layoutRes);

  /**
   * Override the default span size for this model when used in a grid.
   */
  DealPackageDetailModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Register a listener that will be triggered when this model is bound to a view.
   */
  DealPackageDetailModelBuilder onBind(
      OnModelBoundListener<DealPackageDetailModel_, DealPackageDetailViewHolder> listener);

  /**
   * Register a listener that will be triggered when this model is unbound from a view.
   */
  DealPackageDetailModelBuilder onUnbind(
      OnModelUnboundListener<DealPackageDetailModel_, DealPackageDetailViewHolder> listener);

  /**
   * Register a listener that will be triggered when this model's visibility changes.
   */
  DealPackageDetailModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealPackageDetailModel_, DealPackageDetailViewHolder> listener);

  /**
   * Register a listener that will be triggered when this model's visibility changes.
   */
  DealPackageDetailModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DealPackageDetailModel_, DealPackageDetailViewHolder> listener);
}
