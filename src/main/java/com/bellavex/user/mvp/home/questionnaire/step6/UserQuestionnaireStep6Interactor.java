/*
 * Answers whether wedding details have been filled by reading the flag from the injected user
 * session.
 */
package com.bellavex.user.mvp.home.questionnaire.step6;

import com.bellavex.android.api.storage.UserSession;
import com.google.inject.Inject;

public class UserQuestionnaireStep6Interactor implements UserQuestionnaireStep6Contract.Interactor {
    @Inject
    UserSession userSession;

    @Override
    public boolean hasFilledWeddingDetails() {
        return  userSession.hasFilledWeddingDetails();
    }
}
