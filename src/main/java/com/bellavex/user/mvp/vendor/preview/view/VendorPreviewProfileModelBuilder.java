/*
 * Fluent builder interface for the vendor preview profile list model, and
 * VendorPreviewProfileModel_ implements it. Each setter returns the builder so calls can be
 * chained in a single expression. The id overloads give the model its stable identity, and layout
 * replaces the default layout resource. The four listener setters attach bind, unbind and
 * visibility callbacks typed to the model and its ViewHolder, while project and listener set the
 * data and listener the model carries.
 */
package com.bellavex.user.mvp.vendor.preview.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.vendor.model.Project;

public interface VendorPreviewProfileModelBuilder {
  VendorPreviewProfileModelBuilder id(long id);

  VendorPreviewProfileModelBuilder id(long id1, long id2);

  VendorPreviewProfileModelBuilder id(CharSequence key);

  VendorPreviewProfileModelBuilder id(CharSequence key1, long id1);

  /**
   * The keys are combined into one id, so the same key list always gives the same identity across
   * rebuilds.
   */
  VendorPreviewProfileModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  VendorPreviewProfileModelBuilder id(Number... ids);

  VendorPreviewProfileModelBuilder layout(int layoutRes);

  VendorPreviewProfileModelBuilder onBind(
      OnModelBoundListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> listener);

  VendorPreviewProfileModelBuilder onUnbind(
      OnModelUnboundListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> listener);

  VendorPreviewProfileModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> listener);

  VendorPreviewProfileModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorPreviewProfileModel_, VendorPreviewProfileModel.ViewHolder> listener);

  /**
   * Lets a grid layout give this model a span count that differs from the default.
   */
  VendorPreviewProfileModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  VendorPreviewProfileModelBuilder project(Project project);

  VendorPreviewProfileModelBuilder listener(VendorPreviewProfileModel.Listener listener);
}
