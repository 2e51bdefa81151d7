/*
 * Renders a single-choice question as a radio group. When the chosen option has composite
 * questions, they appear as a nested block under the group. prepareView adds one button per
 * option, restores a saved answer, then attaches the change listener and shows the composite block
 * for the saved option. Nested questions publish on compositeDetailSubject, which
 * observeCompositeQuestion writes into the chosen option's first composite, with stringAnswer
 * linking the two. Changes to this question's own answer go out on the model's detail subject.
 */
package com.bellavex.user.hilda.brief.component;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.QuestionModel;
import com.bellavex.user.R;

import rx.subjects.PublishSubject;

public class RectangleRadioGroupQuestion extends Question {

  private static final String COMPOSITE = "composite";
  private final RadioGroup radioGroupAnswer;
  /**
   * Every nested question built in showCompositeView publishes here instead of on the outer detail
   * subject.
   */
  private final PublishSubject<BriefDetail> compositeDetailSubject = PublishSubject.create();
  /**
   * Value of the currently selected option, used to find where nested answers belong.
   */
  private String stringAnswer;

  public RectangleRadioGroupQuestion(QuestionModel model) {
    super(model);
    radioGroupAnswer =
        (RadioGroup) getView().findViewById(R.id.radiogroup_brief_radio_question);
    prepareView();
    observeCompositeQuestion();
  }

  @Override
  protected void prepareView() {
    RadioGroup.LayoutParams radioParam =
        new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT);
    // Margins are in pixels: 4 above and below each button, none at the sides.
    radioParam.setMargins(0, 4, 0, 4);

    for (BriefOption briefOption : getModel().getBriefDetail().getBriefOptions()) {
      RadioButton radioButton =
          (RadioButton) getLayoutInflater().inflate(R.layout.brief_radio_button_template, null);
      radioButton.setLayoutParams(radioParam);
      radioButton.setText(briefOption.getValue());
      radioButton.setGravity(Gravity.LEFT);
      Typeface fontType = Typeface.createFromAsset(radioButton.getContext().getAssets(),"Figtree-Regular.ttf");
      radioButton.setTypeface(fontType);
      // setTextSize with one argument uses scaled pixels, so 16 follows the user's font scale.
      radioButton.setTextSize(16);
      radioGroupAnswer.addView(radioButton);
    }

    // The stored answer is restored before the change listener is attached, so restoring does not
    // clear composite answers; stringAnswer is set here instead.
    if (!getModel().getBriefDetail().getAnswers().isEmpty()) {
      String answer = getModel().getBriefDetail().getAnswers().get(0);
      stringAnswer = answer;
      setupAnsweredRadioButtonView(answer);
    }

    radioGroupAnswer.setOnCheckedChangeListener(radioButtonOnCheckedChangeListener());

    // This runs after the listener is attached but only adds views, so no answers are cleared;
    // only the first composite question of the saved option is shown.
    if (getModel().getBriefDetail().hasAnswer() && getModel().getBriefDetail().hasComposite()) {
      String answer = getModel().getBriefDetail().getAnswers().get(0);
      BriefOption option = getModel().getBriefDetail().getOptionByValue(answer);
      if (option != null && option.getComposites().size() > 0) {
        showCompositeView(getModel().getBriefDetail().getOptionByValue(answer).getComposites().get(0));
      }
    }
  }

  @Override
  protected int layoutResourceId() {
    return R.layout.brief_rectangle_radio_group_question;
  }

  private void setupAnsweredRadioButtonView(String answer) {

    // The answer is written and published even when no button text matches it.
    getModel().getBriefDetail().setAnswer(answer);
    getDetailSubject().onNext(getModel().getBriefDetail());

    for (int i = 0; i < radioGroupAnswer.getChildCount(); i++) {
      RadioButton radioButton = (RadioButton) radioGroupAnswer.getChildAt(i);
      // Matching ignores case, so a saved "yes" checks a button labelled "Yes".
      if (radioButton.getText().toString().equalsIgnoreCase(answer)) {
        radioButton.setChecked(true);
      }
    }
  }

  private RadioGroup.OnCheckedChangeListener radioButtonOnCheckedChangeListener() {
    return (group, checkedId) -> {
      // A negative id comes from the group being cleared, and there is nothing to record then.
      if (checkedId < 0) return;
      RadioButton checkedRadioButton = (RadioButton) radioGroupAnswer.findViewById(checkedId);
      stringAnswer = checkedRadioButton.getText().toString();
      BriefOption briefOption = getBriefOptionByString(stringAnswer);
      getModel().getBriefDetail().setAnswer(briefOption.getValue());
      // Nested answers from the previous choice are cleared before publishing, so the published
      // detail holds none from the earlier option.
      getModel().getBriefDetail().clearCompositeAnswer();
      getDetailSubject().onNext(getModel().getBriefDetail());

      if (briefOption != null && briefOption.hasComposite()) {
        showCompositeView(briefOption.getComposites().get(0));
      } else {
        removeCompositeView();
      }
    };
  }

  private void showCompositeView(BriefQuestion briefQuestion) {
    if (briefQuestion == null) {
      return;
    }
    // Any existing nested block is removed first, so at most one composite block, found by its
    // tag, stays attached.
    if (getView().findViewWithTag(COMPOSITE) != null) {
      ((LinearLayout) getView()).removeView(getView().findViewWithTag(COMPOSITE));
    }

    LinearLayout linearLayout =
        (LinearLayout) getLayoutInflater().inflate(R.layout.brief_question, null);
    for (BriefDetail briefDetail : briefQuestion.getBriefDetails()) {
      // Each nested model shares compositeDetailSubject, so nested answers reach
      // observeCompositeQuestion rather than the outer subject.
      QuestionModel model = new QuestionModel(getContext(), briefDetail, compositeDetailSubject);
      Question question = new QuestionGenerator(model).build();
      linearLayout.addView(question.getView());
    }
    linearLayout.setTag(COMPOSITE);
    ((LinearLayout) getView()).addView(linearLayout);
  }

  private void removeCompositeView(){
    if (getView().findViewWithTag(COMPOSITE) != null) {
      ((LinearLayout) getView()).removeView(getView().findViewWithTag(COMPOSITE));
    }
  }

  private void observeCompositeQuestion() {
    // Writes each nested answer into the first composite of the option named by stringAnswer,
    // which the checked-change listener or the restored answer sets.
    compositeDetailSubject.asObservable()
        .subscribe(briefDetail -> getModel().getBriefDetail()
            .getOptionByValue(stringAnswer)
            .getComposites()
            .get(0)
            .setAnswer(briefDetail), Throwable::printStackTrace, () -> {
        });
  }

  /**
   * Searches the options by value, ignoring case, and returns null when none match.
   */
  private BriefOption getBriefOptionByString(String stringQuery) {
    for (BriefOption option : getModel().getBriefDetail().getBriefOptions()) {
      if (option.getValue().equalsIgnoreCase(stringQuery)) {
        return option;
      }
    }
    return null;
  }
}
