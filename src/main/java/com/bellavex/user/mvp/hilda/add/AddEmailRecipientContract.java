/*
 * Ties together the add-recipient screen: the view shows the form, errors and save progress, the
 * presenter receives the submitted form, and the interactor performs the save and emits the
 * server's collection of emails.
 */
package com.bellavex.user.mvp.hilda.add;

import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Collection;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Email;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import rx.Observable;

public class AddEmailRecipientContract {

    public interface View extends BaseView {

        void initializeView();

        void showFormError(String errorMessage);

        void onAddEmailSucceeded();

        void onAddEmailError();

        /**
         * Called once validation passes, just before the save starts.
         */
        void onSavingEmailData();

    }

    public interface Presenter extends BasePresenter<View> {

        void onFormSubmitted(String name, String emailAddress);

    }

    public interface Interactor {

        Observable<Collection<Email>> saveEmailRecipient(String name, String emailAddress);

    }

}
