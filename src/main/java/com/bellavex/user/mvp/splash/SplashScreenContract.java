/*
 * Declares the splash screen's three roles: a view that routes either to onboarding or to the main
 * menu, a presenter bound to that view, and an interactor that fetches the current user and Hilda
 * status and reads or updates the stored session.
 */
package com.bellavex.user.mvp.splash;

import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.hilda.HildaStatusItem;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import rx.Observable;

public interface SplashScreenContract {
    interface View extends BaseView {
        void toOnBoard();
        void toMainMenu();
    }

    interface Presenter extends BasePresenter<View> {
    }

    interface Interactor {
        Observable<UserItem> getCurrentUser();
        Observable<HildaStatusItem> getHildaStatus();
        void updateSession(UserItem user);
        void updateUserData(UserItem user, boolean isVerified);
        boolean isSessionExist();
        boolean isUserVerified();
        UserModel getUserModel();
    }
}
