package com.bellavex.user.mvp.home.dashboard.view.weddingdetail;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder setters for {@link HomeWeddingDetailModel_}. Each setter returns the builder for chaining.
 */

public interface HomeWeddingDetailModelBuilder {

  /**
   * @param ids Model ID's to set
   */
  HomeWeddingDetailModelBuilder id(Number... ids);

  /**
   * @param id Model ID to set
   */
  HomeWeddingDetailModelBuilder id(long id);

  /**
   * @param id Model ID to set
   */
  HomeWeddingDetailModelBuilder id(long id, long id2);

  /**
   * @param id Model ID to set
   */
  HomeWeddingDetailModelBuilder id(CharSequence id);

  /**
   * @param id Model ID to set
   */
  HomeWeddingDetailModelBuilder id(CharSequence id, long id2);

  /**
   * @param key Model ID to set
   */
  HomeWeddingDetailModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the layout resource for the model.
   */
  HomeWeddingDetailModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets a listener that will be called when the model is bound to a view.
   */
  HomeWeddingDetailModelBuilder onBind(
      OnModelBoundListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> listener
  );

  /**
   * Sets a listener that will be called when the model is unbound from a view.
   */
  HomeWeddingDetailModelBuilder onUnbind(
      OnModelUnboundListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> listener
  );

  /**
   * Sets a listener that will be called when the visibility state of the model's view changes.
   */
  HomeWeddingDetailModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> listener
  );

  /**
   * Sets a listener that will be called when the visible size of the model's view changes.
   */
  HomeWeddingDetailModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> listener
  );

  /**
   * @param spanSizeCallback The span size callback for this model.
   */
  HomeWeddingDetailModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each click target has two forms. This one gives the listener the model, its holder and the
   * clicked position. The plain View.OnClickListener form below does not. Both write the same
   * slot, so the last call wins.
   */
  HomeWeddingDetailModelBuilder onClickUserWeddingPoints(
      OnModelClickListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> listener
  );

  /**
   * Null clears the listener. Model equality checks only whether a listener is set, so replacing
   * one listener with another does not count as a change.
   */
  HomeWeddingDetailModelBuilder onClickUserWeddingPoints(
      @Nullable android.view.View.OnClickListener listener
  );

  HomeWeddingDetailModelBuilder onClickUserWeddingChecklist(
      OnModelClickListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> listener
  );

  HomeWeddingDetailModelBuilder onClickUserWeddingChecklist(
      @Nullable android.view.View.OnClickListener listener
  );

  HomeWeddingDetailModelBuilder onClickUserSavedVendor(
      OnModelClickListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> listener
  );

  HomeWeddingDetailModelBuilder onClickUserSavedVendor(
      @Nullable android.view.View.OnClickListener listener
  );

  /**
   * The model-aware form lets the listener read this model's current values when the click
   * happens.
   */
  HomeWeddingDetailModelBuilder onClickUserWeddingDetail(
      OnModelClickListener<HomeWeddingDetailModel_, HomeWeddingDetailModel.HomeUserViewHolder> listener
  );

  HomeWeddingDetailModelBuilder onClickUserWeddingDetail(
      @Nullable android.view.View.OnClickListener listener
  );

  /**
   * Null is its own state: it is stored as given and does not equal false when models are
   * compared.
   */
  HomeWeddingDetailModelBuilder hasRecordWeddingPoints(@Nullable Boolean hasRecord);

  /**
   * Null is kept and does not equal 0. The same holds for savedVendor below.
   */
  HomeWeddingDetailModelBuilder points(@Nullable Integer points);

  HomeWeddingDetailModelBuilder savedVendor(@Nullable Integer savedVendor);
}
