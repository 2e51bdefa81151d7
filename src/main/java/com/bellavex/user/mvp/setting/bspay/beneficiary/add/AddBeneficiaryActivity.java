/*
 * Android screen where the user enters a beneficiary's account name, bank, account number, city
 * and branch; it acts as the View of AddBeneficiaryContract. The activity owns only the widgets,
 * dialogs and navigation. The injected presenter reads values through the getters, combines the
 * text streams to toggle Next, and calls back to show progress, errors or the confirm screen. The
 * bank-search and confirm screens report back through onActivityResult.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.add;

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
import com.bellavex.user.mvp.setting.bspay.beneficiary.confirm.ConfirmBeneficiaryActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.search.SearchBankActivity;
import com.bellavex.user.uiCustom.template.edittext.BSEditText;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Observable;

public class AddBeneficiaryActivity extends BaseActivity implements AddBeneficiaryContract.View {

    /**
     * Request code a caller can use to start this screen for a result; AddBeneficiarySGActivity
     * declares the same value, 11233, so the code alone does not tell the two apart.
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
     * Unqualified binding, whereas the SG screen asks for the presenter named "sg"; attachView
     * hands this activity to it.
     */
    @Inject
    AddBeneficiaryContract.Presenter presenter;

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

    @InjectView(R.id.edit_text_branch)
    BSEditText editTextBranch;

    @InjectView(R.id.container)
    View container;

    @InjectView(R.id.button_next)
    Button buttonNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_beneficiary);

        bellavexAnnotation.process(this);

        initializeToolbar();
        initializeView();
        // attachView has to run before onViewCreated, which reaches the edit texts through the
        // attached view; in the other order the presenter would have no view to subscribe to.
        initializePresenter();

        presenter.onViewCreated();
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter cancel a validation still in flight before teardown, so its callback
        // does not update a destroyed screen.
        presenter.onViewDestroyed();
        super.onDestroy();
    }

    public void initializeToolbar() {
        toolbar.setTitle(R.string.beneficiary_add_title);
    }

    private void initializeView() {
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
        // Returns null, so a beneficiary built from this screen carries a null address.
        return null;
    }

    @Override
    public Observable<String> getAccountNameObservable() {
        // Each text change emits the field's whole current text; the presenter combines this with
        // the bank and number streams to decide whether Next is enabled.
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
        // Completes without emitting; AddBeneficiaryPresenter leaves it out, since combineLatest
        // with an empty source would never emit and Next would never be toggled.
        return Observable.empty();
    }

    @Override
    public void setBank(String bank) {
        // Setting the text fires a change event, so the bank stream emits and the Next state is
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
        editTextNumber.hideWarningBottomLine(ContextCompat.getDrawable(this, R.drawable.bottom_line_gray));
    }

    @Override
    public void showButtonNext() {
        buttonNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtonNext() {
        buttonNext.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // The isShowing checks make repeated show or dismiss calls harmless, e.g. a dismiss on the
        // error path with no dialog up.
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
        presenter.onViewSearchBank();
    }

    @OnClick(R.id.button_next)
    public void onClickNext(View view) {
        presenter.onViewNext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A confirmed beneficiary ends this screen too, passing RESULT_OK up to whoever started
        // it.
        if (requestCode == ConfirmBeneficiaryActivity.REQUEST_CODE_CONFIRM_BANK_ACCOUNT && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == SearchBankActivity.REQUEST_CODE_SEARCH_BANK
                && resultCode == RESULT_OK
                && data.getParcelableExtra("extraSelectedBank") != null) {
            // The chosen bank arrives Parceler-wrapped under "extraSelectedBank"; the presenter
            // stores it for validation and shows its name in the bank field.
            presenter.onViewSelectBank(Parcels.unwrap(data.getParcelableExtra("extraSelectedBank")));
        }
    }
}
