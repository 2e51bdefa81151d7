/*
 * Drives a registration form: a spinner of preferred visit dates, a spinner of half-hour visit
 * times, a wedding-date field set from a date picker, and guest name, email and phone inputs with
 * a separate country-code prefix. Both spinners share one selection callback. It copies the chosen
 * label into a visible text view and pushes it into a relay, and the observable methods parse
 * those labels back into Joda dates and times. The getters read and parse the text views directly,
 * so each label must be printed and parsed with the same pattern.
 */
package com.bellavex.user.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.activity.FreeEventRegistrationActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.bellavex.user.widget.DatePickerFragment;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import roboguice.inject.InjectView;

import rx.Observable;

import timber.log.Timber;

public class ViewFreeEventRegistration extends Presenter implements AdapterView.OnItemSelectedListener {

    /**
     * The date and wedding patterns are the same string, so text printed by either formatter
     * parses with the other; changing one pattern without the other breaks that.
     */
    private static final String PREFERRED_VISIT_DATE_FORMAT = "EEE, MMM d, yyyy";
    private static final String PREFERRED_VISIT_TIME_FORMAT = "h:mm aa";

    private static final String WEDDING_DATE_FORMAT = "EEE, MMM d, yyyy";

    private static final DateTimeFormatter preferredVisitDateFormatter = DateTimeFormat
            .forPattern(PREFERRED_VISIT_DATE_FORMAT);
    private static final DateTimeFormatter preferredVisitTimeFormatter = DateTimeFormat
            .forPattern(PREFERRED_VISIT_TIME_FORMAT);

    private static final DateTimeFormatter weddingDateFormatter = DateTimeFormat
            .forPattern(WEDDING_DATE_FORMAT);

    @InjectView(R.id.toolbar) private BToolbar bToolbar;
    @InjectView(R.id.visit_date_spinner) private Spinner preferredVisitDateSpinner;
    @InjectView(R.id.visit_time_spinner) private Spinner preferredVisitTimeSpinner;
    @InjectView(R.id.visit_date) private TextView preferredVisitDateTextView;
    @InjectView(R.id.visit_time) private TextView preferredVisitTimeTextView;
    @InjectView(R.id.event_time) private TextView eventTimeTextView;
    @InjectView(R.id.event_title) private TextView eventTitleTextView;
    @InjectView(R.id.wedding_date) private TextView weddingDateTextView;
    @InjectView(R.id.guest_name) private EditText guestNameEditText;
    @InjectView(R.id.guest_email) private EditText guestEmailEditText;
    @InjectView(R.id.guest_phone) private EditText guestPhoneEditText;
    @InjectView(R.id.guest_country_code) private TextView guestCountryCodeTextView;

    /**
     * A PublishRelay passes each selected label only to observers subscribed at that moment and
     * never ends the stream with an error; nothing is replayed, so subscribers must attach before
     * the user picks an option.
     */
    private final PublishRelay<String> preferredDateRelay = PublishRelay.create();
    private final PublishRelay<String> preferredTimeRelay = PublishRelay.create();

    //<editor-fold desc="SpinnerAdapter">
    private SimpleSpinnerAdapter preferredVisitDateSimpleSpinnerAdapter;
    private SimpleSpinnerAdapter preferredVisitTimeSimpleSpinnerAdapter;
    //</editor-fold>

    public ViewFreeEventRegistration() {

    }

    @Override
    protected void onViewLoaded() {
        // Strips a leading zero as the user types. Because setText fires another after-text-change
        // event, the listener runs again on its own output, so "007" becomes "07" and then "7".
        // The country code lives in its own view, so this field keeps only the local part.
        RxTextView.afterTextChangeEvents(guestPhoneEditText)
                .subscribe(textChangeEvent -> {
                    if(textChangeEvent.editable().toString().startsWith("0")) {
                        guestPhoneEditText
                                .setText(guestPhoneEditText.getText().toString().substring(1));
                    }
                }, error -> {
                    Timber.e(error);
                });
    }

    public void initToolbar(FreeEventRegistrationActivity activity,
                            String title,
                            BToolbar.LeftButton leftButton) {
        activity.setSupportActionBar(bToolbar);
        bToolbar.setTitle(title);
        bToolbar.setLeftButton(leftButton);
    }

