/*
 * Implements questionnaire data access purely by delegating. Draft calls go to
 * DraftQuestionnaireStorage, remote calls go to the repository from the injected API provider, and
 * the filled-details flag goes to UserSession. All three dependencies arrive by Guice field
 * injection, so only instances the injector creates have them set.
 */
package com.bellavex.user.mvp.home.questionnaire;

import com.bellavex.android.api.oldModel.dashboard.WeddingDetailItem;
import com.bellavex.android.api.oldModel.dashboard.WeddingDetails;
import com.bellavex.android.api.oldModel.payloadBody.WeddingDetailsPayload;
import com.bellavex.android.api.payload.PayloadWeddingDetailWPT;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.google.inject.Inject;

import retrofit2.HttpException;

import rx.Observable;

public class UserQuestionnaireInteractor implements UserQuestionnaireContract.Interactor {

    @Inject BellavexApiContentProvider apiContentProvider;
    @Inject DraftQuestionnaireStorage draftStorage;
    @Inject UserSession userSession;

    @Override
    public void onSaveQuestionnaireAsDraft(DraftQuestionnaire draftQuestionnaire) {
        draftStorage.save(draftQuestionnaire);
    }

    @Override
    public Observable<Void> createWeddingDetails(WeddingDetailsPayload weddingDetailsPayload) {
        return apiContentProvider.get().fromRepository().createWeddingDetails(weddingDetailsPayload);
    }

    @Override
    public Observable<Void> putWeddingDetailWPT(PayloadWeddingDetailWPT payloadWPT) {
        return apiContentProvider.get().fromRepository().putWeddingDetailWPT(payloadWPT);
    }

    @Override
    public DraftQuestionnaireStorage getDraftStorage() {
        return draftStorage;
    }

    @Override
    public void setHasFilledWeddingDetails(boolean hasFilledWeddingDetails) {
        userSession.setHasFilledWeddingDetails(hasFilledWeddingDetails);
    }

    /**
     * Deletes the stored key rather than saving an empty draft; DraftQuestionnaireStorage.get then
     * returns a new draft.
     */
    @Override
    public void clearDraft() {
        draftStorage.remove();
    }

    @Override
    public Observable<WeddingDetails> getWeddingDetails() {
        // A 404 response counts as no details yet: the stream emits a single null instead of
        // failing, so subscribers must accept a null WeddingDetails. Any other error, HTTP or not,
        // is passed on unchanged; for example, a 500 still reaches onError.
        return apiContentProvider.get().fromRepository().getWeddingDetails()
                .map(WeddingDetailItem::getWeddingDetails)
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof HttpException
                            && ((HttpException) throwable).code() == 404)
                        return Observable.just(null);
                    else
                        return Observable.error(throwable);
                });
    }

    @Override
    public boolean hasFilledWeddingDetails() {
        return userSession.hasFilledWeddingDetails();
    }
}
