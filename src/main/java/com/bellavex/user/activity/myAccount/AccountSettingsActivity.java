/*
 * Hosts the account settings screen and routes the user to its sub-screens. On every creation it
 * shows a saved notice if the launching intent carries a non-empty password extra. On first
 * creation only, an int extra can open one sub-screen straight away. Edit profile loads the
 * current user from the repository API behind a progress dialog, then passes the parceled user
 * model to the edit profile screen; the retry hook repeats that same request. Change password is
 * started for a result, and only a RESULT_OK reply under its request code shows the saved notice
 * again.
 */
package com.bellavex.user.activity.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.CityCollection;
import com.bellavex.android.api.oldModel.CityModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.CurrencyCollection;
import com.bellavex.android.api.oldModel.CurrencyModel;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.WeddingDataCollection;
import com.bellavex.android.api.oldModel.WeddingSizeModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.myAccount.ViewAccountSettings;
import com.google.inject.Inject;

import java.util.List;

import org.joda.time.Duration;
import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class AccountSettingsActivity extends BaseActivity {

    /**
     * Intent extra key read in onCreate; its int value selects one of the three REDIRECT_TO codes
     * below.
     */
    public static final String REDIRECT_TO_KEY_EXTRAS = "redirect_to";
    public static final int REDIRECT_TO_EDIT_PROFILE = 1;
    public static final int REDIRECT_TO_CHANGE_PASSWORD = 2;
    /**
     * Also passed as the request code when the questionnaire is started for a result;
     * onActivityResult has no case for it, so that result leads to no action here.
     */
    public static final int REDIRECT_TO_WEDDING_DETAILS = 3;

    @Inject
    Progress mProgressBarDialog;

    @Inject
    ViewAccountSettings viewAccountSettings;

    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    UserSession mUserSession;

    @Inject
    Navigator navigator;

    @Inject
    Alert mAlert;

    /**
     * Holds the user from the latest successful fetch by goToEditProfileScreen or the retry; each
     * success overwrites it before it is wrapped with Parcels and sent on.
     */
    private UserModel mUserModel;
    private PublishSubject<List<CountryModel>> mCountryPublishSubject;
    private PublishSubject<List<CityModel>> mCityPublishSubject;
    private PublishSubject<List<CurrencyModel>> mCurrencyPublishSubject;
    private PublishSubject<List<WeddingSizeModel>> mWeddingSizePublishSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);
        viewAccountSettings.injectViewMembers();
        bellavexAnnotation.process(this);
        // Runs on recreation too, because it only reads the launching intent, which is unchanged
        // when the activity is recreated.
        showChangePasswordSuccess();

        // The default of -1 is used when the extra is missing or the activity is being recreated;
        // it matches no case, so the screen opens normally.
        int redirectPage = savedInstanceState == null
                ? getIntent().getIntExtra(REDIRECT_TO_KEY_EXTRAS, -1) : -1;
        // Example: a fresh start with the extra set to 2 calls onClickChangePasswordButton(null).
        // The handlers accept a null view because none of them reads it.
        switch (redirectPage) {
            case REDIRECT_TO_EDIT_PROFILE:
                goToEditProfileScreen(null);
                break;
            case REDIRECT_TO_CHANGE_PASSWORD:
                onClickChangePasswordButton(null);
                break;
            case REDIRECT_TO_WEDDING_DETAILS:
                toWeddingDetails(null);
                break;
            default:
                break;
        }
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.ACCOUNT_SETTING;
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        // Dismisses the dialog that goToEditProfileScreen or the retry showed, after the base
        // class has done its own handling.
        mProgressBarDialog.dismiss();
    }

    @Override
    protected void onTryAgainPressed() {
        super.onTryAgainPressed();
        mProgressBarDialog.show();
        // Repeats the edit profile request from goToEditProfileScreen, so a successful retry also
        // ends in onCurrentUserDataSuccess and opens the edit screen.
        BellavexApi apiWithoutCache = mBellavexApiContentProvider.get().fromRepository();

        // Comma-separated related data requested with the user; it matches the string in
        // goToEditProfileScreen so both paths hand the same shape of model to the edit screen.
        String includes = "socmed,country_of_origin,contacts";

        apiWithoutCache.getCurrentUser(includes)
                .subscribe(this::onCurrentUserDataSuccess, e -> onCurrentUserDataFailed());
    }

    @OnClick(R.id.btnSettingsBack)
    public void onClickBackButton(View view) {
        finish();
    }

    @OnClick(R.id.btnChangePassword)
    public void onClickChangePasswordButton(View view) {
        // The request code is the value onActivityResult matches before it shows the saved notice.
        navigator.startForResult(ChangePasswordActivity.CHANGE_PASSWORD_REQUEST_CODE).toChangePasswordActivity();
    }

    @OnClick(R.id.btnEditProfile)
    public void goToEditProfileScreen(View view) {
        // The error handling mode is set before the request starts, and onTryAgainPressed repeats
        // this same request when the user retries.
        setInternetErrorHandling(1);
        mProgressBarDialog.show();

        BellavexApi apiWithoutCache = mBellavexApiContentProvider.get().fromRepository();

        String includes = "socmed,country_of_origin,contacts";

        // The dialog shown above stays up until one of the two handlers dismisses it, on success
        // or failure.
        apiWithoutCache.getCurrentUser(includes)
                .subscribe(this::onCurrentUserDataSuccess, e -> onCurrentUserDataFailed());
    }

    @OnClick(R.id.setting_wedding_details_edit)
    public void toWeddingDetails(View view) {
        navigator
                .startForResult(REDIRECT_TO_WEDDING_DETAILS)
                .toUserQuestionnaire();
    }

    @OnClick(R.id.contact_us)
    public void openHildaEmailRecipient(View view) {
        navigator.toHildaEmailRecipientList();
    }

    public void onCurrentUserDataFailed() {
        // Dismisses the dialog before the base class's server error alert is shown; nothing is
        // navigated and mUserModel keeps its previous value.
        mProgressBarDialog.dismiss();
        showServerErrorAlert();
    }

    public void onCurrentUserDataSuccess(UserItem currentUserData) {
        mProgressBarDialog.dismiss();
        // Only the data part of the response is kept; it is stored before navigating and sent
        // under the extra key accountable.
        mUserModel = currentUserData.getData();

        navigator.withExtra("accountable", Parcels.wrap(mUserModel)).toEditProfileActivity();
    }

    private CountryModel getSelectedCountry(List<CountryModel> countries, long selectedCountry){
        if (mUserSession.getUser() != null) {

            for (CountryModel country : countries) {
                if (country.getId() == selectedCountry) {
                    return country;
                }

            }

        }

        else{
            Toast.makeText(this, R.string.error_must_login_message, Toast.LENGTH_SHORT).show();
            return null;
        }

        //if for some reason there is no saved country, use from user data
        return mUserSession.getUser().getCountry().getData();
    }

    private CityModel getSelectedCity(List<CityModel> cities, long selectedCity){
        for(CityModel city : cities){
            if(city.getId() == selectedCity)
                return city;
        }

        return null;
    }

    private CurrencyModel getSelectedCurrency(List<CurrencyModel> currencies, long selectedCurrency){
        for(CurrencyModel currency : currencies){
            if(currency.getId() == selectedCurrency)
                return currency;
        }

        return null;
    }

    private void fetchCountryData() {
        BellavexApi apiWithCache = mBellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis());

        apiWithCache.requestHomeStreamCountriesObs(0, 0)
                .subscribe(
                        (result) -> mCountryPublishSubject.onNext(result.getData()),
                        (throwable) -> mCountryPublishSubject.onError(throwable)
                );
    }

    private void fetchCityData(long countryId) {
        BellavexApi apiWithCache = mBellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis());

        apiWithCache.requestCityByCountry(countryId, 2000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> onFetchCitySuccess(result),
                        (throwable) -> {
                            throwable.printStackTrace();
                            onFetchCityFailed(throwable);
                        }
                );
    }

    private void fetchCurrencyData() {
        BellavexApi apiWithCache = mBellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis());

        apiWithCache.requestCurrencies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> onFetchCurrenciesSuccess(result),
                        (throwable) -> {
                            throwable.printStackTrace();
                            onFetchCurrenciesFailed(throwable);
                        }
                );
    }

    private void showChangePasswordSuccess() {
        String password = getIntent().getStringExtra("password");

        // Any non-empty value triggers the notice, whatever the extra contains; a missing or empty
        // extra shows nothing.
        if (!Strings.emptyOrNull(password)) {
            mAlert.notice(this, R.id.containerSnackbar, getString(R.string.saved_message));
        }
    }

    private Observable<WeddingDataCollection> createWeddingDataObservable(){
        mCountryPublishSubject = PublishSubject.create();
        mCityPublishSubject = PublishSubject.create();
        mCurrencyPublishSubject = PublishSubject.create();

        return Observable.combineLatest(
                mCountryPublishSubject,
                mCityPublishSubject,
                mCurrencyPublishSubject,
                (countries, cities, currencies) -> new WeddingDataCollection(countries, cities, currencies)
        );
    }

    public void onFetchCitySuccess(CityCollection result) {
        mCityPublishSubject.onNext(result.getData());
    }

    public void onFetchCityFailed(Throwable throwable) {
        mCityPublishSubject.onError(throwable);
    }

    public void onFetchCurrenciesSuccess(CurrencyCollection result) {
        mCurrencyPublishSubject.onNext(result.getData());
    }

    public void onFetchCurrenciesFailed(Throwable throwable) {
        mCurrencyPublishSubject.onError(throwable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from the change password screen show nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // This is the only handled code; the wedding details code 3 and any other code
                // fall through with no action.
                case ChangePasswordActivity.CHANGE_PASSWORD_REQUEST_CODE:
                    mAlert.notice(this, R.id.containerSnackbar, getString(R.string.saved_message));
                    break;
            }
        }
    }
}
