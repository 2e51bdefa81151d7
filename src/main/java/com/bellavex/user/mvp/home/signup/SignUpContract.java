/*
 * Declares the view, presenter and interactor roles for sign-up, each extending its login
 * counterpart so that sign-up reuses the login flow's members and adds registration-specific ones.
 * The view supplies form getters and text-change streams and takes error and navigation calls. The
 * presenter reacts to sign-up and its outcome, and the interactor performs the network calls.
 */
package com.bellavex.user.mvp.home.signup;

import com.bellavex.android.api.oldModel.AccountItem;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.payloadBody.RegisterUserPayloadBody;
import com.bellavex.user.mvp.home.login.LoginContract;
import com.bellavex.user.utils.SocialMedia;

import rx.Observable;

public interface SignUpContract {

    interface View extends LoginContract.View {

        /**
         * Redeclared from the login view; SignUpActivity also calls it in onCreate to prefill an
         * email passed in the intent.
         */
        @Override
        void setEmail(String email);

        void setFirstName(String firstName);

        void setLastName(String lastName);

        void enableEmail(boolean enable);

        void hideConnect();

        void enableSignUp();

        void disableSignUp();

        void showErrorDuplicateEmail();

        void showGhostUserSignUpInfo();

        void showErrorSignUpEmailFailed();

        void showErrorSignUpGoogleFailed();

        /**
         * Read from the launching intent's "token" extra, so it is null when the activity was
         * started without one.
         */
        String getGhostToken();

        String getName();

        boolean isAcceptNewsletter();

        Observable<String> getFirstNameObservable();

        Observable<String> getLastNameObservable();

        Observable<String> getConfirmPasswordObservable();

        void showErrorConfirmPasswordMatch();

        void hideErrorConfirmPasswordMatch();

        /**
         * Opens login with the given email and carries over the current intent's extras and data.
         */
        void toLogin(String email);
    }

    interface Presenter extends LoginContract.Presenter {

        Observable<Boolean> isValidName();

        void onSignUp(String source);

        void onSignUpSuccess(UserItem userItem);


        void onSignUpFailed(Throwable throwable, SocialMedia.Type type);
    }

    interface Interactor extends LoginContract.Interactor {

        /**
         * Registers a user, then loads the current user
         *
         * @param request of {@link RegisterUserPayloadBody}
         * @return {@link Observable<UserItem>}
         */
        Observable<UserItem> signUp(String source, RegisterUserPayloadBody request);

        /**
         * Get an {@link AccountItem}
         *
         * @param ghostToken of {@link String}
         * @return {@link Observable<AccountItem>}
         */
        Observable<AccountItem> getAccount(String ghostToken);
    }

}
