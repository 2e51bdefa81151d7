/*
 * Screen that shows a cashback claim form for one booking and passes its values to
 * ApplyCashbackPresenter. The booking id and optional booking are read from the launching intent
 * in onCreate. Each onResume and each connection retry then asks the presenter to load the
 * booking, and the presenter calls back setupToolbar and setupContent to fill the form. The menu
 * action submits through the presenter, which reads the fields through the getters here and opens
 * the success screen when the request succeeds.
 */
package com.bellavex.user.hilda.cashback.apply;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.annotation.OnTouch;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.hilda.utils.NumberTextWatcherForThousand;
import com.bellavex.user.hilda.cashback.CashbackSuccessActivityNavigator;
import com.bellavex.user.hilda.ui.adapter.CustomSpinnerAdapter;
import com.bellavex.user.hilda.view.NoInternetConnectionCallback;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import roboguice.inject.InjectView;

public class ApplyCashbackActivity extends HildaBaseActivity
    implements ApplyCashback.View, NoInternetConnectionCallback {

  @InjectView(R.id.parent_container) RelativeLayout parentContainer;
  long bookingId;
  @InjectView(R.id.toolbar) Toolbar mToolbar;
  @InjectView(R.id.text_view_toolbar_sub_title) TextView toolbarSubHeaderTextView;
  @InjectView(R.id.text_view_toolbar_title) TextView toolbarHeaderTextView;
  @InjectView(R.id.apply_cashback_notice1) TextView textViewNotice;
  @InjectView(R.id.edit_text_apply_cashback_name) EditText editTextName;
  @InjectView(R.id.edit_text_apply_cashback_date) EditText editTextDate;
  @InjectView(R.id.edit_text_apply_cashback_month) EditText editTextMonth;
  @InjectView(R.id.edit_text_apply_cashback_year) EditText editTextYear;
  @InjectView(R.id.spinner_apply_cashback_currency) Spinner spinnerCurrency;
  @InjectView(R.id.edit_text_apply_cashback_value) EditText editTextValue;
  @InjectView(R.id.text_view_apply_cashback_hilda_help) TextView textViewHelp;
  @InjectView(R.id.scroll_view_cashback_success_container) ScrollView containerApplyCashback;
  @Inject BellavexAnnotation bellavexAnnotation;
  @Inject HildaApi hildaApi;
  @Inject ChatStorage chatStorage;
  @Inject UserSession mUserSession;
  @Inject private Navigator mNavigator;

  private ApplyCashback.Presenter presenter;
  Booking booking;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_apply_cashback);
    // This has to run before onResume, because it copies bookingId and booking out of the intent,
    // and onResume passes them to subscribe.
    ApplyCashbackActivityNavigator.inject(this, getIntent());
    bellavexAnnotation.process(this);
    setSupportActionBar(mToolbar);
    presenter = new ApplyCashbackPresenter(this, hildaApi, chatStorage);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // The apply action only exists for sessions with full Hilda access, so other users have no
    // menu item to submit the form with.
    if (mUserSession.hasHildaFullAccess()) {
      getMenuInflater().inflate(R.menu.menu_apply, menu);
    }
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Any selected item submits the form; its id is not checked.
    presenter.applyCashback();
    return true;
  }

  @Override protected void onResume() {
    super.onResume();
    setNoConnectionCallback(this);
    // This runs on every resume, so returning to the screen fetches the booking again and refills
    // the form.
    presenter.subscribe(bookingId, booking);
  }

  @Override protected void onDestroy() {
    // Cancels the presenter's current request before the activity goes away.
    presenter.unsubscribe();
    super.onDestroy();
  }

  @Override public void setupToolbar(String vendorName) {
    toolbarHeaderTextView.setText(getString(R.string.hilda_transaction_apply_cashback));
    // The sub-header is only made visible when a vendor name is given.
    if (vendorName != null) {
      toolbarSubHeaderTextView.setText(String.format("%s", vendorName));
      toolbarSubHeaderTextView.setVisibility(View.VISIBLE);
    }
  }

  @Override public void setupContent(Booking booking, String userName) {
    textViewNotice.setText(
        String.format(getString(R.string.apply_cashback_down_payment_confirm),
            booking.getVendor().getName()));
    editTextName.setText(userName);
    DateTime dateTime = DateTime.now();

    // TYPE_NULL keeps the soft keyboard from opening on the day field, so dates are chosen through
    // the picker instead.
    editTextDate.setInputType(InputType.TYPE_NULL);
    // Prefills the three date fields with today's date; showDate splits the dd-MM-yyyy string at
    // its dashes.
    showDate(dateTime.toString("dd-MM-yyyy"));

    CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, spinnerCurrency);
    adapter.setItems(R.array.cashback_currency);
    spinnerCurrency.setAdapter(adapter);

    // Preselects the vendor's commission currency when the booking has a Hilda vendor; otherwise
    // the spinner keeps its default selection.
    if (booking.getHildaVendor() != null) {
      spinnerCurrency.setSelection(
          getDefaultCurrencyPosition(booking.getHildaVendor().getCommisionCurrency()), true);
    }

    // The empty afterTextChange override adds nothing beyond the helper's own behaviour; getValue
    // runs the text back through the same helper's trimCommaOfString.
    editTextValue.addTextChangedListener(new NumberTextWatcherForThousand(editTextValue) {
      @Override public void afterTextChange(Editable s) {

      }
    });
    textViewHelp.setText(Html.fromHtml(getString(R.string.apply_cashback_term_and_condition)));
    textViewHelp.setOnClickListener(view -> mNavigator.toWebViewActivity(
        "https://www.wedding-portal.example/hilda_terms_conditions.html", true));
    containerApplyCashback.setVisibility(View.VISIBLE);
  }

  @Override public void showProgress() {
    this.showProgressDialog();
  }

  @Override public void dismissProgress() {
    this.dismissProgressDialog();
  }

  /**
   * Compares the code, ignoring letter case, against the same string array the adapter was filled
   * from, so the index lines up with the spinner; with no match it falls back to index 0, the
   * first currency.
   */
  private int getDefaultCurrencyPosition(String defaultCurrency) {
    List<String> currencies =
        Arrays.asList(getResources().getStringArray(R.array.cashback_currency));
    for (int i = 0; i < currencies.size(); i++) {
      if (defaultCurrency.equalsIgnoreCase(currencies.get(i))) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Opens a date picker seeded from the current form date, or from today if the day field is
   * empty, and writes the chosen date back through showDate.
   */
  private void showDatePicker() {
    Calendar calendar = Calendar.getInstance();
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    // Calendar months count from 0, so one is added here to match Joda's 1-based getMonthOfYear;
    // the dialog call below subtracts it again.
    int month = calendar.get(Calendar.MONTH) + 1;
    int year = calendar.get(Calendar.YEAR);
    if (!editTextDate.getText().toString().isEmpty()) {
      // The pattern must match the dd-MM-yyyy shape that getDate builds and showDate splits.
      DateTime dateTime =
          DateTimeFormat.forPattern("dd-MM-yyyy").parseDateTime(getDate());
      day = dateTime.getDayOfMonth();
      month = dateTime.getMonthOfYear();
      year = dateTime.getYear();
    }
    DatePickerDialog dpd = new DatePickerDialog(this, (view, year1, monthOfYear, dayOfMonth) -> {
      // The picker reports a 0-based month, which is also what GregorianCalendar expects, so no
      // adjustment is needed here.
      GregorianCalendar gregorianCalendar = new GregorianCalendar(year1, monthOfYear, dayOfMonth);
      SimpleDateFormat formatFrom = new SimpleDateFormat("dd-MM-yyyy");
      String date = formatFrom.format(gregorianCalendar.getTime());
      showDate(date);
    }, year, month - 1, day);
    // Days before today can't be picked.
    dpd.getDatePicker().setMinDate(calendar.getTimeInMillis());
    dpd.show();
  }

  // Touching any of the date fields opens the picker on touch down
  @OnTouch(R.id.edit_text_apply_cashback_date)
  public boolean onClickDate(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      showDatePicker();
    }
    // Returning false lets the field's own touch handling still run after the picker opens.
    return false;
  }

  /**
   * Same as onClickDate, for the month field.
   */
  @OnTouch(R.id.edit_text_apply_cashback_month)
  public boolean onClickMonth(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      showDatePicker();
    }
    return false;
  }

  @OnTouch(R.id.edit_text_apply_cashback_year)
  public boolean onClickYear(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      showDatePicker();
    }
    return false;
  }

  @Override public String getName() {
    // The text is trimmed, so a name made only of spaces counts as empty in isFormValid.
    return editTextName.getText().toString().trim();
  }

  @Override public String getDate() {
    String date = "";
    // Joins day, month and year into dd-MM-yyyy; if any of the three fields is empty the result is
    // the empty string, which isFormValid treats as incomplete.
    if (!editTextDate.getText().toString().isEmpty()) {
      date = editTextDate.getText() + "-";
      if (!editTextMonth.getText().toString().isEmpty()) {
        date = date + editTextMonth.getText() + "-";
        if (!editTextYear.getText().toString().isEmpty()) {
          return date + editTextYear.getText();
        }
      }
    }
    return "";
  }

  private void showDate(String date) {
    // Expects a dd-MM-yyyy string with exactly three dash-separated parts, one for each field.
    editTextDate.setText(date.split("-")[0]);
    editTextMonth.setText(date.split("-")[1]);
    editTextYear.setText(date.split("-")[2]);
  }

  @Override public String getCurrency() {
    // The spinner's items come from the cashback_currency string array, which is why the selected
    // item is cast to String.
    return (String) spinnerCurrency.getSelectedItem();
  }

  @Override public String getValue() {
    return NumberTextWatcherForThousand.trimCommaOfString(
        editTextValue.getText().toString().trim());
  }

  @Override public void showIncompleteFormError() {
    showError(getString(R.string.error_apply_cashback));
  }

  @Override public void openCashbackSuccess(Booking booking) {
    startActivity(new CashbackSuccessActivityNavigator(booking).build(this));
    // Finishing takes the form off the back stack, so going back from the success screen doesn't
    // return to a form that was already submitted.
    finish();
  }

  @OnClick(R.id.image_button_toolbar_left) public void onToolbarLeftButtonClick(View v) {
    onBackPressed();
  }

  @Override public void onBackPressed() {
    // When this screen is the only activity in its task, back goes through goToHome(0) instead of
    // closing the task.
    if (isTaskRoot()) {
      goToHome(0);
    } else {
      super.onBackPressed();
    }
  }

  @Override public void onNoInternetConnection() {
    showInternetConnectionWithRefresh();
  }

  @Override public void onRetryConnection() {
    // A retry repeats the same subscribe call as onResume, which fetches the booking again.
    presenter.subscribe(bookingId, booking);
  }
}
