/*
 * Declares the chainable setters for a payment rules row: its list of rules, its additional info
 * string and its listener, together with the Epoxy id, layout, span and lifecycle listener
 * options. Every method returns the builder, so a controller can set a row up in one chain. The
 * lifecycle listeners are typed to DealPaymentRulesModel_ and DealPaymentRulesModel.ViewHolder.
 */
package com.bellavex.user.mvp.deal.detail.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bellavex.user.mvp.deal.detail.model.DealPaymentRule;

import java.util.List;

public interface DealPaymentRulesModelBuilder {
  DealPaymentRulesModelBuilder paymentRules(List<DealPaymentRule> paymentRules);

  DealPaymentRulesModelBuilder additionalInfoData(String additionalInfoData);

  DealPaymentRulesModelBuilder listener(DealPaymentRulesModel.Listener listener);

  /**
   * The id overloads key a row by one number, two numbers, several numbers, one string, several
   * strings or a string plus a number, and Epoxy uses this id to match rows across rebuilds.
   */
  DealPaymentRulesModelBuilder id(long id);

  DealPaymentRulesModelBuilder id(long id1, long id2);

  DealPaymentRulesModelBuilder id(CharSequence key);

  DealPaymentRulesModelBuilder id(CharSequence key1, CharSequence... keys);

  DealPaymentRulesModelBuilder id(CharSequence key, long id);

  DealPaymentRulesModelBuilder id(Number... ids);

  DealPaymentRulesModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

  DealPaymentRulesModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DealPaymentRulesModelBuilder onBind(OnModelBoundListener<DealPaymentRulesModel_, DealPaymentRulesModel.ViewHolder> listener);

  DealPaymentRulesModelBuilder onUnbind(OnModelUnboundListener<DealPaymentRulesModel_, DealPaymentRulesModel.ViewHolder> listener);

  DealPaymentRulesModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DealPaymentRulesModel_, DealPaymentRulesModel.ViewHolder> listener);

  DealPaymentRulesModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DealPaymentRulesModel_, DealPaymentRulesModel.ViewHolder> listener);
}
