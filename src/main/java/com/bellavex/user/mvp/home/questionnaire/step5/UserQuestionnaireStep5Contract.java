/*
 * Declares the roles of the budget step. The interactor gives the user's country ISO code. The
 * presenter loads currency limits and the stored budget into the view, and on next saves the
 * view's values back into the draft. The view shows the budget as text, a seekbar and an undecided
 * checkbox.
 */
package com.bellavex.user.mvp.home.questionnaire.step5;

import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;

public interface UserQuestionnaireStep5Contract {

    interface Interactor {

        String getUserIsoCode();

    }

    interface Presenter extends BasePresenter<View> {

        void onClickNext();

        void onViewVisible(DraftQuestionnaire draftQuestionnaire);
    }

    interface View extends BaseView {

        void setHaventDecideBudget(boolean haventDecideBudget);

        boolean isHaventDecideBudget();

        void setDraftQuestionnaire(DraftQuestionnaire draftQuestionnaire);

        void setWeddingBudget(String amount);

        String getWeddingBudgetCurrency();

        void setWeddingBudgetCurrency(String weddingBudgetCurrency);

        void setWeddingBudgetSeekbar(int budget);

        void setMinBudget(int minBudget);

        void setMaxBudget(int maxBudget);

        void setBudgetMultiplier(int budgetMultiplier);

        String getWeddingBudget();
    }
}
