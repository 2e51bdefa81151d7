/*
 * Shows the bank-transfer result screen for the voucher passed under "voucher" and routes the user
 * onward. The confirm button forwards the voucher plus the bank_name and destination_gateway
 * extras it received to BankTransferConfirmationActivity; the payment_code extra is not passed on.
 * Both the toolbar back button and system back lead to backToHome.
 */
package com.bellavex.user.hilda.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.pojo.Voucher;
import com.bellavex.user.R;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class BankTransferThanksActivity extends HildaBaseActivity {

  @Inject BellavexAnnotation bellavexAnnotation;
  @InjectView(R.id.text_view_toolbar_title) TextView toolbarHeaderTextView;
  @InjectView(R.id.text_view_toolbar_sub_title) TextView toolbarSubHeaderTextView;

  private Voucher voucher;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bank_transfer_thanks);
    bellavexAnnotation.process(this);

    voucher = getIntent().getParcelableExtra("voucher");

    toolbarHeaderTextView.setText(R.string.title_bank_transfer_payment);
    toolbarSubHeaderTextView.setText(voucher.getNumber());
    toolbarSubHeaderTextView.setVisibility(TextUtils.isEmpty(toolbarSubHeaderTextView.getText().toString()) ? View.GONE : View.VISIBLE);
  }

  /**
   * Reads the extras at click time from this activity's own intent, so their values are whatever
   * BankTransferPaymentActivity put there.
   */
  @OnClick(R.id.btn_confirm) public void onClickConfirmButton() {
    String bankName = getIntent().getStringExtra("bank_name");
    String destinationPaymentGateway = getIntent().getStringExtra("destination_gateway");
    Intent intent = new Intent(this, BankTransferConfirmationActivity.class);
    intent.putExtra("voucher", voucher)
        .putExtra("bank_name", bankName)
        .putExtra("destination_gateway", destinationPaymentGateway);
    startActivity(intent);
  }

  @OnClick(R.id.btn_cerita_bahagia_id) public void onClickGoToVoucherButton() {
    goToHome(2);
  }

  @OnClick(R.id.toolbar_btn_left) public void onToolbarLeftButtonClick(View v) {
    backToHome();
  }

  /**
   * System back follows the same backToHome path as the toolbar button rather than the default
   * back behavior.
   */
  @Override public void onBackPressed() {
    backToHome();
  }
}
