/*
 * Renders one invitation question and, when the parent is an option question, at most one
 * dependent child question, then collects the answers into a payload. setQuestion must run before
 * onViewLoaded, which adds the parent at index 0 of the container. Selecting a parent option calls
 * onChanged with a reference id, which puts the matching child at index 1 or removes it. getAnswer
 * reads each answer back from the views recorded for parent and child. Date fields open a picker
 * through onClick, and setDateText writes the picked date back.
 */
package com.bellavex.user.view.hilda;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody;
import com.bellavex.android.api.oldModel.hilda.AnswerOptionModel;
import com.bellavex.android.api.oldModel.hilda.QuestionModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.hilda.HildaAnswerOptionAdapter;
import com.bellavex.user.uiCustom.AdapterLinearLayout;
import com.bellavex.user.uiCustom.AppCompatNumberEditText;
import com.bellavex.user.view.base.FragmentPresenter;
import com.bellavex.user.widget.DatePickerFragment;
import com.google.inject.Inject;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import roboguice.inject.InjectView;

public class ViewHildaInvitationQuestion extends FragmentPresenter
    implements HildaAnswerOptionAdapter.OnAnswerSelectedListener, View.OnClickListener {

  /**
   * Used both to write and to parse date text, so any text in a date field must be in this form:
   * two-digit day, full month name, four-digit year.
   */
  private static final String DATE_PATTERN = "dd MMMM yyyy";
  @Inject private Activity mActivity;
  @InjectView(R.id.question_container) private LinearLayout mQuestionContainer;
  /**
   * Parent question set through setQuestion; its child questions are the candidates onChanged can
   * show.
   */
  private QuestionModel mQuestionModel;
  /**
   * Child question currently shown at index 1, or null when none. Together with
   * mChildQuestionContainer it decides whether getAnswer adds a child answer.
   */
  private QuestionModel mChildQuestion;
  /**
   * Holds the adapter of the option question added most recently, so it becomes the child's
   * adapter once an option child is shown. Answers are read from each view's own adapter instead.
   */
  private HildaAnswerOptionAdapter mHildaAnswerOptionAdapter;
  private View mParentQuestionContainer;
  private View mChildQuestionContainer;

  @Override protected void onViewLoaded() {
    super.onViewLoaded();

    addQuestion(mQuestionModel, false);
  }

  public void setQuestion(QuestionModel questionModel) {
    mQuestionModel = questionModel;
  }

  /**
   * A referenceId that matches no child removes any current child question.
   */
  @Override public void onChanged(int referenceId) {
    // A matching child replaces any child already shown, since addQuestion removes index 1 before
    // adding.
    QuestionModel questionModel = getChildQuestionById(referenceId);
    if (questionModel != null) {
      addQuestion(questionModel, true);
    } else {
      // getChildAt returns null when the container holds only the parent, in which case there is
      // nothing to remove.
      if (mQuestionContainer.getChildAt(1) != null) {
        mQuestionContainer.removeViewAt(1);
      }
      mChildQuestion = null;
      mChildQuestionContainer = null;
    }
  }

  /**
   * Linear scan of the parent's children: with duplicate reference ids the first match wins, and
   * no match gives null.
   */
  private QuestionModel getChildQuestionById(int id) {
    for (QuestionModel childQuestion : mQuestionModel.getChildQuestion()) {
      if (childQuestion.getReferenceId() == id) {
        return childQuestion;
      }
    }

    return null;
  }

  /**
   * Every branch follows the same steps: inflate the type's layout, fill in the question text,
   * drop any view at index 1 when adding a child, append the view and record it with its model.
   * The parent is added first in onViewLoaded, so it stays at index 0 and a child always lands at
   * index 1. An answer type with no case here adds nothing.
   */
  private void addQuestion(QuestionModel questionModel, boolean isChild) {
    switch (questionModel.getAnswerType()) {
      case OPTION: {
        View view = LayoutInflater.from(mActivity)
            .inflate(R.layout.hilda_option_question_type_layout, null);

        mHildaAnswerOptionAdapter =
            new HildaAnswerOptionAdapter(mActivity, R.layout.hilda_answer_option_item,
                questionModel.getAnswerOption(), questionModel);
        mHildaAnswerOptionAdapter.setEnableMultipleChoice(questionModel.isMultipleChoice());

        AdapterLinearLayout answerOptionAdapterLinearLayout =
            (AdapterLinearLayout) view.findViewById(R.id.answer_option);
        TextView question = (TextView) view.findViewById(R.id.question);

        answerOptionAdapterLinearLayout.setAdapter(mHildaAnswerOptionAdapter);
        question.setText(questionModel.getQuestion());

        // Set before selectOption below, so a pre-selection that notifies the listener can already
        // add a child question. Only the parent's options add or remove a child question.
        if (!isChild) {
          mHildaAnswerOptionAdapter.setOnAnswerSelectedListener(this);
        }

        if (isChild) {
          if (mQuestionContainer.getChildAt(1) != null) {
            mQuestionContainer.removeViewAt(1);
          }
        }

        mQuestionContainer.addView(view);

        if (!isChild) {
          mParentQuestionContainer = view;
        } else {
          mChildQuestionContainer = view;
          mChildQuestion = questionModel;
        }

        // Asks the adapter to select the option at index 0 once the view is already in the
        // container, so an option question starts with its first answer chosen.
        mHildaAnswerOptionAdapter.selectOption(0);
        break;
      }
      case FREE_TEXT: {
        View view = LayoutInflater.from(mActivity)
            .inflate(R.layout.hilda_free_text_question_type_layout, null);
        TextView question = (TextView) view.findViewById(R.id.question);
        AppCompatEditText freeTextEditText =
            (AppCompatEditText) view.findViewById(R.id.free_text_answer);

        question.setText(questionModel.getQuestion());
        // Only the hint is set and the field starts empty, so an untouched free-text answer reads
        // back as null.
        freeTextEditText.setHint(questionModel.getHint());

        if (isChild) {
          if (mQuestionContainer.getChildAt(1) != null) {
            mQuestionContainer.removeViewAt(1);
          }
        }

        mQuestionContainer.addView(view);

        if (!isChild) {
          mParentQuestionContainer = view;
        } else {
          mChildQuestionContainer = view;
          mChildQuestion = questionModel;
        }
        break;
      }
      case NUMBER: {
        View view = LayoutInflater.from(mActivity)
            .inflate(R.layout.hilda_number_question_type_layout, null);
        TextView question = (TextView) view.findViewById(R.id.question);
        AppCompatEditText numberEditText =
            (AppCompatEditText) view.findViewById(R.id.free_text_answer);

        question.setText(questionModel.getQuestion());

        if (isChild) {
          if (mQuestionContainer.getChildAt(1) != null) {
            mQuestionContainer.removeViewAt(1);
          }
        }

        mQuestionContainer.addView(view);

        if (!isChild) {
          mParentQuestionContainer = view;
        } else {
          mChildQuestionContainer = view;
          mChildQuestion = questionModel;
        }
        break;
      }
      case DATE: {
        View view = LayoutInflater.from(mActivity)
            .inflate(R.layout.hilda_date_type_question_layout, null);

        TextView dateAnswer = view.findViewById(R.id.date_answer);
        dateAnswer.setOnClickListener(this);
        TextView question = view.findViewById(R.id.question);
        question.setText(questionModel.getQuestion());
        // Without a hint the field is pre-filled with today's date, so it already holds an answer.
        // With a hint the text stays empty and reads back as null until a date is picked.
        if (TextUtils.isEmpty(questionModel.getHint())) {
          dateAnswer.setText(DateTime.now().toString(DATE_PATTERN));
        } else {
          dateAnswer.setHint(questionModel.getHint());
        }

        if (isChild) {
          if (mQuestionContainer.getChildAt(1) != null) {
            mQuestionContainer.removeViewAt(1);
          }
        }

        mQuestionContainer.addView(view);

        if (!isChild) {
          mParentQuestionContainer = view;
        } else {
          mChildQuestionContainer = view;
          mChildQuestion = questionModel;
        }
        break;
      }
    }
  }

  /**
   * The parent body is always returned, even when its response is null. The child answer is
   * attached as a one-element list only when a child is shown and its response is non-null.
   */
  public AnswerItemPayloadBody getAnswer() {
    AnswerItemPayloadBody answerItemPayloadBody = getParentAnswer();

    AnswerItemPayloadBody answerItemPayloadBodyChild = getChildAnswer();
    if (answerItemPayloadBodyChild != null) {
      ArrayList<AnswerItemPayloadBody> answerItemPayloadBodies = new ArrayList<>();
      answerItemPayloadBodies.add(answerItemPayloadBodyChild);

      answerItemPayloadBody.setChilds(answerItemPayloadBodies);
    }

    return answerItemPayloadBody;
  }

  /**
   * Option responses are always a list, never null, so an option child is always included, while
   * an empty text, number or date child is left out.
   */
  private AnswerItemPayloadBody getChildAnswer() {
    if (mChildQuestion != null) {
      AnswerItemPayloadBody answerItemPayloadBody = new AnswerItemPayloadBody();
      answerItemPayloadBody.setId(mChildQuestion.getId());

      switch (mChildQuestion.getAnswerType()) {
        case OPTION: {
          answerItemPayloadBody.setResponse(getResponseOfOptionQuestion(mChildQuestionContainer));
          break;
        }
        case FREE_TEXT: {
          answerItemPayloadBody.setResponse(
              getResponseOfFreeTextQuestion(mChildQuestionContainer));
          break;
        }
        case NUMBER: {
          answerItemPayloadBody.setResponse(getResponseOfNumberQuestion(mChildQuestionContainer));
          break;
        }
        case DATE:
          answerItemPayloadBody.setResponse(getResponseOfDateQuestion(mChildQuestionContainer));
          break;
      }

      if (answerItemPayloadBody.getResponse() != null) {
        return answerItemPayloadBody;
      }
    }

    return null;
  }

  /**
   * Unlike the child, the parent body is returned even with a null response, so callers must
   * accept a parent without a response.
   */
  private AnswerItemPayloadBody getParentAnswer() {
    AnswerItemPayloadBody answerItemPayloadBody = new AnswerItemPayloadBody();
    answerItemPayloadBody.setId(mQuestionModel.getId());

    switch (mQuestionModel.getAnswerType()) {
      case OPTION: {
        answerItemPayloadBody.setResponse(getResponseOfOptionQuestion(mParentQuestionContainer));
        break;
      }
      case FREE_TEXT: {
        answerItemPayloadBody.setResponse(getResponseOfFreeTextQuestion(mParentQuestionContainer));
        break;
      }
      case NUMBER: {
        answerItemPayloadBody.setResponse(getResponseOfNumberQuestion(mParentQuestionContainer));
        break;
      }
      case DATE:
        answerItemPayloadBody.setResponse(getResponseOfDateQuestion(mParentQuestionContainer));
    }

    return answerItemPayloadBody;
  }

  /**
   * The adapter is taken from the given view rather than from mHildaAnswerOptionAdapter, so parent
   * and child each report their own selection: the ids of the selected options, or an empty list
   * when none is selected.
   */
  private ArrayList<Object> getResponseOfOptionQuestion(View questionView) {
    AdapterLinearLayout options = (AdapterLinearLayout) questionView.findViewById(
        R.id.answer_option);
    HildaAnswerOptionAdapter adapter = (HildaAnswerOptionAdapter) options.getListAdapter();
    ArrayList<Object> selectedOptionId = new ArrayList<>();
    for (AnswerOptionModel answerOptionModel : adapter.getSelectedAnswer()) {
      selectedOptionId.add(answerOptionModel.getId());
    }

    return selectedOptionId;
  }

  private ArrayList<Object> getResponseOfNumberQuestion(View questionView) {
    ArrayList<Object> response = new ArrayList<>();

    // The layout's field must be an AppCompatNumberEditText here, though addQuestion only treats
    // it as an AppCompatEditText.
    AppCompatNumberEditText numberEditText =
        (AppCompatNumberEditText) questionView.findViewById(R.id.free_text_answer);

    // Empty text yields null rather than an empty list. Non-empty text, which is not trimmed here,
    // yields one element: the value getNumber returns.
    if (!TextUtils.isEmpty(numberEditText.getText().toString())) {
      response.add(numberEditText.getNumber());
    } else {
      return null;
    }

    return response;
  }

  private ArrayList<Object> getResponseOfFreeTextQuestion(View questionView) {
    ArrayList<Object> response = new ArrayList<>();

    AppCompatEditText freeTextEditText =
        (AppCompatEditText) questionView.findViewById(R.id.free_text_answer);

    // Blankness is judged on the trimmed text, but the untrimmed text is stored: "  " gives null,
    // while " hi " is sent as " hi ".
    if (!TextUtils.isEmpty(freeTextEditText.getText().toString().trim())) {
      response.add(freeTextEditText.getText().toString());
    } else {
      return null;
    }

    return response;
  }

  private ArrayList<Object> getResponseOfDateQuestion(View questionView) {
    ArrayList<Object> response = new ArrayList<>();

    TextView dateAnswer = (TextView) questionView.findViewById(R.id.date_answer);
    if (!TextUtils.isEmpty(dateAnswer.getText())) {
      // The CharSequence from getText is stored as it is, not converted to a String.
      response.add(dateAnswer.getText());
    } else {
      return null;
    }

    return response;
  }

  /**
   * Opens a date picker seeded from the date field's current text and capped two years ahead.
   */
  @Override public void onClick(View v) {
    final DatePickerFragment fragment = new DatePickerFragment();
    // findViewById returns the first date field found in the container, which is the parent's when
    // both questions are date questions.
    final TextView dateAnswer =  mQuestionContainer.findViewById(R.id.date_answer);

    final String date =
        (!TextUtils.isEmpty(dateAnswer.getText())) ? dateAnswer.getText().toString() : "";

    if (!TextUtils.isEmpty(date)) {
      // Parses with DATE_PATTERN, which matches the text this class writes: the today pre-fill or
      // setDateText.
      DateTime dateTime = DateTime.parse(date, DateTimeFormat.forPattern(DATE_PATTERN));
      // Only a future date seeds the picker. A pre-filled today parses to midnight, which is
      // already past, so it falls through to the default setCurrentDate().
      if (dateTime.isAfterNow()) {
        // Joda months run 1 to 12, so March (3) is passed as 2.
        fragment.setCurrentDate(dateTime.getYear(), dateTime.getMonthOfYear() - 1,
            dateTime.getDayOfMonth());
      } else {
        fragment.setCurrentDate();
      }
    } else {
      fragment.setCurrentDate();
    }
    fragment.setMaxDate(DateTime.now().plusYears(2)); // + 2years
    fragment.show(mActivity.getFragmentManager(), "datePicker");
  }

  /**
   * Formats with DATE_PATTERN so a later onClick can parse the text back, and writes it to the
   * first date field in the container.
   */
  public void setDateText(DateTime dateTime) {
    final String dateTimeString = dateTime.toString(DATE_PATTERN);

    TextView dateAnswer = (TextView) mQuestionContainer.findViewById(R.id.date_answer);
    dateAnswer.setText(dateTimeString);
  }
}
