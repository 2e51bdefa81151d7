/*
 * Declares the pieces of the Hilda about screen. View lists what the presenter can drive:
 * progress, the loading row, appended assisted weddings and navigation. Presenter is attached to
 * that view and handles paging and chat clicks. Interactor returns all data as rx Observables.
 */
package com.bellavex.user.mvp.hilda.about;

import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.ContactModel;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.hilda.AssistedWedding;
import com.bellavex.android.api.oldModel.hilda.HildaStatusItem;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import java.util.List;

import rx.Observable;

public class AboutHildaContract {

    public interface View extends BaseView {

        void showProgressDialog();

        void hideProgressDialog();

        void addAssistedWeddings(List<AssistedWedding> assistedWeddings);

        void showLoadingAssistedWeddings();

        void hideLoadingAssistedWeddings();

        void openRegistrationBrief();

        void toHildaAddPhoneNumber(String phoneNumber, ContactModel contactModel);

        void toHildaChat();
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * Receives the page number produced by the fragment's scroll pagination listener.
         */
        void onViewLoadMore(int page);

        void onChatNowClicked();
    }

    public interface Interactor {

        /**
         * Both list fetches take a page index and a page size, and their results are combined into
         * assisted weddings for the view.
         */
        Observable<List<ProjectModel>> fetchAssistedWeddingsProject(int page, int limit);

        Observable<List<ArticleModel>> fetchAssistedWeddingsArticle(int page, int limit);

        Observable<HildaStatusItem> getHildaStatus();
    }
}
