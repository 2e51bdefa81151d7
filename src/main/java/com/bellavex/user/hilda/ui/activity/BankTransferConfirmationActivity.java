/*
 * Collects a bank transfer confirmation for the voucher passed in the launching intent and submits
 * it. Each text change in the seven required fields reruns the same non-empty check, stores it in
 * mConfirmButtonEnabled and refreshes the menu, so the confirm action is enabled only when all
 * seven fields have text. On confirm, the chain uploads the chosen proof image if there is one,
 * then gets the payment code from the intent or fetches it by voucher id. It then posts a
 * PaymentConfirmation and, on success, opens the completion screen with the voucher. The date is
 * held in three fields that the date picker fills, and getPaymentDate joins them back as
 * dd-MM-yyyy.
 */
package com.bellavex.user.hilda.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.annotation.OnTextChanged;
import com.bellavex.android.annotation.OnTouch;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.PaymentCode;
import com.bellavex.android.api.oldModel.hilda.pojo.PaymentConfirmation;
import com.bellavex.android.api.oldModel.hilda.pojo.Voucher;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.inputvalidator.InputValidator;
import com.bellavex.android.inputvalidator.model.ValidatedInput;
import com.bellavex.android.media.bellavex.TransferResponse;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.chat.UriConverter;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.hilda.utils.DateUtils;
import com.bellavex.user.commons.helper.hilda.utils.NumberTextWatcherForThousand;
import com.bellavex.user.commons.helper.hilda.utils.StringUtils;
import com.bellavex.user.hilda.ui.adapter.CustomSpinnerAdapter;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.google.inject.Inject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Headers;

