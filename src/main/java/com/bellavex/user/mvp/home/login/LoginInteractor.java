/*
 * Carries out the data side of login. This covers email and social login requests through the
 * repository, a status fetch with limited retries, and writes to the user session. It also covers
 * push-token registration through the repository and through HildaApi, plus analytics events. Both
 * login calls log a login analytics event for each returned user before it reaches the subscriber.
 * Session-dependent methods read the injected UserSession, so registerPushNotificationTokenHilda
 * builds a different request depending on what was stored earlier.
 */
package com.bellavex.user.mvp.home.login;

import android.text.TextUtils;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserRegistrationResult;
import com.bellavex.android.api.oldModel.hilda.BwcUserModel;
import com.bellavex.android.api.oldModel.hilda.HildaStatusItem;
import com.bellavex.android.api.oldModel.payloadBody.LoginPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.PostDeviceTokenPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.RegisterDevicePayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.SocialMediaConnectPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.analytics.AnalyticProperty;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.utils.HildaGuestLoginNotifier;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;

import timber.log.Timber;

public class LoginInteractor implements LoginContract.Interactor {

  @Inject UserSession userSession;
  @Inject BellavexApiContentProvider bellavexApiContentProvider;
  @Inject HildaApi hildaApi;
  @Inject HildaGuestLoginNotifier hildaGuestLoginNotifier;
  @Inject BellavexAnalytics bellavexAnalytics;
  /**
   * These named values go into the device-registration bodies. The Hilda body takes its version
   * from GlobalConfig instead of appVersion.
   */
  @Inject @Named("deviceId") String deviceIdentifier;
  @Inject @Named("versionCode") Integer appVersion;

  @Override public Observable<UserItem> login(String nameClass, LoginPayloadBody loginPayloadBody) {
    return bellavexApiContentProvider.get()
        .fromRepository()
        .login(loginPayloadBody)
        .doOnNext(userItem -> {
          // A user with no first contact is logged with an empty number instead of failing.
          String number = userItem.getData().getFirstContact() != null
              ? userItem.getData().getFirstContact().getDetail()
              : "";

          bellavexAnalytics.logEvent(
              AnalyticsEvent.Companion.moEngageLogin(true, nameClass, userItem.getData()
                      .getAccount()
                      .getData()
                      .getId(),
                  userItem.getData().getAccount().getData().getEmail(), number,
                  userItem.getData().getAccount().getData().getCountry().getData().getName(),
                  null, "Android"));
        });
  }

  @Override
  public Observable<UserItem> loginSocial(String nameClass, SocialMediaConnectPayloadBody body,
      String authorization) {
    return bellavexApiContentProvider.get()
        .fromRepository()
        .connect(body, authorization)
        .doOnNext(userItem -> {
          // Same event as in login, except the email comes from the user data rather than from the
          // account.
          String number = userItem.getData().getFirstContact() != null
              ? userItem.getData().getFirstContact().getDetail()
              : "";

          bellavexAnalytics.logEvent(
              AnalyticsEvent.Companion.moEngageLogin(true, nameClass, userItem.getData()
                      .getAccount()
                      .getData()
                      .getId(), userItem.getData().getEmail(), number,
                  userItem.getData().getAccount().getData().getCountry().getData().getName(),
                  null, "Android"));
        });
  }

  @Override public Observable<HildaStatusItem> getHildaStatus() {
    return bellavexApiContentProvider.get()
        .fromRepository()
        .getHildaStatus()
        .retryWhen(observable -> observable
            .zipWith(Observable.range(1, 4), (throwable, integer) -> {
              if (!(throwable instanceof NullPointerException)) {
                return Observable.<Long>error(throwable);
              } else if (integer > 3) {
                throw new RetryCountRunOutException();
              } else {
                return Observable.timer(2L, TimeUnit.SECONDS);
              }
            })
            .flatMap(retry -> retry));
  }

  @Override public void updateSession(UserItem userItem) {
    userSession.updateSession(userItem);
  }

  @Override public void updateUser(UserItem userItem) {
    userSession.updateUserData(userItem, false);
  }

  @Override public void setSession(UserRegistrationResult registrationResult) {
    // Stores the registration's id, taken as an int, together with its access token.
    userSession.setAccessToken(registrationResult.getId().intValue(),
        registrationResult.getAccessToken());
  }

  @Override public void notifyHildaGuestLogin() {
    hildaGuestLoginNotifier.notifyGuestLoginIfNeeded();
  }

  @Override public boolean isVendor() {
    return userSession.isVendor();
  }

  @Override public long getUserId() {
    return userSession.getUserId();
  }

  @Override public Completable registerPushNotificationToken() {
    // The token is read synchronously at call time. The server response is dropped and only
    // completion or error is reported.
    String deviceToken = FirebaseInstanceId.getInstance().getToken();

    RegisterDevicePayloadBody registerDevicePayloadBody =
        new RegisterDevicePayloadBody(appVersion, deviceIdentifier, deviceToken);

    return bellavexApiContentProvider.get()
        .fromRepository()
        .registerDevice(registerDevicePayloadBody)
        .toCompletable();
  }

  @Override public Completable registerPushNotificationTokenHilda() {

    // Without a session or a BWC user there is nothing to register, so it completes immediately.
    if (userSession == null || userSession.getBwcUser() == null) {
      return Completable.complete();
    }

    String deviceToken = FirebaseInstanceId.getInstance().getToken();
    PostDeviceTokenPayloadBody postDeviceTokenPayloadBody = null;

    // An approved user also sends the access token, and a guest sends the BWC token without it.
    // Any other user sends nothing and the Completable just completes.
    if (userSession.getBwcUser().getQueueStatus() == BwcUserModel.QueueStatus.APPROVE) {
      postDeviceTokenPayloadBody =
          new PostDeviceTokenPayloadBody(userSession.getBwcToken(), deviceToken, deviceIdentifier,
              GlobalConfig.getVersionCode(), userSession.getAccessToken());
    } else if (userSession.isHildaGuest()) {
      postDeviceTokenPayloadBody =
          new PostDeviceTokenPayloadBody(userSession.getBwcToken(), deviceToken, deviceIdentifier,
              GlobalConfig.getVersionCode());
    }

    return postDeviceTokenPayloadBody == null ? Completable.complete()
        : hildaApi.postDeviceToken(postDeviceTokenPayloadBody).toCompletable();
  }

  @Override public void startAnalytics() {
    bellavexAnalytics.login();

    // This lookup is asynchronous and finishes after the method has returned. Only a successful,
    // non-empty token is registered, and failures are logged.
    FirebaseInstanceId.getInstance()
        .getInstanceId()
        .addOnCompleteListener(refreshedToken -> {
          if (refreshedToken.isSuccessful()) {
            if (refreshedToken.getResult() != null && !TextUtils.isEmpty(
                refreshedToken.getResult().getToken())) {
              bellavexAnalytics.registerPushNotificationToken(
                  refreshedToken.getResult().getToken());
            }
          } else {
            Timber.e(refreshedToken.getException());
          }
        });
  }

  @Override public final void trackLoginMethod(String nameClass) {
    // Builds a login-screen property holding nameClass and "method", then logs it as a "sign_in"
    // event tagged "click".
    AnalyticProperty property = new AnalyticProperty(BellavexAnalytics.UserDefinedScreenName.LOGIN, null,
        nameClass, "method");
    bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseEventProperty("sign_in",
        property, "click"));
  }

  /**
   * Thrown when getHildaStatus runs out of retries, which ends that stream with an error.
   */
  private static class RetryCountRunOutException extends RuntimeException {}
}
