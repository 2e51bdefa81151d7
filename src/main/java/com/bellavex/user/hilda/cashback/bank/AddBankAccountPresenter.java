/*
 * Drives the add-bank-account form. It guesses the user's country from the SIM card, matches it
 * against the server's country list, lets the user override it, validates the form and submits it
 * to the Hilda API. Country choices flow through a PublishSubject: selectCountry stores the value
 * and emits it, and the single observer updates the country text and SWIFT visibility. subscribe
 * attaches that observer before fetching because the subject does not replay earlier values.
 */
package com.bellavex.user.hilda.cashback.bank;

import android.text.TextUtils;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.payloadBody.AddBankAccountPayloadBody;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.hilda.util.utility.Location;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class AddBankAccountPresenter implements AddBankAccount.Presenter {

  private final AddBankAccount.View view;
  private final BellavexApiContentProvider bellavexApi;
  private final HildaApi hildaApi;
  private final ChatStorage chatStorage;
  /**
   * Emits only to observers attached at emission time; values emitted while no observer is live
   * are lost.
   */
  private final PublishSubject<CountryModel> selectedCountrySubject = PublishSubject.create();
  private Subscription subscription;
  private Subscription fetchSubscription;
  private Subscription countrySubscription;
  /**
   * Last chosen country; null until the SIM match or the picker sets it, and required by
   * isValidForm and addBankAccount.
   */
  private CountryModel selectedCountry;

  public AddBankAccountPresenter(AddBankAccount.View view,
      BellavexApiContentProvider bellavexApi,
      HildaApi hildaApi, ChatStorage chatStorage) {
    this.view = view;
    this.bellavexApi = bellavexApi;
    this.hildaApi = hildaApi;
    this.chatStorage = chatStorage;
  }

  @Override
  public void subscribe() {
    observeSelectedCountry();
    fetchData();
  }

  @Override
  public void unsubscribe() {
    // Each subscription is created only when its flow starts, so any of them may still be null
    // here.
    if (subscription != null) {
      subscription.unsubscribe();
    }
    if (fetchSubscription != null) {
      fetchSubscription.unsubscribe();
    }
    if (countrySubscription != null) {
      countrySubscription.unsubscribe();
    }
  }

  @Override
  public void fetchData() {
    // A country already chosen, by an earlier lookup or by the picker, is never overwritten by the
    // SIM guess.
    if (selectedCountry != null) {
      return;
    }

    view.showProgress();
    // The single-slot array lets the flatMap lambda hand the ISO code on to the subscribe lambda,
    // since captured locals must be effectively final.
    final String[] isoCodeHolder = new String[1];

    fetchSubscription = Location.getUserCountryFromSIMCardObservable(view.getContext())
        .flatMap(isoCode -> {
          if (isoCode != null) {
            isoCodeHolder[0] = isoCode;
            return ((BellavexApi) bellavexApi.get().fromRepository()).requestHomeStreamCountriesObs(0, 0);
          }
          // A missing SIM country becomes an error, so the error handler below closes the progress
          // dialog.
          return Observable.error(new NullPointerException("Can not fetch iso code!"));
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(collection -> {
          // ISO codes are compared ignoring case; if nothing matches, no country is selected and
          // the field stays empty, but progress is still dismissed.
          for (CountryModel model : collection.getData()) {
            if (model.getIso().equalsIgnoreCase(isoCodeHolder[0])) {
              selectCountry(model);
              break;
            }
          }
          view.dismissProgress();
        }, e -> {
          e.printStackTrace();
          view.postNetworkEvent(e);
          view.dismissProgress();
        });
  }

  @Override
  public void selectCountry(CountryModel country) {
    this.selectedCountry = country;
    selectedCountrySubject.onNext(country);
  }

  @Override
  public void observeSelectedCountry() {
    // One observer at a time: a resume or a retry keeps the live one, so no selection is missed.
    if (countrySubscription != null && !countrySubscription.isUnsubscribed()) {
      return;
    }
    countrySubscription = selectedCountrySubject
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(country -> {
          view.setCountry(country.getNicename());
          // Only the exact upper-case ISO "ID" hides the SWIFT row; any other code, including
          // lower-case "id", shows it.
          view.showSwiftCode(!country.getIso().equals("ID"));
        }, Timber::e);
  }

  @Override
  public boolean isValidForm() {
    return selectedCountry != null
        && !TextUtils.isEmpty(view.getHolderName())
        && !TextUtils.isEmpty(view.getBankName())
        && !TextUtils.isEmpty(view.getHolderAccountNumber())
        && isSwiftCodeValid();
  }

  private boolean isSwiftCodeValid() {
    // A hidden SWIFT row always passes and a visible one must be non-empty; with ISO "ID" a
    // country plus the three filled fields is enough.
    return !view.isSwiftCodeVisible() || !TextUtils.isEmpty(view.getSwiftCode());
  }

  @Override
  public void addBankAccount() {
    view.showProgress();
    // selectedCountry is dereferenced without a check, so callers must pass isValidForm first.
    AddBankAccountPayloadBody payload = new AddBankAccountPayloadBody(
        selectedCountry.getIso(),
        view.getHolderName(),
        view.getBankName(),
        view.getHolderAccountNumber(),
        view.getSwiftCode(),
        chatStorage.getHildaToken()
    );
    subscription = hildaApi.addBankAccount(payload)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> view.finishWithResult(model.getData()), e -> {
          e.printStackTrace();
          view.dismissProgress();
          view.showAddBankAccountError();
        }, () -> view.dismissProgress());
  }
}