import org.javatuples.Pair;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BankTransferConfirmationActivity extends HildaBaseActivity {

    @InjectView(R.id.root_container)
    RelativeLayout rootContainer;
    @InjectView(R.id.et_name_account_holder)
    EditText editTextAccountHolder;
    @InjectView(R.id.et_amount_payment)
    EditText editTextAmountPayment;
    @InjectView(R.id.et_date_payment)
    EditText editTextDatePayment;
    @InjectView(R.id.et_month_payment)
    EditText editTextMonthPayment;
    @InjectView(R.id.et_year_payment)
    EditText editTextYearPayment;
    @InjectView(R.id.et_proof_payment)
    EditText editTextProofPayment;
    @InjectView(R.id.spinner_destination_bank)
    Spinner spinnerDestinationBank;
    @InjectView(R.id.et_transaction)
    EditText editTextTransaction;
    @InjectView(R.id.et_source_bank_name)
    EditText editTextSourceBankName;
    @InjectView(R.id.et_source_bank_account)
    EditText editTextSourceBankAccount;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubTitle;
    /**
     * Holds the result of the last validation run and is read by onCreateOptionsMenu; as a boolean
     * field it starts false.
     */
    private boolean mConfirmButtonEnabled;
    @Inject
    ChatStorage chatStorage;
    @Inject
    UserSession userSession;
    @Inject
    BellavexAnnotation bellavexAnnotation;
    /**
     * The ordinal of PICK_IMAGE_REQUEST is the request code for the image chooser and is matched
     * again in onActivityResult, so inserting a constant before it changes that code.
     */
    private enum AttachActions { PICK_IMAGE_REQUEST }
    @Inject
    MediaClient mediaClient;
    @Inject
    HildaApi hildaApi;
    /**
     * Arrives through the intent and is used only to preselect the spinner; at submit it is
     * overwritten with the text of the selected spinner entry.
     */
    private String destinationGateway;
    /**
     * When the intent gives no code, it stays null and the code is fetched from the API at submit
     * time.
     */
    private String paymentCode;
    private Voucher voucher;
    /**
     * Null until an image is picked; while null, no upload is made and the confirmation is sent
     * with a null proof URI.
     */
    private File proofImageFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_transfer_confirmation);
        // Called after setContentView, since the annotated handlers below refer to views in this
        // layout.
        bellavexAnnotation.process(BankTransferConfirmationActivity.this);

        setSupportActionBar(mToolbar);

        //pass from other activity
        voucher = getIntent().getParcelableExtra("voucher");
        destinationGateway = getIntent().getStringExtra("destination_gateway");
        paymentCode = getIntent().getStringExtra("payment_code");

        toolbarTitle.setText(R.string.title_bank_transfer_confirmation);
        toolbarSubTitle.setText(voucher.getNumber());
        // The subtitle takes no space when the voucher number is empty.
        toolbarSubTitle.setVisibility(TextUtils.isEmpty(toolbarSubTitle.getText().toString()) ? View.GONE : View.VISIBLE);
        // Builds the read-only summary of number, currency label and grouped price; a currency
        // code of 0 gives the IDR label and any other code gives USD.
        editTextTransaction.setText(String.format("%s • %s %s",
                voucher.getNumber(),
                voucher.getPriceCurrencyCode() == 0 ? "IDR" : "USD",
                StringUtils.withThousandSeparator(voucher.getPrice())));
        // The watcher groups the typed amount in thousands; the afterTextChange hook does nothing.
        // The grouping is removed again before parsing in onOptionsItemSelected.
        editTextAmountPayment.addTextChangedListener(new NumberTextWatcherForThousand(editTextAmountPayment) {
            @Override
            public void afterTextChange(Editable editable) {

            }
        });

        // Prefills the amount with the voucher price after the watcher is attached, so the
        // prefilled value is grouped too.
        editTextAmountPayment.setText(String.valueOf(voucher.getPrice()));
        // Runs after destinationGateway and voucher are read from the intent, because the
        // preselected entry depends on them.
        setupDestinationBankSpinner();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);

        MenuItem confirmMenuItem = menu.findItem(R.id.action_confirm);
        // Each validation handler calls invalidateOptionsMenu, which reruns this method and
        // applies the latest flag.
        confirmMenuItem.setEnabled(mConfirmButtonEnabled);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is closed first so the progress dialog and any error message are not hidden
        // behind it.
        ActivityExtensionKt.dismissVirtualKeyboard(this);

        // Without a network the method stops here and still returns true to consume the event.
        if (!ContextExtensionKt.isNetworkAvailable(this)) {
            showError(getString(R.string.error_connection));
            return true;
        }

        showProgressDialog();

        final String sourceBankAccount = editTextSourceBankAccount.getText().toString();
        final String sourceBankName = editTextSourceBankName.getText().toString();
        final String accountHolder = editTextAccountHolder.getText().toString();
        // The grouping commas are stripped before parsing, so "150,000" becomes 150000.
        final long paymentAmount = Long.parseLong(NumberTextWatcherForThousand.trimCommaOfString(editTextAmountPayment.getText().toString()));

        // An amount below the voucher price is rejected before any network call. An amount equal
        // to or above the price goes on, so 150000 against a price of 150000 is accepted.
        if (paymentAmount < voucher.getPrice()) {
            dismissProgressDialog();
            showError(getString(R.string.error_amount_payment_less));
        } else {
            final List<Voucher> voucherList = new ArrayList<>();
            voucherList.add(voucher);
            Observable<Uri> uploadObservable;
            if (proofImageFile != null) {
                Map<String, String> token = new HashMap<>();
                token.put("Authorization",userSession.getAccessToken());
                Headers headers = Headers.of(token);
                // A response that is not successful is dropped by the filter, so no confirmation
                // is sent for it, and the chain ends with an error instead.
                uploadObservable = mediaClient
                        .upload(UUID.randomUUID().toString(), proofImageFile)
                        .filter(TransferResponse::isSuccessful)
                        .map(uploadResponse -> Uri.parse(uploadResponse.result().getSecureUrl()))
                        .switchIfEmpty(Observable.<Uri>error(new IllegalStateException("Proof image upload failed")));

            } else {
                // With no image, a single null URI is emitted so the rest of the chain still runs
                // and the confirmation carries no proof URL.
                uploadObservable = Observable.just(null);
            }
            uploadObservable
                    .flatMap((Func1<Uri, Observable<Pair<Uri, String>>>) proofUploadedUri -> {
                        // A code given by the intent is reused as is. Otherwise it is fetched by
                        // voucher id, and in both cases it is paired with the uploaded URI for the
                        // next step.
                        if (paymentCode == null) {
                            return hildaApi.getPaymentCode(String.valueOf(voucher.getId()))
                                    .map(codeItem -> new Pair<>(
                                            proofUploadedUri, ((PaymentCode) codeItem.getData()).getCode()));
                        } else {
                            return Observable.just(new Pair<>(proofUploadedUri, paymentCode));
                        }
                    })
                    .flatMap(pair -> {

                        // In the pair, value0 is the proof URI and value1 is the payment code.
                        String paymentCode = pair.getValue1();
                        Uri proofUrl = pair.getValue0();

                        // The gateway sent is the full text of the selected entry, in the form
                        // "bank - holder - account number", not a short key.
                        destinationGateway = spinnerDestinationBank.getSelectedItem().toString();
                        // The joined day-month-year text is converted from dd-MM-yyyy to
                        // yyyy-MM-dd for the request.
                        PaymentConfirmation paymentConfirmation = new PaymentConfirmation(paymentCode, destinationGateway, sourceBankName, sourceBankAccount, accountHolder,
                                String.valueOf(paymentAmount), DateUtils.tranformDate(getPaymentDate(), "dd-MM-yyyy", "yyyy-MM-dd"), proofUrl);

                        // The confirmation is authorised with the token from chat storage, not
                        // with the session access token used for the upload.
                        return hildaApi.confirmPayment(paymentConfirmation, chatStorage.getHildaToken())
                                .subscribeOn(Schedulers.io());

                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(v -> {
                        // The chain runs on the io scheduler and is observed on the main thread,
                        // so both callbacks can touch views.
                        dismissProgressDialog();
                        startActivity(new Intent(BankTransferConfirmationActivity.this,
                                BankTransferConfirmationCompleteActivity.class).
                                putExtra("voucher", voucher));
                        // Finishing removes the form from the back stack, so back from the
                        // completion screen cannot return to it.
                        finish();
                    }, e -> {
                        // Errors close the progress dialog and show a message. The form keeps its
                        // values, so the user can submit again.
                        dismissProgressDialog();
                        showError(getString(R.string.error_connection));
                    });

        }
        return true;
    }

    private void setupDestinationBankSpinner() {
        // The spinner has three fixed entries built from string resources. Their order defines the
        // indices 0, 1 and 2 that the matching below selects.
        String[] destinationBanks = {
                String.format("%s - %s - %s", getString(R.string.bca), getString(R.string.pt_cerita_bahagia), getString(R.string.account_number_bca)),
                String.format("%s - %s - %s", getString(R.string.bank_mandiri), getString(R.string.pt_cerita_bahagia), getString(R.string.account_number_mandiri)),
                String.format("%s - %s - %s", getString(R.string.bni), getString(R.string.pt_cerita_bahagia), getString(R.string.account_number_bni))
        };
        CustomSpinnerAdapter customSpinnerAdapter =
                new CustomSpinnerAdapter(this, new ArrayList<>(Arrays.asList(destinationBanks)), spinnerDestinationBank);

        spinnerDestinationBank.setAdapter(customSpinnerAdapter);

        String destinationBank;
        // An intent gateway is lowercased and takes priority. If there is none, a non-empty
        // payment gateway alias on the voucher is used.
        if(destinationGateway != null) {
            destinationBank = destinationGateway.toLowerCase();
        } else if(voucher.getPaymentGatewayAlias() != null && !voucher.getPaymentGatewayAlias().isEmpty()) {
            destinationBank = voucher.getPaymentGatewayAlias();
        } else {
            destinationBank = null;
        }

        // The first key found in the text picks the index. When no key matches, or there is no
        // source, the spinner keeps its default first entry.
        if (destinationBank != null) {
            if (destinationBank.contains("bca")) {
                spinnerDestinationBank.setSelection(0);
            } else if (destinationBank.contains("mandiri")) {
                spinnerDestinationBank.setSelection(1);
            } else if (destinationBank.contains("bni")) {
                spinnerDestinationBank.setSelection(2);
            }
        }

    }

    @OnClick(R.id.left_button_container)
    public void onToolbarLeftButtonClick(View v)
    {
        onBackPressed();
    }

    @OnTextChanged(R.id.et_source_bank_name)
    public void validateFormSourceBankName(CharSequence text, int start, int before, int count) {
        // The flag is true only when all seven fields are non-empty. The same chain is repeated in
        // each text handler, so a new required field must be added to all seven.
        mConfirmButtonEnabled = new InputValidator()
                .validate(editTextSourceBankName, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextSourceBankAccount, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAccountHolder, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAmountPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextDatePayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextMonthPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextYearPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY).isValid();

        // Rebuilding the menu makes onCreateOptionsMenu apply the new flag to the confirm item.
        invalidateOptionsMenu();
    }

    @OnTextChanged(R.id.et_source_bank_account)
    public void validateFormBankAccount(CharSequence text, int start, int before, int count) {
        mConfirmButtonEnabled = new InputValidator()
                .validate(editTextSourceBankName, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextSourceBankAccount, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAccountHolder, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAmountPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextDatePayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextMonthPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextYearPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY).isValid();

        invalidateOptionsMenu();
    }

    @OnTextChanged(R.id.et_name_account_holder)
    public void validateFormAccountHolder(CharSequence text, int start, int before, int count) {
        mConfirmButtonEnabled = new InputValidator()
                .validate(editTextSourceBankName, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextSourceBankAccount, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAccountHolder, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAmountPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextDatePayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextMonthPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextYearPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY).isValid();

        invalidateOptionsMenu();
    }

    @OnTextChanged(R.id.et_amount_payment)
    public void validateFormAmountPayment(CharSequence text, int start, int before, int count) {
        mConfirmButtonEnabled = new InputValidator()
                .validate(editTextSourceBankName, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextSourceBankAccount, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAccountHolder, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAmountPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextDatePayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextMonthPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextYearPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY).isValid();

        invalidateOptionsMenu();
    }

    @OnTextChanged(R.id.et_date_payment)
    public void validateFormDatePayment(CharSequence text, int start, int before, int count) {
        mConfirmButtonEnabled = new InputValidator()
                .validate(editTextSourceBankName, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextSourceBankAccount, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAccountHolder, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAmountPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextDatePayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextMonthPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextYearPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY).isValid();

        invalidateOptionsMenu();
    }

    @OnTextChanged(R.id.et_month_payment)
    public void validateFormMonthPayment(CharSequence text, int start, int before, int count) {
        mConfirmButtonEnabled = new InputValidator()
                .validate(editTextSourceBankName, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextSourceBankAccount, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAccountHolder, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAmountPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextDatePayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextMonthPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextYearPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY).isValid();

        invalidateOptionsMenu();
    }

    @OnTextChanged(R.id.et_year_payment)
    public void validateFormYearPayment(CharSequence text, int start, int before, int count) {
        mConfirmButtonEnabled = new InputValidator()
                .validate(editTextSourceBankName, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextSourceBankAccount, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAccountHolder, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextAmountPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextDatePayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextMonthPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
                .validate(editTextYearPayment, ValidatedInput.Pattern.SHOULD_NOT_EMPTY).isValid();

        invalidateOptionsMenu();
    }

    private void showDatePicker() {
        // The picker opens on today's date unless all three date fields are filled.
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so 1 is added to give 1-12, the same range as the parsed
        // date below. The month is reduced by 1 again when the dialog is built.
        int month = now.get(Calendar.MONTH) + 1;
        int year = now.get(Calendar.YEAR);

        if(!getPaymentDate().isEmpty()) {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy");
            // Parses the joined fields with the same dd-MM-yyyy pattern that getPaymentDate
            // produces.
            DateTime dateTime = formatter.parseDateTime(getPaymentDate());

            day = dateTime.getDayOfMonth();
            month = dateTime.getMonthOfYear();
            year = dateTime.getYear();
        }

        // DatePickerDialog takes a zero-based month, so month 3 is passed as 2.
        DatePickerDialog dialog = new DatePickerDialog(this, datePickerOnDateSetListener(), year, month - 1, day);
        dialog.show();
    }

    private DatePickerDialog.OnDateSetListener datePickerOnDateSetListener() {
        return (DatePicker view, int year, int month, int day) -> {
            // The listener's month is already zero-based, matching GregorianCalendar, so it is
            // passed unchanged.
            Calendar selectedTime = new GregorianCalendar(year, month, day);
            // The pattern zero-pads day and month, so the third day of the third month becomes
            // "03" and "03" in the fields.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            showDate(sdf.format(selectedTime.getTime()));
        };
    }

    private void showDate(String date) {
        // Splitting the dd-MM-yyyy text on "-" gives day, month and year in that order, one per
        // field.
        editTextDatePayment.setText(date.split("-")[0]);
        editTextMonthPayment.setText(date.split("-")[1]);
        editTextYearPayment.setText(date.split("-")[2]);
    }

    // Returns "dd-MM-yyyy" only when day, month and year are all filled in, otherwise an empty string
    private String getPaymentDate() {
        // Each part is appended only if the parts before it are filled. A partly built prefix is
        // thrown away by the final return, so "05-" alone gives an empty string.
        String paymentDate = "";
        if(!editTextDatePayment.getText().toString().isEmpty()) {
            paymentDate += editTextDatePayment.getText() + "-";
            if(!editTextMonthPayment.getText().toString().isEmpty()) {
                paymentDate += editTextMonthPayment.getText() + "-";
                if(!editTextYearPayment.getText().toString().isEmpty()) {
                    return paymentDate + editTextYearPayment.getText();
                }
            }
        }
        return "";
    }

    @OnTouch(R.id.et_date_payment)
    public boolean onClickPaymentDate(View view, MotionEvent motionEvent) {
        // The picker opens only on ACTION_DOWN, so one touch opens one dialog. Returning false
        // lets the EditText still handle the event.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            showDatePicker();
        }
        return false;
    }

    @OnTouch(R.id.et_month_payment)
    public boolean onClickPaymentMonth(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            showDatePicker();
        }
        return false;
    }

    @OnTouch(R.id.et_year_payment)
    public boolean onClickPaymentYear(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            showDatePicker();
        }
        return false;
    }

    @OnClick(R.id.btn_browse)
    public void onClickBrowseButton() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser result comes back to onActivityResult with the enum ordinal as its request
        // code.
        startActivityForResult(Intent.createChooser(intent, "Select Image"), AttachActions.PICK_IMAGE_REQUEST.ordinal());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick changes nothing, so any file chosen earlier stays selected.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AttachActions.PICK_IMAGE_REQUEST.ordinal()) {

                Uri uri = data.getData();
                if (uri != null) {
                    // The content URI is turned into a file path for the upload. The field shows
                    // only the file name.
                    String path = UriConverter.getPath(this, uri);
                    proofImageFile = new File(path);
                    editTextProofPayment.setText(proofImageFile.getName());
                }
            }
        }
    }
}
