/*
 * Declares the chained setter contract for the deal-description list item, so calls can be strung
 * together before the model is added to an Epoxy controller. Every method returns the builder
 * itself. DealDescriptionModel_ implements it, narrowing each return type to itself, and routes
 * the three data setters into the state that its equals and hashCode compare.
 */
package com.bellavex.user.mvp.deal.detail.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.deal.detail.model.DealDescription;
import com.bellavex.user.mvp.deal.detail.model.DealPackage;
import com.bellavex.user.mvp.deal.detail.model.DealPackageIncludes;

import java.util.List;

/**
 * Builder for {@link DealDescriptionModel_}.
 *
 * <p><i>This class is generated, do not modify.</i>
 */
public interface DealDescriptionModelBuilder {
  /**
   * The six id overloads each end in the matching EpoxyModel.id variant in the implementation.
   * Epoxy diffs items by id, so pick inputs that stay the same across rebuilds for the same item.
   */
  DealDescriptionModelBuilder id(CharSequence key);

  DealDescriptionModelBuilder id(CharSequence key, long id);

  DealDescriptionModelBuilder id(CharSequence key, CharSequence... suffixes);

  DealDescriptionModelBuilder id(Number... ids);

  DealDescriptionModelBuilder id(long id);

  DealDescriptionModelBuilder id(long id1, long id2);

  DealDescriptionModelBuilder layout(int layoutRes);

  DealDescriptionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DealDescriptionModelBuilder onBind(
      OnModelBoundListener<DealDescriptionModel_, DealDescriptionViewHolder> listener);

  DealDescriptionModelBuilder onUnbind(
      OnModelUnboundListener<DealDescriptionModel_, DealDescriptionViewHolder> listener);

  DealDescriptionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealDescriptionModel_, DealDescriptionViewHolder> listener);

  DealDescriptionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DealDescriptionModel_, DealDescriptionViewHolder> listener);

  /**
   * The three data setters feed fields that the implementation's equals compares, so changing any
   * of them marks the item as changed in the controller's diff.
   */
  DealDescriptionModelBuilder description(DealDescription description);

  DealDescriptionModelBuilder dealPackage(DealPackage dealPackage);

  DealDescriptionModelBuilder dealPackageIncludes(List<DealPackageIncludes> dealSpies);
}
