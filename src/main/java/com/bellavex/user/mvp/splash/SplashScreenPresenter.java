package com.bellavex.user.mvp.splash;

import com.bellavex.android.api.oldModel.UserItem;
import com.google.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Without a session the splash leads to onboarding. With one, the signed-in user is fetched again
 * (with the Hilda status for verified accounts, as login does) and stored before the main menu
 * opens; if the refresh fails the main menu still opens with the stored user.
 */
public class SplashScreenPresenter implements SplashScreenContract.Presenter {

    @Inject
    SplashScreenContract.Interactor interactor;

    private SplashScreenContract.View view;

    private Subscription subscription;

    @Override
    public void attachView(SplashScreenContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        if (!interactor.isSessionExist()) {
            view.toOnBoard();
            return;
        }

        // Verified accounts get the fresh Hilda data and keep it (skip the sync with the stored
        // one); the others keep the locally stored Hilda data.
        boolean isVerified = interactor.isUserVerified();
        Observable<UserItem> user = interactor.getCurrentUser();
        if (isVerified) {
            user = user.flatMap(item -> interactor.getHildaStatus().map(hilda -> {
                item.getData().setBwcUser(hilda.getHildaStatusModel().getBwcUser());
                item.getData().setHildaEligibility(hilda.getHildaStatusModel().isHildaEligibility());
                return item;
            }));
        }

        subscription = user.observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    interactor.updateUserData(item, isVerified);
                    view.toMainMenu();
                }, throwable -> {
                    throwable.printStackTrace();
                    view.toMainMenu();
                });
    }

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewResumed() {
    }

    @Override
    public void onViewStopped() {
    }

    @Override
    public void onViewDestroyed() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
