/*
 * Lets the user confirm a bank transfer made for a consultancy fee. Setup fills the transaction
 * code and amount from the fee passed in the intent, and lists three destination accounts. The
 * three date fields are filled through a date picker. Every edit re-validates seven fields and
 * refreshes the confirm menu item through invalidateOptionsMenu. Confirming collects the form
 * values and hands them to the presenter, which calls back with errors, progress or success. A
 * chosen proof-of-payment image is stored in the presenter.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.payment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.inputvalidator.InputValidator;
import com.bellavex.android.inputvalidator.model.ValidatedInput;
import com.bellavex.chat.UriConverter;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.hilda.utils.NumberTextWatcherForThousand;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.hilda.ui.adapter.CustomSpinnerAdapter;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.google.inject.Inject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.parceler.Parcels;

import roboguice.inject.InjectView;

public class ConsultancyFeeBankTransferConfirmationActivity extends BaseActivity
        implements ConsultancyFeeBankTransferConfirmationContract.View {
    /**
     * Key for a Parceler-wrapped ConsultancyFee; it is read in onCreate.
     */
    public static final String CONSULTANCY_FEE_EXTRA = "consultancy_fee";

    /**
     * Request code sent with the image chooser and matched in onViewActivityResult to recognise
     * its result.
     */
    public static final int PICK_IMAGE_REQUEST = 9876;

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    ConsultancyFeeBankTransferConfirmationContract.Presenter mPresenter;

    @Inject
    Progress mProgressBarDialog;

    @Inject
    Alert mAlert;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.text_view_toolbar_title)
    TextView mToolbarTitle;

    @InjectView(R.id.et_source_bank_account)
    EditText mEditTextSourceBankAccount;

    @InjectView(R.id.et_source_bank_name)
    EditText mEditTextSourceBankName;

    @InjectView(R.id.et_name_account_holder)
    EditText mEditTextAccountHolder;

    @InjectView(R.id.et_amount_payment)
    EditText mEditTextAmountPayment;

    @InjectView(R.id.et_date_payment)
    EditText mEditTextDatePayment;

    @InjectView(R.id.et_month_payment)
    EditText mEditTextMonthPayment;

    @InjectView(R.id.et_year_payment)
    EditText mEditTextYearPayment;

    @InjectView(R.id.et_transaction)
    EditText mEditTextTransaction;

    @InjectView(R.id.et_proof_payment)
    EditText mEditTextProofPayment;

    @InjectView(R.id.spinner_destination_bank)
    Spinner mSpinnerDestinationBank;

    /**
     * Drives the confirm item's enabled state; it starts false, so the item is disabled until a
     * validation pass succeeds.
     */
    private boolean mConfirmButtonEnabled;
    private ConsultancyFee mConsultancyFee;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_fee_bank_transfer_confirmation);
        mBellavexAnnotation.process(this);
        initializePresenter();
        setSupportActionBar(mToolbar);
        // The fee must be unwrapped before setupView, which reads its payment code and total
        // price.
        mConsultancyFee = Parcels.unwrap(getIntent().getParcelableExtra(CONSULTANCY_FEE_EXTRA));
        setupView();
    }

    private void setupView() {
        mToolbarTitle.setText(R.string.title_bank_transfer_confirmation);
        // Each of these seven fields triggers a full validation of all seven on every change.
        observeField(mEditTextSourceBankAccount);
        observeField(mEditTextAccountHolder);
        observeField(mEditTextSourceBankName);
        observeField(mEditTextAmountPayment);
        observeField(mEditTextDatePayment);
        observeField(mEditTextMonthPayment);
        observeField(mEditTextYearPayment);
        mEditTextTransaction.setText(mConsultancyFee.getPaymentCode());
        // Adds thousands formatting to the amount field; the override is empty because no extra
        // work is needed after a change.
        mEditTextAmountPayment.addTextChangedListener(new NumberTextWatcherForThousand(mEditTextAmountPayment) {
            @Override
            public void afterTextChange(Editable s) {
            }
        });
        // Set after both listeners are attached, so the prefilled total goes through thousands
        // formatting and a validation pass.
        mEditTextAmountPayment.setText(String.valueOf(mConsultancyFee.getTotalPrice()));
        setupDestinationBankSpinner();

        // Touching any of the three date parts opens the same picker.
        mEditTextDatePayment.setOnTouchListener(this::onTouchPaymentDate);
        mEditTextMonthPayment.setOnTouchListener(this::onTouchPaymentMonth);
        mEditTextYearPayment.setOnTouchListener(this::onTouchPaymentYear);
    }

    @Override
    public void initializePresenter() {
        mPresenter.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        MenuItem item = menu.findItem(R.id.action_confirm);
        // Reads the flag set by the validation watcher; invalidateOptionsMenu rebuilds the menu so
        // this runs again after each edit.
        item.setEnabled(mConfirmButtonEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ActivityExtensionKt.dismissVirtualKeyboard(this);

        if (item.getItemId() == R.id.action_confirm) {
            String sourceBankAccount = mEditTextSourceBankAccount.getText().toString();
            String sourceBankName = mEditTextSourceBankName.getText().toString();
            String bankAccountHolder = mEditTextAccountHolder.getText().toString();
            // Grouping commas are stripped before parsing, for example "1,500,000" becomes
            // "1500000", which parses to 1500000.0.
            String paymentAmount = NumberTextWatcherForThousand.trimCommaOfString(mEditTextAmountPayment.getText().toString());
            double amount = Double.parseDouble(paymentAmount);
            // Day, month and year joined as dd-MM-yyyy, or "" if any part is empty.
            String paymentDate = getPaymentDate();
            // The selected entry's full display text, in the form "bank - holder - account".
            String destinationBank = mSpinnerDestinationBank.getSelectedItem().toString();

            mPresenter.onViewConfirmBankTransfer(mConsultancyFee, sourceBankAccount, sourceBankName,
                    bankAccountHolder, amount, paymentDate, destinationBank);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupDestinationBankSpinner() {
        // Each entry joins a bank name, the account holder and the account number from string
        // resources; the order fixes the spinner positions.
        String destinationBcaBank = String.format("%s - %s - %s", getString(R.string.bca),
                getString(R.string.pt_cerita_bahagia), getString(R.string.account_number_bca));

        String destinationMandiriBank = String.format("%s - %s - %s", getString(R.string.bank_mandiri),
                getString(R.string.pt_cerita_bahagia), getString(R.string.account_number_mandiri));

        String destinationBniBank = String.format("%s - %s - %s", getString(R.string.bni),
                getString(R.string.pt_cerita_bahagia), getString(R.string.account_number_bni));

        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this,
                new ArrayList<>(Arrays.asList(destinationBcaBank, destinationMandiriBank, destinationBniBank)),
                mSpinnerDestinationBank);
        mSpinnerDestinationBank.setAdapter(customSpinnerAdapter);
    }

    @OnClick(R.id.toolbar_left_button)
    public void onToolbarLeftButtonClick(View view) {
        super.onBackPressed();
    }

    private void observeField(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All seven fields must be non-empty; the transaction and proof-of-payment fields
                // are not checked.
                boolean isValid = new InputValidator()
                        .validate(mEditTextSourceBankName, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                        .validate(mEditTextSourceBankAccount, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                        .validate(mEditTextAccountHolder, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                        .validate(mEditTextAmountPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                        .validate(mEditTextDatePayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                        .validate(mEditTextMonthPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                        .validate(mEditTextYearPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                        .isValid();
                mConfirmButtonEnabled = isValid;
                // Rebuilds the options menu so onCreateOptionsMenu applies the new flag.
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * The picker opens on today's date unless all three date fields are filled, in which case it
     * opens on that date.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1; // Calendar.MONTH counts from zero.
        int year = calendar.get(Calendar.YEAR);
        if (!getPaymentDate().isEmpty()) {
            // The pattern matches what showDate writes and what getPaymentDate joins.
            DateTime dateTime = DateTimeFormat.forPattern("dd-MM-yyyy").parseDateTime(getPaymentDate());
            date = dateTime.getDayOfMonth();
            month = dateTime.getMonthOfYear();
            year = dateTime.getYear();
        }

        // DatePickerDialog counts months from zero, so one is subtracted again; for March,
        // Calendar gives 2, the +1 makes it 3, and the dialog receives 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerOnDateSetListener(), year, month - 1,
                date);
        datePickerDialog.show();
    }

    private DatePickerDialog.OnDateSetListener datePickerOnDateSetListener() {
        return (view, year, month, dayOfMonth) -> {
            // The listener's month is already zero-based, which is what GregorianCalendar expects.
            // Day 5 with month index 2 formats as "05-03-" followed by the year, since the day and
            // month are zero-padded.
            Calendar calendar = new GregorianCalendar(year, month, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            showDate(sdf.format(calendar.getTime()));
        };
    }

    private void showDate(String dateString) {
        // Each part goes into its own field, and each setText triggers a validation pass.
        mEditTextDatePayment.setText(dateString.split("-")[0]);
        mEditTextMonthPayment.setText(dateString.split("-")[1]);
        mEditTextYearPayment.setText(dateString.split("-")[2]);
    }

    /**
     * Parts are checked in the order day, month, year, and any empty part discards the partial
     * string. For example, "05", "03" and "" give "".
     */
    private String getPaymentDate() {
        String dateString = "";
        if (!mEditTextDatePayment.getText().toString().isEmpty()) {
            dateString = dateString + mEditTextDatePayment.getText() + "-";
            if (!mEditTextMonthPayment.getText().toString().isEmpty()) {
                dateString = dateString + mEditTextMonthPayment.getText() + "-";
                if (!mEditTextYearPayment.getText().toString().isEmpty()) {
                    return dateString + mEditTextYearPayment.getText();
                }
            }
        }
        return "";
    }

    /**
     * Reacts only to ACTION_DOWN so one touch opens one picker, and returns false so the field
     * still gets the touch.
     */
    public boolean onTouchPaymentDate(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showDatePicker();
        }
        return false;
    }

    public boolean onTouchPaymentMonth(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showDatePicker();
        }
        return false;
    }

    public boolean onTouchPaymentYear(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showDatePicker();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the view contract's handler.
        onViewActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful image-chooser result is handled; other results, or a result with no
        // URI, are ignored.
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE_REQUEST) {
            Uri filePath = data.getData();
            if (filePath != null) {
                String filePathString = UriConverter.getPath(this, filePath);
                if (filePathString != null) {
                    mPresenter.setProofPayment(new File(filePathString));
                }
                // Shows the name of the file the presenter now holds.
                mEditTextProofPayment.setText(mPresenter.getProofPayment().getName());
            }
        }
    }

    @Override
    @OnClick(R.id.button_browse_image)
    public void onViewClickBrowseImage(View view) {
        // Asks any app that can supply an image, shown through a chooser, and returns with
        // PICK_IMAGE_REQUEST.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_IMAGE_REQUEST);
    }

    @Override
    public void showInsufficientPaymentError() {
        mAlert.error(this, R.id.containerSnackbar, getString(R.string.error_insufficient_amount));
    }

    @Override
    public void showConfirmationError() {
        mAlert.error(this, R.id.containerSnackbar, getString(R.string.error_payment_confirmation_failed));
    }

    @Override
    public void goToConfirmationSuccess() {
        // finish removes the form from the back stack, so back from the success screen does not
        // return to it.
        Intent confirmIntent = new Intent(this, ConsultancyFeeBankTransferConfirmationSuccessActivity.class);
        startActivity(confirmIntent);
        finish();
    }

    @Override
    public void showProgressDialog() {
        // The guard keeps repeated calls from showing the dialog twice.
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

    @Override
    public Context getContext() {
        // The activity itself serves as the Context the presenter asks for.
        return this;
    }
}
