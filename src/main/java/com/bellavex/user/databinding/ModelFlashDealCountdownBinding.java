/*
 * Binds the model_flash_deal_countdown layout to typed fields: a ConstraintLayout root holding a
 * FlashDealCountDownView and two TextViews. Both inflate overloads end in bind, which resolves the
 * three children in a fixed order. It returns a binding only when every child is found; otherwise
 * it throws, naming the first missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.mvp.home.dashboard.view.deal.FlashDealCountDownView;

public final class ModelFlashDealCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlashDealCountDownView countDownFlashDeal;

  @NonNull
  public final TextView textViewDefaultTitle;

  @NonNull
  public final TextView textViewTitle;

  private ModelFlashDealCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlashDealCountDownView countDownFlashDeal,
      @NonNull TextView textViewDefaultTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.countDownFlashDeal = countDownFlashDeal;
    this.textViewDefaultTitle = textViewDefaultTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFlashDealCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFlashDealCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it, and attaching is done
    // once below, so a non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.model_flash_deal_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelFlashDealCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break carries the id that failed; for
    // example, if textViewDefaultTitle is absent, the countdown view has already been found, id is
    // R.id.textViewDefaultTitle, and the message names that id.
    missingId: {
      id = R.id.countDownFlashDeal;
      FlashDealCountDownView countDownFlashDeal = ViewBindings.findChildViewById(rootView, id);
      if (countDownFlashDeal == null) {
        break missingId;
      }

      id = R.id.textViewDefaultTitle;
      TextView textViewDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDefaultTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type raises
      // ClassCastException here.
      return new ModelFlashDealCountdownBinding((ConstraintLayout) rootView, countDownFlashDeal,
          textViewDefaultTitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
