/*
 * Fetches the first page of the user's tasks from the API repository. A 404 response becomes a
 * single null page, so callers see "nothing found" instead of an error, and every other failure is
 * passed on unchanged.
 */
package com.bellavex.user.mvp.home.questionnaire.step4;

import com.bellavex.android.api.model.ChecklistMeta;
import com.bellavex.android.api.model.Page;
import com.bellavex.android.api.model.Pagination;
import com.bellavex.android.api.model.WeddingChecklistSection;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import retrofit2.HttpException;

import rx.Observable;

public class UserQuestionnaireStep4Interactor implements UserQuestionnaireStep4Contract.Interactor {

    @Inject BellavexApiContentProvider apiContentProvider;

    @Override public Observable<Page<WeddingChecklistSection, Pagination, ChecklistMeta>> getUserTask() {
        return apiContentProvider.get()
                .fromRepository()
                .getUserTasks(1)
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                        // A null item here means no tasks, and the presenter checks for null
                        // before reading meta.
                        return Observable.just(null);
                    } else {
                        return Observable.error(throwable);
                    }
                });
    }
}
