/*
 * Hosts the cashback claim form and acts as the View for a ClaimCashbackPresenter that it creates
 * in onCreate. Extras written by ClaimCashbackActivityNavigator supply the cashback and the
 * full-payment flag. Both are passed to the presenter's subscribe at start and again when the
 * connection is retried. User input reaches the presenter through touch and click handlers,
 * through results from the country, bank account and image screens, and through the menu action.
 * The presenter reads values back through the getters and drives the form through the setters.
 */
package com.bellavex.user.hilda.cashback.claim;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.annotation.OnTouch;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.BankAccount;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.hilda.utils.NumberTextWatcherForThousand;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.hilda.cashback.CashbackSuccessActivityNavigator;
import com.bellavex.user.hilda.cashback.bank.AddBankAccountActivityNavigator;
import com.bellavex.user.hilda.ui.activity.SearchCountryActivityNavigator;
import com.bellavex.user.hilda.ui.adapter.CustomSpinnerAdapter;
import com.bellavex.user.hilda.util.ImagePicker;
import com.bellavex.user.hilda.view.NoInternetConnectionCallback;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.parceler.Parcels;

import roboguice.inject.InjectView;

public class ClaimCashbackActivity extends HildaBaseActivity implements ImagePicker.OnReceiveImageListener, NoInternetConnectionCallback, ClaimCashback.View {

    /**
     * Request codes for the two screens started for a result. Any other code that returns with
     * RESULT_OK is handed to the image picker.
     */
    private static final int REQUEST_CODE_SELECT_COUNTRY = 10101;
    private static final int REQUEST_CODE_ADD_BANK_ACCOUNT = 24893;

    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarHeaderTextView;

    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubHeaderTextView;

    @InjectView(R.id.claim_cashback_notice1)
    TextView claimCashbackNotice;

    @InjectView(R.id.text_view_claim_cashback_hilda_help)
    TextView textViewHelp;

    @InjectView(R.id.parent_container)
    RelativeLayout parentContainer;

    @InjectView(R.id.spinner_claim_cashback_bank_account)
    Spinner spinnerBankAccount;

    @InjectView(R.id.edit_text_claim_cashback_date_payment)
    EditText editTextDatePayment;

    @InjectView(R.id.edit_text_claim_cashback_month_payment)
    EditText editTextMonthPayment;

    @InjectView(R.id.edit_text_claim_cashback_year_payment)
    EditText editTextYearPayment;

    @InjectView(R.id.edit_text_claim_cashback_amount_payment)
    EditText editTextAmountPayment;

    @InjectView(R.id.edit_text_claim_cashback_country)
    EditText editTextCountry;

    @InjectView(R.id.edit_text_claim_cashback_proof_payment)
    EditText editTextProofPayment;

    @InjectView(R.id.edit_text_claim_cashback_holder_name)
    EditText editTextHolderName;

    @InjectView(R.id.edit_text_claim_cashback_bank_name)
    EditText editTextBankName;

    @InjectView(R.id.edit_text_claim_cashback_account_number)
    EditText editTextHolderAccountNumber;

    @InjectView(R.id.edit_text_claim_cashback_swift_code)
    EditText editTextSwiftCode;

    @InjectView(R.id.container_claim_cashback_swift_code)
    ViewGroup containerSwiftCode;

    @InjectView(R.id.container_claim_cashback_bank_exist)
    RelativeLayout containerBankExist;

    @InjectView(R.id.container_claim_cashback_bank_not_exist)
    RelativeLayout containerBankNotExist;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Created in setupContent. updateBankAccount writes into it, so it must exist before the
     * presenter delivers any accounts.
     */
    private CustomSpinnerAdapter spinnerBankAccountAdapter;

    private ImagePicker imagePicker;

    private ClaimCashback.Presenter presenter;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    Navigator mNavigator;

    @Inject
    BellavexApiContentProvider bellavexApi;
    @Inject
    MediaClient mediaClient;
    @Inject
    ChatStorage chatStorage;
    @Inject
    HildaApi hildaApi;

