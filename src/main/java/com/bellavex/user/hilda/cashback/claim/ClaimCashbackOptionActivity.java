/*
 * Shows the first step of a claim, where the user chooses whether the cashback is claimed on a
 * partial or a full payment. The cashback comes from ClaimCashbackOptionActivityNavigator.inject.
 * Its vendor name appears in the toolbar and the notice, and the cashback is passed on unchanged
 * to ClaimCashbackActivity together with the chosen flag. This screen stays on the back stack
 * after either choice.
 */
package com.bellavex.user.hilda.cashback.claim;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.user.R;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ClaimCashbackOptionActivity extends HildaBaseActivity {

    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarHeaderTextView;

    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubHeaderTextView;

    @InjectView(R.id.text_view_claim_cashback_notice)
    TextView textViewClaimCashbackNotice;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    Cashback cashback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_cashback_option);
        bellavexAnnotation.process(this);

        // Must come before setupToolbar and setupContent, because both call cashback.getVendor().
        ClaimCashbackOptionActivityNavigator.inject(this, getIntent());

        this.setupToolbar();
        this.setupContent();
    }

    private void setupToolbar() {
        toolbarHeaderTextView.setText(getString(R.string.hilda_transaction_claim_cashback));

        toolbarSubHeaderTextView.setText(String.format("%s", cashback.getVendor().getName()));
        // The subtitle is hidden only when the name formats to an empty string. A null name prints
        // as "null" and stays visible.
        toolbarSubHeaderTextView.setVisibility(TextUtils.isEmpty(toolbarSubHeaderTextView.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    private void setupContent() {
        // The question string is a format pattern that takes the vendor name as its argument, and
        // the result is rendered as HTML.
        textViewClaimCashbackNotice.setText(Html.fromHtml(String.format(getString(R.string.claim_cashback_option_which_payment_question),
                cashback.getVendor().getName())));
    }

    @OnClick(R.id.button_toolbar_left)
    public void onToolbarLeftButtonClick(View view) {
        onBackPressed();
    }

    @OnClick(R.id.button_claim_partial_payment)
    public void onClickClaimPartialButton(View view) {
        startActivity(new ClaimCashbackActivityNavigator(cashback, false).build(this));
    }

    @OnClick(R.id.button_claim_full_payment)
    public void onClickClaimFullButton(View view) {
        startActivity(new ClaimCashbackActivityNavigator(cashback, true).build(this));
    }
}
