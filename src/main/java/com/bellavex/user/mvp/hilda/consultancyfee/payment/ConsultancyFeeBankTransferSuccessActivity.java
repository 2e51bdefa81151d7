/*
 * Shown after a bank transfer payment is made, with three exits: confirming the payment, opening
 * the home screen at destination fragment 2, or going back to the fee's detail screen. The fee
 * arrives as a Parcels-wrapped extra and is forwarded unchanged, under the same key, to the
 * confirmation screen.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.user.R;
import com.bellavex.user.hilda.view.HildaHomeActivityNavigator;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.detail.ConsultancyFeeDetailActivity;
import com.google.inject.Inject;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

public class ConsultancyFeeBankTransferSuccessActivity extends BaseActivity {

  /**
   * Same key string as the payment screen's extra, so the fee it sends is found here.
   */
  public static final String CONSULTANCY_FEE_EXTRA = "consultancy_fee";

  @InjectView(R.id.text_view_toolbar_title) TextView mToolbarHeaderTextView;
  @Inject BellavexAnnotation mBellavexAnnotation;

  private ConsultancyFee mConsultancyFee;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_consultancy_fee_bank_transfer_success);
    mBellavexAnnotation.process(this);

    // Kept for the confirm button and for the back path, which needs its id.
    mConsultancyFee = Parcels.unwrap(getIntent().getParcelableExtra(CONSULTANCY_FEE_EXTRA));

    mToolbarHeaderTextView.setText(R.string.title_bank_transfer_payment);
  }

  @OnClick(R.id.button_confirm_payment)
  public void onClickConfirmButton(View v) {
    Intent intent = new Intent(this, ConsultancyFeeBankTransferConfirmationActivity.class);
    intent.putExtra(CONSULTANCY_FEE_EXTRA, Parcels.wrap(mConsultancyFee));
    // This screen stays open beneath the confirmation screen, unlike the back path, which finishes
    // it.
    startActivity(intent);
  }

  @OnClick(R.id.button_go_to_payment)
  public void onClickGoToTransactionsButton(View v) {
    // Neither clear-top nor finish is used here, so this screen stays on the back stack under the
    // home screen.
    Intent intent = new HildaHomeActivityNavigator().destinationFragment(2).build(this);
    startActivity(intent);
  }

  @OnClick(R.id.layout_button_toolbar_left)
  public void onToolbarLeftButtonClick(View v) {
    onBackPressed();
  }

  /**
   * Back reopens the fee detail screen by its id, closing any screens above an existing instance,
   * instead of taking the default back behaviour.
   */
  @Override public void onBackPressed() {
    Intent intent = new Intent(this, ConsultancyFeeDetailActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("id", mConsultancyFee.getId());
    startActivity(intent);
    finish();
  }
}
