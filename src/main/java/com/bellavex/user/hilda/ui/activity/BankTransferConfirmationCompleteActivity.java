/*
 * Success screen shown after a transfer confirmation is accepted, with the voucher from the intent
 * supplying the subtitle, which is hidden when the number is empty. The toolbar back button, the
 * done button and the system back key all call backToHome from the base activity. Because
 * onBackPressed is overridden, no exit from this screen returns to the screen below it.
 */
package com.bellavex.user.hilda.ui.activity;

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

public class BankTransferConfirmationCompleteActivity extends  HildaBaseActivity{

    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarHeaderTextView;
    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubHeaderTextView;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_transfer_confirmation_complete);
        bellavexAnnotation.process(BankTransferConfirmationCompleteActivity.this);

        Voucher voucher = getIntent().getParcelableExtra("voucher");

        toolbarHeaderTextView.setText(getString(R.string.title_transfer_confirmation_complete));
        toolbarSubHeaderTextView.setText(voucher.getNumber());
        // An empty voucher number hides the subtitle instead of leaving a blank line in the
        // toolbar.
        toolbarSubHeaderTextView.setVisibility(TextUtils.isEmpty(toolbarSubHeaderTextView.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.left_button_container)
    public void onToolbarLeftButtonClick(View v)
    {
        backToHome();
    }

    @OnClick(R.id.btn_done)
    public void onDoneButtonClicked(View view) {
        backToHome();
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced, so the activity stack below this screen is never
        // revealed by back.
        backToHome();
    }
}
