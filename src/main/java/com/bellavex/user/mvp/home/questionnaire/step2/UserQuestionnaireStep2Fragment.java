/*
 * Shows two text fields for the partner's first and last name and relays questionnaire events to
 * an injected presenter, which fills the fields from a draft and writes them back. The host calls
 * onViewVisible with the draft, then onClickNext. The presenter then calls setDraftQuestionnaire,
 * which passes the draft to the host activity. Readiness to proceed is reported as an observable
 * of whether the first name is non-empty.
 */
package com.bellavex.user.mvp.home.questionnaire.step2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellavex.android.widget.EditText;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.mvp.home.questionnaire.QuestionnaireValidation;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireActivity;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;

import roboguice.inject.InjectView;

import rx.Observable;

public class UserQuestionnaireStep2Fragment extends BaseFragment implements QuestionnaireValidation, UserQuestionnaireStep2Contract.View{
    @InjectView(R.id.editTextFirstName)
    EditText editTextFirstName;

    @InjectView(R.id.editTextLastName)
    EditText editTextLastName;

    @Inject
    private UserQuestionnaireStep2Contract.Presenter presenter;

    /**
     * Arguments are an empty Bundle, since the fragment takes no parameters.
     */
    public static UserQuestionnaireStep2Fragment newInstance() {
        Bundle args = new Bundle();
        UserQuestionnaireStep2Fragment fragment = new UserQuestionnaireStep2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_user_questionaire_step2, viewGroup, false);
    }

    /**
     * The presenter has no view until this attach, so onViewVisible or onClickNext reaching it
     * earlier would find a null view.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initializePresenter();
    }

    /**
     * Emits true after any edit that leaves the first-name field non-empty and false when it is
     * empty. The last name plays no part, so an empty last name still passes.
     */
    @Override
    public Observable<Boolean> validationObservable() {
        return RxTextView.afterTextChangeEvents(editTextFirstName)
                .map(t -> !(TextUtils.isEmpty(t.editable().toString())));
    }

    @Override
    public Boolean isQuestionnaireFinished() {
        return false;
    }

    /**
     * The click is logged with the NEXT tag before the presenter copies the fields into the draft.
     */
    @Override
    public void onClickNext() {
        sendClickEvent(ButtonNameTag.NEXT);

        presenter.onClickNext();
    }

    @Override
    public void onViewVisible(DraftQuestionnaire questionnaire) {
        presenter.onViewVisible(questionnaire);
    }

    @Override
    public String getNextButtonLabel() {
        return getString(R.string.user_questionaire_next);
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override
    public void setPartnerFirstName(String name) {
        editTextFirstName.setText(name);
    }

    @Override
    public void setPartnerLastName(String name) {
        editTextLastName.setText(name);
    }

    @Override
    public String getPartnerFirstName() {
        return editTextFirstName.getText().toString();
    }

    @Override
    public String getPartnerLastName() {
        return editTextLastName.getText().toString();
    }

    /**
     * Requires the host activity to be a UserQuestionnaireActivity, or the cast throws
     * ClassCastException.
     */
    @Override
    public void setDraftQuestionnaire(DraftQuestionnaire questionnaire) {
        ((UserQuestionnaireActivity) getActivity()).onSaveQuestionnaireAsDraft(questionnaire);
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.WEDDING_DETAILS_PARTNER_NAME;
    }
}
