/*
 * Shows a read-only field that holds a time in HH:mm form, which the user sets only through a
 * 24-hour TimePickerDialog. prepareView restores the hint and the first saved answer, turns off
 * keyboard input and opens the picker when the field is touched. The picker starts at the time
 * already in the field, or at 00:00 when the field is empty or cannot be parsed. Picking a time
 * writes the HH:mm text to the field and to the model's answer, then emits the detail to the
 * detail subject.
 */
package com.bellavex.user.hilda.brief.component;

import android.app.TimePickerDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.QuestionModel;
import com.bellavex.user.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeQuestion extends Question {

    private final EditText editTextAnswer;

    public TimeQuestion(QuestionModel model) {
        super(model);
        editTextAnswer = (EditText) getView().findViewById(R.id.edittext_brief_time_question_answer);
        prepareView();
    }

    @Override
    protected void prepareView() {
        final String hint = getModel().getBriefDetail().getPlaceholder() == null
                ? getModel().getBriefDetail().getInfo() : getModel().getBriefDetail().getPlaceholder();

        if (!TextUtils.isEmpty(hint)) {
            editTextAnswer.setHint(hint);
        }

        if (getModel().getBriefDetail().hasAnswer()
                && !getModel().getBriefDetail().getAnswers().isEmpty()) {
            editTextAnswer.setText(getModel().getBriefDetail().getAnswers().get(0));
        }

        editTextAnswer.setOnTouchListener(timePickerOnClickListener(0));
        // TYPE_NULL stops the soft keyboard from entering text, so the value can only come from
        // the picker.
        editTextAnswer.setInputType(InputType.TYPE_NULL);
    }

    private View.OnTouchListener timePickerOnClickListener(final int pickerId) {
        return (v, event) -> {
            // The picker opens only on ACTION_DOWN, so a single tap opens only one dialog.
            // Returning false lets the EditText keep handling the touch itself.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showTimePicker(pickerId);
            }
            return false;
        };
    }

    private void showTimePicker(int pickerId) {

        int hour = 0;
        int minute = 0;
        Calendar calendar = Calendar.getInstance();
        boolean isEmpty = editTextAnswer.getText().toString().isEmpty();
        // If parsing fails, the error is only printed and hour and minute stay 0, so the picker
        // opens at 00:00.
        if (!isEmpty) {
            try {
                // For example, "07:45" gives hour 7 and minute 45.
                Date date = new SimpleDateFormat("HH:mm").parse(editTextAnswer.getText().toString());
                hour = date.getHours();
                minute = date.getMinutes();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The calendar only takes in the hour and minute and gives them back, so values from 0 to
        // 23 and 0 to 59 come out unchanged. The date fields are placeholders.
        calendar.set(0, 0, 0, hour, minute);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), timePickerOnTimeSetListener(pickerId),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    private TimePickerDialog.OnTimeSetListener timePickerOnTimeSetListener(final int pickerId) {
        return (view, hourOfDay, minute) -> {
            // Only the time part of this calendar is used. For example, hourOfDay 9 and minute 5
            // format as "09:05".
            GregorianCalendar calendar = new GregorianCalendar(0, 0, 0, hourOfDay, minute);
            String date = new SimpleDateFormat("HH:mm").format(calendar.getTime());

            editTextAnswer.setText(date);
            getModel().getBriefDetail().setAnswer(date);
            getDetailSubject().onNext(getModel().getBriefDetail());
        };
    }

    @Override
    protected int layoutResourceId() {
        return R.layout.brief_time_range_question;
    }
}
