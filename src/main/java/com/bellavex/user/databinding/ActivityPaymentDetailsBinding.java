/*
 * Builds a typed holder for the payment-details layout. Its RelativeLayout root holds a
 * ScrollView, an included loading layout and twelve TextViews, named as six value/label pairs:
 * amount, date, description, method, paid-to and payment id. inflate creates the view tree and
 * hands its root to bind. bind resolves the fourteen children in a fixed order and either returns
 * a holder with every field set or throws naming the first missing id. The loading layout is
 * reachable only through its wrapper binding, not as a raw View.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * Every field is final and set once in the private constructor, and bind is the only caller of
 * that constructor. So each instance exists only after all fourteen lookups have succeeded.
 */
public final class ActivityPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paymentDetailsAmount;

  @NonNull
  public final TextView paymentDetailsAmountLabel;

  @NonNull
  public final ScrollView paymentDetailsContainer;

  @NonNull
  public final TextView paymentDetailsDate;

  @NonNull
  public final TextView paymentDetailsDateLabel;

  @NonNull
  public final TextView paymentDetailsDescription;

  @NonNull
  public final TextView paymentDetailsDescriptionLabel;

  /**
   * Holds the wrapper built from the view with id payment_details_loading, not that View itself.
   * This is why its type differs from the other children's.
   */
  @NonNull
  public final LoadingBellavexBinding paymentDetailsLoading;

  @NonNull
  public final TextView paymentDetailsMethod;

  @NonNull
  public final TextView paymentDetailsMethodLabel;

  @NonNull
  public final TextView paymentDetailsPaidTo;

  @NonNull
  public final TextView paymentDetailsPaidToLabel;

  @NonNull
  public final TextView paymentDetailsPaymentId;

  @NonNull
  public final TextView paymentDetailsPaymentIdLabel;

  /**
   * Parameters follow the field order. Twelve of them share the TextView type, so if bind passed
   * two of them in swapped order the code would still compile but wire the wrong views to the
   * fields.
   */
  private ActivityPaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView paymentDetailsAmount, @NonNull TextView paymentDetailsAmountLabel,
      @NonNull ScrollView paymentDetailsContainer, @NonNull TextView paymentDetailsDate,
      @NonNull TextView paymentDetailsDateLabel, @NonNull TextView paymentDetailsDescription,
      @NonNull TextView paymentDetailsDescriptionLabel,
      @NonNull LoadingBellavexBinding paymentDetailsLoading,
      @NonNull TextView paymentDetailsMethod, @NonNull TextView paymentDetailsMethodLabel,
      @NonNull TextView paymentDetailsPaidTo, @NonNull TextView paymentDetailsPaidToLabel,
      @NonNull TextView paymentDetailsPaymentId, @NonNull TextView paymentDetailsPaymentIdLabel) {
    this.rootView = rootView;
    this.paymentDetailsAmount = paymentDetailsAmount;
    this.paymentDetailsAmountLabel = paymentDetailsAmountLabel;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.paymentDetailsDate = paymentDetailsDate;
    this.paymentDetailsDateLabel = paymentDetailsDateLabel;
    this.paymentDetailsDescription = paymentDetailsDescription;
    this.paymentDetailsDescriptionLabel = paymentDetailsDescriptionLabel;
    this.paymentDetailsLoading = paymentDetailsLoading;
    this.paymentDetailsMethod = paymentDetailsMethod;
    this.paymentDetailsMethodLabel = paymentDetailsMethodLabel;
    this.paymentDetailsPaidTo = paymentDetailsPaidTo;
    this.paymentDetailsPaidToLabel = paymentDetailsPaidToLabel;
    this.paymentDetailsPaymentId = paymentDetailsPaymentId;
    this.paymentDetailsPaymentIdLabel = paymentDetailsPaymentIdLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params during inflation, and attaching happens by hand
    // afterwards. So attachToRoot true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    // id lives outside the labeled block so the throw after it can read the last id tried. The
    // lookups run top to bottom, so when several views are missing, the earliest one in this order
    // is the one reported.
    missingId: {
      id = R.id.payment_details_amount;
      TextView paymentDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsAmount == null) {
        break missingId;
      }

      id = R.id.payment_details_amount_label;
      TextView paymentDetailsAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsAmountLabel == null) {
        break missingId;
      }

      id = R.id.payment_details_container;
      ScrollView paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.payment_details_date;
      TextView paymentDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsDate == null) {
        break missingId;
      }

      id = R.id.payment_details_date_label;
      TextView paymentDetailsDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsDateLabel == null) {
        break missingId;
      }

      id = R.id.payment_details_description;
      TextView paymentDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsDescription == null) {
        break missingId;
      }

      id = R.id.payment_details_description_label;
      TextView paymentDetailsDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.payment_details_loading;
      // The loading view is fetched as a plain View and null-checked before it is wrapped. That
      // way a missing include is reported by its own id, like the other children.
      View paymentDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLoading == null) {
        break missingId;
      }
      // The wrapper is built at this point in the sequence. Any exception thrown while wrapping
      // ends bind before the method, paid-to and payment-id lookups run.
      LoadingBellavexBinding binding_paymentDetailsLoading = LoadingBellavexBinding.bind(paymentDetailsLoading);

      id = R.id.payment_details_method;
      TextView paymentDetailsMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsMethod == null) {
        break missingId;
      }

      id = R.id.payment_details_method_label;
      TextView paymentDetailsMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsMethodLabel == null) {
        break missingId;
      }

      id = R.id.payment_details_paid_to;
      TextView paymentDetailsPaidTo = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsPaidTo == null) {
        break missingId;
      }

      id = R.id.payment_details_paid_to_label;
      TextView paymentDetailsPaidToLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsPaidToLabel == null) {
        break missingId;
      }

      id = R.id.payment_details_payment_id;
      TextView paymentDetailsPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsPaymentId == null) {
        break missingId;
      }

      id = R.id.payment_details_payment_id_label;
      TextView paymentDetailsPaymentIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsPaymentIdLabel == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup succeeds. A missing child is
      // therefore reported before a wrong root type would surface as a ClassCastException.
      return new ActivityPaymentDetailsBinding((RelativeLayout) rootView, paymentDetailsAmount,
          paymentDetailsAmountLabel, paymentDetailsContainer, paymentDetailsDate,
          paymentDetailsDateLabel, paymentDetailsDescription, paymentDetailsDescriptionLabel,
          binding_paymentDetailsLoading, paymentDetailsMethod, paymentDetailsMethodLabel,
          paymentDetailsPaidTo, paymentDetailsPaidToLabel, paymentDetailsPaymentId,
          paymentDetailsPaymentIdLabel);
    }
    // Turns the int id into its resource name. For example, if the first lookup fails, the name
    // ends in "id/payment_details_amount", so the exception names the layout entry rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
