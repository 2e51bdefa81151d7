/*
 * Binds the thank-you layout R.layout.activity_bank_transfer_thanks. inflate inflates it detached,
 * optionally adds it to a parent, and always ends in bind. bind finds the five required children
 * and builds the binding around the root RelativeLayout. Fields are final and set once, so the
 * binding is a fixed snapshot of that view tree.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityBankTransferThanksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as TextView, so any TextView subclass in the layout satisfies bind, and callers see only
   * TextView methods.
   */
  @NonNull
  public final TextView btnGoToVoucher;

  /**
   * A ScrollView found by child lookup, distinct from the root, which bind casts to
   * RelativeLayout.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final ImageView vendorImage;

  /**
   * Private; only bind constructs it, and only after all five lookups succeed.
   */
  private ActivityBankTransferThanksBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView btnGoToVoucher, @NonNull ScrollView container,
      @NonNull LinearLayout linearButton, @NonNull ImageView vendorImage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGoToVoucher = btnGoToVoucher;
    this.container = container;
    this.linearButton = linearButton;
    this.vendorImage = vendorImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankTransferThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankTransferThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects. If
    // attachToParent is true and parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.activity_bank_transfer_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankTransferThanksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // The first absent view, in the order btn_confirm, btn_go_to_voucher, container,
    // linear_button, vendor_image, is the one named. For example, with container missing, two
    // lookups succeed and the message ends in id/container.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_go_to_voucher;
      TextView btnGoToVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToVoucher == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.vendor_image;
      ImageView vendorImage = ViewBindings.findChildViewById(rootView, id);
      if (vendorImage == null) {
        break missingId;
      }

      return new ActivityBankTransferThanksBinding((RelativeLayout) rootView, btnConfirm,
          btnGoToVoucher, container, linearButton, vendorImage);
    }
    // Converts the recorded numeric ID back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
