/*
 * Holds the draft for the partner-name step. It copies the draft's names into the view when the
 * step becomes visible, and on next copies the edited names back into the same draft object before
 * handing it to the view.
 */
package com.bellavex.user.mvp.home.questionnaire.step2;

import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;

public class UserQuestionnaireStep2Presenter implements UserQuestionnaireStep2Contract.Presenter {
    private UserQuestionnaireStep2Contract.View view;
    /**
     * Set only by onViewVisible, so onClickNext on a presenter that never received it throws
     * NullPointerException.
     */
    private DraftQuestionnaire questionnaire;

    @Override
    public void attachView(UserQuestionnaireStep2Contract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewResumed() {

    }

    @Override
    public void onViewStopped() {

    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onClickNext() {
        questionnaire.setPartnerFirstName(view.getPartnerFirstName());
        questionnaire.setPartnerLastName(view.getPartnerLastName());
        view.setDraftQuestionnaire(questionnaire);
    }

    @Override
    public void onViewVisible(DraftQuestionnaire questionnaire) {
        this.questionnaire = questionnaire;
        view.setPartnerFirstName(this.questionnaire.getPartnerFirstName());
        view.setPartnerLastName(this.questionnaire.getPartnerLastName());
    }
}
