/*
 * Shows a voucher payment receipt that arrives as the "receipt" parcelable extra of the launching
 * intent. onCreate reads that receipt and then fills its customer name, email and contact number
 * in one of two ways. For a user session the values come from the session at once. Otherwise a
 * progress dialog is shown while the participant list is fetched in the background. Both paths end
 * in showReceipt, which writes the receipt's fields into the injected views. The fetch
 * subscription is kept so onDestroy can cancel it.
 */
package com.bellavex.user.hilda.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.pojo.Participant;
import com.bellavex.android.api.oldModel.hilda.pojo.Receipt;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.hilda.utils.StringUtils;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.google.inject.Inject;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoucherReceiptActivity extends HildaBaseActivity {

  @Inject HildaApi hildaApi;
  @Inject ChatStorage chatStorage;
  @Inject UserSession userSession;
  @Inject BellavexAnnotation bellavexAnnotation;

  @InjectView(R.id.receipt_container) ViewGroup contentContainer;

  @InjectView(R.id.receipt_number) TextView receiptNumber;

  @InjectView(R.id.receipt_voucher_number_1) TextView receiptVoucherNumber1;

  @InjectView(R.id.receipt_invoice_code) TextView receiptInvoiceCode;

  @InjectView(R.id.receipt_payment_date) TextView receiptPaymentDate;

  @InjectView(R.id.receipt_payment_method) TextView receiptPaymentMethod;

  @InjectView(R.id.receipt_transaction_date) TextView receiptTransactionDate;

  @InjectView(R.id.receipt_transaction_id) TextView receiptTransactionId;

  @InjectView(R.id.receipt_amount_paid) TextView receiptAmountPaid;

  @InjectView(R.id.receipt_status) TextView receiptStatus;

  @InjectView(R.id.receipt_username) TextView receiptUsername;

  @InjectView(R.id.receipt_email) TextView receiptEmail;

  @InjectView(R.id.receipt_contact_number) TextView receiptContactNumber;

  @InjectView(R.id.receipt_voucher_number_2) TextView receiptVoucherNumber2;

  @InjectView(R.id.receipt_vendor_name) TextView receiptVendorName;

  @InjectView(R.id.receipt_voucher_value) TextView receiptVoucherValue;

  @InjectView(R.id.receipt_voucher_valid_until) TextView receiptVoucherValidUntil;

  @InjectView(R.id.receipt_voucher_price) TextView receiptVoucherPrice;

  @InjectResource(R.string.receipt_status) String receiptStatusString;

  @InjectResource(R.string.receipt_payment_method_credit_card) String creditCardString;

  @InjectResource(R.string.receipt_payment_method_bank_transfer) String bankTransferString;

  @InjectView(R.id.text_view_toolbar_title) TextView toolbarHeader;
  @InjectView(R.id.text_view_toolbar_sub_title) TextView toolbarSubheader;

  /**
   * Loaded from the intent before anything else runs, then changed in place with customer details;
   * the fetch callbacks and showReceipt both read this one object.
   */
  private Receipt receipt;

  /**
   * Only assigned in fetchUserData, so it stays null when the session path filled the receipt.
   */
  private Subscription participantsSubscription;

  @Override
  protected void onDestroy() {
    // Unsubscribing stops a late result from calling showReceipt on an activity that is already
    // destroyed.
    if (participantsSubscription != null) {
      participantsSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_voucher_receipt);
    bellavexAnnotation.process(this);

    // Must come before the branch below, because both branches call setters on the receipt it
    // loads.
    getDataFromIntent();

    // A user session already holds the customer's name, email and first contact, so no network
    // call is needed.
    if (chatStorage.isUser()) {
      receipt.setCustomerName(userSession.getUser().getDisplayName());
      receipt.setCustomerEmail(userSession.getUser().getEmail());
      receipt.setCustomerContactNumber(userSession.getUser().getFirstContact().getDetail());

      showReceipt();
    } else {
      // Both the success and the error callback of the fetch dismiss this dialog.
      showProgressDialog();
      fetchUserData();
    }
  }

  private void fetchUserData() {
    // The request runs on the io scheduler, and results are delivered on the main thread because
    // the callbacks update views.
    participantsSubscription = hildaApi.getParticipants(chatStorage.getHildaToken(), false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(participantCollection -> {
              dismissProgressDialog();

              List<Participant> participants = participantCollection.getData();
              // The first participant whose type matches "user", ignoring case, supplies the
              // customer fields; for a list of types vendor, User, user the second entry is used.
              // If none matches, the receipt keeps the customer values it came with.
              for (Participant participant : participants) {
                if (participant.getType().equalsIgnoreCase("user")) {
                  receipt.setCustomerName(participant.getFullname());
                  receipt.setCustomerEmail(participant.getEmail());
                  receipt.setCustomerContactNumber(participant.getPhoneNumber());

                  break;
                }
              }

              showReceipt();
            }, throwable -> {
              // On failure the dialog is dismissed and the receipt is shown with the customer fields
              // the intent's receipt carried.
              dismissProgressDialog();
              showReceipt();
            });
  }

  /**
   * The toolbar's left button acts like the system back button.
   */
  @OnClick(R.id.left_button_toolbar) public void onToolbarLeftButtonClick(View v) {
    onBackPressed();
  }

  private void getDataFromIntent() {
    // The key "receipt" is the one the launching code has to use.
    receipt = getIntent().getParcelableExtra("receipt");
  }

  private void showReceipt() {
    contentContainer.setVisibility(View.VISIBLE);

    // This pattern prints day, short month name, year and 24-hour time; the valid-until formatter
    // below prints the full month name with no time.
    DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd MMM yyyy HH:mm");
    DateTimeFormatter notificationFormatter =
        DateTimeFormat.forPattern("dd MMMM yyyy");

    toolbarHeader.setText(receipt.getVoucherCode());
    toolbarSubheader.setText(receipt.getVendorName());
    // The subheader is hidden when the vendor name is empty, so the toolbar then shows only the
    // voucher code.
    toolbarSubheader.setVisibility(
        TextUtils.isEmpty(toolbarSubheader.getText().toString()) ? View.GONE : View.VISIBLE);

    receiptNumber.setText(receipt.getCode());
    receiptVoucherNumber1.setText(receipt.getVoucherCode());
    receiptInvoiceCode.setText(receipt.getInvoiceCode());
    receiptPaymentDate.setText(dateFormatter.print(receipt.getPaymentDate()));

    // If neither payment flag is set, the payment method view keeps whatever text it already had.
    if (receipt.isPaidUsingCC()) {
      receiptPaymentMethod.setText(creditCardString);
    } else if (receipt.isPaidUsingBankTransfer()) {
      receiptPaymentMethod.setText(bankTransferString);
    }

    receiptTransactionDate.setText(dateFormatter.print(receipt.getTransactionDate()));
    receiptTransactionId.setText(receipt.getTransactionId());
    receiptAmountPaid.setText(receipt.getPaymentAmountString());

    // Capitalize the first letter
    receiptStatus.setText(StringUtils.capitalizeFirstLetter(receiptStatusString));

    receiptUsername.setText(receipt.getCustomerName());
    receiptEmail.setText(receipt.getCustomerEmail());
    receiptContactNumber.setText(receipt.getCustomerContactNumber());

    // The voucher code is shown three times: in the toolbar header, in the first voucher number
    // field and here through a format string.
    receiptVoucherNumber2.setText(
        getString(R.string.receipt_voucher_number_format, receipt.getVoucherCode()));
    receiptVendorName.setText(
        getString(R.string.receipt_voucher_vendor_name_format, receipt.getVendorName()));
    receiptVoucherValue.setText(
        getString(R.string.receipt_voucher_value_format, receipt.getVoucherValueString()));
    receiptVoucherValidUntil.setText(
        getString(R.string.receipt_voucher_valid_until_format,
            notificationFormatter.print(receipt.getVoucherValidUntil())));

    // Unlike the voucher fields above it, the price is set without a format resource.
    receiptVoucherPrice.setText(receipt.getVoucherPriceString());
  }
}
