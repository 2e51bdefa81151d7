/*
 * Presenter for the Singapore add-beneficiary screen. It enables Next only while the account name,
 * bank, account number and address are all non-empty. It also stores the bank chosen on the search
 * screen. On Next it asks the interactor to validate the account number for that bank's code. A
 * rejection or a failed request marks the number field. Acceptance builds a Beneficiary, including
 * the address, and opens the confirm screen.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.add.sg;

import android.text.TextUtils;

import com.bellavex.android.api.oldModel.bank.Bank;
import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.android.api.oldModel.payloadBody.ValidateBankAccountPayload;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryContract;
import com.google.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddBeneficiarySGPresenter implements AddBeneficiaryContract.Presenter {

    @Inject
    UserSession userSession;

    @Inject
    AddBeneficiaryContract.Interactor interactor;

    private AddBeneficiaryContract.View view;
    /**
     * Set only by onViewSelectBank and read for the search code, the payload and the beneficiary.
     */
    private Bank bank;

    @Override
    public void attachView(AddBeneficiaryContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        // Emits once all four streams have a value, then on each change; e.g. name "A", bank "X",
        // number "123", address "" gives false, so Next stays disabled until an address is typed.
        Observable.combineLatest(
                view.getAccountNameObservable(),
                view.getBankObservable(),
                view.getAccountNumberObservable(),
                view.getAddressObservable(),
                (accountName, bank, accountNumber, address) ->
                        !TextUtils.isEmpty(accountName)
                                && !TextUtils.isEmpty(bank)
                                && !TextUtils.isEmpty(accountNumber)
                                && !TextUtils.isEmpty(address))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isValid -> {
                    if (isValid) {
                        view.enableNext();
                    } else {
                        view.disableNext();
                    }
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void onViewStarted() {
        // no - op
    }

    @Override
    public void onViewResumed() {
        // no - op
    }

    @Override
    public void onViewStopped() {
        // no - op
    }

    @Override
    public void onViewDestroyed() {
        // no - op
    }

    @Override
    public void onViewSearchBank() {
        // Gives an empty string as the code while no bank has been chosen.
        view.toSearchBank(bank == null ? "" : bank.getCode());
    }

    @Override
    public void onViewSelectBank(Bank selectedBank) {
        // Showing the name also fires the bank text stream, so the Next state is recalculated.
        this.bank = selectedBank;

        view.setBank(selectedBank.getDisplayName());
    }

    @Override
    public void onViewNext() {
        view.showProgress();

        final String accountNumber = this.view.getAccountNumber();
        // Precondition: a bank has been chosen, since its code is sent in the payload.
        ValidateBankAccountPayload validateBankAccountPayload =
                new ValidateBankAccountPayload(bank.getCode(), accountNumber);

        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the view may be touched.
        interactor.validateBankAccount(validateBankAccountPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isAccountValid -> {
                    view.dismissProgress();
                    if (!isAccountValid) {
                        view.showAccountNumberError();
                        view.showAccountNumberEditTextError();
                        return;
                    }
                    view.removeAccountNumberEditTextError();

                    // The account number is the one sent for validation; other fields are read
                    // when the response arrives. City and branch come from hidden fields.
                    String userEmail = userSession.getUserEmail();
                    Beneficiary beneficiary = new Beneficiary(userEmail,
                            view.getAccountName(),
                            accountNumber,
                            bank.getCode(),
                            bank.getDisplayName(),
                            view.getCity(),
                            view.getBranch(),
                            view.getAddress());

                    view.toConfirmAddBeneficiary(beneficiary);

                }, throwable -> {
                    // A failed request is shown the same way as a rejected account number.
                    throwable.printStackTrace();
                    view.dismissProgress();

                    view.showAccountNumberError();
                    view.showAccountNumberEditTextError();
                });
    }
}
