/*
 * Drives the assisted-weddings list on the about screen: creating the view loads page 1, and each
 * later page fetches articles and projects in parallel, merges them and hands them to the view.
 * Each load shows the view's loading state first; completion or failure hides it, while merged
 * results are appended as they arrive. The view reference set by attachView must exist before
 * onViewCreated runs, and the stored subscription is cancelled in onViewDestroyed so callbacks
 * stop reaching a dead view.
 */
package com.bellavex.user.mvp.hilda.about;

import android.util.Log;

import com.bellavex.android.api.oldModel.hilda.AssistedWedding;
import com.bellavex.android.api.storage.UserSession;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutHildaPresenter implements AboutHildaContract.Presenter {

    private AboutHildaContract.View mView;

    @Inject
    AboutHildaContract.Interactor mInteractor;
    @Inject
    UserSession mUserSession;

    /**
     * Page sizes for each source, so one page yields up to five articles plus five projects.
     */
    private static final int ARTICLE_PER_REQUEST = 5;
    private static final int PROJECT_PER_REQUEST = 5;

    private Subscription fetchAssistedWeddingsSubscription;

    @Override
    public void attachView(AboutHildaContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewCreated() {
        // Paging starts at 1, not 0.
        this.onViewLoadMore(1);
    }

    @Override
    public void onViewStarted() {
        // Leave this blank on purpose
    }

    @Override
    public void onViewResumed() {
        // Leave this blank on purpose
    }

    @Override
    public void onViewStopped() {
        // Leave this blank on purpose
    }

    @Override
    public void onViewDestroyed() {
        if (fetchAssistedWeddingsSubscription != null) {
            fetchAssistedWeddingsSubscription.unsubscribe();
        }
    }

    @Override
    public void onViewLoadMore(int page) {
        mView.showLoadingAssistedWeddings();

        // zip pairs the first emission of each source, so both requests must succeed before any
        // items show; if either fails the error branch runs instead. For page 2 the list holds up
        // to five articles followed by up to five projects, in that order.
        fetchAssistedWeddingsSubscription =
                Observable.zip(
                        mInteractor.fetchAssistedWeddingsArticle(page, ARTICLE_PER_REQUEST),
                        mInteractor.fetchAssistedWeddingsProject(page, PROJECT_PER_REQUEST),
                        (articles, projects) -> {
                            List<AssistedWedding> mergedList = new ArrayList<>();
                            mergedList.addAll(articles);
                            mergedList.addAll(projects);
                            return mergedList;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(assistedWeddings -> {
                                    // Items are appended, not replaced, so each page adds to what
                                    // earlier pages showed.
                                    mView.addAssistedWeddings(assistedWeddings);
                                },
                                throwable -> {
                                    mView.hideLoadingAssistedWeddings();
                                    //maybe error handle, currently not
                                    Log.d(getClass().getSimpleName(), "Error while fetching assisted weddings");
                                    throwable.printStackTrace();
                                },
                                () -> {
                                    mView.hideLoadingAssistedWeddings();
                                });
    }

    @Override
    public void onChatNowClicked() {
        mView.toHildaChat();
    }

}
