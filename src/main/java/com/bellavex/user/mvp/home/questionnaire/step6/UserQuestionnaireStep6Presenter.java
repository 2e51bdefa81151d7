/*
 * Moves guest data between a draft questionnaire and the step's view: onViewVisible stores the
 * draft and fills the view from it, and onClickNext copies the view's values back into that same
 * draft and passes it on. attachView and onViewVisible must both run before onClickNext, since it
 * dereferences the view and the stored draft.
 */
package com.bellavex.user.mvp.home.questionnaire.step6;

import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.google.inject.Inject;

public class UserQuestionnaireStep6Presenter implements UserQuestionnaireStep6Contract.Presenter {
    private UserQuestionnaireStep6Contract.View view;
    private DraftQuestionnaire draftQuestionnaire;

    @Inject
    UserQuestionnaireStep6Contract.Interactor interactor;

    @Override
    public void attachView(UserQuestionnaireStep6Contract.View view) {
        this.view = view;
    }

    @Override
    public void onClickNext() {
        draftQuestionnaire.setGuestsNumber(view.getGuestsNumber());
        draftQuestionnaire.setHaventDecideGuests(view.isHaventDecideGuests());
        view.setDraftQuestionnaire(draftQuestionnaire);
    }

    @Override
    public void onViewVisible(DraftQuestionnaire draftQuestionnaire) {
        this.draftQuestionnaire = draftQuestionnaire;
        // Both controls are reset first, so a draft with no guest number still shows 0 rather than
        // a previous value.
        view.setGuestsNumberSeekbar(0);
        view.setGuestsNumber("0");
        if(draftQuestionnaire.getGuestsNumber()!=null){
            view.setGuestsNumberSeekbar(0);
            int i;
            try {
                // A stored "250" sets the seek bar and field to 250; text that is not an integer
                // takes the fallback below.
                i = Integer.parseInt(draftQuestionnaire.getGuestsNumber());
            } catch (Exception e) {
                e.printStackTrace();
                // unparsable draft value falls back to zero guests
                i = 0;
            }
            view.setGuestsNumberSeekbar(i);
            view.setGuestsNumber(""+i);
        }
        view.setHaventDecideGuestsNumber(draftQuestionnaire.isHaventDecideGuests());
    }

    @Override
    public boolean hasFilledWeddingDetails() {
        return interactor.hasFilledWeddingDetails();
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onViewResumed() {

    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {

    }

    @Override
    public void onViewDestroyed() {

    }
}
