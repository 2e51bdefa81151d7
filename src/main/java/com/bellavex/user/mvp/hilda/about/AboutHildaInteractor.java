/*
 * Fetches pages of assisted wedding projects and articles, and the Hilda status, from the API
 * repository as rx Observables. For each list it keeps the total page count from the latest
 * response metadata, so later requests past the end return an empty list without calling the API.
 * Both counters are per-instance state, start at -1 and are written in doOnNext. Of the three
 * calls, only getHildaStatus moves delivery onto the Android main thread.
 */
package com.bellavex.user.mvp.hilda.about;

import com.bellavex.android.api.oldModel.ArticleCollection;
import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.ProjectCollection;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.hilda.HildaStatusItem;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AboutHildaInteractor implements AboutHildaContract.Interactor {

    @Inject
    LocaleManager mLocaleManager;

    @Inject
    BellavexApiContentProvider mBellavexApi;

    /**
     * -1 means no response has been seen yet. After a response reporting totalPage 3, a request
     * for page 4 returns an empty list at once. The counters are never reset, so a reused instance
     * keeps the last total.
     */
    private int projectTotalPage = -1;
    private int articleTotalPage = -1;

    @Override
    public Observable<List<ProjectModel>> fetchAssistedWeddingsProject(int page, int limit) {
        // While the counter is still -1, every request goes to the API, whatever the page number.
        if (projectTotalPage != -1 && page > projectTotalPage) {
            return Observable.just(new ArrayList<>());
        } else {
            String[] relationFields =
                new String[] { "vendor", "ownerAccount", "works", "worksSummary" };
            // The joined string "vendor,ownerAccount,works,worksSummary" is passed as the relation
            // argument of the project request.
            String relation = StringUtils.join(relationFields, ",");

            return ((BellavexApi) mBellavexApi.get()
                .fromRepository())
                .requestProjectWithIsHilda(true, 1, limit, page, relation, 1)
                .doOnNext(projectCollection -> projectTotalPage =
                    projectCollection.getMeta().getTotalPage())
                .map(ProjectCollection::getData);
        }
    }

    @Override
    public Observable<List<ArticleModel>> fetchAssistedWeddingsArticle(int page, int limit) {
        // Same cut-off as the project fetch, using the separate article counter.
        if (articleTotalPage != -1 && page > articleTotalPage) {
            return Observable.just(new ArrayList<>());
        } else {
            String[] relationFields =
                new String[] { "category", "viewsSummary", "blogIntroImageContents" };
            String relation = StringUtils.join(relationFields, ",");

            return ((BellavexApi) mBellavexApi.get()
                .fromRepository())
                .fetchBlogArticleWithIsHilda(relation, limit, page, "most_published",
                    true, mLocaleManager.getCurrentLanguageISOCode(), true)
                .doOnNext(articleCollection -> articleTotalPage =
                    articleCollection.getMeta().getTotalPage())
                .map(ArticleCollection::getData);
        }
    }

    @Override
    public Observable<HildaStatusItem> getHildaStatus() {
        // Unlike the two list fetches, this call switches delivery to the main thread before
        // returning.
        return ((BellavexApi) mBellavexApi.get()
            .fromRepository())
            .getHildaStatus()
            .observeOn(AndroidSchedulers.mainThread());
    }
}
