/*
 * Drives the main menu screen: on start or resume it loads the current user, records whether
 * wedding details and categories are filled, and sends the view to onboarding screens when they
 * are missing. It also keeps the chat, notification and pay badges current, decides which toolbar
 * actions each tab shows, and fetches a remote app icon description. Stream work from the RxJava 1
 * and RxJava 2 libraries runs off the main thread, and results reach the view on the main thread.
 * Chat badge updates are cancelled in onViewStopped, and the icon request is cleared in
 * onViewDestroyed.
 */
package com.bellavex.user.mvp.mainmenu;

import android.util.Log;

import com.bellavex.android.api.model.AppIconModel;
import com.google.inject.Inject;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.javatuples.Pair;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainMenuPresenter implements MainMenuContract.Presenter {
  @Inject
  MainMenuContract.Interactor interactor;

  private MainMenuContract.View view;
  /**
   * Kept so onViewStopped can cancel the chat badge stream.
   */
  private Subscription unreadCountSubscription;
  private Subscription currentActiveTabSubscription;

  /**
   * Lets onViewResumed start the user load and badge stream only when onViewStarted did not, for
   * example when no session existed at start.
   */
  boolean subscribedNotification = false;
  /**
   * Holds RxJava 2 disposables; clear() disposes them but leaves the container usable for later
   * requests.
   */
  CompositeDisposable compositeDisposable = new CompositeDisposable();

  /**
   * Latched to true when the fetched user id differs from the stored one, and then triggers a
   * reload.
   */
  boolean isDifferentUser = false;

  @Override
  public void onViewCreated() {
  }

  @Override
  public void onViewDestroyed() {
    compositeDisposable.clear();
  }

  @Override public void attachView(MainMenuContract.View v) {
    view = v;
  }

  @Override
  public void onViewStarted() {
    if (isSessionExist()) {
      getUserAndSubscribeNotif();
    }
  }

  private void getUserAndSubscribeNotif() {
    interactor.getCurrentUser()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(userModel -> {
          // The stored id is read before updateUser overwrites it, and a stored id of -1 never
          // counts as a change.
          if (getUserId() != -1 && getUserId() != (userModel.getData().getId())) {
            isDifferentUser = true;
          }

          interactor.updateUser(userModel);
        })
        .flatMap(a -> Single.zip(interactor.hasFilledWeddingDetails(),
            interactor.hasSelectCategories(),
            Pair::with))
        .subscribe(itemPair -> {
          // Value0 and value1 follow the zip's argument order: wedding details first, then
          // categories.
          boolean hasFilledWeddingDetails = itemPair.getValue0();
          boolean hasSelectCategories = itemPair.getValue1();

          interactor.setHasFilledWeddingDetails(hasFilledWeddingDetails);
          interactor.setHasFilledPersonalizedHome(hasSelectCategories);

          // Vendors skip the wedding questionnaire. For a non-vendor with both flags false, only
          // toUserQuestionnaireLanding runs, and toPersonalizedHome waits until the details are
          // filled.
          if (interactor.isVendor()) {
            if (!hasSelectCategories) {
              view.toPersonalizedHome();
            }
          } else if (!hasFilledWeddingDetails) {
            view.toUserQuestionnaireLanding();
          } else if (!hasSelectCategories) {
            view.toPersonalizedHome();
          }

          // Runs after any onboarding navigation, so a user switch reloads even when a redirect
          // was requested.
          if (isDifferentUser) {
            view.toReload();
          }
        }, Throwable::printStackTrace);

    // Subscribes on the io scheduler and updates the chat badge on the main thread for each count
    // emitted.
    unreadCountSubscription = interactor.getUnreadChatCount()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(integer -> view.setChatBadge(integer), Throwable::printStackTrace);

    // Set as soon as the subscriptions are made, not when their results arrive.
    subscribedNotification = true;
  }

  @Override
  public void onViewResumed() {
    if (isSessionExist()) {
      if (!subscribedNotification) {
        getUserAndSubscribeNotif();
      }

      view.showBellavexPay(
          view.getCurrentPage() != MainMenuActivity.MainMenuPage.PROFILE && !interactor.isVendor());
      // The badge shows 1 until the pay entry has been clicked once, then 0.
      view.setBellavexPayBadge(!interactor.hasClickBellavexPay() ? 1 : 0);
      if (!interactor.isVendor()) {
        interactor.getUnreadNotificationCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(integer -> view.setNotificationBadge(integer), Throwable::printStackTrace);
      }
    }
  }

  @Override
  public void onViewStopped() {
    // Subscriptions are cancelled whether or not a session exists.
    if (unreadCountSubscription != null) {
      unreadCountSubscription.unsubscribe();
    }
    if (currentActiveTabSubscription != null) {
      currentActiveTabSubscription.unsubscribe();
    }
  }

  @Override
  public void onOpenBellavexPay() {
    // Recorded before navigating, so the next resume clears the badge.
    interactor.setHasClickBellavexPay(true);
    // Passes true while the pay landing has not been opened yet.
    view.toMyQuotations(!interactor.hasOpenBellavexPayLanding());
  }

  @Override
  public void onOpenNotifications() {
    // Vendors neither reset nor fetch the notification count.
    if (!interactor.isVendor()) {
      interactor.resetNotifications();
    }

    view.toNotifications();
  }

  @Override
  public void onHomePageChanged(MainMenuActivity.MainMenuPage currentPage, int previousTab) {
    // A logged-out user opening the profile tab is sent to login, but the toolbar setup below
    // still runs.
    if (!isSessionExist() && (currentPage == MainMenuActivity.MainMenuPage.PROFILE)) {
      view.toLogin(MainMenuActivity.MainMenuPage.PROFILE);
    } else if (interactor.isVendor()) {

      if (currentPage == MainMenuActivity.MainMenuPage.BELLAVEX_PRO) {
        view.toBellavexPro(interactor.getUserId(), interactor.getUserDisplayName());
      }
    } else {
      if (currentPage == MainMenuActivity.MainMenuPage.HILDA) {
        interactor.setHasClickHilda(true);
        // The clicked flag is set even when one of these three checks fails and the chat does not
        // open.
        if (interactor.canSeeHilda()
            && interactor.isHildaRegistrationCompleted()
            && interactor.hasVerifyPhoneNumber()) {
          view.toHildaChat();
        }
      }
    }

    // Profile shows settings (for non-vendors only) and the QR action. Other tabs show
    // notifications, chat and search. Pay is hidden on profile and for vendors.
    if (currentPage == MainMenuActivity.MainMenuPage.PROFILE || interactor.isVendor()) {
      view.showBellavexPay(false);
    } else {
      view.showBellavexPay(true);
    }

    view.showNotification(currentPage != MainMenuActivity.MainMenuPage.PROFILE);
    view.showChat(currentPage != MainMenuActivity.MainMenuPage.PROFILE);
    view.showSetting(currentPage == MainMenuActivity.MainMenuPage.PROFILE && !interactor.isVendor());
    view.showQr(currentPage == MainMenuActivity.MainMenuPage.PROFILE);
    view.showSearch(currentPage != MainMenuActivity.MainMenuPage.PROFILE);
  }

  @Override public boolean isVendor() {
    return interactor.isVendor();
  }

  @Override public boolean isHildaRegistrationCompleted() {
    return interactor.isHildaRegistrationCompleted();
  }

  @Override public boolean hasVerifyPhoneNumber() {
    return interactor.hasVerifyPhoneNumber();
  }

  @Override public long getUserId() {
    return interactor.getUserId();
  }

  @Override public String getUserDisplayName() {
    return interactor.getUserDisplayName();
  }

  @Override public boolean isSessionExist() {
    return interactor.isSessionExist();
  }

  @Override
  public void reqAppIconChanges(String host) {

    // The host is put right after the scheme, so it must be a bare host name.
    String urlAppIcons = "https://" + host + "/static-api/app/icon.json";

    interactor.reqAppIconChanges(urlAppIcons)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<AppIconModel>() {
          @Override public void onSubscribe(Disposable d) {
            // Registered so onViewDestroyed can cancel a request still in flight.
            compositeDisposable.add(d);
          }

          @Override public void onSuccess(AppIconModel appIconModel) {
            view.changeAppIcon(appIconModel);
          }

          @Override public void onError(Throwable e) {
            // String.valueOf turns a null message into the text "null" before logging.
            Log.e("error", String.valueOf(e.getLocalizedMessage()));
          }
        });
  }
}
