/*
 * Binds the date step to a shared draft questionnaire. onViewVisible stores the draft, copies its
 * values into the view and starts a checklist lookup, and later calls edit that same draft.
 * attachView and then onViewVisible must run before any other method, because the view and draft
 * fields are null until then. The year is always read from the view as text, while month and day
 * are kept on the draft as integers.
 */
package com.bellavex.user.mvp.home.questionnaire.step4;

import com.bellavex.android.api.model.ChecklistMeta;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.google.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import timber.log.Timber;

public class UserQuestionnaireStep4Presenter implements UserQuestionnaireStep4Contract.Presenter {

    @Inject UserQuestionnaireStep4Contract.Interactor interactor;

    private DraftQuestionnaire draftQuestionnaire;
    private UserQuestionnaireStep4Contract.View view;

    @Override
    public void attachView(UserQuestionnaireStep4Contract.View view) {
        this.view = view;
    }

    @Override
    public void onClickNext() {
        // The day is copied as the view's string. The year is parsed only when the view has one,
        // so a null year leaves the draft's earlier year in place.
        draftQuestionnaire.setDate(view.getWeddingDate());
        draftQuestionnaire.setHaventDecideDate(view.isHaventDecideDate());
        if (view.getWeddingYear() != null) {
            draftQuestionnaire.setWeddingYear(Integer.parseInt(view.getWeddingYear()));
        }
        view.setDraftQuestionnaire(draftQuestionnaire);
    }

    @Override
    public void onViewVisible(DraftQuestionnaire draftQuestionnaire) {
        this.draftQuestionnaire = draftQuestionnaire;

        view.setHaventDecideDate(draftQuestionnaire.isHaventDecideDate());

        // Null integers map to null strings so that the view can show an empty field.
        view.setWeddingMonth(draftQuestionnaire.getWeddingMonth() == null ? null : draftQuestionnaire.getWeddingMonth()
                .toString());

        view.setWeddingDate(draftQuestionnaire.getWeddingDate() == null ? null : draftQuestionnaire.getWeddingDate()
                .toString());

        view.setWeddingYear(draftQuestionnaire.getWeddingYear() == null ? null : draftQuestionnaire.getWeddingYear()
                .toString());

        getWeddingChecklistExist();
    }

    @Override
    public DateTime getWeddingFullDate() {
        // Expects the view year to be a numeric string, otherwise parsing throws.
        int year = Integer.parseInt(view.getWeddingYear());
        if (draftQuestionnaire.getWeddingDate() != null) {
            return new DateTime(year, draftQuestionnaire.getWeddingMonth(), draftQuestionnaire.getWeddingDate(), 1, 1);
        } else if(new DateTime(year, 1, 1, 1, 1).isBeforeNow()){
            return DateTime.now();
        } else {
            return new DateTime(year, 1, 1, 1, 1);
        }
    }

    @Override
    public void saveSelectedDate(LocalDate date) {
        // The date is printed as two-digit month and day and parsed back, so "03" becomes 3. The
        // year is not stored here.
        draftQuestionnaire.setWeddingMonth(Integer.parseInt(date.toString("MM")));
        draftQuestionnaire.setWeddingDate(Integer.parseInt(date.toString("dd")));
    }

    @Override
    public void setWeddingMonth(String weddingMonth) {
        draftQuestionnaire.setWeddingMonth(Integer.parseInt(weddingMonth));
    }

    @Override
    public void setWeddingDate(String weddingDate) {
        if (weddingDate != null) {
            draftQuestionnaire.setWeddingDate(Integer.parseInt(weddingDate));
        } else {
            draftQuestionnaire.setWeddingDate(null);
        }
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

    @Override public boolean isValidDate() {
        if (draftQuestionnaire.getWeddingDate() == null) {
            // With no day chosen only the year is checked, and the current year or any later one
            // counts as valid.
            return Integer.parseInt(view.getWeddingYear()) >= DateTime.now().getYear();
        }
        return !getWeddingFullDate().isBeforeNow();
    }

    private void getWeddingChecklistExist() {
        interactor.getUserTask().subscribe(page -> {
            if (page != null) {
                ChecklistMeta meta = page.getMeta();

                // The flag is only ever set to true. A null page, missing meta or a zero total
                // leaves it as it was, and errors are only logged.
                if (meta != null && meta.getTotalChecklists() != 0) {
                    draftQuestionnaire.setIsChecklistExist(true);
                }
            }
        }, Timber::e);
    }
}
