/*
 * Shows the receipt for a paid consultancy fee. The fee arrives as a Parceler-wrapped intent extra
 * and is handed to the presenter in onCreate. onStart then asks the presenter to load the payment
 * transaction and the bride's details. The presenter calls back into displayReceipt to fill the
 * text views, and into showLoading and hideLoading to drive the progress dialog. onStop tells the
 * presenter to cancel its pending load.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.receipt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.api.oldModel.hilda.pojo.Receipt;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.parceler.Parcels;

import roboguice.RoboGuice;
import roboguice.inject.InjectView;

public class ConsultancyFeeReceiptActivity extends BaseActivity implements
    ConsultancyFeeReceiptContract.View {

  /**
   * Intent extra key for the Parceler-wrapped ConsultancyFee that getIntentExtra unwraps.
   */
  public static final String CONSULTANCY_FEE_EXTRA_KEY = "consultancy_fee";

  @InjectView(R.id.receipt_number) private TextView receiptCodeTextView;
  @InjectView(R.id.receipt_invoice_code) private TextView invoiceCodeTextView;
  @InjectView(R.id.receipt_payment_method) private TextView paymentMethodTextView;
  @InjectView(R.id.receipt_payment_date) private TextView paymentDateTextView;
  @InjectView(R.id.receipt_transaction_date) private TextView transactionDateTextView;
  @InjectView(R.id.receipt_amount_paid) private TextView transactionAmountTextView;
  @InjectView(R.id.receipt_transaction_id) private TextView transactionIdTextView;
  @InjectView(R.id.receipt_contact_number) private TextView customerContactTextView;
  @InjectView(R.id.receipt_email) private TextView customerEmailTextView;
  @InjectView(R.id.receipt_username) private TextView customerNameTextView;
  @InjectView(R.id.consultancy_fee) private TextView feeAmountTextView;
  @InjectView(R.id.consultancy_fee_total_amount) private TextView totalAmountTextView;
  @InjectView(R.id.vat) private TextView taxAmountTextView;
  @InjectView(R.id.text_view_toolbar_title) private TextView mToolbarHeaderTextView;
  @InjectView(R.id.text_view_toolbar_sub_title) private TextView mToolbarSubHeaderTextView;

  @Inject ConsultancyFeeReceiptContract.Presenter mPresenter;
  @Inject private BellavexAnnotation mBellavexAnnotation;
  @Inject private Progress mProgressBarDialog;

  /**
   * Day, full month name, year and 24-hour time on one line; the payment pattern below differs
   * only by putting the time on a second line.
   */
  DateTimeFormatter mTransactionDateFormatter = DateTimeFormat.forPattern("dd MMMM yyyy HH:mm");
  DateTimeFormatter mPaymentDateFormatter = DateTimeFormat.forPattern("dd MMMM yyyy\nHH:mm");

  private ConsultancyFee mConsultancyFee;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_consultancy_fee_receipt);
    // Injection runs after setContentView so the @InjectView fields can be found in the inflated
    // layout. It must also run before mBellavexAnnotation, mPresenter or any view field is used,
    // since they are null until then.
    RoboGuice.getInjector(this).injectMembers(this);
    // Processes this activity's annotations, such as the @OnClick on onClickBackButton.
    mBellavexAnnotation.process(this);
    // The fee must be read and given to the presenter before onStart, because onViewDisplayed
    // reads its payment code.
    getIntentExtra();

    mPresenter.attach(this);
    mPresenter.setConsultancyFee(mConsultancyFee);
    mToolbarHeaderTextView.setText(getString(R.string.consultancy_fee_receipt_toolbar_header));
    mToolbarSubHeaderTextView.setText(getString(R.string.consultancy_fee_receipt_toolbar_subheader));
    mToolbarSubHeaderTextView.setVisibility(View.VISIBLE);
  }

  @Override protected void onStart() {
    super.onStart();
    // Loading starts each time the screen becomes visible; onStop cancels it, so returning to the
    // screen loads again.
    mPresenter.onViewDisplayed();
  }

  @Override protected void onStop() {
    // Cancels the pending load and dismisses the dialog before the activity finishes stopping.
    mPresenter.onViewHidden();
    super.onStop();
  }

  @Override public void displayReceipt(ConsultancyFee consultancyFee, Receipt receipt,
      String name, String email, String contactNumber) {

    // The receipt dates are turned into strings and re-parsed as ISO 8601 date-times, so their
    // toString must yield that form; any other form makes parseDateTime throw
    // IllegalArgumentException.
    DateTimeFormatter dateTimeParser = ISODateTimeFormat.dateTime();
    receiptCodeTextView.setText(receipt.getCode().toUpperCase());
    invoiceCodeTextView.setText(receipt.getInvoiceCode().toUpperCase());
    paymentDateTextView.setText(mPaymentDateFormatter.print(
        dateTimeParser.parseDateTime(receipt.getPaymentDate().toString())));
    // Any receipt not flagged as bank transfer is labelled as credit card.
    paymentMethodTextView.setText(receipt.isPaidUsingBankTransfer()
        ? getString(R.string.receipt_payment_method_bank_transfer)
        : getString(R.string.receipt_payment_method_credit_card));
    transactionDateTextView.setText(mTransactionDateFormatter.print(
        dateTimeParser.parseDateTime(receipt.getTransactionDate().toString())));
    transactionAmountTextView.setText(receipt.getPaymentAmountString());
    transactionIdTextView.setText(receipt.getTransactionId());

    customerNameTextView.setText(name);
    customerEmailTextView.setText(email);
    customerContactTextView.setText(contactNumber);

    // "%,.0f" rounds to whole units and adds grouping separators from the default locale. For
    // example, currency "idr" and price 1500000.0 show as "IDR 1,500,000" under an English locale;
    // tax and total use the same format.
    feeAmountTextView.setText(String.format("%s %,.0f",
        consultancyFee.getCurrency().toUpperCase(), consultancyFee.getPrice()));
    taxAmountTextView.setText(String.format("%s %,.0f",
        consultancyFee.getCurrency().toUpperCase(), consultancyFee.getTaxPrice()));
    totalAmountTextView.setText(String.format("%s %,.0f",
        consultancyFee.getCurrency().toUpperCase(), consultancyFee.getTotalPrice()));
  }

  @Override public void showLoading() {
    mProgressBarDialog.show();
  }

  @Override public void hideLoading() {
    // The guard lets hideLoading be called when no dialog is showing, as onViewHidden and both
    // presenter callbacks do.
    if (mProgressBarDialog.isShowing()) {
      mProgressBarDialog.dismiss();
    }
  }

  private void getIntentExtra() {
    mConsultancyFee = Parcels.unwrap(getIntent().getParcelableExtra(CONSULTANCY_FEE_EXTRA_KEY));
  }

  @OnClick(R.id.image_view_arrow_back) public void onClickBackButton(View view) {
    onBackPressed();
  }
}
