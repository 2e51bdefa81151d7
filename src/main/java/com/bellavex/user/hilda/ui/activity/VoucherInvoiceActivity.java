/*
 * Shows the invoice passed in the launching intent, filling its customer name, email and contact
 * number before display. When chatStorage reports a user, those fields come straight from the
 * session user and the invoice is shown at once. Otherwise a progress dialog is shown while the
 * participant list is fetched on the io scheduler; the first participant whose type is "user"
 * supplies the customer fields on the main thread. On success or failure of that fetch,
 * showInvoice fills every view from the invoice object. onDestroy unsubscribes the pending
 * participant request.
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
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Collection;
import com.bellavex.android.api.oldModel.hilda.pojo.Invoice;
import com.bellavex.android.api.oldModel.hilda.pojo.Participant;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.google.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import roboguice.inject.InjectView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VoucherInvoiceActivity extends HildaBaseActivity {

    @Inject
    BellavexAnnotation bellavexAnnotation;
    @Inject
    HildaApi hildaApi;
    @Inject
    ChatStorage chatStorage;
    @Inject
    UserSession userSession;

    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarHeaderTV;
    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubheaderTV;
    @InjectView(R.id.invoice_number)
    TextView numberTV;
    @InjectView(R.id.invoice_date)
    TextView dateTV;
    @InjectView(R.id.invoice_due_date)
    TextView dueDateTV;
    @InjectView(R.id.invoice_username)
    TextView userNameTV;
    @InjectView(R.id.invoice_email)
    TextView emailTV;
    @InjectView(R.id.invoice_user_contact)
    TextView contactNumberTV;
    @InjectView(R.id.invoice_voucher_number_1)
    TextView voucherNumber1TV;
    @InjectView(R.id.invoice_voucher_number_2)
    TextView voucherNumber2TV;
    @InjectView(R.id.invoice_vendor_name)
    TextView vendorNameTV;
    @InjectView(R.id.invoice_voucher_value)
    TextView voucherValueTV;
    @InjectView(R.id.invoice_voucher_valid_until)
    TextView voucherValidUntilTV;
    @InjectView(R.id.invoice_voucher_price)
    TextView voucherPriceTV;
    @InjectView(R.id.invoice_container)
    ViewGroup contentContainer;
    @InjectView(R.id.invoice_voucher_sub_price)
    TextView mVoucherSubPriceTV;

    /**
     * Read from the intent in onCreate and then mutated in place with customer details before
     * showInvoice reads it.
     */
    private Invoice invoice;
    /**
     * Stays null on the direct session path, hence the null check in onDestroy.
     */
    private Subscription participantsSubscription;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_invoice);
        bellavexAnnotation.process(this);

        // Must run first, because both branches below write customer fields into the invoice it
        // loads.
        getDataFromIntent();

        if (chatStorage.isUser()) {
            invoice.setCustomerName(userSession.getUser().getDisplayName());
            invoice.setCustomerEmail(userSession.getUser().getEmail());
            // Takes the contact number from the user's first contact entry.
            invoice.setCustomerContactNumber(userSession.getUser().getFirstContact().getDetail());
            showInvoice();
        } else {
            showProgressDialog();
            fetchUserData();
        }
    }

    private void fetchUserData() {

        participantsSubscription = hildaApi.getParticipants(chatStorage.getHildaToken(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Collection<Participant>>() {
                               @Override
                               public void call(Collection<Participant> participantCollection) {
                                   dismissProgressDialog();
                                   // Stops at the first participant typed "user", compared
                                   // ignoring case; if none matches, the invoice keeps the
                                   // customer fields it arrived with.
                                   for (Participant participant : participantCollection.getData()) {
                                       if (participant.getType().equalsIgnoreCase("user")) {
                                           invoice.setCustomerName(participant.getFullname());
                                           invoice.setCustomerEmail(participant.getEmail());
                                           invoice.setCustomerContactNumber(participant.getPhoneNumber());
                                           break;
                                       }
                                   }
                                   showInvoice();
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure the dialog is dismissed and the invoice is shown
                                // with the customer fields the intent carried.
                                dismissProgressDialog();
                                showInvoice();
                            }
                        });
    }

    @Override
    protected void onDestroy() {
        if (participantsSubscription != null) {
            participantsSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.toolbar_left_button)
    public void onToolbarLeftButtonClick(View view) {

        onBackPressed();
    }

    /**
     * get invoice from intent
     */
    private void getDataFromIntent() {

        invoice = getIntent().getParcelableExtra("invoice");
    }

    /**
     * show the invoice details
     */
    private void showInvoice() {

        // The content container is made visible only here, after the customer fields have been
        // settled on either path.
        contentContainer.setVisibility(View.VISIBLE);

        // Issue and due dates use the short month with hours and minutes, while the valid-until
        // date uses the full month name without a time.
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd MMM yyyy HH:mm");
        DateTimeFormatter dateTimeFormatter2 = DateTimeFormat.forPattern("dd MMMM yyyy");

        toolbarHeaderTV.setText(invoice.getNumber());
        toolbarSubheaderTV.setText(invoice.getVendorName());
        toolbarSubheaderTV.setVisibility((TextUtils.isEmpty(toolbarSubheaderTV.getText().toString()))
                ? View.GONE : View.VISIBLE);
        numberTV.setText(invoice.getNumber());
        // The transaction code fills both voucher-number views: raw here and through a format
        // string below.
        voucherNumber1TV.setText(invoice.getTransactionCode());
        dateTV.setText(dateTimeFormatter.print(invoice.getDate()));
        dueDateTV.setText(dateTimeFormatter.print(invoice.getDueDate()));
        userNameTV.setText(invoice.getCustomerName());
        emailTV.setText(invoice.getCustomerEmail());
        contactNumberTV.setText(invoice.getCustomerContactNumber());
        voucherNumber2TV.setText(getString(R.string.invoice_voucher_number_format, invoice.getTransactionCode()));
        vendorNameTV.setText(getString(R.string.invoice_vendor_name_format, invoice.getVendorName()));
        voucherValueTV.setText(getString(R.string.invoice_voucher_value_format, invoice.getValueString()));
        voucherValidUntilTV.setText(getString(R.string.invoice_voucher_valid_until_format, dateTimeFormatter2.print(invoice.getValidUntil())));
        voucherPriceTV.setText(invoice.getPriceString());
        // The same price string is written to both the price and the sub-price views.
        mVoucherSubPriceTV.setText(invoice.getPriceString());
    }
}
