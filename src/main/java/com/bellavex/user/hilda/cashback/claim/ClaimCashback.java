/*
 * Declares the contract between a cashback claim screen and the object that drives it. View is
 * what the screen offers: setters that show, hide or fill parts of the form, getters that read
 * entered values back as strings or a spinner index, and calls that open other screens. Presenter
 * is what the screen calls: subscribe starts work for one cashback, and the other methods pass on
 * user choices or trigger validation and submission.
 */
package com.bellavex.user.hilda.cashback.claim;

import android.content.Context;

import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.BankAccount;

import java.util.List;

public interface ClaimCashback {
    interface View {
        void setCountry(String countryName);

        void showSwiftCode(boolean visible);

        void showBankAccountForm(boolean visible);

        void updateBankAccount(List<BankAccount> bankAccounts);

        boolean isBankAccountFormVisible();

        void showIncompleteFormError();

        void showClaimCashbackError();

        void openCashbackClaimSuccess();

        void openSelectCountry();

        void openAddBankAccount();

        void setupContent();

        void setupToolbar();

        String getPaymentDate();

        String getPaymentAmount();

        String getHolderName();

        String getBankName();

        String getHolderAccountNumber();

        String getSwiftCode();

        boolean isSwiftCodeVisible();

        int getSelectedBankAccount();

        void showProgress();

        void dismissProgress();

        Context getContext();
    }

    interface Presenter {
        /**
         * Takes the cashback being claimed and whether the claim covers the full payment rather
         * than a part of it.
         */
        void subscribe(Cashback cashback, boolean fullPayment);

        void unsubscribe();

        void fetchBankAccount();

        void fetchDefaultCountry();

        void selectCountry(CountryModel country);

        void setImagePath(String imagePath);

        void addBankAccount(BankAccount bankAccount);

        boolean isFormValid();

        void claimCashback();
    }
}
