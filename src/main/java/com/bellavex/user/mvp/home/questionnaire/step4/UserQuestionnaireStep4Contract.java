/*
 * Declares the three roles of the wedding-date step: an interactor that loads the user's checklist
 * page, a presenter that keeps a draft questionnaire in step with the screen, and a view that
 * holds day, month and year as strings plus an undecided flag. The presenter pushes stored values
 * into the view when the step becomes visible, and reads them back when the user moves on.
 */
package com.bellavex.user.mvp.home.questionnaire.step4;

import com.bellavex.android.api.model.ChecklistMeta;
import com.bellavex.android.api.model.Page;
import com.bellavex.android.api.model.Pagination;
import com.bellavex.android.api.model.WeddingChecklistSection;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;

public interface UserQuestionnaireStep4Contract {

    interface Interactor{
        /**
         * Emits one page of checklist sections, whose meta tells whether any checklist exists.
         */
        Observable<Page<WeddingChecklistSection, Pagination, ChecklistMeta>> getUserTask();
    }

    interface Presenter extends BasePresenter<View> {

        void onClickNext();

        void onViewVisible(DraftQuestionnaire draftQuestionnaire);

        boolean isValidDate();

        DateTime getWeddingFullDate();

        void saveSelectedDate(LocalDate date);

        void setWeddingMonth(String weddingMonth);

        void setWeddingDate(String weddingDate);
    }

    interface View extends BaseView {

        String getWeddingDate();

        String getWeddingMonth();

        String getWeddingYear();

        void setDraftQuestionnaire(DraftQuestionnaire draftQuestionnaire);

        void setHaventDecideDate(boolean isChecked);

        void setWeddingMonth(String weddingMonth);

        void setWeddingDate(String weddingDate);

        void setWeddingYear(String weddingYear);

        boolean isHaventDecideDate();
    }
}
