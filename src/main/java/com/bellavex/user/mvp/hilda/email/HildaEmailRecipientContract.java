/*
 * Declares the email recipient screen's three roles. The View holds the render callbacks, the
 * Presenter handles lifecycle events and actions, and the Interactor returns RxJava 1 Observables
 * for the network calls.
 */
package com.bellavex.user.mvp.hilda.email;

import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Email;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import java.util.List;

import rx.Observable;

public class HildaEmailRecipientContract {

    public interface View extends BaseView {
        void initializeView();
        void onLoadEmailRecipientData();
        void onFailedLoadEmailRecipientData();
        void onEmptyEmailRecipient();
        void onReachMaxEmailRecipient();
        void onEmailCountBelowMax();
        void showEmailRecipient(List<Email> emails);
        void onDeletingEmail();
        void onEmailDeleted(Email email);
        void onDeleteEmailFailed();
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * This is public so the presenter can reuse the same render path after a delete, not only
         * after a load.
         */
        void onEmailRecipientDataLoaded(List<Email> emails);
        void onDeleteEmail(long id);
    }

    public interface Interactor {
        Observable<List<Email>> getEmailRecipient();
        /**
         * The emitted Item wraps the deleted Email, which the presenter removes from its cached
         * list.
         */
        Observable<Item<Email>> deleteEmail(long id);
    }
}
