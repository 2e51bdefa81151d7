/*
 * Declares the three roles of the password-from-link screen. The View only shows state and reads
 * the two fields, and the Presenter reacts to its lifecycle and to the submit click. The
 * Interactor performs the token check, the password change, the user fetch and the logout. The
 * presenter needs attach and setTokenId called before onViewDisplayed or onViewClickSubmit run.
 */
package com.bellavex.user.mvp.password;

import com.bellavex.android.api.oldModel.ChangePasswordModel;
import com.bellavex.android.api.oldModel.UserItem;

import rx.Observable;

public interface ChangePasswordThroughLinkContract {
    interface Presenter {
        void attach(ChangePasswordThroughLinkContract.View view);
        void detach();
        void onViewDisplayed();
        void onViewClickSubmit();
        void setTokenId(String tokenId);
    }
    interface View {
        void showLoading();
        void hideLoading();
        String getPasswordText();
        String getConfirmPasswordText();
        void enableSubmitButton();
        void disableSubmitButton();
        void showBothPasswordsEmptyError();
        void showPasswordEmptyError();
        void showConfirmPasswordEmptyError();
        void hideKeyboard();
        void showForm();
        void toAskPasswordScreen();
        void toMainMenuActivity();
        void showPasswordsNotMatchError();
        void showPasswordTooShortError();
    }
    interface Interactor {
        Observable<Boolean> resetPasswordTokenIsValid(String tokenId);
        Observable<ChangePasswordModel> changePassword(
                String tokenId,
                String password
        );
        Observable<UserItem> requestCurrentUser();
        void logout();
    }
}
