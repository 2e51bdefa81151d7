/*
 * Defines the two-way contract for the partner-name step: the presenter pushes names into the view
 * and reads them back, and the view hands the updated draft onward through setDraftQuestionnaire.
 */
package com.bellavex.user.mvp.home.questionnaire.step2;

import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;

public interface UserQuestionnaireStep2Contract {
    interface View extends BaseView {
        void setPartnerFirstName(String name);

        void setPartnerLastName(String name);

        String getPartnerFirstName();

        String getPartnerLastName();

        void setDraftQuestionnaire(DraftQuestionnaire questionnaire);
    }
    interface Presenter extends BasePresenter<UserQuestionnaireStep2Contract.View> {
        void onClickNext();
        /**
         * Hands the shared draft in, and must come before onClickNext.
         */
        void onViewVisible(DraftQuestionnaire questionnaire);
    }
}
