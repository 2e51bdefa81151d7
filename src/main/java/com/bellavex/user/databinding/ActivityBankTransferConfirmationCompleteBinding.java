/*
 * Binds the completion layout R.layout.activity_bank_transfer_confirmation_complete. inflate
 * builds the tree and always finishes in bind, which finds btn_done and linear_button under the
 * root and wraps them with the root RelativeLayout. Only final view references are held, and they
 * are fixed at construction.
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

public final class ActivityBankTransferConfirmationCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButton btnDone;

  @NonNull
  public final LinearLayout linearButton;

  /**
   * Private; bind calls it only after both lookups have returned views.
   */
  private ActivityBankTransferConfirmationCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton btnDone, @NonNull LinearLayout linearButton) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.linearButton = linearButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankTransferConfirmationCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankTransferConfirmationCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards, so parent only supplies layout
    // params unless attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bank_transfer_confirmation_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankTransferConfirmationCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // btn_done is checked before linear_button, so when both are absent the exception names
    // btn_done.
    missingId: {
      id = R.id.btn_done;
      PrimaryButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws a
      // ClassCastException here, after both lookups have succeeded.
      return new ActivityBankTransferConfirmationCompleteBinding((RelativeLayout) rootView, btnDone,
          linearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
