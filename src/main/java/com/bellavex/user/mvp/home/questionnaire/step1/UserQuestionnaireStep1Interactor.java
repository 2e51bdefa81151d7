/*
 * Supplies the first step's data: the session's display name and filled-details flag, and the
 * user's wedding details from the remote API. A 404 response becomes a null emission, so callers
 * can treat missing details as an ordinary value. Every other error still reaches the subscriber.
 */
package com.bellavex.user.mvp.home.questionnaire.step1;

import com.bellavex.android.api.oldModel.dashboard.WeddingDetailItem;
import com.bellavex.android.api.oldModel.dashboard.WeddingDetails;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import retrofit2.HttpException;

import rx.Observable;

public class UserQuestionnaireStep1Interactor implements UserQuestionnaireStep1Contract.Interactor {
    @Inject
    UserSession userSession;
    @Inject
    BellavexApiContentProvider apiContentProvider;

    @Override
    public String getDisplayName() {
        return userSession.getDisplayName();
    }

    @Override
    public Observable<WeddingDetails> getWeddingDetails() {
        // The repository is cast to BellavexApi, and each response item is unwrapped to its
        // WeddingDetails.
        return ((BellavexApi) apiContentProvider.get().fromRepository()).getWeddingDetails()
                .map(WeddingDetailItem::getWeddingDetails)
                // A 404 means no wedding details exist yet; emit null instead of an error
                .onErrorResumeNext(throwable -> {
                    // Non-HTTP failures, such as network errors, and HTTP codes other than 404 are
                    // passed on unchanged.
                    if (throwable instanceof HttpException) {
                        if (((HttpException) throwable).code() == 404) {
                            return Observable.just(null);
                        } else {
                            return Observable.error(throwable);
                        }
                    } else {
                        return Observable.error(throwable);
                    }
                });
    }

    @Override
    public boolean hasFilledWeddingDetails() {
        return userSession.hasFilledWeddingDetails();
    }

}
