/*
 * Builds a typed holder for the pay-installment layout, which exposes its LinearLayout root and
 * two buttons: a PrimaryButton and a TertiaryButton. Both inflate overloads end in bind. bind
 * looks up each button by id and either builds the holder or throws an exception naming the first
 * id it could not find. A holder therefore never has a null field.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;
import com.bellavex.user.uiCustom.template.button.TertiaryButton;

public final class ActivityPayInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton buttonChatNow;

  @NonNull
  public final TertiaryButton buttonLearnMore;

  private ActivityPayInstallmentBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton buttonChatNow, @NonNull TertiaryButton buttonLearnMore) {
    this.rootView = rootView;
    this.buttonChatNow = buttonChatNow;
    this.buttonLearnMore = buttonLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so that layout params can be resolved from it, and attaching is
    // done by hand below. Passing attachToRoot true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_installment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayInstallmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    // id is declared outside the labeled block so the throw below can still read it after a break.
    // button_chat_now is checked first, so if both buttons are missing, its id is the one
    // reported.
    missingId: {
      id = R.id.button_chat_now;
      PrimaryButton buttonChatNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatNow == null) {
        break missingId;
      }

      id = R.id.button_learn_more;
      TertiaryButton buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException after both lookups have passed.
      return new ActivityPayInstallmentBinding((LinearLayout) rootView, buttonChatNow,
          buttonLearnMore);
    }
    // The raw int id is turned into its resource name, which ends in "id/button_learn_more" when
    // only the second lookup fails. This lets the message name the layout entry instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
