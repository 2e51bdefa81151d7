/*
 * Shows a voucher's number, vendor and price, lets the user pick one of three bank accounts from
 * an accordion of collapsible sections, and submits a bank-transfer payment for that voucher.
 * Header taps keep at most one section open and set bankName and destinationPaymentGateway to
 * match it, or clear bankName when the open section is closed. The pay menu item checks for a
 * chosen bank and a network, disables itself, shows a progress dialog and starts buyVoucher. On
 * success the thanks screen gets the voucher, bank, destination text and payment code and this
 * screen finishes; on failure the pay item is enabled again.
 */
package com.bellavex.user.hilda.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.pojo.Voucher;
import com.bellavex.android.api.oldModel.payloadBody.PaymentPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankTransferPaymentActivity extends HildaBaseActivity {

  /**
   * Bank labels stored in bankName, sent in the payment body and placed at the front of
   * destinationPaymentGateway.
   */
  private static final String BCA_NAME = "BCA";
  private static final String MANDIRI_NAME = "Mandiri";
  private static final String BNI_NAME = "BNI";
  /**
   * Middle part of every destinationPaymentGateway string, between the bank label and the account
   * number.
   */
  private static final String ADDRESS = "PT. Sample Company";

  @Inject UserSession mUserSession;
  @Inject Navigator mNavigator;

  @Inject BellavexAnnotation bellavexAnnotation;

  @Inject ChatStorage chatStorage;
  @Inject HildaApi hildaApi;

  @InjectView(R.id.toolbar) Toolbar mToolbar;
  @InjectView(R.id.text_view_toolbar_title) TextView toolbarHeaderTextView;
  @InjectView(R.id.text_view_toolbar_sub_title) TextView toolbarSubHeaderTextView;

  @InjectView(R.id.tv_instruction) TextView instructionTextView;

  @InjectView(R.id.tv_voucher_number) TextView voucherNumberTextView;

  @InjectView(R.id.tv_vendor_name) TextView vendorNameTextView;

  @InjectView(R.id.tv_price) TextView priceTextView;

  @InjectView(R.id.activity_bank_payment2_bca_header) ViewGroup bcaHeader;
  @InjectView(R.id.activity_bank_payment2_bca_description) ViewGroup bcaDescriptionContainer;
  @InjectView(R.id.activity_bank_payment2_bca_description_text) TextView bcaDescriptionTextView;
  @InjectView(R.id.activity_bank_payment2_bca_arrow) ImageView bcaArrow;

  @InjectView(R.id.activity_bank_payment2_mandiri_header) ViewGroup mandiriHeader;
  @InjectView(R.id.activity_bank_payment2_mandiri_description) ViewGroup mandiriDescriptionContainer;
  @InjectView(R.id.activity_bank_payment2_mandiri_description_text) TextView mandiriDescriptionTextView;
  @InjectView(R.id.activity_bank_payment2_mandiri_arrow) ImageView mandiriArrow;

  @InjectView(R.id.activity_bank_payment2_bni_header) ViewGroup bniHeader;
  @InjectView(R.id.activity_bank_payment2_bni_description) ViewGroup bniDescriptionContainer;
  @InjectView(R.id.activity_bank_payment2_bni_description_text) TextView bniDescriptionTextView;
  @InjectView(R.id.activity_bank_payment2_bni_arrow) ImageView bniArrow;

  /**
   * Created anew on each accepted pay tap and dismissed by both result paths of buyVoucher.
   */
  ProgressDialog progressDialog;

  private Voucher voucher;
  /**
   * Null until a header is tapped, and null again whenever the open section is closed; the pay
   * action refuses to proceed while it is null.
   */
  private String bankName;
  /**
   * Text of the form "bank - ADDRESS - account number", rebuilt on every header tap and handed on
   * to the thanks screen.
   */
  private String destinationPaymentGateway;
  private String priceCurrencyString;
  /**
   * Read by onCreateOptionsMenu; cleared while a payment request runs so the pay item cannot
   * submit twice, and set again on failure.
   */
  private boolean mPayButtonEnabled = true;

  private List<Voucher> vouchers;

  /**
   * Kept so onDestroy can unsubscribe a request that is still running when the screen is
   * destroyed.
   */
  private Subscription paymentSubscription;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bank_transfer_payment);
    bellavexAnnotation.process(this);

    setSupportActionBar(mToolbar);
    // The caller must put a Voucher under "voucher", as ChoosePaymentMethodActivity does, because
    // the lines below dereference it without a check; the currency must be set before the price
    // text is built.
    voucher = getIntent().getParcelableExtra("voucher");
    initializeCurrencyString();

    toolbarHeaderTextView.setText(R.string.title_bank_transfer_payment);
    toolbarSubHeaderTextView.setText(voucher.getNumber());
    // The subtitle is hidden when the voucher number is empty.
    toolbarSubHeaderTextView.setVisibility(TextUtils.isEmpty(toolbarSubHeaderTextView.getText().toString()) ? View.GONE : View.VISIBLE);

    voucherNumberTextView.setText(voucher.getNumber());
    vendorNameTextView.setText(voucher.getVendorName());
    // With currency code 0 and price 1500000 this shows "IDR 1,500,000" in an English locale; the
    // pattern drops fractions and uses the default locale's grouping separator.
    priceTextView.setText(priceCurrencyString + " " + new DecimalFormat("#,###").format(voucher.getPrice()));

    initializeDescriptionText();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_pay, menu);
    // Runs again after each invalidateOptionsMenu call, so the pay item's enabled state follows
    // mPayButtonEnabled.
    menu.findItem(R.id.action_pay).setEnabled(mPayButtonEnabled);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Every menu item reaches this handler. The checks run in order: a bank must be chosen, then a
    // network must be available, and only after both does the request start.
    if (bankName==null) {
      showError(getString(R.string.error_bank_not_selected));
    } else if (!ContextExtensionKt.isNetworkAvailable(this)) {
      showError(getString(R.string.error_connection));
    } else {
      vouchers = new ArrayList<>();
      vouchers.add(voucher);

      // Disabling before the request starts blocks a second tap while the first is in flight.
      mPayButtonEnabled = false;
      invalidateOptionsMenu();

      progressDialog = new ProgressDialog(this);
      progressDialog.setIndeterminate(true);
      // Cancelable, so the user can close the dialog, but the request keeps running and its result
      // still arrives.
      progressDialog.setCancelable(true);
      progressDialog.setMessage("Loading...");
      progressDialog.show();

      buyVoucher();
    }
    return true;
  }

  /**
   * The bank instructions are stored as HTML in string resources and rendered here.
   */
  private void initializeDescriptionText() {
    bcaDescriptionTextView.setText(Html.fromHtml(getString(R.string.activity_bank_payment2_bca_description)));
    mandiriDescriptionTextView.setText(Html.fromHtml(getString(R.string.activity_bank_payment2_mandiri_description)));
    bniDescriptionTextView.setText(Html.fromHtml(getString(R.string.activity_bank_payment2_bni_description)));
  }

  private void initializeCurrencyString() {
    // Currency code 0 maps to IDR, and every other code, such as 1, falls through to USD.
    switch (voucher.getPriceCurrencyCode()) {
      case 0:
        priceCurrencyString = "IDR";
        break;
      default:
        priceCurrencyString = "USD";
        break;
    }
  }

  @OnClick(R.id.toolbar_btn_left) public void onToolbarLeftButtonClick(View v) {
    onBackPressed();
  }

  /**
   * Closing the other two sections first keeps at most one open; this one then toggles, so a
   * second tap on an open header closes it and clears bankName.
   */
  @OnClick(R.id.activity_bank_payment2_bca_header) public void onClickBcaHeader() {
    collapseMandiriInfo();
    collapseBNIInfo();
    if (bcaDescriptionContainer.getVisibility()==View.GONE) {
      bankName = BCA_NAME;
      expandBCAInfo();
    } else {
      bankName = null;
      collapseBCAInfo();
    }
    // Rebuilt after both branches so it always matches the latest tap; buyVoucher only passes it
    // on once the pay check has confirmed that bankName is set.
    destinationPaymentGateway = bankName + " - " + ADDRESS + " - " + getString(R.string.account_number_bca);
  }

  /**
   * Same toggle as onClickBcaHeader, for the MANDIRI_NAME section and its account number.
   */
  @OnClick(R.id.activity_bank_payment2_mandiri_header) public void onClickMandiriHeader() {
    collapseBCAInfo();
    collapseBNIInfo();
    if (mandiriDescriptionContainer.getVisibility()==View.GONE) {
      bankName = MANDIRI_NAME;
      expandMandiriInfo();
    } else {
      bankName = null;
      collapseMandiriInfo();
    }
    destinationPaymentGateway = bankName + " - " + ADDRESS + " - " + getString(R.string.account_number_mandiri);
  }

  /**
   * Same toggle as onClickBcaHeader, for the BNI_NAME section and its account number.
   */
  @OnClick(R.id.activity_bank_payment2_bni_header) public void onClickBNIHeader() {
    collapseBCAInfo();
    collapseMandiriInfo();
    if (bniDescriptionContainer.getVisibility()==View.GONE) {
      bankName = BNI_NAME;
      expandBNIInfo();
    } else {
      bankName = null;
      collapseBNIInfo();
    }
    destinationPaymentGateway = bankName + " - " + ADDRESS + " - " + getString(R.string.account_number_bni);
  }

  /**
   * Opens the terms page in the in-app web view through the navigator.
   */
  @OnClick(R.id.tv_term_and_condition) public void goToTermAndCondition() {
    mNavigator.toWebViewActivity("https://www.weddingshop.example/hilda_terms_conditions.html", true);
  }

  /**
   * Each expand and collapse pair sets the container visibility, which the header handlers read to
   * choose the toggle branch, and swaps the arrow between up and down.
   */
  private void expandBCAInfo() {
    bcaDescriptionContainer.setVisibility(View.VISIBLE);
    bcaArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_up));
  }

  private void collapseBCAInfo() {
    bcaDescriptionContainer.setVisibility(View.GONE);
    bcaArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
  }

  private void expandMandiriInfo() {
    mandiriDescriptionContainer.setVisibility(View.VISIBLE);
    mandiriArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_up));
  }

  private void collapseMandiriInfo() {
    mandiriDescriptionContainer.setVisibility(View.GONE);
    mandiriArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
  }

  private void expandBNIInfo() {
    bniDescriptionContainer.setVisibility(View.VISIBLE);
    bniArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_up));
  }

  private void collapseBNIInfo() {
    bniDescriptionContainer.setVisibility(View.GONE);
    bniArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
  }

  private void buyVoucher() {
    // Sends a payment body built from bankName and the voucher along with both tokens; the call
    // runs on an io thread and results come back on the main thread so views can be touched.
    paymentSubscription = hildaApi.payment(PaymentPayloadBody.forBankTransfer(bankName, voucher), chatStorage.getHildaToken(), mUserSession.getAccessToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
              // On success the thanks screen receives everything it shows and forwards, and this
              // screen finishes so back does not return to an already paid form.
              progressDialog.dismiss();
              Intent intent = new Intent(BankTransferPaymentActivity.this, BankTransferThanksActivity.class);
              intent.putExtra("voucher", voucher)
                      .putExtra("bank_name", bankName)
                      .putExtra("destination_gateway", destinationPaymentGateway)
                      .putExtra("payment_code", result.getPaymentCode());
              startActivity(intent);
              finish();
            }, e -> {
              // On failure the pay item is enabled again so the user can retry with the same bank
              // or another one.
              mPayButtonEnabled = true;
              invalidateOptionsMenu();
              progressDialog.dismiss();
              showError(getString(R.string.alert_failed_payment));
            });
  }

  @Override protected void onDestroy() {
    // Unsubscribing stops a pending result from dismissing the dialog or starting an activity
    // after this screen is gone.
    if (paymentSubscription != null) {
      paymentSubscription.unsubscribe();
    }
    super.onDestroy();
  }

}
