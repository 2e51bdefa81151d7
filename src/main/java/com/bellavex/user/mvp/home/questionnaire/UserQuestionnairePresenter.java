/*
 * Builds a wedding-details request from the saved questionnaire draft, sends it through the
 * injected interactor and moves the view on according to the outcome. attachView must run before
 * createWeddingDetails, which reads the draft from the interactor's draft storage and turns it
 * into nested payload parts. For a just-browsing user every part except the user name is sent
 * empty. Otherwise each undecided answer becomes null. The create request is subscribed first, and
 * a separate date update follows when the draft reports a reschedule; going back clears the draft.
 */
package com.bellavex.user.mvp.home.questionnaire;

import android.text.TextUtils;

import com.bellavex.android.api.oldModel.payloadBody.WeddingDetailsPayload;
import com.bellavex.android.api.payload.PayloadWeddingDate;
import com.bellavex.android.api.payload.PayloadWeddingDetailWPT;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.google.inject.Inject;

public class UserQuestionnairePresenter implements UserQuestionnaireContract.Presenter {

    @Inject
    private UserQuestionnaireContract.Interactor interactor;

    /**
     * Set only by attachView and used without a null check in createWeddingDetails, so a view must
     * be attached before any request is built.
     */
    private UserQuestionnaireContract.View view;

    @Override
    public void attachView(UserQuestionnaireContract.View view) {
        this.view = view;
    }

    @Override
    public void onSaveQuestionnaireAsDraft(DraftQuestionnaire draftQuestionnaire) {
        interactor.onSaveQuestionnaireAsDraft(draftQuestionnaire);

    }

    @Override
    public DraftQuestionnaireStorage getDraftStorage() {
        return interactor.getDraftStorage();
    }

