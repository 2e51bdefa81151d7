/*
 * Registers one guest for a free event that the caller passes in the launch intent, then hands off
 * to a thank-you screen. onCreate reads the event, binds click handlers, and fills the date and
 * time spinners and header text from the event. It then prefills the guest's phone country code
 * from the device's detected country. While the activity is started, a combined stream of five
 * form fields enables or disables the submit menu item. Submitting checks the email format, builds
 * a payload from the view and posts it on an IO thread; success opens the thank-you screen, and
 * failure shows a snackbar.
 */
package com.bellavex.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.events.ServerErrorEvent;
import com.bellavex.android.api.oldModel.CountryCollection;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.CountryPhoneCode;
import com.bellavex.android.api.oldModel.EventAttendeeItem;
import com.bellavex.android.api.oldModel.EventModel;
import com.bellavex.android.api.oldModel.GeoLocationItem;
import com.bellavex.android.api.oldModel.GuestModel;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.oldModel.payloadBody.EventRegistrationPayloadBody;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.view.weddingDetails.SetDateEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.DeviceDefaultCountryUtil;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.ViewFreeEventRegistration;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.Duration;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.parceler.Parcels;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FreeEventRegistrationActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller puts the Parcels-wrapped EventModel, read in
     * initDataFromExtras.
     */
    public static final String EVENT_KEY = "event";
    /**
     * Prints the full weekday, day, month name and year; the multi-day branch of initView splits
     * this output at ", " into a weekday part and a day-month-year part.
     */
    private static final String EVENT_TIME_PATTERN = "EEEE, d MMMM yyyy";
    /**
     * Stored in selectDateRequest so onEventMainThread(SetDateEvent) knows the picked date belongs
     * to the wedding date field.
     */
    private static final int WEDDING_DATE_REQ = 1;
    /**
     * Request code passed to startForResult for the country picker; onActivityResult applies the
     * returned code to the guest field only when it matches.
     */
    private static final int GUEST_COUNTRY_CODE_REQ_CODE = 7777;

    @Inject
    Alert alert;
    @Inject
    ViewFreeEventRegistration viewFreeEventRegistration;
    @Inject
    BellavexAnnotation bellavexAnnotation;
    /**
     * Dialog shown while a registration request is running and dismissed by both result handlers
     * and by server error events.
     */
    @Inject
    Progress progressBarDialog;
    @Inject
    BellavexApiContentProvider bellavexApiContentProvider;
    /**
     * Dialog shown while the country list for the phone code picker is loading.
     */
    @Inject
    private Progress mProgressBarDialog;

    @Inject
    Navigator navigator;

    /**
     * Countries from the cached country filter fetch, used to map the detected ISO code to a phone
     * code; null until that fetch delivers.
     */
    private List<CountryModel> countryModelList;
    /**
     * Set when the country picker is requested and cleared when countries arrive or the load
     * fails, so onCountryLoaded opens the picker only for a pending request.
     */
    private boolean requestCountryCodeForGuest;
    private EventModel mEvent;
    /**
     * Tells which date field the next SetDateEvent is for; only WEDDING_DATE_REQ is handled.
     */
    private int selectDateRequest;
    private Subscription mandatoriesCheckingSubscription;
    private Subscription registrationSubscription;
    /**
     * Last result of the mandatory-field check, read each time the options menu is rebuilt.
     */
    private boolean mIsSubmitEnabled;
    /**
     * Rebuilt by every createPayload call and holds only the single guest from the form.
     */
    private ArrayList<GuestModel> guestList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_event_registration);

        // The event must be unwrapped before initView, which reads its dates, times and title.
        initDataFromExtras();
        // Binds the @OnClick handlers below to their views.
        bellavexAnnotation.process(this);
        initView();
        // Runs after initView so the view exists when the detected country code is written into
        // it.
        fetchCountryData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        MenuItem actionSubmitMenuItem = menu.findItem(R.id.action_submit);
        // invalidateOptionsMenu in onStart's subscriber makes this run again, so the item tracks
        // the latest mandatory-field result.
        actionSubmitMenuItem.setEnabled(mIsSubmitEnabled);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item takes the submit path; the item itself is not checked.
        ActivityExtensionKt.dismissVirtualKeyboard(this);

        // Only the email format is checked here; non-blank name, email and phone and chosen date
        // and time were already needed to enable the item.
        boolean isValidEmail = Patterns.EMAIL_ADDRESS.matcher(viewFreeEventRegistration.getGuestEmail()).matches();
        if (isValidEmail) {
            sendClickEvent(ButtonNameTag.SUBMIT);
            progressBarDialog.show();
            submitData();
        } else {
            alert.error(this, R.id.containerSnackbar, getString(R.string.free_event_registration_email_format_not_valid));
        }

        // Returning true marks the selection as consumed.
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // combineLatest emits only after all five view streams have emitted at least once, then
        // again on each change. The result is true only when the trimmed name, email and phone are
        // non-empty and both visiting date and time are non-null.
        mandatoriesCheckingSubscription = Observable.combineLatest(
                viewFreeEventRegistration.guestNameObservable(),
                viewFreeEventRegistration.guestEmailObservable(),
                viewFreeEventRegistration.guestPhoneObservable(),
                viewFreeEventRegistration.preferredVisitingDateObservable(),
                viewFreeEventRegistration.preferredVisitingTimeObservable(),
                (guestName, guestEmail, guestPhone, preferredVisitingDate, preferredVisitingTime)
                        -> (!guestName.toString().trim().isEmpty() && !guestEmail.toString().trim().isEmpty()
                        && !guestPhone.toString().trim().isEmpty() && preferredVisitingDate != null && preferredVisitingTime != null))
                .subscribe(combinedArguments -> {
                    mIsSubmitEnabled = combinedArguments;
                    invalidateOptionsMenu();
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Ends the subscription made in onStart so a stopped activity stops rebuilding the menu;
        // the next onStart creates a new one.
        mandatoriesCheckingSubscription.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        // Null when the user never submitted; otherwise it cancels a request that may still be in
        // flight.
        if (registrationSubscription != null) {
            registrationSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the current country code as it is.
        if (resultCode != Activity.RESULT_OK) return;
        // Result key under which the filter option picker returns the chosen CountryPhoneCode.
        Parcelable parcelable = data.getParcelableExtra("filter option result");
        CountryPhoneCode countryPhoneCode = Parcels.unwrap(parcelable);
        // Strip the leading '+' from the selected phone code
        String code = countryPhoneCode.filterOptionId().getIdentifier().substring(1);

        if (requestCode == GUEST_COUNTRY_CODE_REQ_CODE) {
            viewFreeEventRegistration.setGuestCountryCode(code);
        }

    }

    @OnClick(R.id.toolbar_back_btn)
    public void onClickBackButton(View view) {
        onBackPressed();
    }

    @OnClick(R.id.guest_1_country_phone_code)
    public void onClickGuest1SelectCountry(View view) {

        // Marks the picker request as pending so onCountryLoaded acts on the loaded list.
        requestCountryCodeForGuest = true;
        mProgressBarDialog.show();
        fetchCountryDataForPhoneCountryCode();
    }

    @OnClick(R.id.wedding_date)
    public void onClickWeddingDate(View view) {
        selectDateRequest = WEDDING_DATE_REQ;
        viewFreeEventRegistration.showDatePicker();
    }

    public void onEventMainThread(SetDateEvent event) {
        Calendar calendar = event.getCalendar();
        // Calendar months start at 0 while LocalDate months start at 1, so Calendar.MONTH 0
        // becomes month 1.
        LocalDate localDate = new LocalDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));

        if (selectDateRequest == WEDDING_DATE_REQ) {
            viewFreeEventRegistration.setWeddingDate(localDate);
        }
    }

    private void fetchCountryData() {
        // Allows a cached country list up to 24 hours old.
        BellavexApi bellavexApi = bellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis());

        bellavexApi.getCountryFilter()
                .subscribe(
                        countryCollection -> {
                            // Stored before the geolocation lookup starts so onGeoLocationLoaded
                            // finds the list set.
                            countryModelList = countryCollection.getData();
                            DeviceDefaultCountryUtil.getDeviceDefaultCountry(this)
                                    .subscribe(this::onGeoLocationLoaded, Throwable::printStackTrace);
                        },
                        Throwable::printStackTrace
                );
    }

    private void submitData() {
        // Uses fromRepository instead of the 24-hour cache used by both country lookups.
        BellavexApi bellavexApi = bellavexApiContentProvider.get().fromRepository();
        // Kept so onDestroy can unsubscribe; results are delivered on the main thread because the
        // handlers touch views and dialogs.
        registrationSubscription = bellavexApi.registerEventAttendees(createPayload())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRegistrationSuccess, this::onRegistrationFailure);

    }

    private void fetchCountryDataForPhoneCountryCode() {
        BellavexApi bellavexApi = bellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis());
        bellavexApi.requestHomeStreamCountriesObs(0, 0)
                .subscribe(this::onCountryLoaded, e -> {
                    // On failure the pending flag is cleared and the loading dialog closed, so the
                    // next tap starts a new request.
                    if (requestCountryCodeForGuest) requestCountryCodeForGuest = false;
                    mProgressBarDialog.dismiss();
                });
    }

    public void onGeoLocationLoaded(GeoLocationItem geoLocationItem) {
        String deviceDetectedCountryIso = geoLocationItem.getGeoLocation().getCountry().getData().getIso();
        // Looks the detected ISO code up in the list stored by fetchCountryData.
        String deviceDetectedCountryPhoneCode = DeviceDefaultCountryUtil.getCountryPhoneCode(deviceDetectedCountryIso, countryModelList);
        viewFreeEventRegistration.setGuestCountryCode(deviceDetectedCountryPhoneCode);
    }

    public void onRegistrationSuccess(EventAttendeeItem eventAttendeeItem) {
        progressBarDialog.dismiss();
        // Emails come from the guests in the server response, not from the form, and are copied
        // into an array for the next screen's intent.
        List<GuestModel> guestModelList = eventAttendeeItem.getData().getGuest().getData();
        String[] emailList = new String[guestModelList.size()];
        for (int i = 0; i < guestModelList.size(); i++) {
            emailList[i] = guestModelList.get(i).getEmail();
        }
        navigator.toFreeEventRegistrationThankYouActivity(mEvent.getTitle(), emailList);
        // Finishing removes the form from the back stack once the thank-you screen is opened.
        finish();
    }

    public void onRegistrationFailure(Throwable throwable) {
        progressBarDialog.dismiss();
        // HTTP 409 is shown as an already-registered email; every other error, including non-HTTP
        // failures, gets the generic submit message.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 409) {
            alert.error(this, R.id.containerSnackbar, getString(R.string.free_event_registration_error_email_already_registered));
        } else {
            alert.error(this, R.id.containerSnackbar, getString(R.string.free_event_registration_failed_to_submit));
        }
    }

    public void onCountryLoaded(CountryCollection countryCollection) {
        if (requestCountryCodeForGuest) {
            requestCountryCodeForGuest = false;

            // The view holds the code without its plus sign, so it is prefixed again below to
            // match the picker's identifiers.
            String deviceDetectedCountryCode = viewFreeEventRegistration.getGuestCountryCode();
            List<CountryModel> countryModelList = countryCollection.getData();

            // Each country is wrapped as a CountryPhoneCode, the type that onActivityResult
            // unwraps from the picker result.
            List countryPhoneCodeList = new ArrayList<>();
            for (CountryModel countryModel : countryModelList) {
                countryPhoneCodeList.add(CountryPhoneCode.of(countryModel));
            }

            List idList = new ArrayList<>();
            // Preselects the current code, for example "62" becomes identifier "+62".
            idList.add(new Identifier("+" + deviceDetectedCountryCode));

            SelectFilterOptionActivity.Params params = new SelectFilterOptionActivity.Params.Builder(countryPhoneCodeList, getString(R.string.select_country_label))
                    .selectedIds(idList)
                    .searchable(true)
                    .build();

            // The loading dialog is closed before the picker opens.
            mProgressBarDialog.dismiss();

            navigator
                    .startForResult(GUEST_COUNTRY_CODE_REQ_CODE)
                    .toSelectFilterOptionActivity(params);
        }
    }

    @Override
    public void onEventMainThread(ServerErrorEvent errorEvent) {
        super.onEventMainThread(errorEvent);

        // Dismisses only when showing, so a server error during a registration closes the submit
        // progress.
        if (progressBarDialog.isShowing()) {
            progressBarDialog.dismiss();
        }
    }

    private void initDataFromExtras() {
        Intent intent = getIntent();
        Parcelable parcelable = intent.getParcelableExtra(EVENT_KEY);
        mEvent = Parcels.unwrap(parcelable);
    }

    private void initView() {
        viewFreeEventRegistration.injectViewMembers();
        viewFreeEventRegistration.initToolbar(this, getString(R.string.free_event_registration_toolbar_title), BToolbar.LeftButton.BACK);
        // Visiting date choices are bounded by the event's start and end dates, and time choices
        // by its start and end times.
        viewFreeEventRegistration.initPreferredDateSpinner(this, mEvent.getStartDate().toLocalDate(), mEvent.getEndDate().toLocalDate());
        viewFreeEventRegistration.initPreferredTimeSpinner(this, getString(R.string.free_event_registration_visit_time_hint), mEvent.getStartTime(), mEvent.getEndTime());

        // The wedding date starts as today until the user picks one.
        viewFreeEventRegistration.setWeddingDate(LocalDate.now());
        viewFreeEventRegistration.setEventTitleText(mEvent.getTitle());

        // Single-day events show one formatted date; multi-day events combine both dates.
        if (mEvent.getStartDate().toLocalDate().equals(mEvent.getEndDate().toLocalDate())) {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(EVENT_TIME_PATTERN);
            viewFreeEventRegistration.setEventTimeText(dateTimeFormatter.print(mEvent.getStartDate().toLocalDate()));
        } else {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(EVENT_TIME_PATTERN);
            String startEventTime = dateTimeFormatter.print(mEvent.getStartDate().toLocalDate());
            String endEventTime = dateTimeFormatter.print(mEvent.getEndDate().toLocalDate());

            String[] startDate = startEventTime.split(", ");
            String[] endDate = endEventTime.split(", ");

            // The string resource receives start weekday, end weekday, start date and end date in
            // that order.
            viewFreeEventRegistration.setEventTimeText(getString(R.string.free_event_registration_more_than_a_day_text, startDate[0], endDate[0], startDate[1], endDate[1]));
        }
    }

    private EventRegistrationPayloadBody createPayload() {
        // Reset on every call so repeated submits do not pile up guests.
        guestList = new ArrayList<>();
        GuestModel guestModel = new GuestModel(
                viewFreeEventRegistration.getGuestName(),
                viewFreeEventRegistration.getGuestEmail(),
                viewFreeEventRegistration.getGuestPhone()
        );
        guestList.add(guestModel);

        // The form's name, email and phone are sent both as top-level fields and as the one guest
        // entry.
        return new EventRegistrationPayloadBody.Builder()
                .eventId(mEvent.getId())
                .name(viewFreeEventRegistration.getGuestName())
                .email(viewFreeEventRegistration.getGuestEmail())
                .phone(viewFreeEventRegistration.getGuestPhone())
                .weddingDate(viewFreeEventRegistration.getWeddingDate())
                .preferredDateOfVisit(viewFreeEventRegistration.getPreferredVisitingDate())
                .preferredTimeOfVisit(viewFreeEventRegistration.getPreferredVisitingTime())
                .guestModelList(guestList)
                .build();
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.FREE_EVENT_REGISTRATION;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        // Screen and click events carry the same four event parameters.
        return builder
                .addParam(GTMEventParamKey.EVENT_ID, String.valueOf(mEvent.getId()))
                .addParam(GTMEventParamKey.EVENT_SLUG, mEvent.getSlug())
                .addParam(GTMEventParamKey.EVENT_TYPE, mEvent.getType())
                .addParam(GTMEventParamKey.EVENT_TITLE, mEvent.getTitle());
    }

    @Override
    public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder builder) {
        return builder
                .addParam(GTMEventParamKey.EVENT_ID, String.valueOf(mEvent.getId()))
                .addParam(GTMEventParamKey.EVENT_SLUG, mEvent.getSlug())
                .addParam(GTMEventParamKey.EVENT_TYPE, mEvent.getType())
                .addParam(GTMEventParamKey.EVENT_TITLE, mEvent.getTitle());
    }
}
