/*
 * Shows the success screen after a bank transfer confirmation and sends every exit back to the
 * home screen. Both the toolbar back button and the chat button call onBackPressed. That starts
 * the home activity at destination fragment 0 with FLAG_ACTIVITY_CLEAR_TOP and finishes this
 * screen.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.hilda.view.HildaHomeActivityNavigator;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ConsultancyFeeBankTransferConfirmationSuccessActivity extends BaseActivity {

  @Inject BellavexAnnotation mBellavexAnnotation;
  @InjectView(R.id.text_view_toolbar_title) TextView mToolbarTitle;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_consultancy_fee_credit_card_payment_success);
    mBellavexAnnotation.process(this);
    mToolbarTitle.setText(getString(R.string.consultancy_fee_bank_transfer_confirmation_success_title));
  }

  @OnClick(R.id.layout_button_toolbar_left)
  public void onToolbarLeftButtonClick(View v) {
    onBackPressed();
  }

  @OnClick(R.id.button_chat_hilda)
  public void onClickChatHildaButton(View v) {
    onBackPressed();
  }

  /**
   * Replaces the default back behaviour; clear-top closes the screens above an existing home
   * instance instead of stacking a new one on top.
   */
  @Override public void onBackPressed() {
    Intent intent = new HildaHomeActivityNavigator().flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .destinationFragment(0)
        .build(this);
    startActivity(intent);
    finish();
  }
}
