/*
 * Shows a consultancy fee's price, tax and total, and lets the user pick credit card or bank
 * transfer. The fee arrives Parcels-wrapped under CONSULTANCY_FEE_EXTRA and is wrapped again under
 * the same key for whichever payment screen is chosen. This screen is not finished when it starts
 * the next one, so Back from a payment screen returns here.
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
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;

import java.text.DecimalFormat;

import org.parceler.Parcels;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public class ConsultansyFeePaymentMethodActivity extends BaseActivity {

    /**
     * Same string as the credit card screen's key, so that screen can read the extra this one puts
     * in.
     */
    public static final String CONSULTANCY_FEE_EXTRA = "consultancy_fee";

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @InjectResource(R.string.consultancy_fee_payment_method_title)
    String mToolbarTitle;

    @InjectView(R.id.text_view_toolbar_title)
    TextView mToolbarHeader;

    @InjectView(R.id.consultancy_fee_price)
    TextView mTextViewPrice;

    @InjectView(R.id.consultancy_fee_tax)
    TextView mTextViewTax;

    @InjectView(R.id.consultancy_fee_total_price)
    TextView mTextViewTotalPrice;

    private ConsultancyFee mConsultancyFee;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_fee_payment_method);
        mBellavexAnnotation.process(this);

        // Has to be set before setupView, which reads every amount from it.
        mConsultancyFee = Parcels.unwrap(getIntent().getParcelableExtra(CONSULTANCY_FEE_EXTRA));

        setupView();
    }

    /**
     * Each amount is formatted as currency, a space, then a whole number with thousands grouping;
     * a tax of 12500 in currency "X" shows as "X 12,500", and any fraction is rounded away by the
     * "#,###" pattern.
     */
    private void setupView() {
        mToolbarHeader.setText(mToolbarTitle);
        String priceWithCurrency = String.format("%s %s", mConsultancyFee.getCurrency(), new DecimalFormat("#,###")
                .format(mConsultancyFee.getPrice()));
        mTextViewPrice.setText(priceWithCurrency);

        String taxWithCurrency = String.format("%s %s", mConsultancyFee.getCurrency(), new DecimalFormat("#,###")
                .format(mConsultancyFee.getTaxPrice()));
        mTextViewTax.setText(taxWithCurrency);

        String totalPriceWithCurrency = String.format("%s %s", mConsultancyFee.getCurrency(), new DecimalFormat("#,###")
                .format(mConsultancyFee.getTotalPrice()));
        mTextViewTotalPrice.setText(totalPriceWithCurrency);
    }

    @OnClick(R.id.toolbar_button_left)
    public void onToolbarLeftButtonClick(View view) {
        super.onBackPressed();
    }

    @OnClick(R.id.consultancy_fee_by_credit_card)
    public void goToCreditCardPayment(View view) {
        Intent intent = new Intent(this, ConsultancyFeeCreditCardPaymentActivity.class);
        // Passes the same fee object on; the card screen unwraps it in its onCreate.
        intent.putExtra(CONSULTANCY_FEE_EXTRA, Parcels.wrap(mConsultancyFee));

        startActivity(intent);
    }

    @OnClick(R.id.consultancy_fee_by_bank_transfer)
    public void goToBankTransferPayment(View view) {
        Intent intent = new Intent(this, ConsultancyFeeBankTransferPaymentActivity.class);
        // Uses the same key as the card path.
        intent.putExtra(CONSULTANCY_FEE_EXTRA, Parcels.wrap(mConsultancyFee));
        startActivity(intent);
    }
}
