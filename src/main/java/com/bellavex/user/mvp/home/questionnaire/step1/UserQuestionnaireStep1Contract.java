/*
 * Defines the three roles of the first questionnaire step, which collects the user's name and
 * status. The presenter drives the view's name fields, status choice and progress indicator from a
 * draft, together with what the interactor reports from the session and from the wedding-details
 * request.
 */
package com.bellavex.user.mvp.home.questionnaire.step1;

import com.bellavex.android.api.oldModel.dashboard.WeddingDetails;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;

import rx.Observable;

public interface UserQuestionnaireStep1Contract {

    interface View extends BaseView {
        String getFirstName();

        String getLastName();

        String getStatus();

        void setFirstName(String firstName);

        void setLastName(String lastName);

        void setDraftQuestionnaire(DraftQuestionnaire draftQuestionnaire);

        void setStatusRadioButtonChecked(String status);

        void showJustBrowsingButton();

        void hideJustBrowsingButton();

        void showProgress();

        void hideProgress();
    }

    interface Interactor {
        String getDisplayName();

        /**
         * May emit null when the user has no wedding details yet, so subscribers must check each
         * value.
         */
        Observable<WeddingDetails> getWeddingDetails();

        boolean hasFilledWeddingDetails();
    }

    interface Presenter extends BasePresenter<View> {

        void onViewVisible(DraftQuestionnaire draftQuestionnaire);

        void onClickNext();

    }


}
