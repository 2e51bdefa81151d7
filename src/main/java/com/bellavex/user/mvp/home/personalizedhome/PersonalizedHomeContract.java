/*
 * Declares the personalized-home roles. The interactor loads categories and saves the selection
 * with or without a session. The presenter reacts to the lifecycle and to submit. The view renders
 * categories and loading states and handles navigation.
 */
package com.bellavex.user.mvp.home.personalizedhome;

import com.bellavex.android.api.oldModel.UpdateCategoryPayload;
import com.bellavex.android.api.oldModel.dashboard.Category;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import java.util.List;

import rx.Observable;

public interface PersonalizedHomeContract {

    interface Interactor {

        boolean isSessionExist();

        boolean hasFilledPersonalizedHome();

        void setHasFilledPersonalizedHome(boolean isFilled);

        Observable<List<Category>> getCategories();

        /**
         * Success is signalled by an emission, after which the presenter marks the screen as
         * filled and leaves.
         */
        Observable<Void> updateCategories(UpdateCategoryPayload updateCategoryPayload);

        void updateUnAuthCategories(List<Category> categories);

    }

    interface Presenter extends BasePresenter<View> {

        void subscribeToValidation();

        void onUpdateCategories(List<Category> categories);

    }

    interface View extends BaseView {

        void setEnableNextButton(boolean enable);

        void userHaveNotChooseCategory();

        void hideCancelButton();

        /**
         * Emits the number of checked categories; the presenter enables Next at three or more.
         */
        Observable<Integer> getCheckCountSubject();

        void setCategories(List<Category> list);

        List<Category> getCategories();

        void toMainMenu();

        void showLoading();

        void hideLoading();

        void showProgress();

        void hideProgress();

        void showCategories();

        void hideCategories();

    }

}
