/*
 * Binds the payment-success layout, a RelativeLayout root holding a PrimaryButton and a
 * LinearLayout, to typed fields. inflate builds the tree from
 * R.layout.activity_consultancy_fee_credit_card_payment_success and passes it to bind. bind looks
 * up both views and throws naming the first one that is missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

public final class ActivityConsultancyFeeCreditCardPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButton buttonChatHilda;

  @NonNull
  public final LinearLayout linearButton;

  private ActivityConsultancyFeeCreditCardPaymentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton buttonChatHilda, @NonNull LinearLayout linearButton) {
    this.rootView = rootView;
    this.buttonChatHilda = buttonChatHilda;
    this.linearButton = linearButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultancyFeeCreditCardPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultancyFeeCreditCardPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so this returns the layout's root rather than parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consultancy_fee_credit_card_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultancyFeeCreditCardPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.button_chat_hilda;
      // The view must be a PrimaryButton or a subclass; another class under this id throws
      // ClassCastException, not the missing-view error.
      PrimaryButton buttonChatHilda = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatHilda == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a RelativeLayout.
      return new ActivityConsultancyFeeCreditCardPaymentSuccessBinding((RelativeLayout) rootView,
          buttonChatHilda, linearButton);
    }
    // id is left at whichever lookup failed, so if button_chat_hilda is absent the message names
    // it and linear_button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
