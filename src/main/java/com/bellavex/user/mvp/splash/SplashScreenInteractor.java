/*
 * Implements the splash interactor as a thin pass-through layer. Both network lookups go through
 * the repository that the injected content provider supplies. The session methods each hand off
 * one-to-one to the injected UserSession. Both fields are filled by Guice field injection, so an
 * instance made with plain new has null fields and every method would fail.
 */
package com.bellavex.user.mvp.splash;

import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.hilda.HildaStatusItem;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import rx.Observable;

public class SplashScreenInteractor implements SplashScreenContract.Interactor {

    @Inject
    UserSession userSession;
    @Inject
    BellavexApiContentProvider bellavexApiContentProvider;

    @Override
    public Observable<UserItem> getCurrentUser() {
        // The comma-separated string names extra user sections to fetch along with the user. Both
        // lookups cast the repository to BellavexApi, so any other repository type fails with
        // ClassCastException.
        return ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).getCurrentUser("socmed,country_of_origin,contacts,support");
    }

    /**
     * Takes no arguments, and unlike getCurrentUser it passes no section list to the API.
     */
    @Override
    public Observable<HildaStatusItem> getHildaStatus() {
        return ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).getHildaStatus();
    }

    @Override
    public void updateSession(UserItem user) {
        userSession.updateSession(user);
    }

    @Override
    public void updateUserData(UserItem user, boolean isVerified) {
        userSession.updateUserData(user, isVerified);
    }

    @Override
    public boolean isUserVerified() {
        return userSession.isVerified();
    }

    @Override
    public boolean isSessionExist() {
        return userSession.isExists();
    }

    @Override
    public UserModel getUserModel() {
        return userSession.getUser();
    }
}
