/*
 * Defines the contract for the city step. The view shows residence and wedding cities and a "not
 * decided" flag, and can open a city search by request code. The presenter takes the draft, the
 * selected City results and the next click.
 */
package com.bellavex.user.mvp.home.questionnaire.step3;

import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;

public interface UserQuestionnaireStep3Contract {
    interface View extends BaseView {
        boolean haveNotDecideCity();

        void setHaveNotDecideCity(boolean isHaveNotDecideCity);

        void setMarriedCity(String name);

        void setResidenceCity(String name);

        void setDraftQuestionnaire(DraftQuestionnaire questionnaire);

        void toSearchCity(int requestCode);
    }
    interface Presenter extends BasePresenter<UserQuestionnaireStep3Contract.View> {
        void onClickNext();

        void onViewVisible(DraftQuestionnaire questionnaire);

        void onMarriageCitySelected(City marriageCity);

        void onResidenceCitySelected(City residenceCity);
    }
}
