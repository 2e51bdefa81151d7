/*
 * Keeps the chosen residence and wedding cities as City objects, so the draft receives both a name
 * and an id for each. onViewVisible seeds them from the draft, the selection callbacks replace
 * them, and onClickNext writes them and the checkbox state back into the same draft.
 */
package com.bellavex.user.mvp.home.questionnaire.step3;

import android.text.TextUtils;

import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;

public class UserQuestionnaireStep3Presenter implements UserQuestionnaireStep3Contract.Presenter {

    private UserQuestionnaireStep3Contract.View view;
    private DraftQuestionnaire questionnaire;
    /**
     * Null until onViewVisible builds them. onResidenceCitySelected reads marriageCity, so it
     * needs that call first.
     */
    private City residenceCity, marriageCity;

    @Override
    public void attachView(UserQuestionnaireStep3Contract.View view) {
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
    public void onViewVisible(DraftQuestionnaire questionnaire) {
        this.questionnaire = questionnaire;
        residenceCity = new City(this.questionnaire.getHomeCityId(), this.questionnaire.getHomeCity());
        view.setResidenceCity(questionnaire.getHomeCity());

        marriageCity = new City(this.questionnaire.getCityId(), this.questionnaire.getCity());
        view.setHaveNotDecideCity(questionnaire.isHaventDecideCity());
        view.setMarriedCity(questionnaire.getCity());
    }

    @Override
    public void onClickNext() {
        questionnaire.setHomeCity(residenceCity.getName());
        questionnaire.setHomeCityId(residenceCity.getId());
        questionnaire.setCity(marriageCity.getName());
        questionnaire.setCityId(marriageCity.getId());
        // The wedding city is saved even when the box is checked, with the flag stored alongside
        // it.
        questionnaire.setHaventDecideCity(view.haveNotDecideCity());

        view.setDraftQuestionnaire(questionnaire);
    }

    @Override
    public void onMarriageCitySelected(City city) {
        marriageCity = city;
        view.setMarriedCity(marriageCity.getName());
    }

    @Override
    public void onResidenceCitySelected(City city) {
        residenceCity = city;
        view.setResidenceCity(residenceCity.getName());

        // The wedding city copies the residence only when the box is unchecked and the wedding
        // name is non-null but empty. A null name fails the first test and is left alone. Example:
        // wedding name "", residence picked as Y and the box unchecked, so both fields show Y.
        if (!view.haveNotDecideCity()) {
            if (marriageCity.getName() != null && TextUtils.isEmpty(marriageCity.getName())) {
                marriageCity = residenceCity;
                view.setMarriedCity(residenceCity.getName());
            }
        }
    }
}
