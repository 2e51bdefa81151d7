/*
 * Presenter for the add-beneficiary screen. On creation it watches the name, bank and number
 * fields and enables Next only while all three are non-empty. Choosing a bank stores it here and
 * shows its name. Next validates the account number with the interactor for the stored bank's
 * code, then either marks the number as wrong or builds a Beneficiary and opens the confirm
 * screen.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.add;

import android.text.TextUtils;

import com.bellavex.android.api.oldModel.bank.Bank;
import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.android.api.oldModel.payloadBody.ValidateBankAccountPayload;
import com.bellavex.android.api.storage.UserSession;
import com.google.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddBeneficiaryPresenter implements AddBeneficiaryContract.Presenter {

    @Inject
    UserSession userSession;

    @Inject
    AddBeneficiaryContract.Interactor interactor;

    private AddBeneficiaryContract.View view;
    /**
     * Set only by onViewSelectBank; its code is used for both the search screen and the validation
     * payload.
     */
    private Bank bank;
    /**
     * Kept so onViewDestroyed can cancel a pending validation.
     */
    private Subscription validateSubscription;

    @Override
    public void attachView(AddBeneficiaryContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        // combineLatest emits once each stream has a value, then on every change; e.g. name "A",
        // bank "", number "123" gives false and disables Next, and picking a bank then gives true.
        Observable.combineLatest(
                view.getAccountNameObservable(),
                view.getBankObservable(),
                view.getAccountNumberObservable(),
                (accountName, bank, accountNumber) ->
                        !TextUtils.isEmpty(accountName)
                                && !TextUtils.isEmpty(bank)
                                && !TextUtils.isEmpty(accountNumber))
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
        // Null when Next was never tapped.
        if (validateSubscription != null) {
            validateSubscription.unsubscribe();
        }
    }

    @Override
    public void onViewSearchBank() {
        view.toSearchBank(bank == null ? "" : bank.getCode());
    }

    @Override
    public void onViewSelectBank(Bank selectedBank) {
        this.bank = selectedBank;

        view.setBank(selectedBank.getDisplayName());
    }

    @Override
    public void onViewNext() {
        view.showProgress();

        String accountNumber = view.getAccountNumber();
        // Precondition: a bank has been chosen through onViewSelectBank, since its code goes in
        // the payload.
        ValidateBankAccountPayload validateBankAccountPayload =
                new ValidateBankAccountPayload(bank.getCode(), accountNumber);

        validateSubscription = interactor.validateBankAccount(validateBankAccountPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isAccountValid -> {
                    view.dismissProgress();
                    // A rejected number leaves the user on this screen with a warning toast and a
                    // marked field.
                    if (!isAccountValid) {
                        view.showAccountNumberError();
                        view.showAccountNumberEditTextError();
                        return;
                    }
                    view.removeAccountNumberEditTextError();

                    // Other field values are read when the response arrives, not when Next was
                    // tapped; the account number is the one that was validated.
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
