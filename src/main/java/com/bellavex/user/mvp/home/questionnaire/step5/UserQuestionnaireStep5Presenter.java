/*
 * Fills the budget step from the draft questionnaire and from the currency of the user's country.
 * On next, it writes the view's currency, budget and undecided flag back to the draft.
 * onViewVisible must run before onClickNext, because it is what stores the draft.
 */
package com.bellavex.user.mvp.home.questionnaire.step5;

import com.bellavex.android.api.oldModel.mvp.home.dashboard.Currency;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.google.inject.Inject;

public class UserQuestionnaireStep5Presenter implements UserQuestionnaireStep5Contract.Presenter {

    @Inject private UserQuestionnaireStep5Contract.Interactor interactor;

    private UserQuestionnaireStep5Contract.View view;
    private DraftQuestionnaire draftQuestionnaire;

    @Override public void attachView(UserQuestionnaireStep5Contract.View view) {
        this.view = view;
    }

    @Override public void onClickNext() {
        draftQuestionnaire.setCurrency(view.getWeddingBudgetCurrency());
        draftQuestionnaire.setWeddingBudget(view.getWeddingBudget());
        draftQuestionnaire.setHaventDecideBudget(view.isHaventDecideBudget());
        view.setDraftQuestionnaire(draftQuestionnaire);
    }

    @Override public void onViewVisible(DraftQuestionnaire draftQuestionnaire) {
        this.draftQuestionnaire = draftQuestionnaire;

        Currency currency = Currency.from(interactor.getUserIsoCode());
        view.setWeddingBudgetCurrency(currency.getCurrency());
        // Currency limits are cast to int because the view takes ints.
        view.setMinBudget((int) currency.getMinBudget());
        view.setMaxBudget((int) currency.getMaxBudget());
        view.setBudgetMultiplier(currency.getBudgetMultiplier());

        if (this.draftQuestionnaire.getWeddingBudget() != null) {
            String budget = draftQuestionnaire.getWeddingBudget();
            // The seekbar is reset before the stored amount is written, and the field's
            // text-change handling then moves it to match that amount.
            view.setWeddingBudgetSeekbar(0);
            view.setWeddingBudget(budget);
        }
        // The checkbox is restored last, after the amount is in place.
        view.setHaventDecideBudget(draftQuestionnaire.isHaventDecideBudget());
    }

    @Override public void onViewCreated() {

    }

    @Override public void onViewStarted() {

    }

    @Override public void onViewResumed() {

    }

    @Override public void onViewStopped() {

    }

    @Override public void onViewDestroyed() {

    }
}
