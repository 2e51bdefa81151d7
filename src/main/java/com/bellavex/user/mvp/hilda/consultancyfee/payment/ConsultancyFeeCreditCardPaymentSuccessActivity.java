/*
 * Confirms a finished card payment and gives two ways out: the back button, or a button that opens
 * the Hilda home screen and closes this one. The payment form finishes itself before starting this
 * screen, so Back does not return to it.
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

public class ConsultancyFeeCreditCardPaymentSuccessActivity extends BaseActivity {

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @InjectView(R.id.text_view_toolbar_title)
    TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_fee_credit_card_payment_success);
        // Binds views and click handlers before the title view below is used.
        mBellavexAnnotation.process(this);
        mToolbarTitle.setText(getString(R.string.consultancy_fee_credit_card_payment_success_title));
    }

    @OnClick(R.id.toolbar_button_left)
    public void onToolbarLeftButtonClick(View view) {
        super.onBackPressed();
    }

    @OnClick(R.id.consultancy_fee_credit_card_payment_success_chat_hilda)
    public void onClickChatHildaButton(View view) {
        // Builds the home intent with destination fragment index 0.
        Intent intent = new HildaHomeActivityNavigator()
                .destinationFragment(0).build(this);
        startActivity(intent);
        // Finished so that Back from the home screen does not show this confirmation again.
        finish();
    }
}
