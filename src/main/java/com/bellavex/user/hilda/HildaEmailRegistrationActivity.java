/*
 * Collects the user's phone number for the Hilda application step, prefilled from intent extras or
 * from the device's country, and on confirmation runs a chain of requests. The contact is saved
 * through updateProfile, the current user is reloaded, the Bwc user is fetched and stored in the
 * session, and then the invitation answers carried in the intent are submitted.
 * onUpdateContactSuccess, submitInvitationQuestion and onAnswerSubmitted each start the next step
 * from their success callback, and the shared progress dialog is dismissed on every failure
 * branch. Country data feeds two paths, setting a default phone code or opening a searchable
 * picker, and the askingForCountryForPhoneCode flag decides which one a loaded response takes.
 */
package com.bellavex.user.hilda;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavex.android.annotation.AfterTextChanged;
import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.ContactModel;
import com.bellavex.android.api.oldModel.CountryCollection;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.CountryPhoneCode;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.oldModel.hilda.BwcUserItem;
import com.bellavex.android.api.oldModel.hilda.HildaAnswerPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.UpdateContactPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.inputvalidator.InputValidator;
import com.bellavex.android.inputvalidator.model.ValidatedInput;
import com.bellavex.user.R;
import com.bellavex.user.activity.SelectFilterOptionActivity;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.guice.conversation.ChatServiceProvider;
import com.bellavex.user.guice.hilda.HildaApiNewContentProvider;
import com.bellavex.user.hilda.ui.activity.VerifyPhoneNumberActivityNavigator;
import com.bellavex.user.hilda.view.HildaHomeActivityNavigator;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.DeviceDefaultCountryUtil;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Duration;
import org.parceler.Parcels;

import roboguice.RoboGuice;
import roboguice.inject.InjectView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Phone-number step of the Hilda flow. It prefills email and phone from the intent extras, saves
 * the phone as the user's contact, submits the invitation answers passed in, then routes to home
 * or to phone verification.
 */
public class HildaEmailRegistrationActivity extends BaseActivity {
    private static final String SCREEN_NAME = "hilda_phone";

    /**
     * Key for a Parceler-wrapped ContactModel whose detail is expected as "<code> <number>", the
     * same shape this screen writes back on submit.
     */
    public static final String PHONE_EXTRAS_KEY = "phone";

    public static final String EMAIL_EXTRAS_KEY = "email";

    @Inject
    private Navigator mNavigator;
    @Inject
    Alert mAlert;
    @Inject
    ChatServiceProvider mChatServiceProvider;
    @InjectView(R.id.toolbar)
    private BToolbar mBToolbar;
    @InjectView(R.id.email_field)
    private EditText mEmailField;
    @InjectView(R.id.phone_number_field)
    private EditText mPhoneNumberField;
    @InjectView(R.id.country_code_field)
    private TextView mCountryCodeField;

    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    @Inject
    private HildaApiNewContentProvider mHildaApiContentProvider;
    @Inject
    private BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    private UserSession mUserSession;

    @Inject
    Progress mProgressBarDialog;

    private Menu mMenu;
    /**
     * Holds the contact from the intent extras, or null, so that submit can reuse an existing
     * contact and replace only its detail.
     */
    private ContactModel mContactModel;
    /**
     * Country list kept from the default-code path and passed to the phone code lookup for the
     * device's country.
     */
    List<CountryModel> mCountryModels;

