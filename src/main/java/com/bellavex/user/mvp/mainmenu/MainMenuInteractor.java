/*
 * Backs the main menu presenter with data. Each method either reads or writes a flag synchronously
 * through the injected session and the two key-value stores, or returns a stream for a remote
 * lookup that the caller subscribes to. resetNotifications differs: it subscribes itself and drops
 * the result. Providers are resolved on each call, so every stream uses the chat service,
 * subscribe key and notification client the providers give at that moment.
 */
package com.bellavex.user.mvp.mainmenu;

import com.bellavex.android.api.model.AppIconModel;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.hilda.BwcUserModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.BasicStorageTag;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.guice.conversation.ChatServiceProvider;
import com.bellavex.user.mvp.notification.notificationclient.NotificationClient;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.name.Named;

import retrofit2.HttpException;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

/**
 * Session flags live in UserSession and BasicStorage. The user, wedding details and categories
 * come from the user API, the unread chat count from the chat service's general conversation
 * group, the notification counter from the notification graph and the app icon from the web
 * frontend's static API.
 */
public class MainMenuInteractor implements MainMenuContract.Interactor {

  @Inject UserSession userSession;
  @Inject BasicStorage basicStorage;
  @Inject @Named("cache") BasicStorage cacheStorage;
  @Inject BellavexApiContentProvider bellavexApiContentProvider;
  /**
   * This is the android.api BellavexApi, not the user-module one that api() returns; in this class
   * only the app icon request goes through it.
   */
  @Inject com.bellavex.android.api.BellavexApi bellavexApi;
  @Inject ChatServiceProvider chatServiceProvider;
  @Inject Provider<PubNubKey> pubNubKeyProvider;
  @Inject Provider<NotificationClient> notificationClientProvider;

  private BellavexApi api() {
    // The repository is fetched and cast on every call. If the provider holds anything other than
    // the user-module BellavexApi, the cast throws ClassCastException.
    return (BellavexApi) bellavexApiContentProvider.get().fromRepository();
  }

  @Override public Single<UserItem> getCurrentUser() {
    // The string names the related data to include with the user. toSingle fails the Single unless
    // the stream emits exactly one item.
    return api().getCurrentUser("socmed,country_of_origin,contacts,support").toSingle();
  }

  /**
   * Keeps the stored token and the locally known Hilda data.
   */
  @Override public void updateUser(UserItem user) {
    userSession.updateUserData(user, false);
  }

  /**
   * The details count as filled once they hold the user's role (bride or groom), the
   * questionnaire's first step. A 404 means none were saved yet.
   */
  @Override public Single<Boolean> hasFilledWeddingDetails() {
    // A missing link anywhere in the chain (no details, no user name or no status) maps to false
    // rather than failing.
    return api().getWeddingDetails()
        .map(item -> item.getWeddingDetails() != null
            && item.getWeddingDetails().getUserName() != null
            && item.getWeddingDetails().getUserName().getStatus() != null)
        .onErrorResumeNext(throwable -> {
          // Only a 404 is turned into false. Any other HTTP code or a network error is passed on
          // and fails the Single; for example, a 500 reaches the subscriber as an error.
          if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
            return Observable.just(false);
          }
          return Observable.error(throwable);
        })
        .toSingle();
  }

  /**
   * A default selection means the user has not picked categories yet.
   */
  @Override public Single<Boolean> hasSelectCategories() {
    return api().getCategories()
        .map(collection -> !collection.isDefaultSelection())
        .toSingle();
  }

  @Override public void setHasFilledWeddingDetails(boolean hasFilled) {
    userSession.setHasFilledWeddingDetails(hasFilled);
  }

  @Override public void setHasFilledPersonalizedHome(boolean hasFilled) {
    userSession.setHasFilledPersonalizedHome(hasFilled);
  }

  @Override public Observable<Integer> getUnreadChatCount() {
    // A fresh PubNubKey is taken on each call, and only the general conversation group's subscribe
    // key is counted.
    return chatServiceProvider.get()
        .getUnreadMessagesCount(pubNubKeyProvider.get().getGeneralConversationKey().subscribeKey);
  }

  @Override public Observable<Integer> getUnreadNotificationCount() {
    // The user id is read once, when the stream is built, not when it is subscribed.
    return notificationClientProvider.get()
        .getUnreadCount(GlobalConfig.getGraphAppId(), userSession.getUserId());
  }

  @Override public void resetNotifications() {
    // The call runs on the io scheduler and ignores the returned count. Errors are only printed,
    // so callers cannot tell whether the reset succeeded.
    notificationClientProvider.get()
        .resetCounter(GlobalConfig.getGraphAppId(), userSession.getUserId())
        .subscribeOn(Schedulers.io())
        .subscribe(count -> {
        }, Throwable::printStackTrace);
  }

  @Override public boolean hasClickBellavexPay() {
    // Both Pay flags default to false when nothing has been written yet, so a fresh install reads
    // as not clicked and not opened.
    return basicStorage.getObject(BasicStorageTag.HAS_CLICKED_BS_PAY, Boolean.class, false);
  }

  @Override public void setHasClickBellavexPay(boolean hasClicked) {
    basicStorage.writeObject(BasicStorageTag.HAS_CLICKED_BS_PAY, hasClicked);
  }

  @Override public boolean hasOpenBellavexPayLanding() {
    return basicStorage.getObject(BasicStorageTag.HAS_OPEN_BS_PAY_LANDING, Boolean.class, false);
  }

  /**
   * Kept in the cache storage, which logout clears.
   */
  @Override public void setHasClickHilda(boolean hasClicked) {
    cacheStorage.writeObject(BasicStorageTag.HILDA_BADGE_TRACK, hasClicked);
  }

  @Override public boolean canSeeHilda() {
    return userSession.hasHildaFullAccess();
  }

  @Override public boolean isHildaRegistrationCompleted() {
    BwcUserModel bwcUser = userSession.getBwcUser();
    // A session without a Hilda user counts as not registered.
    return bwcUser != null && bwcUser.isRegistrationCompleted();
  }

  @Override public boolean hasVerifyPhoneNumber() {
    UserModel user = userSession.getUser();
    // Only the first contact's verification counts. A missing user or contact gives false.
    return user != null && user.getFirstContact() != null && user.getFirstContact().isVerified();
  }

  @Override public boolean isVendor() {
    return userSession.isVendor();
  }

  @Override public boolean isSessionExist() {
    return userSession.isExists();
  }

  @Override public long getUserId() {
    return userSession.getUserId();
  }

  @Override public String getUserDisplayName() {
    return userSession.getDisplayName();
  }

  @Override public io.reactivex.Single<AppIconModel> reqAppIconChanges(String url) {
    // The url is passed straight through, and the RxJava 2 Single comes from the API as it is.
    return bellavexApi.getAppIcon(url);
  }
}
