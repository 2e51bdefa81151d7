/*
 * Runs the registration network calls against the repository-backed API. signUp registers the
 * user, stores the response as the session through the inherited setSession, then fetches the
 * current user with an include list. It logs a registration analytics event when that response
 * carries data. The stream emits the current-user item, not the registration response. getAccount
 * looks up an account by ghost token.
 */
package com.bellavex.user.mvp.home.signup;

import com.bellavex.android.api.oldModel.AccountItem;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.payloadBody.RegisterUserPayloadBody;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.mvp.home.login.LoginInteractor;
import com.google.inject.Inject;

import rx.Observable;

public class SignUpInteractor extends LoginInteractor implements SignUpContract.Interactor {

    @Inject
    BellavexApiContentProvider bellavexApiContentProvider;

    @Inject
    BellavexAnalytics bellavexAnalytics;

    @Override
    public Observable<UserItem> signUp(String source, RegisterUserPayloadBody request) {
        // doOnNext runs before flatMap subscribes, so setSession has stored the registration
        // result before the current-user request is made.
        return ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).registerUser(request)
                .doOnNext(this::setSession)
                .flatMap(result ->
                        ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).getCurrentUser("socmed,country_of_origin,contacts,support,settings")
                                .doOnNext(userItem -> {
                                    // A response without data is not logged; the presenter reports it.
                                    if (userItem.getData() != null) bellavexAnalytics.logEvent(AnalyticsEvent.Companion.moEngageRegister(
                                        true,
                                        source,
                                        Long.valueOf(userItem.getData().getAccount().getData().getId()),
                                        userItem.getData().getAccount().getData().getEmail(),
                                        userItem.getData().getAccount().getData().getCountry().getData().getName(),
                                        null,
                                        "Android"
                                ));
                                }));
    }

    @Override
    public Observable<AccountItem> getAccount(String ghostToken) {
        // Emits the account item unchanged, as returned by the ghost-token lookup.
        return ((BellavexApi) bellavexApiContentProvider
                .get()
                .fromRepository())
                .getAccountByGhostToken(ghostToken)
                .map(item -> item);
    }
}
