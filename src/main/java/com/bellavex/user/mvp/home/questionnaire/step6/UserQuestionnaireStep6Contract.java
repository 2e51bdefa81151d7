/*
 * Defines the MVP contract for the guest-count step: the view exposes and fills the guest number,
 * seek bar and undecided flag, the presenter reacts to visibility and Next, and the interactor
 * answers whether wedding details were already filled.
 */
package com.bellavex.user.mvp.home.questionnaire.step6;

import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;

public interface UserQuestionnaireStep6Contract {
    interface View extends BaseView {

        String getGuestsNumber();
        boolean isHaventDecideGuests();
        void setDraftQuestionnaire(DraftQuestionnaire draftQuestionnaire);
        void setGuestsNumber(String guestsNumber);
        void setGuestsNumberSeekbar(int number);
        void setHaventDecideGuestsNumber(boolean b);
    }

    interface Presenter extends BasePresenter<UserQuestionnaireStep6Contract.View> {
        void onClickNext();
        void onViewVisible(DraftQuestionnaire draftQuestionnaire);
        boolean hasFilledWeddingDetails();
    }
    interface Interactor {
        boolean hasFilledWeddingDetails();
    }
}
