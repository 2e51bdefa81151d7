/*
 * Drives the cashback claim screen. It loads the user's saved bank accounts for full payments,
 * preselects a country from the SIM card, checks the form, and posts the claim, uploading a
 * payment-proof image first when one was chosen. Network calls run on the io scheduler and their
 * results come back to the view on the main thread. Country choices go through a subject, so the
 * view updates the same way however the country was picked. claimCashback relies on state the
 * other calls leave behind: cashback and fullPayment from subscribe, bankAccounts from
 * fetchBankAccount, selectedCountry from selectCountry, and the path from setImagePath.
 */
package com.bellavex.user.hilda.cashback.claim;

import android.content.Context;
import android.text.TextUtils;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.BankAccount;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Collection;
import com.bellavex.android.api.oldModel.payloadBody.ClaimCashbackPayloadBody;
import com.bellavex.android.media.bellavex.TransferResponse;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.commons.helper.hilda.utils.DateUtils;
import com.bellavex.user.commons.helper.hilda.utils.NumberTextWatcherForThousand;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.hilda.util.utility.Location;

import java.io.File;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class ClaimCashbackPresenter implements ClaimCashback.Presenter {

    /**
     * Emits each country passed to selectCountry. A PublishSubject replays nothing, so only values
     * sent after observeSelectedCountry subscribes reach the view.
     */
    private final PublishSubject<CountryModel> selectedCountrySubject = PublishSubject.create();

    private final ClaimCashback.View view;
    private final BellavexApiContentProvider bellavexApi;
    private final HildaApi hildaApi;
    private final MediaClient mediaClient;
    private final ChatStorage chatStorage;
    private final Context context;

    private Subscription subscription;
    /**
     * Stays null until a bank account fetch succeeds, and accounts are fetched on subscribe only
     * for full payments; claimCashback treats null as not yet loaded.
     */
    private List<BankAccount> bankAccounts;
    private Cashback cashback;

    /**
     * Set only through selectCountry; the bank form check and the new-account claim body both read
     * its ISO code.
     */
    private CountryModel selectedCountry;
    private boolean fullPayment;
    /**
     * Path of the chosen proof image, or null for none; claimCashback uploads it before claiming.
     */
    private String selectedImagePath;


    public ClaimCashbackPresenter(ClaimCashback.View view
            , BellavexApiContentProvider bellavexApi
            , HildaApi hildaApi
            , MediaClient mediaClient
            , ChatStorage chatStorage
            , Context context) {
        this.view = view;
        this.bellavexApi = bellavexApi;
        this.hildaApi = hildaApi;
        this.mediaClient = mediaClient;
        this.chatStorage = chatStorage;
        this.context = context;
    }

    @Override public void subscribe(Cashback cashback, boolean fullPayment) {
        this.cashback = cashback;
        this.fullPayment = fullPayment;
        // Must run before fetchDefaultCountry, because a SIM match calls selectCountry and the
        // subject would drop a value sent before anyone listens.
        observeSelectedCountry();
        if (fullPayment) fetchBankAccount();
        fetchDefaultCountry();
    }

    @Override public void unsubscribe() {
        // only set when a country could be read from the SIM card
        if (subscription != null) subscription.unsubscribe();
    }

    @Override public void fetchBankAccount() {
        view.showProgress();
        hildaApi.getBankAccount(chatStorage.getHildaToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collection -> {
                            bankAccounts = collection.getData();
                            view.updateBankAccount(bankAccounts);
                            // The new-account form shows only when no account is saved; with an
                            // empty list, claimCashback builds a BankAccount from the form instead
                            // of sending a saved account id.
                            view.showBankAccountForm(bankAccounts.isEmpty());
                        }, throwable -> {
                            throwable.printStackTrace();
                            // Progress is dismissed on error or on completion, not on each
                            // emission.
                            view.dismissProgress();
                        },
                        () -> view.dismissProgress());
    }

    @Override public void fetchDefaultCountry() {
        String currentUserCountryIso = Location.getUserCountryFromSIMCard(view.getContext());
        // An empty ISO means the SIM gave no country, so nothing is requested and no country is
        // selected.
        if (!TextUtils.isEmpty(currentUserCountryIso)){
            view.showProgress();
            subscription = bellavexApi
                    .get().fromRepository()
                    .requestHomeStreamCountriesObs(0, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(collection -> {
                        // Compares against the SIM ISO ignoring case, selects the first match and
                        // stops; if nothing matches, no country is selected. For example, SIM "id"
                        // selects the country whose ISO is "ID".
                        for (CountryModel thisCountry : collection.getData()) {
                            if (thisCountry.getIso().equalsIgnoreCase(currentUserCountryIso)) {
                                ClaimCashbackPresenter.this.selectCountry(thisCountry);
                                break;
                            }
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        view.dismissProgress();
                    }, () -> view.dismissProgress());
        }
    }

    @Override public void selectCountry(CountryModel selectedCountry) {
        // Stored before emitting, so validation and the claim see the same country the view shows.
        this.selectedCountry = selectedCountry;
        selectedCountrySubject.onNext(selectedCountry);
    }

    @Override public void setImagePath(String path) {
        selectedImagePath = path;
    }

    private void observeSelectedCountry() {
        selectedCountrySubject.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        country -> {
                            if (country != null) {
                                view.setCountry(country.getNicename());
                                // The SWIFT code field is hidden only for ISO exactly "ID",
                                // compared case-sensitively; claimCashback uses the same test to
                                // decide whether to send a SWIFT code.
                                view.showSwiftCode(!country.getIso().equals("ID"));
                            }
                        },
                        Timber::e
                );
    }

    @Override public boolean isFormValid() {
        // Valid when date and amount are filled in and, if the bank form is visible, that form is
        // complete too.
        return !(TextUtils.isEmpty(view.getPaymentDate())
                || TextUtils.isEmpty(view.getPaymentAmount())
                || !isBankAccountFormValid());
    }

    private boolean isBankAccountFormValid() {
        // A hidden form passes. A visible one needs a selected country, holder name, bank name,
        // account number and, if its field shows, a SWIFT code.
        return !view.isBankAccountFormVisible()
                || (selectedCountry != null && !TextUtils.isEmpty(view.getHolderName())
                && !TextUtils.isEmpty(view.getBankName())
                && !TextUtils.isEmpty(view.getHolderAccountNumber())
                && isSwiftCodeValid()
        );
    }

    private boolean isSwiftCodeValid() {
        return !view.isSwiftCodeVisible()
                || !TextUtils.isEmpty(view.getSwiftCode());
    }

    @Override public void addBankAccount(BankAccount bankAccount) {
        // Refetches the list from the server rather than trusting the argument. If that request
        // fails, the given account is appended to the local list and wrapped in a locally built
        // collection, so the view still updates.
        hildaApi.getBankAccount(chatStorage.getHildaToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    throwable.printStackTrace();
                    bankAccounts.add(bankAccount);
                    return Observable.just(new Collection<>("succes", 200, bankAccounts, null));
                })
                .subscribe(collection -> {
                    bankAccounts = collection.getData();
                    view.updateBankAccount(bankAccounts);
                }, Throwable::printStackTrace, () -> {
                });
    }

    @Override public void claimCashback() {
        if (!isFormValid()) {
            view.showIncompleteFormError();
            return;
        }
        // A full payment needs the account list loaded; null means the fetch has not succeeded
        // yet.
        if (fullPayment && bankAccounts == null) {
            view.showClaimCashbackError();
            return;
        }
        view.showProgress();
        ClaimCashbackPayloadBody body = null;
        // The form date in dd-MM-yyyy is rewritten as yyyy-MM-dd before sending.
        String date = DateUtils.tranformDate(view.getPaymentDate(),"dd-MM-yyyy","yyyy-MM-dd");
        String amount = NumberTextWatcherForThousand.trimCommaOfString(view.getPaymentAmount());
        String type = fullPayment ? "full" : "partial";
        // Three cases. A full payment with saved accounts sends the id of the account at the
        // view's selected index. A full payment with no saved account sends a new account built
        // from the form. A partial payment sends no bank data.
        if (fullPayment && !bankAccounts.isEmpty()) {
            body = new ClaimCashbackPayloadBody(
                    cashback.getId(),
                    date,
                    amount,
                    type,
                    bankAccounts.get(view.getSelectedBankAccount()).getId()
            );
        } else if (fullPayment && bankAccounts.isEmpty()) {
            BankAccount bankAccount = new BankAccount(
                    selectedCountry.getIso(),
                    view.getHolderName(),
                    view.getBankName(),
                    view.getHolderAccountNumber());
            // A SWIFT code is attached only outside "ID", matching when its field is shown.
            if (!selectedCountry.getIso().equals("ID"))
                bankAccount.setSwiftCode(view.getSwiftCode());
            body = new ClaimCashbackPayloadBody(cashback.getId(), date, amount, type, bankAccount);

        } else if (!fullPayment) {
            body = new ClaimCashbackPayloadBody(
                    cashback.getId(),
                    date,
                    amount,
                    type
            );
        }
        // Once the validity and null checks above pass, one of the three branches has always set
        // body.
        body.setToken(chatStorage.getHildaToken());
        // upload image if exist
        final ClaimCashbackPayloadBody finalBody = body;
        File file = selectedImagePath == null ? null : new File(selectedImagePath);
        Observable<Void> observable;
        if (file != null) {
            // A random UUID names the upload. Unsuccessful responses are filtered out, and an
            // empty result becomes an IllegalStateException, so a failed upload reaches the same
            // error handler as a failed claim and no claim is sent.
            observable = mediaClient.upload(UUID.randomUUID().toString(), file)
                    .subscribeOn(Schedulers.io())
                    .filter(TransferResponse::isSuccessful)
                    .switchIfEmpty(Observable.<TransferResponse>error(
                            new IllegalStateException("Image upload failed")))
                    .flatMap(transferResponse -> {
                        // The uploaded file's secure URL becomes the payment proof before the
                        // claim request is made.
                        finalBody.setPaymentProof(transferResponse.result().getSecureUrl());
                        return hildaApi.claimCashback(finalBody).subscribeOn(Schedulers.io());
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Without an image, the proof is sent as null.
            finalBody.setPaymentProof(null);
            observable = hildaApi.claimCashback(finalBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // On success, progress is dismissed and the success screen opens; any upload or claim
        // error dismisses progress and shows the claim error.
        observable.subscribe(
                __ -> {
                    view.dismissProgress();
                    view.openCashbackClaimSuccess();
                },
                throwable -> {
                    throwable.printStackTrace();
                    view.dismissProgress();
                    view.showClaimCashbackError();
                }
        );
    }
}
