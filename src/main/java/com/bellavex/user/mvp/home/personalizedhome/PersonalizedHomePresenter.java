/*
 * Loads categories into the view, ties the Next button to the checked count and saves the
 * selection. onViewCreated starts validation, changes the text for users who have not filled the
 * screen, and loads with the inline loader; onViewResumed reloads without it. Saving goes to the
 * server through updateCategories when a session exists, or through updateUnAuthCategories
 * otherwise, and then leaves through toMainMenu.
 */
package com.bellavex.user.mvp.home.personalizedhome;

import com.bellavex.android.api.oldModel.UpdateCategoryPayload;
import com.bellavex.android.api.oldModel.dashboard.Category;
import com.google.inject.Inject;

import java.util.List;

public class PersonalizedHomePresenter implements PersonalizedHomeContract.Presenter {

    @Inject
    PersonalizedHomeContract.Interactor interactor;
    private PersonalizedHomeContract.View view;

    @Override
    public void attachView(PersonalizedHomeContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        subscribeToValidation();

        // Users who have not filled the screen get the alternative title and text and lose the
        // Cancel button.
        if (!interactor.hasFilledPersonalizedHome()) {
            view.userHaveNotChooseCategory();
            view.hideCancelButton();
        }

        view.hideCategories();
        view.showLoading();
        interactor.getCategories()
                .subscribe(list -> {
                    view.hideLoading();
                    view.setCategories(list);
                    view.showCategories();
                }, throwable -> {
                    view.hideLoading();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void onViewResumed() {
        // Reloads on each resume. setCategories replaces the adapter's list, so a reload doesn't
        // add duplicate entries.
        interactor.getCategories()
                .subscribe(list -> {
                    view.setCategories(list);
                }, Throwable::printStackTrace);
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onUpdateCategories(List<Category> categories) {
        // Without a session nothing is sent to the server, and the filled flag is not set.
        if (interactor.isSessionExist()) {
            view.showProgress();
            UpdateCategoryPayload updateCategoryPayload = new UpdateCategoryPayload(categories);
            interactor.updateCategories(updateCategoryPayload).subscribe(aVoid -> {
                view.hideProgress();
                // The filled flag is set only after the server accepts the update.
                interactor.setHasFilledPersonalizedHome(true);
                view.toMainMenu();
            }, throwable -> {
                view.hideProgress();
                throwable.printStackTrace();
            });
        } else {
            interactor.updateUnAuthCategories(categories);
            view.toMainMenu();
        }
    }

    @Override
    public void subscribeToValidation() {
        view.getCheckCountSubject()
                .map(integer -> integer >= 3)
                .subscribe(aBoolean -> {
                    view.setEnableNextButton(aBoolean);
                }, Throwable::printStackTrace);
    }
}
