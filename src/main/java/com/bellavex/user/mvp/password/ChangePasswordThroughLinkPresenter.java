/*
 * Drives the password-from-link flow. onViewDisplayed checks the stored token and either reveals
 * the form or redirects. onViewClickSubmit validates the two fields, then changes the password and
 * swaps any existing session for a placeholder carrying the new session id. It then fetches the
 * current user and stores that user with the same id before opening the main menu. mView is shared
 * by all callbacks and cleared in detach, but only the token check is cancelled there.
 */
package com.bellavex.user.mvp.password;

import android.util.Log;

import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.commons.helper.tag.BasicStorageTag;
import com.bellavex.user.guice.conversation.ChatServiceProvider;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordThroughLinkPresenter implements ChangePasswordThroughLinkContract.Presenter {

    private final ChangePasswordThroughLinkContract.Interactor mInteractor;
    private final UserSession mUserSession;
    /**
     * Two storages: on logout, the first loses its badge and interruption entries and the second
     * is cleared entirely.
     */
    private final BasicStorage mBasicStorage, mCache;
    private final ChatServiceProvider mChatServiceProvider;
    private ChangePasswordThroughLinkContract.View mView;
    private String mTokenId;
    /**
     * Kept so that detach can cancel the token check if the screen goes away first.
     */
    private Subscription mTokenCheckSubscription;

    public ChangePasswordThroughLinkPresenter(
            ChangePasswordThroughLinkContract.Interactor interactor,
            UserSession userSession,
            BasicStorage basicStorage,
            BasicStorage cache,
            ChatServiceProvider chatServiceProvider
    ) {
        this.mInteractor = interactor;
        this.mUserSession = userSession;
        this.mBasicStorage = basicStorage;
        this.mCache = cache;
        this.mChatServiceProvider = chatServiceProvider;
    }

    @Override
    public void attach(ChangePasswordThroughLinkContract.View view) {
        mView = view;
    }

    @Override
    public void detach() {
        if (mTokenCheckSubscription != null) {
            mTokenCheckSubscription.unsubscribe();
            mTokenCheckSubscription = null;
        }
        mView = null;
    }

    @Override
    public void onViewDisplayed() {
        mView.showLoading();
        // mView is used here without a null check, so attach must already have been called.
        mTokenCheckSubscription = mInteractor.resetPasswordTokenIsValid(mTokenId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenStatusIsValid -> {
                    mView.hideLoading();
                    if (tokenStatusIsValid) {
                        mView.showForm();
                    } else {
                        mView.toAskPasswordScreen();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                    // Only a 422 response redirects to requesting a new link. Any other error just
                    // hides the loader, and the form stays hidden.
                    if (throwable instanceof HttpException) {
                        HttpException httpException = (HttpException) throwable;
                        if (httpException.code() == 422) {
                            mView.toAskPasswordScreen();
                        }
                    }
                });
    }

    @Override
    public void onViewClickSubmit() {
        mView.hideKeyboard();
        final String password = mView.getPasswordText();
        final String repeatedPassword = mView.getConfirmPasswordText();

        // The checks run in this order and stop at the first failure. "abcde" typed twice passes
        // the equality check and then fails the 6-character minimum. "abcdef" against "abcdeg" is
        // reported as a mismatch before length is ever checked.
        if (password.isEmpty() && repeatedPassword.isEmpty()) {
            mView.showBothPasswordsEmptyError();
        } else if (password.isEmpty()) {
            mView.showPasswordEmptyError();
        } else if (repeatedPassword.isEmpty()) {
            mView.showConfirmPasswordEmptyError();
        } else if (!password.equals(repeatedPassword)) {
            mView.showPasswordsNotMatchError();
        } else if (password.length() < 6) {
            mView.showPasswordTooShortError();
        } else {
            mView.showLoading();
            // This subscription is not stored, so detach does not cancel it. The callbacks below
            // check mView for null instead.
            mInteractor.changePassword(mTokenId, password)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(changePasswordModel -> {
                        // Runs on the io thread before the user fetch. Any existing session is
                        // logged out first, so its stored state and chat service are gone before
                        // the new session is written.
                        if (mUserSession.isExists()) {
                            logUserOut();
                        }
                        // The placeholder is stored before flatMap runs, so requestCurrentUser is
                        // made while the session holds the new session id.
                        UserModel userModel = new UserModel();
                        userModel.setId(-1L);
                        userModel.setSessionId(changePasswordModel.getSessionId());

                        UserItem userItem = new UserItem();
                        userItem.setData(userModel);
                        mUserSession.updateSession(userItem);
                    })
                    // A failed fetch drops the placeholder, so no session is left with the id -1
                    // user.
                    .flatMap(changePasswordModel -> mInteractor.requestCurrentUser()
                            .doOnError(throwable -> mUserSession.clearSession()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userItem -> {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        // Copies the session id from the placeholder session into the fetched
                        // user, so that id is kept once updateSession replaces the placeholder.
                        userItem.getData().setSessionId(mUserSession.getUser().getSessionId());
                        mUserSession.updateSession(userItem);
                        if (mView != null) {
                            mView.toMainMenuActivity();
                        }
                    }, throwable -> {
                        // On failure the user stays on the form; the request's error handler shows
                        // the failure.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        throwable.printStackTrace();
                        Log.d(getClass().getSimpleName(), "Failed changing password");
                    });
        }
    }

    private void logUserOut() {
        // The logout request is issued with its own subscription, and the local state below is
        // wiped without waiting for it.
        mInteractor.logout();
        mUserSession.clearSession();
        mBasicStorage.remove(BasicStorageTag.HILDA_BADGE_TRACK);
        mBasicStorage.remove(BasicStorageTag.HILDA_INTERRUPTION_COUNTER);
        mCache.clear();
        // Kills the chat service, then clears the instance held by the provider.
        mChatServiceProvider.get().kill();
        mChatServiceProvider.clearInstance();
    }

    @Override
    public void setTokenId(String tokenId) {
        mTokenId = tokenId;
    }
}
