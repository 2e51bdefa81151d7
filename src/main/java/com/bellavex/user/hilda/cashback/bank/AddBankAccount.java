/*
 * Contract between the add-bank-account screen and its presenter. The View exposes form values,
 * visibility toggles, progress and result delivery, while the Presenter owns country selection,
 * form validation and submission, and calls back into the View.
 */
package com.bellavex.user.hilda.cashback.bank;

import android.content.Context;

import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.BankAccount;

public interface AddBankAccount {

  interface View {
    void setupToolbar();

    void setupContent();

    void setCountry(String countryName);

    void showSwiftCode(boolean isVisible);

    void dismissProgress();

    void showProgress();

    void openSelectCountryActivity();

    String getHolderName();

    String getBankName();

    String getHolderAccountNumber();

    String getSwiftCode();

    boolean isSwiftCodeVisible();

    void showFormIncompleteError();

    void showAddBankAccountError();

    void finishWithResult(BankAccount bankAccount);

    Context getContext();

    void postNetworkEvent(Throwable e);
  }

  interface Presenter {
    void subscribe();

    void unsubscribe();

    void fetchData();

    void selectCountry(CountryModel country);

    void observeSelectedCountry();

    /**
     * The view checks this before calling addBankAccount, which relies on a country already being
     * selected.
     */
    boolean isValidForm();

    void addBankAccount();
  }

}
