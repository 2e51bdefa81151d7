/*
 * Singapore variant of the add-beneficiary screen, reusing the same layout and contract View. It
 * hides the city and branch rows and shows an address row, and it exposes a live address stream,
 * so the "sg" presenter can require an address before Next is enabled. Otherwise the flow matches
 * the default screen. The presenter reads fields and drives progress, errors and navigation, and
 * onActivityResult passes the chosen bank on or closes with success after confirmation.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.add.sg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.chat.VirtualKeyboard;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.ktx.widget.BellavexToast;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryContract;
import com.bellavex.user.mvp.setting.bspay.beneficiary.confirm.ConfirmBeneficiaryActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.search.SearchBankActivity;
import com.bellavex.user.uiCustom.template.edittext.BSEditText;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.jakewharton.rxbinding.widget.RxTextView;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Observable;

public class AddBeneficiarySGActivity extends BaseActivity implements AddBeneficiaryContract.View {

    /**
     * Same value, 11233, as AddBeneficiaryActivity's code, so a caller cannot tell the two screens
     * apart by code alone.
     */
    public static final int REQUEST_CODE_ADD_BANK_ACCOUNT = 11233;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    BellavexToast bellavexToast;

    @Inject
    Navigator navigator;

    @Inject
    Progress progress;

    /**
     * The "sg" name makes the injector supply the presenter bound under that name rather than the
     * default binding.
     */
    @Inject
    @Named("sg")
    private AddBeneficiaryContract.Presenter presenter;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.edit_text_name)
    BSEditText editTextName;

    @InjectView(R.id.edit_text_bank)
    BSEditText editTextBank;

    @InjectView(R.id.edit_text_number)
    BSEditText editTextNumber;

    @InjectView(R.id.edit_text_city)
    BSEditText editTextCity;

    @InjectView(R.id.container_bank_city)
    View containerBankCity;

    @InjectView(R.id.edit_text_branch)
    BSEditText editTextBranch;

    @InjectView(R.id.container_bank_branch)
    View containerBankBranch;

    @InjectView(R.id.edit_text_address)
    BSEditText editTextAddress;

    @InjectView(R.id.container_bank_address)
    View containerBankAddress;

    @InjectView(R.id.container)
    View container;

    @InjectView(R.id.button_next)
    Button buttonNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the default screen's layout; initializeView decides which optional rows appear.
        setContentView(R.layout.activity_add_beneficiary);

        bellavexAnnotation.process(this);

        initializeToolbar();
        initializeView();
        initializePresenter();

        // Runs after attachView in initializePresenter, because it subscribes to the edit texts
        // through the attached view.
        presenter.onViewCreated();
    }

    public void initializeToolbar() {
        toolbar.setTitle(R.string.beneficiary_add_title);
    }

    private void initializeView() {
        // The city and branch rows are only hidden; their edit texts still exist, so getCity and
        // getBranch return whatever text they hold.
        containerBankCity.setVisibility(View.GONE);
        containerBankBranch.setVisibility(View.GONE);
        containerBankAddress.setVisibility(View.VISIBLE);

        // Hide the next button while the soft keyboard is open
        VirtualKeyboard.setListener(container, (isOpen, height) -> {
            if (isOpen) {
                hideButtonNext();
            } else {
                showButtonNext();
            }
        });
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override
    public String getAccountName() {
        return editTextName.getText().toString();
    }

    @Override
    public String getBank() {
        return editTextBank.getText().toString();
    }

    @Override
    public String getAccountNumber() {
        return editTextNumber.getText().toString();
    }

    @Override
    public String getCity() {
        return editTextCity.getText().toString();
    }

    @Override
    public String getBranch() {
        return editTextBranch.getText().toString();
    }

    @Override
    public String getAddress() {
        // Read when the validation response arrives and passed as the beneficiary's address.
        return editTextAddress.getText().toString();
    }

    @Override
    public Observable<String> getAccountNameObservable() {
        return RxTextView.afterTextChangeEvents(editTextName)
                .map(event -> event.editable().toString());
    }

    @Override
    public Observable<String> getBankObservable() {
        return RxTextView.afterTextChangeEvents(editTextBank)
                .map(event -> event.editable().toString());
    }

    @Override
    public Observable<String> getAccountNumberObservable() {
        return RxTextView.afterTextChangeEvents(editTextNumber)
                .map(event -> event.editable().toString());
    }

    @Override
    public Observable<String> getAddressObservable() {
        // Fourth stream the SG presenter combines, so Next stays disabled until the address is
        // non-empty.
        return RxTextView.afterTextChangeEvents(editTextAddress)
                .map(event -> event.editable().toString());
    }

    @Override
    public void setBank(String bank) {
        // Changing the text fires a change event, so the bank stream emits and the Next state is
        // recalculated.
        editTextBank.setText(bank);
    }

    @Override
    public void enableNext() {
        buttonNext.setEnabled(true);
    }

    @Override
    public void disableNext() {
        buttonNext.setEnabled(false);
    }

    @Override
    public void showAccountNumberError() {
        bellavexToast.asWarning()
                .setBodyText(getString(R.string.beneficiary_add_failed_account_number_notice))
                .show();
    }

    @Override
    public void showAccountNumberEditTextError() {
        editTextNumber.showWarningBottomLine();
    }

    @Override
    public void removeAccountNumberEditTextError() {
        // Restores the gray bottom line after an earlier failed validation marked the field.
        editTextNumber.hideWarningBottomLine(ContextCompat.getDrawable(this, R.drawable.bottom_line_gray));
    }

    @Override
    public void showButtonNext() {
        // Only visibility changes here; enableNext and disableNext set whether the button works.
        buttonNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtonNext() {
        buttonNext.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // The isShowing checks make repeated show or dismiss calls harmless.
        if (!progress.isShowing()) {
            progress.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public void toSearchBank(String bankCode) {
        navigator.toSearchBankAccount(bankCode);
    }

    @Override
    public void toConfirmAddBeneficiary(Beneficiary beneficiary) {
        navigator.toConfirmBeneficiary(beneficiary);
    }

    @OnClick(R.id.button_back)
    public void onClickBack(View view) {
        onBackPressed();
    }

    @OnClick(R.id.edit_text_bank)
    public void onClickBank(View view) {
        // The presenter sends the stored bank's code, or an empty string before any choice, to
        // toSearchBank.
        presenter.onViewSearchBank();
    }

    @OnClick(R.id.button_next)
    public void onClickNext(View view) {
        presenter.onViewNext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A confirmed beneficiary also closes this screen with RESULT_OK for its caller.
        if (requestCode == ConfirmBeneficiaryActivity.REQUEST_CODE_CONFIRM_BANK_ACCOUNT && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == SearchBankActivity.REQUEST_CODE_SEARCH_BANK
                && resultCode == RESULT_OK
                && data.getParcelableExtra("extraSelectedBank") != null) {
            // The chosen bank arrives Parceler-wrapped under "extraSelectedBank"; the presenter
            // stores it and shows its display name.
            presenter.onViewSelectBank(Parcels.unwrap(data.getParcelableExtra("extraSelectedBank")));
        }
    }
}
