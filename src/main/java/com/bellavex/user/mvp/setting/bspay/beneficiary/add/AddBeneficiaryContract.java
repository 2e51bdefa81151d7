/*
 * Contract tying the add-beneficiary screens together. The View exposes field values, text
 * streams, Next state, error and progress display and navigation. The Presenter reacts to bank
 * search, bank selection and Next, and the Interactor checks an account number against a bank.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.add;

import com.bellavex.android.api.oldModel.bank.Bank;
import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.android.api.oldModel.payloadBody.ValidateBankAccountPayload;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import rx.Observable;

public interface AddBeneficiaryContract {

    interface View extends BaseView {

        String getAccountName();

        String getBank();

        String getAccountNumber();

        String getCity();

        String getBranch();

        /**
         * May return null where a screen has no address; the presenter passes it on unchanged.
         */
        String getAddress();

        Observable<String> getAccountNameObservable();

        Observable<String> getBankObservable();

        Observable<String> getAccountNumberObservable();

        /**
         * Used by a presenter that requires an address before Next is enabled.
         */
        Observable<String> getAddressObservable();

        void setBank(String bankName);

        void enableNext();

        void disableNext();

        void showAccountNumberError();

        void showAccountNumberEditTextError();

        void removeAccountNumberEditTextError();

        void showButtonNext();

        void hideButtonNext();

        void showProgress();

        void dismissProgress();

        /**
         * Receives the code of the bank chosen so far, or an empty string before any choice.
         */
        void toSearchBank(String bankCode);

        void toConfirmAddBeneficiary(Beneficiary beneficiary);

    }

    interface Presenter extends BasePresenter<View> {

        void onViewSearchBank();

        void onViewSelectBank(Bank selectedBank);

        void onViewNext();

    }

    interface Interactor {

        /**
         * Emits true when the account is accepted; request failures arrive as errors.
         */
        Observable<Boolean> validateBankAccount(ValidateBankAccountPayload payload);

    }
}