    /**
     * Adds one label per day from startDate to endDate, both inclusive, so a start two days before
     * the end gives three entries; a start after the end leaves the spinner with no options.
     */
    public void initPreferredDateSpinner(Context context, LocalDate startDate, LocalDate endDate) {
        List<String> dateListString = new ArrayList<>();
        LocalDate currentDate = startDate;
        while (!currentDate.isAfter(endDate)) {
            dateListString.add(preferredVisitDateFormatter.print(currentDate));
            currentDate = currentDate.plusDays(1);
        }
        String[] dateArray = new String[dateListString.size()];
        dateArray = dateListString.toArray(dateArray);
        preferredVisitDateSimpleSpinnerAdapter =
                new SimpleSpinnerAdapter(context, dateArray);
        preferredVisitDateSpinner.setAdapter(preferredVisitDateSimpleSpinnerAdapter);
        preferredVisitDateSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Builds the time options in this order: the caller's default label, then an off-grid start
     * time as it is, then every half-hour slot from the next :00 or :30 up to but not including
     * endTime. For example, start 9:15 and end 11:00 give the default, "9:15 AM", "9:30 AM",
     * "10:00 AM" and "10:30 AM".
     */
    public void initPreferredTimeSpinner(Context context, String defaultDynamicValue,
                                         LocalTime startTime, LocalTime endTime) {
        List<String> timeListString = new ArrayList<>();
        timeListString.add(defaultDynamicValue);

        // An end of midnight means the end of the day. Nothing is before 00:00, so the loop would
        // add no slots; with 23:59 it runs up to 23:30.
        if (endTime.isEqual(new LocalTime(0, 0, 0))) {
            endTime = new LocalTime(23, 59, 0);
        }

        int minutes = startTime.getMinuteOfHour();
        if (minutes != 0 && minutes != 30) {
            timeListString.add(preferredVisitTimeFormatter.print(startTime));
            if (minutes < 30) {
                startTime = startTime.withMinuteOfHour(30);
            } else {
                startTime = startTime.plusHours(1).withMinuteOfHour(0);
                // Past 23:30 the next half hour wraps to 00:00, so no slot is left that day.
                if (startTime.getMillisOfDay() == 0) {
                    startTime = endTime;
                }
            }
        }

        // Joda's LocalTime wraps past midnight, so 23:30 plus 30 minutes gives 00:00, which is
        // still before a 23:59 end. The zero-millis break stops the loop there, and without it the
        // loop would never end.
        while (startTime.isBefore(endTime)) {
            timeListString.add(preferredVisitTimeFormatter.print(startTime));
            startTime = startTime.plusMinutes(30);
            if (startTime.getMillisOfDay() == 0) {
                break;
            }
        }
        String[] timeArray = new String[timeListString.size()];
        timeArray = timeListString.toArray(timeArray);
        preferredVisitTimeSimpleSpinnerAdapter =
                new SimpleSpinnerAdapter(context, timeArray);
        preferredVisitTimeSpinner.setAdapter(preferredVisitTimeSimpleSpinnerAdapter);
        preferredVisitTimeSpinner.setOnItemSelectedListener(this);
    }

    public void setEventTimeText(String eventTimeString) {
        eventTimeTextView.setText(eventTimeString);
    }

    public void setEventTitleText(String eventTitleString) {
        eventTitleTextView.setText(eventTitleString);
    }

    public String getGuestName() {
        return guestNameEditText.getText().toString().trim();
    }

    public String getGuestEmail() {
        return guestEmailEditText.getText().toString().trim();
    }

    /**
     * Returns "" for a blank field. Otherwise it prepends the displayed code, which
     * setGuestCountryCode stores with a "+", so code "62" and field " 0812 " give "+62812".
     * charAt(0) stays in range because isGuestPhoneFilled has already ensured a non-empty trimmed
     * string.
     */
    public String getGuestPhone() {
        if(!isGuestPhoneFilled()) return "";

        String phoneWithoutZero = guestPhoneEditText.getText().toString().trim();
        if(phoneWithoutZero.charAt(0) == '0') {
            phoneWithoutZero = phoneWithoutZero.substring(1);
        }

        return guestCountryCodeTextView.getText().toString().concat(phoneWithoutZero);
    }

    public boolean isGuestPhoneFilled() {
        return !guestPhoneEditText.getText().toString().trim().isEmpty();
    }

    /**
     * Removes every "+" and so returns the digits that were given to setGuestCountryCode, e.g.
     * "+62" becomes "62".
     */
    public String getGuestCountryCode() {
        return guestCountryCodeTextView.getText().toString().replace("+", "");
    }

    public void setGuestCountryCode(String countryCode) {
        guestCountryCodeTextView.setText("+".concat(countryCode));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Both spinners register this method, and the view id decides which text view and which relay
     * receive the label.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        adapterView.setSelection(position);
        if (adapterView.getId() == R.id.visit_date_spinner) {
            preferredVisitDateTextView
                    .setText(adapterView.getItemAtPosition(position).toString());
            preferredDateRelay.call(adapterView.getItemAtPosition(position).toString());

        } else if (adapterView.getId() == R.id.visit_time_spinner) {
            preferredVisitTimeTextView
                    .setText(adapterView.getItemAtPosition(position).toString());
            preferredTimeRelay.call(adapterView.getItemAtPosition(position).toString());
        }
    }

    /**
     * Pre-selects the shown wedding date only when it lies in the future. A blank date or one that
     * is not in the future opens the picker through the no-argument setCurrentDate.
     */
    public void showDatePicker() {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        if (!TextUtils.isEmpty(weddingDateTextView.getText())) {
            // A date-only pattern parses to midnight at the start of that day in the default zone,
            // so a wedding date of today is not after now.
            DateTime currentWeddingDate =
                    DateTime.parse(weddingDateTextView.getText().toString(),
                            weddingDateFormatter);
            if (currentWeddingDate.isAfterNow()) {
                // Joda months run from 1 to 12, so subtracting 1 passes an index from 0 to 11.
                datePickerFragment.setCurrentDate(currentWeddingDate.getYear(),
                        currentWeddingDate.getMonthOfYear() - 1, currentWeddingDate.getDayOfMonth());
            } else {
                datePickerFragment.setCurrentDate();
            }
        } else {
            datePickerFragment.setCurrentDate();
        }
        datePickerFragment.show(getActivity().getFragmentManager(), "datePicker");
    }

    public void setWeddingDate(LocalDate localDate) {
        weddingDateTextView.setText(weddingDateFormatter.print(localDate));
    }

    /**
     * Joda throws IllegalArgumentException when the text is empty or does not match the date
     * pattern.
     */
    public LocalDate getPreferredVisitingDate() {
        return LocalDate.parse(preferredVisitDateTextView.getText().toString(),
                preferredVisitDateFormatter);
    }

    public LocalDate getWeddingDate() {
        return LocalDate.parse(weddingDateTextView.getText().toString(),
                weddingDateFormatter);
    }

    public Observable<LocalDate> preferredVisitingDateObservable() {
        return preferredDateRelay
                .asObservable()
                .map(s -> LocalDate.parse(s, preferredVisitDateFormatter));
    }

    /**
     * Any label that does not match "h:mm aa", such as a non-time default entry, maps to null
     * instead of failing the stream.
     */
    public Observable<LocalTime> preferredVisitingTimeObservable() {
        return preferredTimeRelay
                .asObservable()
                .map(s -> {
                    LocalTime localTime = null;
                    try {
                        localTime = LocalTime.parse(s, preferredVisitTimeFormatter);
                    } catch (Exception e){}
                    return localTime;
                });
    }

    public Observable<CharSequence> guestNameObservable() {
        return RxTextView.textChanges(guestNameEditText);
    }

    public Observable<CharSequence> guestEmailObservable() {
        return RxTextView.textChanges(guestEmailEditText);
    }

    public Observable<CharSequence> guestPhoneObservable() {
        return RxTextView.textChanges(guestPhoneEditText);
    }

    /**
     * Returns null for any label outside the time pattern, which is how the time observable maps
     * such labels too.
     */
    public LocalTime getPreferredVisitingTime() {
        try {
            return LocalTime.parse(preferredVisitTimeTextView.getText().toString(),
                    preferredVisitTimeFormatter);
        } catch (IllegalArgumentException exception) { // parsing time error occurred
            return null;
        }
    }

    //<editor-fold desc"SpinnerAdapter">
    private class SimpleSpinnerAdapter extends ArrayAdapter<String> {

        public SimpleSpinnerAdapter(Context context, String[] array) {
            super(context, R.layout.spinner_option_item, array);
        }

        /**
         * getView draws only the closed spinner, so its text is blanked and the choice appears in
         * the separate date or time text view. Dropdown rows come from getDropDownView, which is
         * not overridden, so they still show every label.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView textView = (TextView) view.findViewById(R.id.textView);
            textView.setText("");//blank default selection
            return view;
        }
    }
    //</editor-fold>

}
