/*
 * Fills the first step's form from a draft, the session display name or the user's saved wedding
 * details, and writes the form back into the draft on Next. onViewVisible must run before
 * onClickNext, because it stores the draft that onClickNext updates. The view is set in attachView
 * and cleared in onViewDestroyed, and the asynchronous callbacks check for that.
 */
package com.bellavex.user.mvp.home.questionnaire.step1;

import android.text.TextUtils;

import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.google.inject.Inject;

public class UserQuestionnaireStep1Presenter implements UserQuestionnaireStep1Contract.Presenter {
    private UserQuestionnaireStep1Contract.View view;


    @Inject
    UserQuestionnaireStep1Contract.Interactor interactor;
    private DraftQuestionnaire draftQuestionnaire;

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onViewVisible(DraftQuestionnaire draftQuestionnaire) {
        this.draftQuestionnaire = draftQuestionnaire;
        // A non-empty first name in the draft takes priority over the session display name.
        if (!TextUtils.isEmpty(draftQuestionnaire.getFirstName())) {
            view.setFirstName(draftQuestionnaire.getFirstName());
            view.setFirstName(draftQuestionnaire.getLastName());
        } else {
            String displayName = interactor.getDisplayName();
            if (!TextUtils.isEmpty(displayName)) {
                // Splits at the first space: "Alpha Beta Gamma" gives first name "Alpha" and last
                // name "Beta Gamma", while a single word fills only the first name.
                int index = displayName.indexOf(' ');
                if (index == -1) {
                    view.setFirstName(displayName);
                } else {
                    view.setFirstName(displayName.substring(0, index));
                    view.setLastName(displayName.substring(index + 1));
                }
            }

        }
        // Fetches only when the session reports filled details and the draft's first name is null;
        // otherwise the progress indicator is hidden right away.
        if (interactor.hasFilledWeddingDetails() && draftQuestionnaire.getFirstName() == null) {
            view.showProgress();
            interactor.getWeddingDetails().subscribe(newWeddingDetails -> {
                // The view may have been destroyed while the request was in flight.
                if (view == null) {
                    return;
                }
                if (newWeddingDetails != null) {
                    DraftQuestionnaire weddingDetailsCache = new DraftQuestionnaire(newWeddingDetails);

                    view.setDraftQuestionnaire(weddingDetailsCache);
                    // Saves the server copy as the draft, then re-runs this method with it, which
                    // replaces the stored draft. The fetch repeats there unless the new draft has
                    // a non-null first name.
                    onViewVisible(weddingDetailsCache);
                }
                view.hideProgress();
            }, throwable -> {
                throwable.printStackTrace();
                if (view != null) {
                    view.hideProgress();
                }
            });
        } else {
            view.hideProgress();
        }


        // Runs after the display-name fallback, so any non-null draft name, even an empty one,
        // overwrites what that fallback wrote.
        if (draftQuestionnaire.getFirstName() != null) {
            view.setFirstName(draftQuestionnaire.getFirstName());
            view.setLastName(draftQuestionnaire.getLastName());
        }
        // Users with saved details cannot pick just browsing: the option is hidden, and a stored
        // just_browsing status is not restored.
        if (interactor.hasFilledWeddingDetails()) {
            if (draftQuestionnaire.getStatus() != null && !draftQuestionnaire.getStatus().equals("just_browsing"))
                view.setStatusRadioButtonChecked(draftQuestionnaire.getStatus());
            view.hideJustBrowsingButton();
        } else {
            view.showJustBrowsingButton();
            view.setStatusRadioButtonChecked(draftQuestionnaire.getStatus());
        }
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
        view = null;
    }

    @Override
    public void onClickNext() {
        // Requires a stored draft and an attached view; without either, this throws
        // NullPointerException.
        draftQuestionnaire.setFirstName(view.getFirstName());
        draftQuestionnaire.setLastName(view.getLastName());
        draftQuestionnaire.setStatus(view.getStatus());
        view.setDraftQuestionnaire(draftQuestionnaire);
    }

    @Override
    public void attachView(UserQuestionnaireStep1Contract.View view) {
        this.view = view;
    }
}