    /**
     * True only while a picker-driven country request is pending. Both country callbacks read it
     * to choose their path and reset it once the response or failure arrives.
     */
    private boolean askingForCountryForPhoneCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hilda_email_registration);

        // Views are injected before anything touches them, so the toolbar setup and
        // fillFieldFromExtras below find the fields set.
        RoboGuice.getInjector(this).injectViewMembers(this);

        setSupportActionBar(mBToolbar);
        mBToolbar.setLeftButton(BToolbar.LeftButton.BACK);

        mBellavexAnnotation.process(HildaEmailRegistrationActivity.this);

        // Runs last in onCreate because it reads and writes the injected fields and may start a
        // country request.
        fillFieldFromExtras();
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.HILDA_LANDING;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder eventBuilder) {
        // The origin comes from the "HILDA FROM" extra and may be null. The step label is fixed
        // for this screen.
        return eventBuilder
                .addParam(GTMEventParamKey.HILDA_FROM, getIntent().getStringExtra("HILDA FROM"))
                .addParam(GTMEventParamKey.HILDA_STEP, "hilda_phone");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_hilda_question, menu);
        mMenu = menu;
        // Reuses the shared question menu and only relabels its next action as a submit button.
        menu.findItem(R.id.action_next).setTitle(R.string.submit_button_label);
        return true;
    }

    @Override
    protected void onInternetError() {
        // Any pending request loses its progress dialog here. This is the same cleanup the request
        // failure handlers perform.
        mProgressBarDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // validateForm returns null or empty when the form is valid, and TextUtils.isEmpty accepts
        // both. Otherwise it returns the message to show in the snackbar.
        String error = validateForm();
        if (TextUtils.isEmpty(error)) {
            final CustomTwoButtonDialog dialog = new CustomTwoButtonDialog(this);
            dialog.setTitleText(getString(R.string.hilda_request_confirm_submission_title))
                    .setBodyText(getString(R.string.hilda_request_confirm_submission_message))
                    .setLeftButtonText(getString(R.string.cancel_label))
                    .setRightButtonText(getString(R.string.submit_button_label))
                    .setLeftButtonAsDismiss()
                    .setRightButtonOnClickListener(v -> {
                        dialog.dismiss();

                        // Builds a one-contact payload. The detail joins the code and the number
                        // with a single space, e.g. "+62" and "81234567" give "+62 81234567",
                        // which is the format fillFieldFromExtras splits on.
                        UpdateContactPayloadBody updateContactPayloadBody = new UpdateContactPayloadBody();
                        if (mContactModel == null) {
                            // With no contact from the extras, a new contact named "Mobile" is
                            // created. The assignment to the field means a second submit reuses it
                            // instead of creating another.
                            mContactModel = new ContactModel();
                            mContactModel.setName("Mobile");
                        }
                        mContactModel.setDetail(mCountryCodeField.getText() + " " + mPhoneNumberField.getText());
                        ArrayList<ContactModel> contacts = new ArrayList<>();
                        contacts.add(mContactModel);
                        updateContactPayloadBody.setContacts(contacts);
                        ((BellavexApi) mBellavexApiContentProvider.get()
                                .fromRepository())
                                .updateProfile(updateContactPayloadBody)
                                .flatMap(contactCollection -> ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).getCurrentUser("socmed,country_of_origin,contacts"))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onUpdateContactSuccess, throwable -> onUpdateContactFailure());

                    });
        } else {
            mAlert.error(HildaEmailRegistrationActivity.this, R.id.containerSnackbar, error);
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitInvitationQuestion() {
        // The answers to submit arrive through the intent, wrapped with Parceler, under
        // Constant.HILDA_ANSWER_BODY_EXTRAS_KEY.
        HildaAnswerPayloadBody answerPayloadBody = Parcels.unwrap(getIntent().getParcelableExtra(Constant.HILDA_ANSWER_BODY_EXTRAS_KEY));
        mHildaApiContentProvider.get()
                .submitInvitationAnswer(answerPayloadBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((this::onAnswerSubmitted), (throwable) -> {
                    // The progress shown in onUpdateContactSuccess is closed here before the
                    // connection message appears.
                    mProgressBarDialog.dismiss();
                    showInternetConnectionWithoutRefresh();
                });
    }

    public void onAnswerSubmitted(BwcUserItem bwcUserItem) {
        // Without a logged-in session user, only a toast is shown and the screen stays open.
        if (mUserSession.getUser() == null) {
            Toast.makeText(this, R.string.error_must_login_message, Toast.LENGTH_SHORT).show();
        } else {

            sendClickEvent(ButtonNameTag.SUBMIT, ScreenNameTag.HILDA_REGISTRATION);

            UserItem userItem = new UserItem();
            UserModel userModel = mUserSession.getUser();
            // The Bwc user from the answer response is attached to the session user only when the
            // response carries one.
            if (bwcUserItem != null) {
                userModel.setBwcUser(bwcUserItem);
                userItem.setData(userModel);
                mUserSession.updateUserData(userItem, true);
            }

            mProgressBarDialog.dismiss();

            // Broadcasts "requestFinish" with the interruption flag passed through unchanged.
            // Unless the flow came from an interruption, a second "hilda page" broadcast also
            // reports that it came from the Hilda question.
            Intent intent = new Intent("requestFinish");
            intent.putExtra("Hilda From Interruption", getIntent().getBooleanExtra("Hilda From Interruption", false));
            sendBroadcast(intent);

            if (!getIntent().getBooleanExtra("Hilda From Interruption", false)) {
                Intent intentThisPage = new Intent("hilda page");
                intentThisPage.putExtra("from hilda question", true);
                intentThisPage.putExtra("Hilda From Interruption", false);
                sendBroadcast(intentThisPage);
            }

            // Routes on the session's first contact, which was refreshed by the getCurrentUser
            // call in the submit chain. A verified contact resets and reinitialises chat and opens
            // home at fragment 0. Otherwise the phone verification screen opens.
            ContactModel contactModel = mUserSession.getUser().getFirstContact();
            if (contactModel != null && contactModel.isVerified()) {
                // reset all configuration when user verify phone
                mChatServiceProvider.resetConfiguration();
                // initialize the chat channel
                mChatServiceProvider.get().initializeChatChannel();

                startActivity(new HildaHomeActivityNavigator()
                        .destinationFragment(0)
                        .build(HildaEmailRegistrationActivity.this));
            } else {
                startActivity(new VerifyPhoneNumberActivityNavigator().build(this));
            }
            finish();
        }
    }

    public void onUpdateContactSuccess(UserItem userItem) {
        // Shows the progress dialog that the later Bwc fetch and answer submission dismiss on
        // their success or failure.
        this.mProgressBarDialog.show();
        // Stores the reloaded user first, so the Bwc user set below is attached to the fresh user
        // model.
        this.mUserSession.updateUserData(userItem, false);
        ((BellavexApi) mBellavexApiContentProvider.get()
                .fromRepository())
                .getBwcUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bwcUser -> {
                    UserModel userModel = mUserSession.getUser();
                    userModel.setBwcUser(bwcUser);
                    UserItem updatedUserItem = new UserItem();
                    updatedUserItem.setData(userModel);
                    mUserSession.updateSession(updatedUserItem);
                    // The answers are submitted only after the session holds the updated Bwc user.
                    submitInvitationQuestion();
                }, throwable -> {
                    this.mProgressBarDialog.dismiss();
                    throwable.printStackTrace();
                    showInternetConnectionWithoutRefresh();
                });
    }

    public void onUpdateContactFailure() {
        this.mProgressBarDialog.dismiss();
        showInternetConnectionWithoutRefresh();
    }

    @AfterTextChanged(R.id.phone_number_field)
    public void isValidPhone(Editable s) {
        // Drops one leading zero, e.g. "0812" becomes "812". setText changes the text again, so if
        // this handler runs for that change too, each further leading zero is removed the same
        // way.
        if (s.toString().startsWith("0")) {
            String substring = mPhoneNumberField.getText().toString().substring(1, mPhoneNumberField.getText().length());
            mPhoneNumberField.setText(substring);
        }
    }

    private String validateForm() {
        // The checks run in order, a non-empty check and then a minimum of 6 characters, and
        // firstInvalidInputTag returns the message of the first one that fails. For example,
        // "12345" passes the first check and fails the length check, giving the invalid-phone
        // message.
        InputValidator inputValidator = new InputValidator()
                .validate(mPhoneNumberField, ValidatedInput.Pattern.SHOULD_NOT_EMPTY, getString(R.string.hilda_request_phone_is_empty_error_message))
                .validate(mPhoneNumberField, ValidatedInput.Pattern.MINIMUM_LENGTH, 6, getString(R.string.hilda_request_phone_invalid_error_message));

        // An empty country code is checked first and reports the same invalid-phone message,
        // whatever the number field holds.
        if (TextUtils.isEmpty(mCountryCodeField.getText())) {
            return getString(R.string.hilda_request_phone_invalid_error_message);
        } else {
            return (String) inputValidator.firstInvalidInputTag();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        mBToolbar.setTitle(getString(R.string.hilda_apply_now_label));
    }

    private void fillFieldFromExtras() {
        // Sets a phone keypad without changing how the text is displayed.
        mPhoneNumberField.setRawInputType(InputType.TYPE_CLASS_PHONE);
        String email = getIntent().getStringExtra(EMAIL_EXTRAS_KEY);
        mContactModel = Parcels.unwrap(getIntent().getParcelableExtra(PHONE_EXTRAS_KEY));
        mEmailField.setText(email);
        // Only a detail that splits into exactly two space-separated parts is used, e.g. "+62
        // 81234567" gives the code "+62" and the number "81234567". Anything else, such as "+62
        // 812 345", falls back to the device's default country. The contact is still kept for
        // reuse on submit.
        if (mContactModel != null && mContactModel.getDetail().split(" ").length == 2) {
            String detail = mContactModel.getDetail();
            mPhoneNumberField.setText(detail.split(" ")[1]);
            mCountryCodeField.setText(detail.split(" ")[0]);
        } else {
            fetchCountryData();
        }
    }

    private void fetchCountryData() {
        ((BellavexApi) mBellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis()))
                .getCountryFilter()
                .subscribe(this::onCountryLoaded, throwable -> onLoadCountryFailed());
    }

    public void onCountryLoaded(CountryCollection countries) {
        // The picker path turns every country into a phone code entry and preselects the code
        // currently shown, then opens a searchable selection screen that returns through
        // onActivityResult.
        if (askingForCountryForPhoneCode) {
            mProgressBarDialog.dismiss();
            askingForCountryForPhoneCode = false;

            List<CountryPhoneCode> countryPhoneCodeList = new ArrayList<>();
            for (CountryModel countryModel : countries.getData()) {
                countryPhoneCodeList.add(CountryPhoneCode.of(countryModel));
            }

            List<Identifier> selectedIds = new ArrayList<>();
            Identifier item = new Identifier(mCountryCodeField.getText().toString());
            selectedIds.add(item);

            SelectFilterOptionActivity.Params params =
                    new SelectFilterOptionActivity.Params.Builder(countryPhoneCodeList, getString(R.string.select_country_label))
                            .selectedIds(selectedIds)
                            .searchable(true)
                            .build();

            mNavigator.startForResult(Constant.FILTER_COUNTRY_CODE_REQUEST_CODE)
                    .toSelectFilterOptionActivity(params);
        } else {
            // The default path looks up the device's country ISO code and finds its phone code in
            // the loaded list. A "+" is added in front, so "62" is shown as "+62". Failures are
            // only printed.
            mCountryModels = countries.getData();
            DeviceDefaultCountryUtil.getDeviceDefaultCountry(this).subscribe(geoLocationItem -> {
                String deviceCountryIso = geoLocationItem.getGeoLocation().getCountry().getData().getIso();
                mCountryCodeField.setText(String.format("+%s", DeviceDefaultCountryUtil.getCountryPhoneCode(deviceCountryIso, mCountryModels)));
            }, Throwable::printStackTrace);
        }
    }

    public void onLoadCountryFailed() {
        // Failures clean up only on the picker path, because the default path shows no progress
        // dialog.
        if (askingForCountryForPhoneCode) {
            mProgressBarDialog.dismiss();
            askingForCountryForPhoneCode = false;
        }
    }

    @OnClick(R.id.open_country_code)
    public void openCountryCodeOption(View view) {
        mProgressBarDialog.show();
        fetchCountryDataForPhoneCountryCode();
    }

    private void fetchCountryDataForPhoneCountryCode() {
        // The flag is raised before the request so that onCountryLoaded treats the response as a
        // picker request. This request goes through requestHomeStreamCountriesObs with zero
        // arguments rather than getCountryFilter.
        askingForCountryForPhoneCode = true;
        ((BellavexApi) mBellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis()))
                .requestHomeStreamCountriesObs(0, 0)
                .subscribe(this::onCountryLoaded, throwable -> onLoadCountryFailed());
    }

    @OnClick(R.id.close_hilda_button)
    public void closeScreen(View view) {
        // Closes the screen without submitting anything.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful country picker result is handled. Its parcel under "filter option
        // result" supplies the phone code shown in the code field.
        if (resultCode == RESULT_OK && requestCode == Constant.FILTER_COUNTRY_CODE_REQUEST_CODE) {
            CountryPhoneCode countryPhoneCode = Parcels.unwrap(data.getParcelableExtra("filter option result"));
            mCountryCodeField.setText(countryPhoneCode.getPhoneCode());
        }
    }
}
