/*
 * Shows the budget step as an amount field, a seekbar and an "undecided" checkbox, all kept in
 * sync with each other. Seekbar progress counts units of BUDGET_MULTIPLIER: the field shows
 * progress times the multiplier, and the seekbar shows the field's number divided by it, rounded
 * down. validationObservable combines the field and checkbox streams to tell the host when the
 * step may proceed. The presenter supplies currency, limits and multiplier when the step becomes
 * visible.
 */
package com.bellavex.user.mvp.home.questionnaire.step5;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.android.widget.CheckBox;
import com.bellavex.android.widget.EditTextNumber;
import com.bellavex.android.widget.SeekBar;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.mvp.home.questionnaire.QuestionnaireValidation;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireActivity;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxSeekBar;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import roboguice.inject.InjectView;

import rx.Observable;

public class UserQuestionnaireStep5Fragment extends BaseFragment implements QuestionnaireValidation,
        UserQuestionnaireStep5Contract.View {

    @InjectView(R.id.checkBoxHaventDecide) CheckBox checkBoxHaventDecide;
    @InjectView(R.id.editTextWeddingBudget) EditTextNumber editTextWeddingBudget;
    @InjectView(R.id.seekBarWeddingBudget) SeekBar seekBarWeddingBudget;
    @InjectView(R.id.textViewCurrency) TextView textViewCurrency;

    @Inject private UserQuestionnaireStep5Contract.Presenter presenter;

    /**
     * These limits are static and rewritten by the presenter's setters, so a value set through one
     * instance is seen by every instance.
     */
    private static int MIN_BUDGET = 10000;
    private static int MAX_BUDGET = 1000000;
    private static int BUDGET_MULTIPLIER = 1000;

    public static UserQuestionnaireStep5Fragment newInstance() {
        final Bundle args = new Bundle();
        final UserQuestionnaireStep5Fragment fragment = new UserQuestionnaireStep5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_questionaire_step5, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        editTextWeddingBudget.setAffix(new EditTextNumber.Affix() {
            @Override public boolean showPrefix(BigDecimal number) {
                return false;
            }

            @Override public String getPrefix() {
                return "";
            }

            @Override public boolean showSuffix(BigDecimal number) {
                // The "+" suffix appears only when the amount, divided by the multiplier and
                // rounded down, equals the seekbar maximum. With a multiplier of 1000 and a
                // maximum of 1000000, that is any amount from 1000000000 to 1000000999.
                return number.divide(new BigDecimal(BUDGET_MULTIPLIER),
                        RoundingMode.FLOOR).intValue() == MAX_BUDGET;
            }

            @Override public String getSuffix() {
                return "+";
            }
        });

        // Set default seekbar progress.
        seekBarWeddingBudget.setProgress(0);

        // Set max progress.
        seekBarWeddingBudget.setMax(MAX_BUDGET);

        // Set edittextnumber when seekbar progress changed.
        RxSeekBar.userChanges(seekBarWeddingBudget)
                .subscribe(progress -> {
                    // When the user moves the seekbar, progress times the multiplier is written
                    // into the field, so 25 becomes "25000", and progress 0 clears the field.
                    // userChanges emits only user-driven changes, so the setProgress calls in
                    // isValidBudget do not feed back here.
                    if (progress == 0)
                        editTextWeddingBudget.setText("");
                    else
                        editTextWeddingBudget.setText(new BigDecimal(progress).multiply(
                                new BigDecimal(BUDGET_MULTIPLIER)).toPlainString());
                }, Throwable::printStackTrace);

        initializePresenter();
    }

    private Observable<Boolean> isValidBudget() {
        return RxTextView.afterTextChangeEvents(editTextWeddingBudget)
                .map(textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.editable().toString())
                .doOnNext(sBudget -> {
                    BigDecimal tempMin;
                    BigDecimal numberz = BigDecimal.ZERO;

                    // Remove unnecessary dot.
                    if (sBudget.contains(".")) {
                        // Rewriting the text raises a new text-change event, so this handler runs
                        // again with the text that has no dots.
                        editTextWeddingBudget.setText(sBudget.replace(".", ""));
                    }

                    // Only get number from editexnumber if it is not empty.
                    if (editTextWeddingBudget.getText().toString().replace(".", "").trim().length() > 0) {
                        // Converts the amount into seekbar units, so 2500000 with a multiplier of
                        // 1000 gives 2500.
                        numberz = editTextWeddingBudget.getNumber().divide(
                                BigDecimal.valueOf(BUDGET_MULTIPLIER), RoundingMode.FLOOR);
                    }

                    // Seekbar should be 0 when number is 0
                    if (numberz.equals(BigDecimal.ZERO)) {
                        seekBarWeddingBudget.setProgress(0);
                        // set seekbar to max progress if number is max than integer maxvalue
                    } else if (numberz.compareTo(new BigDecimal(Integer.MAX_VALUE)) > 0) {
                        // Values beyond Integer.MAX_VALUE would overflow intValue, so they are
                        // pinned to the maximum before any conversion.
                        seekBarWeddingBudget.setProgress(MAX_BUDGET);
                    } else {
                        // set seekbar progress corresponding to edittextnumber's number
                        tempMin = numberz;
                        // Anything above the seekbar maximum is clamped to it.
                        seekBarWeddingBudget.setProgress(Math.min(tempMin.intValue(), MAX_BUDGET));
                    }
                })
                .map(sBudget -> !TextUtils.isEmpty(sBudget));
    }

    private Observable<Boolean> hasNotDecideBudget() {
        return RxCompoundButton.checkedChanges(checkBoxHaventDecide)
                .doOnNext(hasNotDecide -> {
                    // A checked box disables both inputs but keeps their values, which still reach
                    // the draft on next.
                    if (hasNotDecide) {
                        seekBarWeddingBudget.setEnabled(false);
                        editTextWeddingBudget.setEnabled(false);
                    } else {
                        seekBarWeddingBudget.setEnabled(true);
                        editTextWeddingBudget.setEnabled(true);
                    }
                });
    }

    @Override public Observable<Boolean> validationObservable() {
        // combineLatest emits only once both streams have produced a value, and then on every
        // change of either. The step is valid when the amount is non-empty or the undecided box is
        // checked.
        return Observable.combineLatest(isValidBudget(), hasNotDecideBudget(),
                (isValidBudget, hasNotDecide) -> isValidBudget || hasNotDecide);
    }

    @Override public Boolean isQuestionnaireFinished() {
        return false;
    }

    @Override public void onClickNext() {
        sendClickEvent(ButtonNameTag.NEXT);
        presenter.onClickNext();
    }

    @Override public void onViewVisible(DraftQuestionnaire draftQuestionnaire) {
        presenter.onViewVisible(draftQuestionnaire);
    }

    @Override public String getNextButtonLabel() {
        return getString(R.string.user_questionaire_next);
    }

    @Override public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override public void setWeddingBudget(String budget) {
        editTextWeddingBudget.setText(budget);
    }

    @Override public String getWeddingBudgetCurrency() {
        return textViewCurrency.getText().toString();
    }

    @Override public void setWeddingBudgetCurrency(String currency) {
        textViewCurrency.setText(currency);
    }

    @Override public void setMinBudget(int budget) {
        MIN_BUDGET = budget;
    }

    @Override public void setMaxBudget(int budget) {
        MAX_BUDGET = budget;
        // The seekbar maximum must change together with MAX_BUDGET, since progress is clamped to
        // that field while the bar itself clamps to its own maximum.
        seekBarWeddingBudget.setMax(budget);
    }

    @Override public void setBudgetMultiplier(int budgetMultiplier) {
        // Changes how progress and amount convert in both directions, starting from the next
        // event.
        BUDGET_MULTIPLIER = budgetMultiplier;
    }

    @Override public String getWeddingBudget() {
        // Returns the field's parsed number as plain digits, without exponent notation.
        return editTextWeddingBudget.getNumber().toPlainString();
    }

    @Override public boolean isHaventDecideBudget() {
        return checkBoxHaventDecide.isChecked();
    }

    @Override public void setWeddingBudgetSeekbar(int budget) {
        seekBarWeddingBudget.setProgress(budget);
    }

    @Override public void setHaventDecideBudget(boolean isHaventDecideBudget) {
        checkBoxHaventDecide.setChecked(isHaventDecideBudget);
    }

    @Override public void setDraftQuestionnaire(DraftQuestionnaire draftQuestionnaire) {
        ((UserQuestionnaireActivity) getActivity()).onSaveQuestionnaireAsDraft(draftQuestionnaire);
    }

    @Override public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.WEDDING_DETAILS_BUDGET;
    }
}
