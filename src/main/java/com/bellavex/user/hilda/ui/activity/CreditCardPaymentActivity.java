/*
 * Takes card details for paying a voucher, sends them through a two-step payment, and opens the
 * completion screen on success. The voucher comes from the "voucher" intent extra and fills the
 * header, and the month and year spinners are built from the calendar. A text watcher keeps the
 * card number grouped in blocks of four. Choosing a menu item checks the form and the network,
 * then doPayment builds a CreditCard and gets a payment token. It wraps that token in a payload
 * for the Hilda payment API and, back on the main thread, shows an error or moves on.
 */
package com.bellavex.user.hilda.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.pojo.Voucher;
import com.bellavex.android.api.oldModel.payloadBody.PaymentPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.payment.model.CreditCard;
import com.bellavex.android.payment.model.PaymentInformation;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.dialog.CustomOneButtonDialog;
import com.bellavex.user.hilda.network.BellavexPaymentService;
import com.bellavex.user.hilda.network.RetrofitException;
import com.bellavex.user.hilda.ui.adapter.CustomSpinnerAdapter;
import com.bellavex.user.hilda.util.edittext.EditTextCreditCard;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.inject.InjectView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreditCardPaymentActivity extends HildaBaseActivity {

  @Inject Navigator mNavigator;
  @Inject BellavexAnnotation bellavexAnnotation;

  @Inject UserSession mUserSession;
  @Inject BellavexPaymentService bellavexPaymentService;
  @Inject HildaApi hildaApi;
  @Inject ChatStorage chatStorage;

  @InjectView(R.id.toolbar) Toolbar mToolbar;
  @InjectView(R.id.text_view_toolbar_title) TextView toolbarTitle;
  @InjectView(R.id.text_view_toolbar_sub_title) TextView toolbarSubTitle;
  @InjectView(R.id.tv_voucher_number) TextView voucherNumberTV;
  @InjectView(R.id.tv_vendor_name) TextView vendorNameTV;
  @InjectView(R.id.tv_price) TextView priceTV;
  @InjectView(R.id.et_card_number) EditTextCreditCard cardNumberEditText;
  @InjectView(R.id.et_name) EditText nameEditText;
  @InjectView(R.id.et_cvv) EditText cvvEditText;
  @InjectView(R.id.spinner_month) Spinner spinnerMonth;
  @InjectView(R.id.spinner_year) Spinner spinnerYear;
  @InjectView(R.id.tv_instruction) TextView instructionTV;
  @InjectView(R.id.root_container) RelativeLayout rootContainer;

  /**
   * Read from the intent in onCreate before initializeViews, which dereferences it, so the extra
   * must be present.
   */
  private Voucher voucher;
  /**
   * Holds the running payment chain so onDestroy can cancel it; stays null until the first payment
   * attempt.
   */
  private Subscription paymentSubscription;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_credit_card_payment);
    bellavexAnnotation.process(this);
    setSupportActionBar(mToolbar);

    voucher = getIntent().getParcelableExtra("voucher");

    initializeViews();
  }

  @Override
  public void onDestroy() {
    // Unsubscribing keeps the error and completion callbacks from dismissing dialogs or starting
    // an activity after this screen is gone.
    if (paymentSubscription != null)
      paymentSubscription.unsubscribe();
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_pay, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    ActivityExtensionKt.dismissVirtualKeyboard(CreditCardPaymentActivity.this);

    // Any selected item runs these checks, completeness first and then network; only when both
    // pass is the progress dialog shown, and every doPayment outcome dismisses it again.
    if (!formIsComplete())
      showError(getString(R.string.cc_incomplete_data_warning));
    else if (!ContextExtensionKt.isNetworkAvailable(CreditCardPaymentActivity.this))
      showError(getString(R.string.error_connection));
    else {
      showProgressDialog();
      doPayment();
    }

    return true;
  }

  private void initializeViews() {
    toolbarTitle.setText(R.string.credit_card_payment_title);

    toolbarSubTitle.setText(voucher.getNumber());
    // Hides the subtitle when the voucher number is empty instead of leaving a blank line.
    toolbarSubTitle.setVisibility(TextUtils.isEmpty(toolbarSubTitle.getText().toString()) ? View.GONE : View.VISIBLE);
    voucherNumberTV.setText(voucher.getNumber());
    vendorNameTV.setText(voucher.getVendorName());
    // Currency code 0 displays "IDR" and any other code "USD"; the "#,###" pattern groups
    // thousands with no decimals, so a price of 150000 reads "IDR 150,000" with a comma grouping
    // separator.
    priceTV.setText(String.format("%s %s", voucher.getPriceCurrencyCode() == 0 ? "IDR" : "USD", new DecimalFormat("#,###").format(voucher.getPrice())));

    initializeSpinners();

    cardNumberEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {cardNumberEditTextBeforeChangeTextLength = s.length();}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      public void afterTextChanged(Editable s) {
        // True when the text shrank, e.g. from 6 to 5 characters after one backspace.
        boolean backspacing = cardNumberEditTextBeforeChangeTextLength > s.length();

        // Edits the Editable while walking it; s.length() is re-read on every pass, so indexes
        // track the inserted or removed spaces. Typing "12345" inserts a space at index 4, giving
        // "1234 5", and a stray space at index 1 in "1 2" is deleted.
        for (int i = 0; i < s.length(); ++i) {
          // Every fifth position (index 4, 9, 14, ...) holds a separator space.
          if ((i + 1) % 5 == 0) {
            // If this 5th space character is NOT a space, insert a space.
            if (s.charAt(i) != ' ') {
              // Changing the Editable inside afterTextChanged fires this watcher again, so the
              // grouping is rechecked on the changed text.
              s.insert(i, " ");
              // If this is part of a backspace operation and the selection is
              // just after the new space, move the cursor before it.
              if (backspacing && cardNumberEditText.getSelectionStart() == i + 1)
                cardNumberEditText.setSelection(i);

            }
          } else if ((i + 1) % 5 != 0) {
            // If this is NOT the 5th space character, remove any spaces.
            if (s.charAt(i) == ' ')
              s.delete(i, i + 1);

          }
        }
      }
    });
  }

  /**
   * Written only by beforeTextChanged and read by the matching afterTextChanged, so its value is
   * meaningful only between those two calls.
   */
  private int cardNumberEditTextBeforeChangeTextLength;

  private void initializeSpinners() {
    // Twelve month entries and twenty year entries, both as two-digit strings.
    String[] monthArray = new String[12];
    String[] yearArray = new String[20];

    final Calendar cal = Calendar.getInstance();

    // Years are listed as two digits, starting from the current year.
    int currentYear = cal.get(Calendar.YEAR);

    // One loop fills both lists; months are set only for i below 12, zero-padded for i 0 to 8
    // ("01" to "09") and plain for i 9 to 11 ("10" to "12").
    for (int i = 0; i < yearArray.length; i++) {
      // Subtracting 2000 leaves the last two digits of a four-digit year beginning with 20;
      // buildCreditCard puts "20" back in front.
      yearArray[i] = String.valueOf(currentYear - 2000 + i);

      if (i < 12) {
        if (i < 9)
          monthArray[i] = "0" + String.valueOf(i + 1);
        else if (i > 8)
          monthArray[i] = String.valueOf(i + 1);

      }
    }


    CustomSpinnerAdapter monthAdapter = new CustomSpinnerAdapter(this, new ArrayList<>(Arrays.asList(monthArray)), spinnerMonth);
    monthAdapter.setGravity(1);
    CustomSpinnerAdapter yearAdapter = new CustomSpinnerAdapter(this, new ArrayList<>(Arrays.asList(yearArray)), spinnerYear);
    yearAdapter.setGravity(1);

    spinnerMonth.setAdapter(monthAdapter);
    spinnerYear.setAdapter(yearAdapter);
  }

  @OnClick(R.id.tv_instruction)
  public void openHildaTemrsAndConditions(View v) {
    mNavigator.toWebViewActivity("https://www.bellavex.com/hilda_terms_conditions.html", true);
  }

  @OnClick(R.id.text_view_toolbar_left_button)
  public void onToolbarLeftButtonClick(View v) {
    onBackPressed();
  }

  @OnClick(R.id.imageview_question)
  public void openCcvInfo(View v) {
    // Builds a one-button dialog whose button dismisses it and whose body holds the CVV help text.
    new CustomOneButtonDialog(CreditCardPaymentActivity.this)
        .setButtonActionText(getString(R.string.ok_uppercase_label))
        .setButtonActionAsDismiss()
        .setBodyText(getString(R.string.credit_card_payment_ccv_info_message));
  }

  /**
   * Only checks that card number, CVV and name are non-empty; length and format are not validated
   * here.
   */
  private boolean formIsComplete() {
    return !TextUtils.isEmpty(cardNumberEditText.getText().toString().replace("\\s+", " "))
        && !TextUtils.isEmpty(cvvEditText.getText().toString())
        && !TextUtils.isEmpty(nameEditText.getText().toString());
  }

  private CreditCard buildCreditCard() {
    // Removes all whitespace, including the grouping spaces the watcher inserts, e.g. "4111 1111"
    // becomes "41111111".
    String cardNumber = cardNumberEditText.getText().toString().replaceAll("\\s+", "");
    // The expiry year is rebuilt to four digits by prefixing "20" to the two-digit spinner entry.
    return new CreditCard.Builder().cardNumber(cardNumber)
        .securityCode(cvvEditText.getText().toString())
        .expirationMonth(spinnerMonth.getSelectedItem().toString())
        .expirationYear("20" + spinnerYear.getSelectedItem().toString())
        .firstName(nameEditText.getText().toString())
        .lastName(nameEditText.getText().toString())
        .build();
  }

  private void doPayment() {
    CreditCard creditCard = buildCreditCard();

    String paymentCurrency, finalPaymentCurrency;
    // Code 1 maps to "US" and any other code to "ID"; the same value is used for the token request
    // and the payload.
    paymentCurrency = voucher.getPriceCurrencyCode() == 1 ? "US" : "ID";
    finalPaymentCurrency = paymentCurrency;

    // Falls back to "Visa" when the field reports no card type.
    String creditCardType = cardNumberEditText.getCreditCardType() == null ? "Visa" : cardNumberEditText.getCreditCardType();

    // The token request is subscribed on the io scheduler, and each token is mapped into a payload
    // body. flatMap then sends that body with the stored Hilda token and the session access token.
    // Callbacks run on the main thread, and success is signalled by completion, not by an emitted
    // item.
    paymentSubscription = bellavexPaymentService.getToken(paymentCurrency, creditCard, new PaymentInformation(voucher.getPrice()))
        .subscribeOn(Schedulers.io())
        .map(token -> PaymentPayloadBody.forCreditCard(voucher, creditCardType, "", "", "",
            voucher.getPrice(),
            nameEditText.getText().toString(),
            "", "", token, finalPaymentCurrency))
        .flatMap(body -> hildaApi.payment(body,
            chatStorage.getHildaToken(), mUserSession.getAccessToken()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> {
          /** Do Nothing, this action gives nothing **/
        }, e -> {
          // Dismissed first so every error branch leaves no progress dialog behind.
          dismissProgressDialog();
          // A PaymentException's own message is shown as is, and a RetrofitException's message is
          // parsed for a backend message. Anything else, or an empty message, gets the generic
          // failure text.
          if (e instanceof BellavexPaymentService.PaymentException && !TextUtils.isEmpty((e).getMessage()))
            showError(e.getMessage());
          else if (e instanceof RetrofitException) {
            String backendMessage = getErrorMessageFromBackendResponse(e.getMessage());

            // A null or empty parse result falls back to the generic failure text.
            if (TextUtils.isEmpty(backendMessage))
              showError(getString(R.string.alert_failed_payment));
            else
              showError(backendMessage);
          } else
            showError(getString(R.string.alert_failed_payment));

        }, () -> {
          dismissProgressDialog();
          // Passes the same voucher under the "voucher" key, which
          // CreditCardPaymentCompleteActivity reads; this activity is not finished here.
          startActivity(new Intent(CreditCardPaymentActivity.this,
              CreditCardPaymentCompleteActivity.class).putExtra("voucher", voucher));
        });
  }

  /**
   * Reads data.error and treats the text after " : " as its own JSON object, then returns that
   * object's message. For example, an error of "x : {\"message\":\"Declined\"}" returns
   * "Declined".
   */
  public String getErrorMessageFromBackendResponse(String jsonStr) {
    try {
      JSONObject jsonObject = new JSONObject(jsonStr);
      JSONObject errorObject = jsonObject.getJSONObject("data");
      String errorStr = errorObject.getString("error");

      // If " : " is absent, indexOf gives -1 and the substring starts at index 2, which normally
      // fails to parse and ends in null.
      int startIndexOfJson = errorStr.indexOf(" : ");
      String jsonMessage = errorStr.substring(startIndexOfJson + 3);

      JSONObject messageJsonObject = new JSONObject(jsonMessage);
      return messageJsonObject.getString("message");

    } catch (JSONException e) {
    }

    // Returned when any step throws JSONException, such as a missing key or text that is not JSON.
    return null;
  }

}
