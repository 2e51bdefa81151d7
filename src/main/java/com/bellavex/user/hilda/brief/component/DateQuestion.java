/*
 * Presents a date question as a text field that cannot be typed into and opens a date picker on
 * touch, storing the picked date as a dd-MM-yyyy answer. prepareView sets a hint from the
 * placeholder or info text, restores the first saved answer and attaches the touch listener. The
 * picker runs from the current moment to two years ahead. A picked date is clamped to that upper
 * bound and checked against the moment the picker opened, then written to the field, saved on the
 * detail and published.
 */
package com.bellavex.user.hilda.brief.component;

import android.app.DatePickerDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.QuestionModel;
import com.bellavex.user.R;
import com.bellavex.user.hilda.event.ErrorEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateQuestion extends Question {

  private final EditText editTextAnswer;
  /**
   * Upper bound, set each time the picker opens and read by the date listener to clamp the choice.
   */
  private Calendar maxDate;

  public DateQuestion(QuestionModel model) {
    super(model);
    editTextAnswer = (EditText) getView().findViewById(R.id.edittext_brief_date_question_answer);
    prepareView();
  }

  @Override
  protected void prepareView() {
    String hint = getModel().getBriefDetail().getPlaceholder() == null
        ? getModel().getBriefDetail().getInfo()
        : getModel().getBriefDetail().getPlaceholder();

    if (!TextUtils.isEmpty(hint)) {
      editTextAnswer.setHint(hint);
    }

    if (getModel().getBriefDetail().hasAnswer() && (!getModel().getBriefDetail().getAnswers()
        .isEmpty())) {
      editTextAnswer.setText(getModel().getBriefDetail().getAnswers().get(0));
    }

    editTextAnswer.setOnTouchListener(datePickerOnClickListener());
    // TYPE_NULL keeps the soft keyboard from editing the field, so the picker is the only way to
    // change it.
    editTextAnswer.setInputType(InputType.TYPE_NULL);
  }

  @Override
  protected int layoutResourceId() {
    return R.layout.brief_date_question;
  }

  private View.OnTouchListener datePickerOnClickListener() {
    return (v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN){
        showDatePicker();
      }
      // Returning false leaves the touch unconsumed, so the field still handles it normally.
      return false;
    };
  }

  private void showDatePicker() {
    Calendar calendar = Calendar.getInstance();
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    // Calendar months start at 0, so one is added here to match Joda's 1-based month and
    // subtracted again for the dialog: March gives 2, then 3, then 2.
    int month = calendar.get(Calendar.MONTH) + 1;
    int year = calendar.get(Calendar.YEAR);
    if (!editTextAnswer.getText().toString().isEmpty()) {
      DateTimeFormatter dtfOut = DateTimeFormat.forPattern("dd-MM-yyyy");
      // The field is expected to hold text in the same dd-MM-yyyy form the date listener writes.
      DateTime dataCompare = dtfOut.parseDateTime(editTextAnswer.getText().toString());
      day = dataCompare.getDayOfMonth();
      month = dataCompare.getMonthOfYear();
      year = dataCompare.getYear();
    }
    // The same calendar, holding the moment the picker opened, is handed to the listener as its
    // lower bound.
    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
        datePickerOnDateSetListener(calendar), year, month - 1, day);
    datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
    maxDate = Calendar.getInstance();
    maxDate.add(Calendar.YEAR,2);
    datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
    datePickerDialog.show();
  }

  private DatePickerDialog.OnDateSetListener datePickerOnDateSetListener(final Calendar calendar) {
    return (view, year, monthOfYear, dayOfMonth) -> {
      Calendar chooseDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
      SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

      if (maxDate != null && (chooseDate.after(maxDate))) {
        chooseDate = maxDate;
      }

      if (chooseDate.before(calendar)) {
        // Display error if today date was chosen
        EventBus.getDefault().postSticky(new ErrorEvent("Invalid date"));
      } else {
        String answer = sdf.format(chooseDate.getTime());
        editTextAnswer.setText(answer);
        getModel().getBriefDetail().setAnswer(answer);
        getDetailSubject().onNext(getModel().getBriefDetail());
      }
    };
  }
}
