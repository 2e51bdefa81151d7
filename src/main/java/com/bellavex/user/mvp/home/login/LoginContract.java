/*
 * Defines the three roles of the login flow. A View exposes form input and renders results and
 * navigation, and a Presenter reacts to lifecycle, clicks and activity results. An Interactor
 * performs network login, session storage, push-token registration and analytics.
 */
package com.bellavex.user.mvp.home.login;

import android.content.Intent;

import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserRegistrationResult;
import com.bellavex.android.api.oldModel.hilda.HildaStatusItem;
import com.bellavex.android.api.oldModel.payloadBody.LoginPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.SocialMediaConnectPayloadBody;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.utils.SocialMedia;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import rx.Completable;
import rx.Observable;

public interface LoginContract {

  /**
   * Implemented by LoginActivity. getIntent lets the presenter read the extras that started the
   * screen.
   */
  interface View extends BaseView {

    String getBwcAuthorization();

    String getEmail();

    String getPassword();

    Observable<String> getEmailObservable();

    Observable<String> getPasswordObservable();

    void showProgress();

    void hideProgress();

    void dismissKeyboard();

    void enableLogIn();

    void disableLogIn();

    void showErrorLoginFailed();

    /**
     * LoginActivity treats -1 and its wrong-password code separately and builds a create-account
     * dialog for any other code.
     */
    void showErrorLoginEmailFailed(int errorCode, String message);

    void showErrorLoginGoogleFailed();

    void showEmailVerificationSuccess();

    void showEmailHasBeenVerifiedSuccess();

    void toMainMenu();

    void toVerifyEmail(String email, boolean isFromRegister);

    void toPersonalizedHome();

    void showErrorEmailFormat();

    void hideErrorEmailFormat();

    void showErrorPasswordLength();

    void hideErrorPasswordLength();

    void setEmail(String email);

    Intent getIntent();

    void toRedirectScreen();

    void toResumeCaller();
  }

  /**
   * Several methods take nameClass, the caller's simple class name, which the interactor passes
   * into login analytics.
   */
  interface Presenter extends BasePresenter<LoginContract.View> {

    void onLogin(String nameClass);

    void onLoginSuccess(UserItem user);

    void onLoginFailed(Throwable throwable, SocialMedia.Type errorLoginTypeSocialMedia);

    Completable registerDeviceToken();

    Observable<Boolean> isValidEmail();

    Observable<Boolean> isValidPassword();

    void onActivityResult(String nameClass, int requestCode, int resultCode, Intent data);

    void onLoginGoogle(String nameClass, GoogleSignInAccount account);

    boolean isTargetLoggedInUserIdFulfilled();
  }

  /**
   * Implemented by LoginInteractor. The methods returning Observable or Completable make requests,
   * and the others read or write the stored session, notify or log analytics.
   */
  interface Interactor {
    Observable<UserItem> login(String nameClass, LoginPayloadBody loginPayloadBody);

    Observable<UserItem> loginSocial(String nameClass, SocialMediaConnectPayloadBody body,
        String authorization);

    Observable<HildaStatusItem> getHildaStatus();

    void updateSession(UserItem user);

    void updateUser(UserItem user);

    void setSession(UserRegistrationResult result);

    void notifyHildaGuestLogin();

    boolean isVendor();

    long getUserId();

    Completable registerPushNotificationToken();

    Completable registerPushNotificationTokenHilda();

    void startAnalytics();
    
    void trackLoginMethod(String nameClass);
  }
}