    @Override
    public void createWeddingDetails() {
        view.showProgress();
        // The same draft object is captured by the success callback below, so its reschedule and
        // checklist flags are read again after the request completes.
        DraftQuestionnaire draft = getDraftStorage().get();
        WeddingDetailsPayload weddingDetailsPayload;

        // TextUtils.isEmpty treats null and "" alike, so a blank last name is sent as null rather
        // than as an empty string.
        WeddingDetailsPayload.UserName userName = new WeddingDetailsPayload.UserName(
                draft.getFirstName(),
                TextUtils.isEmpty(draft.getLastName()) ? null : draft.getLastName(),
                draft.getStatus()
        );

        // Calls equals on the status itself, so the draft must carry a non-null status before this
        // method runs.
        if (!draft.getStatus().equals(DraftQuestionnaire.JUST_BROWSING)) {
            WeddingDetailsPayload.PartnerName partnerName = new WeddingDetailsPayload.PartnerName(
                    draft.getPartnerFirstName(),
                    TextUtils.isEmpty(draft.getPartnerLastName()) ? null : draft.getPartnerLastName()
            );

            WeddingDetailsPayload.Location homeLocation = new WeddingDetailsPayload.Location(
                    draft.getHomeCityId()
            );

            // getCityId boxes the stored primitive, so a city that was never chosen is sent as 0
            // unless the undecided flag is set.
            WeddingDetailsPayload.Location marriageLocation = new WeddingDetailsPayload.Location(
                    draft.isHaventDecideCity() ? null : draft.getCityId()
            );

            WeddingDetailsPayload.MarriageDate marriageDate;
            if (!draft.isHaventDecideDate()) {
                marriageDate = new WeddingDetailsPayload.MarriageDate(
                        draft.getWeddingYear(),
                        draft.getWeddingMonth(),
                        draft.getWeddingDate()
                );
            } else {
                marriageDate = new WeddingDetailsPayload.MarriageDate(null, null, null);
            }

            // The amount is sent as text built by concatenation; a stored "5000" stays "5000", and
            // null or undecided sends null.
            WeddingDetailsPayload.WeddingBudget weddingBudget = new WeddingDetailsPayload.WeddingBudget(
                    draft.isHaventDecideBudget() ? null : draft.getCurrency(),
                    draft.isHaventDecideBudget() || draft.getWeddingBudget() == null ? null : "" + draft.getWeddingBudget()
            );

            // Strips thousands separators and a trailing plus before parsing, so "1,000+" becomes
            // 1000; when guests are decided, guestsNumber must be non-null and otherwise all
            // digits, or parsing throws.
            Integer guestsSizePayload = draft.isHaventDecideGuests() ? null : Integer.parseInt(draft.getGuestsNumber().replace(",", "").replace("+", ""));
            WeddingDetailsPayload.GuestsSize guestsSize = new WeddingDetailsPayload.GuestsSize(
                    guestsSizePayload
            );

            // getIsReschedule also refreshes the draft's reschedule flag as a side effect, so that
            // flag is current before the success callback reads it.
            weddingDetailsPayload = new WeddingDetailsPayload(
                    userName,
                    partnerName,
                    homeLocation,
                    marriageLocation,
                    marriageDate,
                    weddingBudget,
                    guestsSize,
                    draft.getIsReschedule()
            );
        } else {
            WeddingDetailsPayload.PartnerName partnerName = new WeddingDetailsPayload.PartnerName(null, null);
            WeddingDetailsPayload.Location homeLocation = new WeddingDetailsPayload.Location(null);
            WeddingDetailsPayload.Location marriageLocation = new WeddingDetailsPayload.Location(null);
            WeddingDetailsPayload.MarriageDate marriageDate = new WeddingDetailsPayload.MarriageDate(null, null, null);
            WeddingDetailsPayload.WeddingBudget weddingBudget = new WeddingDetailsPayload.WeddingBudget(null, null);
            WeddingDetailsPayload.GuestsSize guestsSize = new WeddingDetailsPayload.GuestsSize(null);


            // Uses the constructor without the reschedule argument, so just-browsing submissions
            // pass no reschedule value.
            weddingDetailsPayload = new WeddingDetailsPayload(userName, partnerName, homeLocation, marriageLocation, marriageDate, weddingBudget, guestsSize);
        }

        // On success, a first submission marks details as filled and opens the personalized home.
        // Later submissions close the screen instead. Both paths clear the draft before hiding
        // progress.
        interactor.createWeddingDetails(weddingDetailsPayload).subscribe(s -> {
            boolean hasFilledWeddingDetails = interactor.hasFilledWeddingDetails();
            if (!hasFilledWeddingDetails) {
                interactor.setHasFilledWeddingDetails(true);
                interactor.clearDraft();
                view.hideProgress();
                view.toPersonalizedHome();
            } else {
                interactor.clearDraft();
                view.hideProgress();
                // True only when the date was rescheduled and a checklist already exists; either
                // one missing gives false.
                Boolean isAddAnotherChecklist = !draft.getIsReschedule() || !draft.getIsChecklistExist() ? false : true;
                view.finishActivity(isAddAnotherChecklist);
            }

        }, throwable -> {
            // On failure the draft is not cleared, so the answers stay in storage for another
            // attempt.
            throwable.printStackTrace();
            view.hideProgress();
        });

        // Runs right after the create request is subscribed, not after it succeeds. It sends the
        // draft's date parts even when the date was marked undecided.
        if (draft.getIsReschedule()) {
            PayloadWeddingDate payloadWeddingDate = new PayloadWeddingDate(
                    draft.getWeddingYear(),
                    draft.getWeddingMonth(),
                    draft.getWeddingDate()
            );
            PayloadWeddingDetailWPT payloadWeddingDetailWPT = new PayloadWeddingDetailWPT(
                    payloadWeddingDate,
                    true);
            interactor.putWeddingDetailWPT(payloadWeddingDetailWPT).subscribe(s -> {
            }, throwable -> {
                throwable.printStackTrace();
            });
        }
    }

    @Override
    public void onClickBack(){
        // Discards the stored draft, so leaving the questionnaire does not keep partial answers.
        interactor.clearDraft();
    }

    @Override
    public void onViewCreated() {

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

    }

}
