/*
 * Collects credit card details to pay a consultancy fee passed in through the intent, and shows
 * the fee total in the toolbar screen. The presenter is attached in onCreate and released in
 * onDestroy; between those calls it pulls the form values through the View getters when the pay
 * menu item is chosen, then drives the progress dialog, the error alerts and the jump to the
 * success screen. A text watcher keeps the card number grouped in blocks of four, and the getter
 * strips those spaces again before the number is handed on.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.user.R;
import com.bellavex.user.dialog.CustomOneButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.hilda.ui.adapter.CustomSpinnerAdapter;
import com.bellavex.user.hilda.util.edittext.EditTextCreditCard;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

public class ConsultancyFeeCreditCardPaymentActivity extends BaseActivity implements ConsultancyFeeCreditCardPaymentContract.View {

    /**
     * Intent key for the Parcels-wrapped fee; it holds the same string as the payment method
     * screen's key, which is what lets that screen's intent be read here.
     */
    public static final String CONSULTANCY_FEE_EXTRA = "consultancy_fee";

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    ConsultancyFeeCreditCardPaymentContract.Presenter mPresenter;

    @Inject
    Progress mProgressBarDialog;

    @Inject
    Alert mAlert;

    @Inject
    Navigator mNavigator;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.text_view_toolbar_title)
    TextView mToolbarTitle;

    @InjectView(R.id.consultancy_fee_total_price)
    TextView mTextViewTotalPrice;

    @InjectView(R.id.consultancy_fee_terms_condition)
    TextView instructionTV;

    @InjectView(R.id.consultancy_fee_card_number)
    EditTextCreditCard mEditTextCreditCardNumber;

    @InjectView(R.id.consultancy_fee_cvv)
    EditText mEditTextCVV;

    @InjectView(R.id.consultancy_fee_spinner_month)
    Spinner mSpinnerMonth;

    @InjectView(R.id.consultancy_fee_spinner_year)
    Spinner mSpinnerYear;

    @InjectView(R.id.consultancy_fee_name)
    EditText mEditTextName;

    private ConsultancyFee mConsultancyFee;

    /**
     * Text length captured in beforeTextChanged and compared in afterTextChanged to tell a
     * deletion from an insertion.
     */
    private int mCardNumberEditTextBeforeChangeTextLength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_fee_credit_card_payment);
        // Views are bound before anything touches them, and the presenter is attached before a
        // menu click can reach it.
        mBellavexAnnotation.process(this);
        initializePresenter();
        setSupportActionBar(mToolbar);

        // Must run before initializeViews, which reads currency and total price from this fee.
        mConsultancyFee = Parcels.unwrap(getIntent().getParcelableExtra(CONSULTANCY_FEE_EXTRA));

        initializeViews();
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter drop its view reference, so late payment results do not touch this
        // finished activity.
        mPresenter.onViewDestroyed();
        super.onDestroy();
    }

    @Override
    public void initializePresenter() {
        mPresenter.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pay, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden for every menu item, not only for pay.
        ActivityExtensionKt.dismissVirtualKeyboard(this);
        if (item.getItemId() == R.id.action_pay) {
            // The form is read by the presenter through the View getters below; only the fee is
            // passed in.
            mPresenter.onViewPayConsultancyFee(mConsultancyFee);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initializeViews() {
        mToolbarTitle.setText(R.string.consultancy_fee_credit_card_payment_title);
        // The "#,###" pattern rounds to a whole number and groups thousands, so a total of 1500000
        // in currency "X" shows as "X 1,500,000".
        String totalPriceWithCurrency = String.format("%s %s", mConsultancyFee.getCurrency(), new DecimalFormat("#,###")
                .format(mConsultancyFee.getTotalPrice()));
        mTextViewTotalPrice.setText(totalPriceWithCurrency);
        instructionTV.setText(Html.fromHtml(getString(R.string.consultancy_fee_credit_card_payment_term_and_condition)));

        initializeSpinners();
        initializeCreditCardNumberWatcher();
    }

    private void initializeSpinners() {
        String[] months = new String[12];
        String[] years = new String[20];

        Calendar mCalendar = Calendar.getInstance();
        int yearNow = mCalendar.get(Calendar.YEAR);
        for (int i = 0; i < 20; i++) {

            // Two-digit year entries counting up from the current year; if the current year minus
            // 2000 is 30, the list runs 30 to 49. The presenter puts "20" in front again when it
            // builds the card.
            years[i] = String.valueOf((yearNow - 2000) + i);
            if (i < 12) {
                // Indices 0 to 8 get a leading zero ("01" to "09"); indices 9 to 11 give "10" to
                // "12".
                if (i < 9) {
                    months[i] = "0" + String.valueOf(i + 1);
                } else if (i > 8) {
                    months[i] = String.valueOf(i + 1);
                }
            }
        }

        CustomSpinnerAdapter monthsAdapter = new CustomSpinnerAdapter(this, new ArrayList<>(Arrays.asList(months)),
                mSpinnerMonth);
        monthsAdapter.setGravity(Gravity.CENTER_HORIZONTAL);

        CustomSpinnerAdapter yearAdapter = new CustomSpinnerAdapter(this, new ArrayList<>(Arrays.asList(years)),
                mSpinnerYear);
        yearAdapter.setGravity(Gravity.CENTER_HORIZONTAL);

        mSpinnerMonth.setAdapter(monthsAdapter);
        mSpinnerYear.setAdapter(yearAdapter);
    }

    /**
     * Configure input field for credit card number
     */
    private void initializeCreditCardNumberWatcher() {
        // Edits made to the Editable inside afterTextChanged fire the watcher again, so each pass
        // only needs to fix the first misplaced character it finds.
        mEditTextCreditCardNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(
                    CharSequence charSequence, int start, int count, int after) {
                mCardNumberEditTextBeforeChangeTextLength = charSequence.length();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A shorter text than before counts as a deletion; this only decides how the
                // cursor is treated below.
                boolean isDeleting = mCardNumberEditTextBeforeChangeTextLength > editable.length();
                for (int i = 0; i < editable.length(); i++) {
                    // Every fifth position (index 4, 9, 14, ...) must hold a space, so "12345"
                    // becomes "1234 5".
                    int remainder = i % 5;
                    if (remainder == 4 && editable.charAt(i) != ' ') {
                        editable.insert(i, " ");
                        if (isDeleting) {
                            // While deleting, keep the cursor in front of the re-inserted space.
                            int cursorIndex = mEditTextCreditCardNumber.getSelectionStart();
                            if (cursorIndex == i + 1) {
                                mEditTextCreditCardNumber.setSelection(i);
                            }
                        }
                    } else if (remainder != 4 && editable.charAt(i) == ' ') {
                        // A space anywhere else is removed, which moves groups back into line
                        // after a deletion or a pasted space.
                        editable.delete(i, i + 1);
                    }
                }
            }
        });
    }

    @OnClick(R.id.consultancy_fee_hilda_terms_conditions)
    public void openHildaTemrsAndConditions(View view) {
        mNavigator.toWebViewActivity("https://www.weddingapp.example/hilda_terms_conditions.html", true);
    }

    @OnClick(R.id.toolbar_button_left)
    public void onToolbarLeftButtonClick(View view) {
        super.onBackPressed();
    }

    @OnClick(R.id.consultancy_fee_ccv_info)
    public void onClickCvvInfo(View view) {
        new CustomOneButtonDialog(this)
                .setButtonActionText(getString(R.string.ok_uppercase_label))
                .setButtonActionAsDismiss()
                .setBodyText(getString(R.string.consultancy_fee_credit_card_payment_ccv_info_message));
    }

    @Override
    public void goToCreditCardPaymentSuccess() {
        Intent intent = new Intent(this, ConsultancyFeeCreditCardPaymentSuccessActivity.class);
        startActivity(intent);
        // The form is finished so that Back from the success screen does not return to a paid
        // form.
        finish();
    }

    @Override
    public String getCreditCardNumber() {
        // Strips the grouping spaces the watcher added, so "1234 5678" is returned as "12345678".
        return mEditTextCreditCardNumber.getText().toString().replaceAll("\\s+", "");
    }

    @Override
    public String getCreditCardCVV() {
        return mEditTextCVV.getText().toString();
    }

    @Override
    public String getCreditCardExpiryMonth() {
        return mSpinnerMonth.getSelectedItem().toString();
    }

    @Override
    public String getCreditCardExpiryYear() {
        return mSpinnerYear.getSelectedItem().toString();
    }

    @Override
    public String getCreditCardHolderName() {
        return mEditTextName.getText().toString();
    }

    @Override
    public String getCreditCardType() {
        // Falls back to "Visa" when the input field cannot tell the card type.
        return mEditTextCreditCardNumber.getCreditCardType() == null ? "Visa" : mEditTextCreditCardNumber.getCreditCardType();
    }

    @Override
    public void showIncompleteFormError() {
        mAlert.error(this, R.id.containerSnackbar, getString(R.string.error_incomplete_form));
    }

    @Override
    public void showPaymentFailedError() {
        mAlert.error(this, R.id.containerSnackbar, getString(R.string.error_payment_failed));
    }

    @Override
    public void showError(String errorMessage) {
        mAlert.error(this, R.id.containerSnackbar, errorMessage);
    }

    @Override
    public void showProgressDialog() {
        // The isShowing checks make repeated show or hide calls from the presenter harmless.
        if (!mProgressBarDialog.isShowing()) {
            mProgressBarDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
    }
}
