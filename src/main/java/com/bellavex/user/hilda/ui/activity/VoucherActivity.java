/*
 * Displays one voucher's details and, when the voucher has an invoice, its invoice and optional
 * receipt. onCreate reads the voucher from the launching intent. Without an invoice it renders the
 * voucher section at once. Otherwise it requests a payment code, uses that code to request payment
 * transactions, stores the response, and only then renders the voucher, invoice and receipt
 * sections. The stored response is shared by the rendering helpers and by the invoice and receipt
 * click handlers, which turn it into an Invoice or Receipt for the next screen.
 */
package com.bellavex.user.hilda.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.deals.pojo.Voucher;
import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransaction;
import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransactionsResponse;
import com.bellavex.android.api.oldModel.hilda.pojo.Invoice;
import com.bellavex.android.api.oldModel.hilda.pojo.Receipt;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.google.inject.Inject;

import java.text.DecimalFormat;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoucherActivity extends HildaBaseActivity {

    @InjectView(R.id.text_view_invoice_number)
    TextView textViewInvoiceNumber;
    @InjectView(R.id.text_view_invoice_payment_method)
    TextView textViewInvoicePaymentMethod;
    @InjectView(R.id.text_view_invoice_date)
    TextView textViewInvoiceDate;
    @InjectView(R.id.text_view_invoice_value)
    TextView textViewInvoiceValue;
    @InjectView(R.id.invoice_separator)
    View invoiceSeparator;
    @InjectView(R.id.invoice_container)
    ViewGroup invoiceContainer;
    @InjectView(R.id.invoice_and_receipt_container)
    ViewGroup invoiceReceiptContainer;
    @InjectView(R.id.text_view_receipt_number)
    TextView textViewReceiptNumber;
    @InjectView(R.id.text_view_receipt_payment_method)
    TextView textViewReceiptPaymentMethod;
    @InjectView(R.id.text_view_receipt_date)
    TextView textViewReceiptDate;
    @InjectView(R.id.text_view_receipt_value)
    TextView textViewReceiptValue;
    @InjectView(R.id.receipt_separator)
    View receiptSeparator;
    @InjectView(R.id.receipt_container)
    ViewGroup receiptContainer;
    @InjectView(R.id.voucher_container)
    ViewGroup voucherContainer;
    @InjectResource(R.string.invoice_payment_method_credit_card)
    String creditCardString;
    @InjectResource(R.string.invoice_payment_method_bank_transfer)
    String bankTransferString;
    @InjectResource(R.string.invoice_status_issued)
    String issuedStatus;
    @InjectResource(R.string.invoice_status_paid)
    String paidStatus;
    @InjectResource(R.string.invoice_status_refunded)
    String refundedStatus;
    @InjectView(R.id.text_view_voucher_category)
    TextView textViewVoucherCategory;
    @InjectView(R.id.text_view_voucher_value)
    TextView textViewVoucherValue;
    @InjectView(R.id.text_view_voucher_vendor_name)
    TextView textViewVoucherVendorName;
    @InjectView(R.id.text_view_voucher_status)
    TextView textViewVoucherStatus;
    @InjectView(R.id.text_view_voucher_valid_date)
    TextView textViewVoucherValidDate;
    /**
     * Groups whole numbers by thousands with no decimals, using the default locale's symbols.
     */
    private final DecimalFormat format = new DecimalFormat("#,###");
    /**
     * Prints the day as two digits, the full month name and a four-digit year; shared by
     * showVoucher and voucherStatusString.
     */
    private final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd MMMM yyyy");
    @Inject
    HildaApi hildaApi;
    @Inject
    BellavexApiContentProvider hildaBellavexApi;
    @Inject
    BellavexAnnotation bellavexAnnotation;
    /**
     * Null until fetchPaymentTransaction succeeds; the invoice and receipt rendering and the
     * matching click handlers all read it.
     */
    private PaymentTransactionsResponse paymentTransactionsResponse;
    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubHeaderTextView;
    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarHeaderTextView;
    /**
     * Package-private so VoucherActivityNavigator.inject can assign it; it must be set before
     * onCreate calls hasInvoice.
     */
    Voucher voucher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so its views exist before bellavexAnnotation processes this
        // activity.
        setContentView(R.layout.activity_voucher);
        bellavexAnnotation.process(this);
        // Fills voucher from the intent's "voucher" extra; the branch below dereferences it, so
        // this call must come first.
        VoucherActivityNavigator.inject(this, getIntent());
        if (voucher.hasInvoice()) {
            // On either request's error or completion the dialog is dismissed. A failed fetch
            // leaves every section hidden that this class would otherwise show, so an error also
            // shows the connection message.
            showProgressDialog();
            fetchPaymentCode();
        } else {
            showVoucher();
        }
    }

    /**
     * First of two chained requests: the payment code is looked up by voucher id on an IO thread,
     * and its result is delivered on the main thread straight into fetchPaymentTransaction. On
     * error the dialog is dismissed and the connection error is shown; on completion the dialog is
     * dismissed.
     */
    private void fetchPaymentCode() {

        hildaApi.getPaymentCode(String.valueOf(voucher.getId()))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(item -> fetchPaymentTransaction(item.getData().getCode()),
            throwable -> {
                dismissProgressDialog();
                showError(getString(R.string.error_connection));
            },
            this::dismissProgressDialog);
    }

    /**
     * Second request, using the code from fetchPaymentCode and the API taken from the content
     * provider's repository, cast to BellavexApi. On success the response is stored before
     * rendering, because showInvoice, showReceipt and the click handlers read it from the field.
     * The receipt is added only when the voucher reports one.
     */
    private void fetchPaymentTransaction(String paymentCode) {
        ((BellavexApi) hildaBellavexApi.get().fromRepository())
          .getPaymentTransactions(paymentCode)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(paymentTransactionsResponse -> {
                  this.paymentTransactionsResponse = paymentTransactionsResponse;
                  dismissProgressDialog();
                  showVoucher();
                  showInvoice();
                  if (voucher.hasReceipt()) {
                      showReceipt();
                  }
              }, throwable -> {
                  dismissProgressDialog();
                  showError(getString(R.string.error_connection));
              },
            this::dismissProgressDialog);
    }

    @OnClick(R.id.button_toolbar_left)
    public void onToolbarLeftButtonClick(View view) {
        onBackPressed();
    }

    @OnClick(R.id.view_group_invoice)
    public void onClickVoucherDetail(View view) {
        // VoucherDetailActivity receives only the voucher id, under the "voucher_id" key.
        startActivity(new Intent(this, VoucherDetailActivity.class).putExtra("voucher_id", voucher.getId()));
    }

    @OnClick(R.id.container_invoice_detail)
    public void onClickInvoice(View view) {
        // Built from the stored transaction response, so this relies on fetchPaymentTransaction
        // having succeeded.
        Invoice invoice = Invoice.from(paymentTransactionsResponse);
        startActivity(new Intent(this, VoucherInvoiceActivity.class)
          .putExtra("invoice", invoice));
    }

    @OnClick(R.id.container_receipt_detail)
    public void onClickReceipt(View view) {
        // Relies on the stored response just as onClickInvoice does; the result is passed under
        // the "receipt" key.
        Receipt receipt = Receipt.from(paymentTransactionsResponse);
        startActivity(new Intent(this, VoucherReceiptActivity.class)
          .putExtra("receipt", receipt));
    }

    /**
     * Fills the voucher section from the voucher alone, so it works both with and without the
     * payment fetch.
     */
    private void showVoucher() {
        voucherContainer.setVisibility(View.VISIBLE);
        // For example, a value of 250000 becomes "250,000" with a comma-grouping locale, and the
        // voucher's currency is the first argument of voucher_worth.
        String voucherValue = getString(R.string.voucher_worth,voucher.getValueCurrency(), format.format(voucher.getValue()));
        toolbarHeaderTextView.setText(voucher.getVoucherNumber());
        toolbarSubHeaderTextView.setText(voucher.getVendor().getName());
        // Hides the sub-title when the vendor name is empty, so an empty line takes no space.
        toolbarSubHeaderTextView.setVisibility(TextUtils.isEmpty(toolbarSubHeaderTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        textViewVoucherVendorName.setText(voucher.getVendor().getName());
        textViewVoucherCategory.setText(voucher.getVendor().getCategoryName());
        textViewVoucherValue.setText(voucherValue);
        textViewVoucherValidDate.setText(getString(R.string.voucher_valid_until, dateTimeFormatter.print(voucher.getValidUntil())));
        textViewVoucherStatus.setText(voucherStatusString(voucher));
    }

    /**
     * Maps each status to its display text; statuses not listed give an empty string. PURCHASED,
     * REFUNDED and REFUND_REQUESTED include the voucher's updatedAt date.
     */
    private String voucherStatusString(Voucher voucher) {
        switch (voucher.getStatus()) {
            case DROPPED:
                return getString(R.string.voucher_status_dropped);
            case OFFERED:
                // The cast truncates: 1.9 hours gives 1 and the singular label, 2.5 gives 2 and
                // the plural label. Zero or less also takes the singular label.
                int hours = (int) voucher.getOfferPeriodInHours();
                if (hours > 1) {
                    return getString(R.string.hilda_transaction_offer_will_end_android, hours, getString(R.string.hours_label));
                } else {
                    return getString(R.string.hilda_transaction_offer_will_end_android, hours, getString(R.string.hour_label));
                }
            case CANCELLED:
                return getString(R.string.voucher_status_cancelled);
            case OFFER_ENDED:
                return getString(R.string.voucher_status_offer_ended);
            case PENDING_PAYMENT:
                return getString(R.string.voucher_status_pending_payment);
            case AWAITING_VERIFICATION:
                return getString(R.string.hilda_transaction_awaiting_verification);
            case PURCHASED:
                return getString(R.string.voucher_status_purchased, dateTimeFormatter.print(voucher.getUpdatedAt()));
            case REFUNDED:
                return getString(R.string.voucher_status_refunded, dateTimeFormatter.print(voucher.getUpdatedAt()));
            case REFUND_REJECTED:
                return getString(R.string.voucher_status_refund_rejected);
            case REFUND_APPROVED:
                return getString(R.string.voucher_status_refund_approved);
            case REFUND_REQUESTED:
                return getString(R.string.voucher_status_refund_requested, dateTimeFormatter.print(voucher.getUpdatedAt()));
            case VERIFICATION_FAILED:
                return getString(R.string.voucher_status_verification_failed);
            default:
                return "";
        }
    }

    /**
     * The receipt date is always prefixed with the issued label, unlike the invoice, whose prefix
     * depends on the voucher status.
     */
    private void showReceipt() {
        invoiceReceiptContainer.setVisibility(View.VISIBLE);
        receiptContainer.setVisibility(View.VISIBLE);
        receiptSeparator.setVisibility(View.VISIBLE);
        // Credit card wins if both flags are set; with neither, the method text is empty.
        String paymentMethod = paymentTransactionsResponse.useCreditCard() ? creditCardString : paymentTransactionsResponse.useBankTransfer() ? bankTransferString : "";
        textViewReceiptNumber.setText(paymentTransactionsResponse.getReceiptCode());
        textViewReceiptValue.setText(paymentTransactionsResponse.getVoucherPriceString());
        textViewReceiptDate.setText(String.format("%s %s", issuedStatus, getReceiptStatusDateString()));
        textViewReceiptPaymentMethod.setText(paymentMethod);
    }

    /**
     * Works like showReceipt but uses the invoice code and a status-dependent label and date. For
     * example, a PURCHASED voucher paid by credit card shows the paid label followed by the
     * approval date.
     */
    private void showInvoice() {
        invoiceReceiptContainer.setVisibility(View.VISIBLE);
        invoiceContainer.setVisibility(View.VISIBLE);
        invoiceSeparator.setVisibility(View.VISIBLE);
        String paymentMethod = paymentTransactionsResponse.useCreditCard() ? creditCardString : paymentTransactionsResponse.useBankTransfer() ? bankTransferString : "";
        textViewInvoiceNumber.setText(paymentTransactionsResponse.getInvoiceCode());
        textViewInvoiceValue.setText(paymentTransactionsResponse.getVoucherPriceString());
        textViewInvoiceDate.setText(String.format("%s %s", getInvoiceStatusString(), getInvoiceStatusDateString()));
        textViewInvoicePaymentMethod.setText(paymentMethod);
    }

    /**
     * Groups statuses into issued (awaiting payment or verification), paid (purchased or refund
     * requested or decided) and refunded. Others, such as OFFERED or CANCELLED, give an empty
     * label.
     */
    private String getInvoiceStatusString() {
        switch (voucher.getStatus()) {
            case PENDING_PAYMENT:
            case AWAITING_VERIFICATION:
            case VERIFICATION_FAILED:
                return issuedStatus;
            case PURCHASED:
            case REFUND_APPROVED:
            case REFUND_REJECTED:
            case REFUND_REQUESTED:
                return paidStatus;
            case REFUNDED:
                return refundedStatus;
            default:
                return "";
        }
    }

    /**
     * Picks the date for getInvoiceStatusString's groups. Issued statuses show the transaction's
     * creation date only for bank transfers. Paid statuses show the confirmation's creation date
     * for bank transfers or the approval date for credit cards. Refunded shows the transaction's
     * last update whatever the method. Any other combination yields an empty string, leaving the
     * label and a trailing space.
     */
    private String getInvoiceStatusDateString() {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd MMMM yyyy");
        PaymentTransaction paymentTransaction = paymentTransactionsResponse.getPaymentTransaction();
        switch (voucher.getStatus()) {
            case PENDING_PAYMENT:
            case AWAITING_VERIFICATION:
            case VERIFICATION_FAILED:
                return paymentTransactionsResponse.useBankTransfer() ? formatter.print(paymentTransaction.getCreatedAt()) : "";
            case PURCHASED:
            case REFUND_APPROVED:
            case REFUND_REJECTED:
            case REFUND_REQUESTED:
                return paymentTransactionsResponse.useBankTransfer() ? formatter.print(paymentTransaction.getConfirmation().getCreatedAt())
                        : paymentTransactionsResponse.useCreditCard() ? formatter.print(paymentTransaction.getApprovedAt()) : "";
            case REFUNDED:
                return formatter.print(paymentTransaction.getUpdatedAt());
            default:
                return "";
        }
    }

    /**
     * Only purchased and refund-related statuses have a receipt date, always the approval time.
     * For other statuses the text becomes the issued label and a trailing space.
     */
    private String getReceiptStatusDateString() {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd MMMM yyyy");
        PaymentTransaction paymentTransaction = paymentTransactionsResponse.getPaymentTransaction();
        switch (voucher.getStatus()) {
            case PURCHASED:
            case REFUND_APPROVED:
            case REFUNDED:
            case REFUND_REJECTED:
            case REFUND_REQUESTED:
                return formatter.print(paymentTransaction.getApprovedAt());
            default:
                return "";
        }
    }
}
