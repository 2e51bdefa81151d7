/*
 * Binds a ConstraintLayout-rooted section that holds five TextViews, an ImageView, a RecyclerView
 * and a separator view, all required. The views come from inflating the layout resource or from a
 * view passed to bind. bind looks up each id in turn and returns a binding only when all eight are
 * found, and otherwise it throws naming the first missing one. The binding only holds references,
 * so filling the texts and the list is left to whoever uses it.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutDealPaymentRulesModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final ImageView iconInformation;

  @NonNull
  public final TextView notePayment;

  /**
   * Only the reference is exposed, and nothing here sets an adapter or layout manager, so the
   * caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerPaymentRules;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitlePaymentRules;

  @NonNull
  public final TextView titleAdditionalInfo;

  @NonNull
  public final TextView titlePaymentRules;

  private LayoutDealPaymentRulesModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo, @NonNull ImageView iconInformation,
      @NonNull TextView notePayment, @NonNull RecyclerView recyclerPaymentRules,
      @NonNull View separator, @NonNull TextView subtitlePaymentRules,
      @NonNull TextView titleAdditionalInfo, @NonNull TextView titlePaymentRules) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.iconInformation = iconInformation;
    this.notePayment = notePayment;
    this.recyclerPaymentRules = recyclerPaymentRules;
    this.separator = separator;
    this.subtitlePaymentRules = subtitlePaymentRules;
    this.titleAdditionalInfo = titleAdditionalInfo;
    this.titlePaymentRules = titlePaymentRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealPaymentRulesModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealPaymentRulesModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here, and attaching happens separately so
    // the same bind path runs whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.layout_deal_payment_rules_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealPaymentRulesModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of id name, which decides which id is reported when
    // several are absent. If both notePayment and titlePaymentRules are missing, the block breaks
    // at notePayment, and only that name reaches the message.
    missingId: {
      id = R.id.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.iconInformation;
      ImageView iconInformation = ViewBindings.findChildViewById(rootView, id);
      if (iconInformation == null) {
        break missingId;
      }

      id = R.id.notePayment;
      TextView notePayment = ViewBindings.findChildViewById(rootView, id);
      if (notePayment == null) {
        break missingId;
      }

      id = R.id.recyclerPaymentRules;
      RecyclerView recyclerPaymentRules = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentRules == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitlePaymentRules;
      TextView subtitlePaymentRules = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePaymentRules == null) {
        break missingId;
      }

      id = R.id.titleAdditionalInfo;
      TextView titleAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.titlePaymentRules;
      TextView titlePaymentRules = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentRules == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root whose children are all present
      // fails with ClassCastException instead.
      return new LayoutDealPaymentRulesModelBinding((ConstraintLayout) rootView, additionalInfo,
          iconInformation, notePayment, recyclerPaymentRules, separator, subtitlePaymentRules,
          titleAdditionalInfo, titlePaymentRules);
    }
    // The id left by the break is turned into its full resource name so the message identifies the
    // layout entry, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
