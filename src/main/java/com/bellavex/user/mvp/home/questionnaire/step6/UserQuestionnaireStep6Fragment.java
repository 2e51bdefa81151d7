/*
 * Shows the guest-count step, keeping a number field and a seek bar in step and letting a checkbox
 * mark the count as undecided. Seek-bar drags write the number into the field, while edits to the
 * field move the seek bar, capped at MAX_GUESTS. validationObservable reports the step valid when
 * the field has text or the checkbox is checked. On Next the presenter reads the field and
 * checkbox back through the view methods and hands the updated draft to the activity. The
 * presenter is attached at the end of onViewCreated, once the injected widgets exist.
 */
package com.bellavex.user.mvp.home.questionnaire.step6;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import roboguice.inject.InjectView;

import rx.Observable;

public class UserQuestionnaireStep6Fragment extends BaseFragment implements QuestionnaireValidation,  UserQuestionnaireStep6Contract.View{
    private DraftQuestionnaire draftQuestionnaire;

    @Inject
    private UserQuestionnaireStep6Contract.Presenter presenter;

    public static UserQuestionnaireStep6Fragment newInstance() {
        Bundle args = new Bundle();

        UserQuestionnaireStep6Fragment fragment = new UserQuestionnaireStep6Fragment();
        fragment.setArguments(args);
        return fragment;
    }





    @InjectView(R.id.editTextGuestsNumber)
    EditTextNumber editTextGuestsNumber;
    @InjectView(R.id.seekBarGuestsNumber)
    SeekBar seekBarGuestsNumber;
    @InjectView(R.id.checkBoxHaventDecide)
    CheckBox checkBoxHaventDecide;

    /**
     * Upper end of the seek bar; a field value equal to it gets a "+" suffix, so 1000 reads as
     * 1000+.
     */
    private static int MAX_GUESTS = 1000;
    private static  int MIN_GUESTS = 10;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return  inflater.inflate(R.layout.fragment_user_questionnaire_step6, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The suffix appears only when the value is exactly MAX_GUESTS, and no prefix is ever
        // shown.
        editTextGuestsNumber.setAffix(new EditTextNumber.Affix() {
            @Override
            public boolean showSuffix(BigDecimal number) {
                return (number.intValue() == MAX_GUESTS);
            }

            @Override
            public String getPrefix() {
                return "";
            }

            @Override
            public String getSuffix() {
                return "+";
            }

            @Override
            public boolean showPrefix(BigDecimal number) {
                return false;
            }
        });
        seekBarGuestsNumber.setProgress(0);
        seekBarGuestsNumber.setMax(MAX_GUESTS);
        // Only changes made by the user are emitted, so the setProgress calls in
        // isValidGuestsNumber do not feed back into the field.
        RxSeekBar.userChanges(seekBarGuestsNumber)
            .subscribe(integer -> {
                // Progress 0 clears the field instead of showing 0; other values are written as
                // plain digits, e.g. 250 becomes "250".
                if(integer == 0) editTextGuestsNumber.setText("");
                else editTextGuestsNumber.setText(new BigDecimal(integer).toPlainString());
            }, Throwable::printStackTrace);

        initializePresenter();

    }

    /**
     * Emits, after every edit of the field, whether its text was non-empty, and as a side effect
     * moves the seek bar to match.
     */
    private Observable<Boolean> isValidGuestsNumber() {
        return RxTextView.afterTextChangeEvents(editTextGuestsNumber)
            .map(textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.editable().toString())
            .doOnNext(s -> {
                BigDecimal number = BigDecimal.ZERO;
                // Dots are removed by rewriting the field, which raises another after-text event
                // carrying the cleaned text.
                if(s.contains(".")){
                    editTextGuestsNumber.setText(s.replace(".",""));
                }
                if(editTextGuestsNumber.getText().toString().replace(".","").trim().length()>0){
                    number = editTextGuestsNumber.getNumber();
                }
                // Empty or zero text puts the seek bar at 0.
                if(number.equals(BigDecimal.ZERO)){
                    seekBarGuestsNumber.setProgress(0);
                }else if(number.compareTo(new BigDecimal(Integer.MAX_VALUE))>0){
                    seekBarGuestsNumber.setProgress(MAX_GUESTS);
                }else {
                    seekBarGuestsNumber.setProgress(Math.min(number.intValue(), MAX_GUESTS));
                }
            })
            .map(s -> !TextUtils.isEmpty(s));
    }

    @Override
    public void onViewVisible(DraftQuestionnaire draftQuestionnaire) {
        presenter.onViewVisible(draftQuestionnaire);
    }

    /**
     * Emits each checked state of the checkbox and, while it is checked, disables both the field
     * and the seek bar so the count cannot be edited.
     */
    private Observable<Boolean> hasNotDecidedGuests() {
        return RxCompoundButton.checkedChanges(checkBoxHaventDecide)
            .doOnNext(b -> {
                if(b){
                    seekBarGuestsNumber.setEnabled(false);
                    editTextGuestsNumber.setEnabled(false);
                }else{
                    seekBarGuestsNumber.setEnabled(true);
                    editTextGuestsNumber.setEnabled(true);
                }
            });
    }

    @Override
    public Observable<Boolean> validationObservable() {
        // The step counts as valid when the field has text or the guests are marked undecided;
        // combineLatest re-evaluates this on every emission of either stream.
        return Observable.combineLatest(isValidGuestsNumber(), hasNotDecidedGuests(), (b, b1) -> b || b1);
    }

    @Override
    public Boolean isQuestionnaireFinished() {
        return true;
    }

    @Override
    public void onClickNext() {
        sendClickEvent(ButtonNameTag.NEXT);
        presenter.onClickNext();

    }

    @Override
    public String getNextButtonLabel() {
        // The label depends on the session flag: saving details when they were already filled,
        // otherwise getting started.
        return presenter.hasFilledWeddingDetails() ?
            getString(R.string.user_questionaire_save_wedding_detail) :
            getString(R.string.user_questionaire_get_started);
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }


    @Override
    public String getGuestsNumber() {
        // Returns the parsed number in plain notation, so no exponent form reaches the draft.
        return editTextGuestsNumber.getNumber().toPlainString();
    }

    @Override
    public boolean isHaventDecideGuests() {
        return checkBoxHaventDecide.isChecked();
    }

    @Override
    public void setDraftQuestionnaire(DraftQuestionnaire draftQuestionnaire) {
        ((UserQuestionnaireActivity) getActivity()).onSaveQuestionnaireAsDraft(draftQuestionnaire);
    }

    @Override
    public void setGuestsNumber(String guestsNumber) {
        editTextGuestsNumber.setText(guestsNumber);
    }

    @Override
    public void setGuestsNumberSeekbar(int number) {
        seekBarGuestsNumber.setProgress(number);
    }

    @Override
    public void setHaventDecideGuestsNumber(boolean b) {
        checkBoxHaventDecide.setChecked(b);
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.WEDDING_DETAILS_GUEST;
    }
}