    /**
     * Filled from the launch intent by ClaimCashbackActivityNavigator.inject, which can assign
     * these fields directly because they are package-private.
     */
    Cashback cashback;
    boolean fullPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_cashback);
        bellavexAnnotation.process(this);

        setSupportActionBar(mToolbar);

        // Must run before setupToolbar and subscribe. setupToolbar calls cashback.getVendor(), so
        // a cashback that is not set makes it throw.
        ClaimCashbackActivityNavigator.inject(this, getIntent());
        presenter = new ClaimCashbackPresenter(this, bellavexApi, hildaApi, mediaClient, chatStorage, this);

        this.setupToolbar();
        // setupContent runs before subscribe so that the spinner adapter and image picker exist
        // before any presenter callback or activity result uses them.
        this.setupContent();
        presenter.subscribe(cashback, fullPayment);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item submits the claim, not only the send item. Returning true marks
        // the selection as handled.
        presenter.claimCashback();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setNoConnectionCallback(this);
    }

    @Override
    public void setupToolbar() {
        toolbarHeaderTextView.setText(getString(R.string.hilda_transaction_claim_cashback));
        // The %s format prints a null vendor name as the text "null" instead of failing, but a
        // null vendor still throws.
        toolbarSubHeaderTextView.setText(String.format("%s", cashback.getVendor().getName()));
        toolbarSubHeaderTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupContent() {
        imagePicker = new ImagePicker(this, this);

        // TYPE_NULL keeps the soft keyboard away, so this field only shows the file path set by
        // afterPickImage or afterTakePhoto.
        editTextProofPayment.setInputType(InputType.TYPE_NULL);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        // Prefills the three date fields with today's date. showDate splits this day-month-year
        // string on '-'.
        this.showDate(sdf.format(new Date()));

        // Only the day field is made non-typeable here. Touching the day, month or year field
        // opens the date picker.
        editTextDatePayment.setInputType(InputType.TYPE_NULL);

        editTextAmountPayment.addTextChangedListener(new NumberTextWatcherForThousand(editTextAmountPayment) {
            @Override
            public void afterTextChange(Editable editable) {

            }
        });

        String termAndConditionText = getString(R.string.claim_cashback_term_and_condition_info);
        textViewHelp.setText(Html.fromHtml(termAndConditionText));
        // Opens the terms page in the in-app web view through the navigator.
        textViewHelp.setOnClickListener(view -> {
            mNavigator.toWebViewActivity("https://www.wedding-portal.example/terms_conditions.html", true);
        });

        spinnerBankAccountAdapter = new CustomSpinnerAdapter(this, spinnerBankAccount);
        spinnerBankAccount.setAdapter(spinnerBankAccountAdapter);
    }

    @Override
    public void setCountry(String countryName) {
        editTextCountry.setText(countryName);
    }

    @Override
    public void showSwiftCode(boolean visible) {
        containerSwiftCode.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBankAccountForm(boolean visible) {
        containerBankNotExist.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The two containers are always set opposite to each other, which is why
        // isBankAccountFormVisible only needs to check the not-exist container.
        containerBankExist.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateBankAccount(List<BankAccount> bankAccounts) {
        // Labels are built as "bank name - holder name" in list order, so spinner position i
        // stands for bankAccounts.get(i), the index that getSelectedBankAccount returns later. An
        // empty list leaves the spinner empty.
        ArrayList<String> bankNames = new ArrayList<>();
        for (BankAccount bankAccount : bankAccounts) {
            bankNames.add(String.format("%s - %s", bankAccount.getBankName(), bankAccount.getHolderName()));
        }
        spinnerBankAccountAdapter.setItems(bankNames);
    }

    @Override
    public boolean isBankAccountFormVisible() {
        return containerBankNotExist.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showIncompleteFormError() {
        showError(getString(R.string.error_claim_cashback));
    }

    @Override
    public void showClaimCashbackError() {
        showError(getString(R.string.error_submit));
    }

    @Override
    public void openCashbackClaimSuccess() {
        // Finishing removes the form from the back stack, so going back from the success screen
        // does not return to the submitted claim.
        startActivity(new CashbackSuccessActivityNavigator(cashback).build(this));
        finish();
    }

    @Override
    public void openSelectCountry() {
        startActivityForResult(new SearchCountryActivityNavigator().build(this), REQUEST_CODE_SELECT_COUNTRY);
    }

    @Override
    public void openAddBankAccount() {
        startActivityForResult(new AddBankAccountActivityNavigator().build(this), REQUEST_CODE_ADD_BANK_ACCOUNT);
    }

    @Override
    public String getPaymentDate() {
        String date = "";
        // Joins day, month and year with '-' into the dd-MM-yyyy shape that showDatePicker parses.
        // Each later field is read only once the earlier ones are non-empty.
        if (!editTextDatePayment.getText().toString().isEmpty()) {
            date += editTextDatePayment.getText() + "-";
            if (!editTextMonthPayment.getText().toString().isEmpty()) {
                date += editTextMonthPayment.getText() + "-";
                if (!editTextYearPayment.getText().toString().isEmpty()) {
                    return date + editTextYearPayment.getText();
                }
            }
        }
        // an incomplete date counts as no date
        return "";
    }

    @Override
    public String getPaymentAmount() {
        return editTextAmountPayment.getText().toString();
    }

    @Override
    public String getHolderName() {
        return editTextHolderName.getText().toString();
    }

    @Override
    public String getBankName() {
        return editTextBankName.getText().toString();
    }

    @Override
    public String getHolderAccountNumber() {
        return editTextHolderAccountNumber.getText().toString();
    }

    @Override
    public String getSwiftCode() {
        if (!isSwiftCodeVisible()) {
            // Null, not an empty string, marks the SWIFT code as not applicable while its
            // container is hidden, so callers can tell a hidden field from an empty one.
            return null;
        }
        return editTextSwiftCode.getText().toString();
    }

    @Override
    public boolean isSwiftCodeVisible() {
        return containerSwiftCode.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getSelectedBankAccount() {
        // This index lines up with the list last passed to updateBankAccount. With nothing
        // selected, Android returns AdapterView.INVALID_POSITION, which is -1.
        return spinnerBankAccount.getSelectedItemPosition();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are dropped for every request, including image picks,
        // which then never reach the image picker.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_COUNTRY) {
                // The country arrives as a Parceler-wrapped extra named selected_country. The null
                // check only protects the getParcelableExtra call when no data intent came back.
                presenter.selectCountry((CountryModel) Parcels.unwrap(data != null ? data.getParcelableExtra("selected_country") : null));
            } else if (requestCode == REQUEST_CODE_ADD_BANK_ACCOUNT) {
                // Requires a non-null data intent carrying a bundle under bank_account, whose own
                // entry under the same key holds the wrapped account.
                Bundle bundle = data.getBundleExtra("bank_account");
                presenter.addBankAccount((BankAccount) Parcels.unwrap(bundle.getParcelable("bank_account")));
            } else {
                // Other request codes go to ImagePicker, which reports back through this
                // activity's afterPickImage and afterTakePhoto.
                imagePicker.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @OnTouch(R.id.edit_text_claim_cashback_proof_payment)
    public boolean onTouchProofPaymentEditText(View view, MotionEvent motionEvent) {
        // Acting only on ACTION_DOWN opens the picker once per touch gesture. Returning false lets
        // the field's normal touch handling continue.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
            onClickButtonAttach(view);
        return false;
    }

    @OnClick(R.id.button_attach)
    public void onClickButtonAttach(View view) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both storage permissions are requested together and come back as one boolean. The picker
        // dialog opens only when that combined result is granted, and a denial or a request error
        // shows the same permission message.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        imagePicker.showDialog();
                    } else {
                        showError(getString(R.string.error_permission));
                    }
                }, error -> {
                    error.printStackTrace();
                    showError(getString(R.string.error_permission));
                });
    }

    @Override
    public void afterPickImage(String fileUri, String clipDataPath) {
        // The field shows clipDataPath while the presenter receives fileUri, so the text shown and
        // the path the presenter keeps can differ.
        editTextProofPayment.setText(clipDataPath);
        presenter.setImagePath(fileUri);
    }

    @Override
    public void afterTakePhoto(String fileUri, String clipDataPath) {
        editTextProofPayment.setText(clipDataPath);
        presenter.setImagePath(fileUri);
    }

    /**
     * The day, month and year fields share this handler logic: a touch-down on any of them opens
     * one picker for the whole date.
     */
    @OnTouch(R.id.edit_text_claim_cashback_date_payment)
    public boolean onClickPaymentDateEditText(View v, MotionEvent motionevent) {

        if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
            showDatePicker();
        }

        return false;
    }

    @OnTouch(R.id.edit_text_claim_cashback_month_payment)
    public boolean onClickPaymentMonthEditText(View v, MotionEvent motionevent) {

        if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
            showDatePicker();
        }

        return false;
    }

    @OnTouch(R.id.edit_text_claim_cashback_year_payment)
    public boolean onClickPaymentYearEditText(View v, MotionEvent motionevent) {

        if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
            showDatePicker();
        }

        return false;
    }

    /**
     * Opens a date picker seeded from the fields, or from today, and writes the chosen date back
     * into all three fields through showDate.
     */
    private void showDatePicker() {
        final Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so one is added here to match the 1-based Joda month used
        // below, and one is subtracted again when the dialog is built.
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);

        String paymentDate = getPaymentDate();
        // When all three fields are filled, the picker opens on the shown date instead of today.
        // parseDateTime throws if the joined text is not a valid dd-MM-yyyy date.
        if (!paymentDate.isEmpty()) {
            DateTime dateTime = DateTimeFormat.forPattern("dd-MM-yyyy").parseDateTime(getPaymentDate());
            day = dateTime.getDayOfMonth();
            month = dateTime.getMonthOfYear();
            year = dateTime.getYear();
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year1, month1, dayOfMonth) -> {
            // The dialog reports a 0-based month, which GregorianCalendar also expects, so it is
            // passed on unchanged. For example, picking the third month gives month1 = 2, which is
            // formatted as "03".
            Calendar setDate = new GregorianCalendar(year1, month1, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            this.showDate(sdf.format(setDate.getTime()));
        }, year, month - 1, day);
        datePickerDialog.show();
    }

    private void showDate(String date) {
        // Expects the dd-MM-yyyy shape. Fewer than three '-'-separated parts throws
        // ArrayIndexOutOfBoundsException, and parts after the third are ignored.
        editTextDatePayment.setText(date.split("-")[0]);
        editTextMonthPayment.setText(date.split("-")[1]);
        editTextYearPayment.setText(date.split("-")[2]);
    }

    @OnTouch(R.id.edit_text_claim_cashback_country)
    public boolean onTouchCountryEditText(View view, MotionEvent motionEvent) {
        // A touch-down opens the country search, whose result onActivityResult handles under
        // REQUEST_CODE_SELECT_COUNTRY.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
            this.openSelectCountry();
        return false;
    }

    @OnClick(R.id.button_add_bank_account)
    public void onClickAddBankAccountButton(View view) {
        openAddBankAccount();
    }

    @OnClick(R.id.button_toolbar_left)
    public void onToolbarLeftButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public void onNoInternetConnection() {
        showInternetConnectionWithRefresh();
    }

    @Override
    public void onRetryConnection() {
        // Retrying calls subscribe again with the same cashback and flag, repeating the start-up
        // work done in onCreate.
        presenter.subscribe(cashback, fullPayment);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the Context the presenter asks for.
        return this;
    }
}
