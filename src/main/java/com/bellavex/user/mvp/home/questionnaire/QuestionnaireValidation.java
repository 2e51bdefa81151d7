/*
 * Each questionnaire page implements this so the host screen can enable, label and drive its
 * shared Next button.
 */
package com.bellavex.user.mvp.home.questionnaire;

import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;

import rx.Observable;

public interface QuestionnaireValidation {

    Observable<Boolean> validationObservable();

    String getNextButtonLabel();

    void onViewVisible(DraftQuestionnaire questionnaire);

    void onClickNext();

    Boolean isQuestionnaireFinished();

}
