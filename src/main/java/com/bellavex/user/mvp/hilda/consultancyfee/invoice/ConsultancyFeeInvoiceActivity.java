/*
 * Shows a read-only invoice for the consultancy fee handed over in the launching intent. onCreate
 * injects dependencies, unwraps the fee, attaches itself to the presenter and passes it the fee.
 * Each onStart asks the presenter to load the invoice, and each onStop tells it to stop. The
 * presenter answers through displayInvoice and the two progress methods, so the view only renders
 * what it is given.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.api.oldModel.hilda.pojo.Invoice;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.parceler.Parcels;

import roboguice.RoboGuice;
import roboguice.inject.InjectView;

public class ConsultancyFeeInvoiceActivity extends BaseActivity implements ConsultancyFeeInvoiceContract.View {

    /**
     * Key under which the caller puts a Parceler-wrapped ConsultancyFee; getIntentExtra reads it
     * back with Parcels.unwrap.
     */
    public static final String CONSULTANCY_FEE_EXTRA_KEY = "consultancy_fee";

    @InjectView(R.id.invoice_number)
    private TextView invoiceCodeTextView;

    @InjectView(R.id.invoice_date)
    private TextView invoiceDateTextView;

    @InjectView(R.id.invoice_due_date)
    private TextView invoiceDueDateTextView;

    @InjectView(R.id.text_view_toolbar_title)
    private TextView mToolbarLine1TextView;

    @InjectView(R.id.text_view_toolbar_sub_title)
    private TextView mToolbarLine2TextView;

    @InjectView(R.id.invoice_username)
    private TextView customerNameTextView;

    @InjectView(R.id.customer_email)
    private TextView customerEmailTextView;

    @InjectView(R.id.invoice_contact_number)
    private TextView customerContactNumberTextView;

    @InjectView(R.id.consultancy_fee)
    private TextView amountTextView;

    @InjectView(R.id.vat)
    private TextView vatTextView;

    @InjectView(R.id.invoice_total_amount)
    private TextView totalAmountTextView;

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    ConsultancyFeeInvoiceContract.Presenter mPresenter;

    @Inject
    Progress mProgressBarDialog;

    private ConsultancyFee mConsultancyFee;
    /**
     * Prints a two-digit day, the month spelled out and a four-digit year on the first line, then
     * 24-hour hours and minutes on a second line, so each date view spans two lines.
     */
    DateTimeFormatter mDateFormatter = DateTimeFormat.forPattern("dd MMMM yyyy\nHH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_fee_invoice);
        // mBellavexAnnotation, mPresenter and mProgressBarDialog are injected fields and stay null
        // until this call, so it must come before the lines that use them.
        RoboGuice.getInjector(this).injectMembers(this);
        mBellavexAnnotation.process(this);
        getIntentExtra();
        // The presenter needs both the view and the fee before onStart calls onViewDisplayed,
        // because loading reads the fee's payment code.
        mPresenter.attach(this);
        mPresenter.setConsultancyFee(mConsultancyFee);

        mToolbarLine1TextView.setText(getString(R.string.consultancy_fee_invoice_toolbar_header));
        // The subtitle is upper-cased with the default locale and then made visible.
        mToolbarLine2TextView.setText(getString(R.string.consultancy_fee_invoice_toolbar_subheader).toUpperCase());
        mToolbarLine2TextView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen fetches the invoice again.
        mPresenter.onViewDisplayed();
    }

    @Override
    protected void onStop() {
        // Called before super.onStop so the pending request is cancelled and the progress dialog
        // is dismissed while the activity is still stopping.
        mPresenter.onViewHidden();
        super.onStop();
    }

    private void getIntentExtra() {
        mConsultancyFee = Parcels.unwrap(getIntent().getParcelableExtra(CONSULTANCY_FEE_EXTRA_KEY));
    }

    /**
     * Amounts are formatted as the currency, a space, and the value with grouping separators and
     * no decimals. For example, currency "IDR" with price 1500000.4 prints "IDR 1,500,000" under a
     * locale that groups with commas. Price, tax and total are read from the fee as they are, not
     * computed here.
     */
    @Override
    public void displayInvoice(ConsultancyFee consultancyFee, Invoice invoice, String bride, String email, String contact) {
        invoiceCodeTextView.setText(invoice.getNumber());
        invoiceDateTextView.setText(mDateFormatter.print(invoice.getDate()));
        invoiceDueDateTextView.setText(mDateFormatter.print(invoice.getDueDate()));

        customerNameTextView.setText(bride);
        customerEmailTextView.setText(email);
        customerContactNumberTextView.setText(contact);

        String consultancyFeeFormat = String.format("%s %,.0f", consultancyFee.getCurrency(), consultancyFee.getPrice());
        amountTextView.setText(consultancyFeeFormat);
        String vatFormat = String.format("%s %,.0f", consultancyFee.getCurrency(), consultancyFee.getTaxPrice());
        vatTextView.setText(vatFormat);
        String totalAmountFormat = String.format("%s %,.0f", consultancyFee.getCurrency(), consultancyFee.getTotalPrice());
        totalAmountTextView.setText(totalAmountFormat);
    }

    @Override
    public void showProgressBar() {
        mProgressBarDialog.show();
    }

    /**
     * The isShowing check makes repeated calls harmless, since the presenter hides progress on
     * response, on error, on completion and on stop.
     */
    @Override
    public void hideProgressBar() {
        if (mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
    }

    /**
     * The toolbar back button acts like the system back key.
     */
    @OnClick(R.id.toolbar_left_button)
    public void onClickBackButton(View view) {
        onBackPressed();
    }
}
