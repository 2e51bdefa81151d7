/*
 * Returns the ISO code of the session user's country by walking user, country and data, each of
 * which must be present.
 */
package com.bellavex.user.mvp.home.questionnaire.step5;

import com.bellavex.android.api.storage.UserSession;
import com.google.inject.Inject;

public class UserQuestionnaireStep5Interactor implements UserQuestionnaireStep5Contract.Interactor {

    @Inject UserSession userSession;

    @Override public String getUserIsoCode() {
        return userSession.getUser().getCountry().getData().getIso();
    }
}
