/*
 * Declares the three roles of the questionnaire screen: the View, the Presenter it drives, and an
 * Interactor for data access. The View forwards user actions and draft saves to the Presenter. The
 * View also exposes dialog, progress and navigation calls for the Presenter to make.
 */
package com.bellavex.user.mvp.home.questionnaire;

import com.bellavex.android.api.oldModel.dashboard.WeddingDetails;
import com.bellavex.android.api.oldModel.payloadBody.WeddingDetailsPayload;
import com.bellavex.android.api.payload.PayloadWeddingDetailWPT;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;

import rx.Observable;

public interface UserQuestionnaireContract {
    /**
     * Data side: draft persistence, remote wedding detail calls returned as Observables, and the
     * session flag that records whether details were filled.
     */
    interface Interactor {
        void onSaveQuestionnaireAsDraft(DraftQuestionnaire draftQuestionnaire);

        Observable<Void> createWeddingDetails(WeddingDetailsPayload weddingDetailsPayload);

        Observable<Void> putWeddingDetailWPT(PayloadWeddingDetailWPT payloadWeddingDetailWPT);

        DraftQuestionnaireStorage getDraftStorage();

        void setHasFilledWeddingDetails(boolean hasFilledWeddingDetails);

        void clearDraft();

        Observable<WeddingDetails> getWeddingDetails();

        boolean hasFilledWeddingDetails();
    }

    interface Presenter extends BasePresenter<View> {
        void onSaveQuestionnaireAsDraft(DraftQuestionnaire draftQuestionnaire);

        void createWeddingDetails();

        DraftQuestionnaireStorage getDraftStorage();

        void onClickBack();
    }

    /**
     * Implemented by UserQuestionnaireActivity; getDraftQuestionnaire lets the presenter read the
     * stored draft through the view.
     */
    interface View extends BaseView {
        void showJustBrowsingDialogButton();

        void showChangeWeddingDateDialog();

        void finishQuestionnaire();

        void revertWeddingDate();

        void toPersonalizedHome();

        void finishActivity(Boolean userInitiated);

        void toMainMenu();

        void showProgress();

        void hideProgress();

        void onSaveQuestionnaireAsDraft(DraftQuestionnaire draftQuestionnaire);

        DraftQuestionnaire getDraftQuestionnaire();
    }
}
