/*
 * Shows the confirmation screen after a card payment, filled from the "voucher" intent extra that
 * CreditCardPaymentActivity passes. The header shows the voucher number, and the body shows the
 * vendor name and a notice built from the voucher value and expiry. Glide loads the vendor cover
 * into a circular image, showing the avatar placeholder until it arrives. Both toolbar buttons
 * lead to backToHome.
 */
package com.bellavex.user.hilda.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.pojo.Voucher;
import com.bellavex.user.R;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class CreditCardPaymentCompleteActivity extends HildaBaseActivity {

  @Inject BellavexAnnotation bellavexAnnotation;
  @InjectView(R.id.text_view_toolbar_title) TextView toolbarHeaderTextView;
  @InjectView(R.id.text_view_toolbar_sub_title) TextView toolbarSubHeaderTextView;
  @InjectView(R.id.vendor_image) ImageView vendorImageView;
  @InjectView(R.id.text_view_cc_payment_complete_vendor_name) TextView textViewVendorName;
  @InjectView(R.id.text_view_cc_payment_complete_notice3) TextView textViewNotice;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_credit_card_payment_complete);
    bellavexAnnotation.process(this);

    // Must be non-null, since every line below dereferences it.
    Voucher voucher = getIntent().getParcelableExtra("voucher");

    this.toolbarHeaderTextView.setText(getString(R.string.choose_payment_method_toolbar_title));
    this.toolbarSubHeaderTextView.setText(voucher.getNumber());
    // Unlike the payment screen, the subtitle is shown even when the number is empty.
    this.toolbarSubHeaderTextView.setVisibility(View.VISIBLE);
    textViewVendorName.setText(voucher.getVendorName());
    // The format string receives the value string first and the valid-until text second.
    textViewNotice.setText(String.format(getString(R.string.credit_card_payment_complete_voucher_valid_message), voucher.getValueString(), voucher.getValidUntil()));

    // Loads the cover as a bitmap with a centre crop, then the overridden setResource wraps it in
    // a circular drawable instead of setting it directly.
    Glide.with(CreditCardPaymentCompleteActivity.this)
        .load(voucher.getVendorCoverUrl())
        .asBitmap()
        .centerCrop()
        .placeholder(ContextCompat.getDrawable(CreditCardPaymentCompleteActivity.this, R.drawable.hilda_avatar))
        .into(new BitmapImageViewTarget(vendorImageView) {
          @Override
          protected void setResource(Bitmap resource) {
            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
            circularBitmapDrawable.setCircular(true);
            vendorImageView.setImageDrawable(circularBitmapDrawable);
          }
        });
  }

  @OnClick(R.id.text_view_toolbar_left_button)
  public void onToolbarLeftButtonClick(View v) {
    // Both this and the right toolbar button call backToHome.
    backToHome();
  }

  @OnClick(R.id.button_toolbar_right)
  public void onClickVouchersButton(View v) {
    backToHome();
  }


}
