package com.bellavex.user.mvp.mainmenu;

import com.bellavex.android.api.model.AppIconModel;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import rx.Observable;
import rx.Single;

/**
 * Contract for the main menu: the tab shell with its toolbar (search, pay, chat, notifications,
 * QR, settings), the badges, and the screens the menu sends the user to.
 */
public interface MainMenuContract {

  interface View extends BaseView {
    void toMainMenu(MainMenuActivity.MainMenuPage currentPage);

    /**
     * Login that carries the user back to the given page.
     */
    void toLogin(MainMenuActivity.MainMenuPage currentPage);

    void toLogin();

    void showBellavexPay(boolean bool);

    void showNotification(boolean bool);

    void showChat(boolean bool);

    void showSetting(boolean bool);

    void showQr(boolean bool);

    void showSearch(boolean bool);

    void setBellavexPayBadge(int count);

    void setNotificationBadge(int count);

    void setChatBadge(int count);

    void toBellavexPayLanding();

    void toMyQuotations(boolean needLanding);

    void toConversations();

    void toSearch();

    void toSetting();

    void toQrCode();

    void toNotifications();

    void toBellavexPro(long id, String name);

    void toHildaChat();

    void toUserQuestionnaireLanding();

    void toPersonalizedHome();

    void toVerifyPhoneNumber();

    void toReload();

    void reload(MainMenuActivity.MainMenuPage page);

    void changeAppIcon(AppIconModel appIcon);

    /**
     * Emits the tab name of each page the user selects, starting with the first tab.
     */
    Observable<String> currentActiveTabSignal();

    MainMenuActivity.MainMenuPage getCurrentPage();

    void showProgress();

    void hideProgress();
  }

  interface Presenter extends BasePresenter<View> {
    void onOpenBellavexPay();

    void onOpenNotifications();

    void onHomePageChanged(MainMenuActivity.MainMenuPage currentPage, int previousTab);

    boolean isVendor();

    boolean isHildaRegistrationCompleted();

    boolean hasVerifyPhoneNumber();

    long getUserId();

    String getUserDisplayName();

    boolean isSessionExist();

    /**
     * host is the web frontend's host; the icon settings are read from its static API.
     */
    void reqAppIconChanges(String host);
  }

  /**
   * Remote lookups return rx (RxJava 1) streams, except the app icon, which comes from the RxJava 2
   * API. Session reads and writes return directly.
   */
  interface Interactor {
    Single<UserItem> getCurrentUser();

    void updateUser(UserItem user);

    Single<Boolean> hasFilledWeddingDetails();

    Single<Boolean> hasSelectCategories();

    void setHasFilledWeddingDetails(boolean hasFilled);

    void setHasFilledPersonalizedHome(boolean hasFilled);

    Observable<Integer> getUnreadChatCount();

    Observable<Integer> getUnreadNotificationCount();

    void resetNotifications();

    boolean hasClickBellavexPay();

    void setHasClickBellavexPay(boolean hasClicked);

    boolean hasOpenBellavexPayLanding();

    void setHasClickHilda(boolean hasClicked);

    boolean canSeeHilda();

    boolean isHildaRegistrationCompleted();

    boolean hasVerifyPhoneNumber();

    boolean isVendor();

    boolean isSessionExist();

    long getUserId();

    String getUserDisplayName();

    io.reactivex.Single<AppIconModel> reqAppIconChanges(String url);
  }
}
