/*
 * Runs the app's main tabbed screen. MainMenuAdapter feeds a ViewPager, a SlidingTabLayout sits on
 * top, and the toolbar buttons route through the presenter or the Navigator. The class also
 * carries out the MainMenuContract.View calls the presenter makes. onCreate wires the toolbar,
 * presenter, pager and language receiver in that order, then asks the presenter for the launcher
 * icon and fetches a server pop-up when a session exists. Lifecycle callbacks are forwarded to the
 * presenter, and the extras CURRENT_PAGE, SHOW_SNACKBAR and RELOAD_MAINMENU choose the opening
 * tab, a notice and a one-time restart.
 */
package com.bellavex.user.mvp.mainmenu;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.api.model.AppIconModel;
import com.bellavex.android.api.model.AppIconType;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.request.hilda.UpdateBadgeEvent;
import com.bellavex.user.events.view.ChangeMainMenuTabEvent;
import com.bellavex.user.fragment.home.HomeFragment;
import com.bellavex.user.fragment.home.homestream.HomeStreamFragment;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.helper.BellavexAppNavigatorHelper;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.ktx.utility.BellavexDeepLinkRoute;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.library.popup.ConfigurableDialog;
import com.bellavex.user.library.popup.ConfigurablePopUpDestination;
import com.bellavex.user.library.popup.implementation.ConfigurablePopUp;
import com.bellavex.user.mvp.emptyActivity.DefaultMenuActivity;
import com.bellavex.user.mvp.emptyActivity.WWSMenuActivity;
import com.bellavex.user.mvp.home.dashboard.HomeToolbar;
import com.bellavex.user.receiver.LanguageBroadcastReceiver;
import com.bellavex.user.uiCustom.SlidingTabLayout;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.home.homestream.ViewHomeStream;
import com.google.inject.Inject;
import com.jakewharton.rxrelay.BehaviorRelay;

import java.util.Locale;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * As a LanguageBroadcastReceiver.Listener, it is recreated whenever the local "LanguageChanged"
 * broadcast arrives.
 */
public class MainMenuActivity extends BaseActivity implements MainMenuContract.View, LanguageBroadcastReceiver.Listener {
  /**
   * Extra key for a MainMenuPage, either as an enum or as its name. onResume turns it into a tab
   * through toMainMenu, and toLogin stores the requested page under it in the bundle it hands to
   * the login screen.
   */
  public static final String CURRENT_PAGE = "currentPage";
  /**
   * When this extra is non-null, toReload restarts the activity once.
   */
  public static final String RELOAD_MAINMENU = "reloadMainMenu";
  public static final String PUSH_NOTIFICATION = "pushNotification";
  public static final String SHOW_SNACKBAR = "showSnackbar";

  @Inject private BellavexAnalytics bellavexAnalytics;
  @Inject BellavexAnnotation bellavexAnnotation;
  @Inject MainMenuContract.Presenter presenter;
  @Inject Progress progress;
  @Inject Navigator navigator;
  @Inject BellavexAppNavigatorHelper appNavigatorHelper;
  @Inject BellavexDeepLinkRoute bellavexDeepLinkRoute;
  @Inject Alert alert;
  @Inject BellavexApiContentProvider bellavexApiContentProvider;
  @Inject ConfigurablePopUp configurablePopUp;

  @InjectView(R.id.toolbar) HomeToolbar toolbar;
  @InjectView(R.id.slidingTabLayout) SlidingTabLayout slidingTabLayout;
  @InjectView(R.id.viewPagerMainMenu) ViewPager viewPager;

  /**
   * onActivityResult finishes this activity when a result with this request code comes back as
   * RESULT_OK.
   */
  private static final int MAIN_ACTIVITY_AFTER_LOGIN_REQUEST_CODE = 888;
  private MainMenuAdapter mainMenuAdapter;
  /**
   * Created in initializeViewPager and seeded with tab 0, so a new subscriber receives a value at
   * once. After that it emits the tab name on each selection.
   */
  private BehaviorRelay<String> currentActiveTabSignal;
  /**
   * Index of the last tab that stayed selected. onPageSelected snaps back to it when a selection
   * is refused.
   */
  private int lastTabPosition = 0;
  private LanguageBroadcastReceiver languageBroadcastReceiver;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set first, because toolbar, slidingTabLayout and viewPager are injected
    // views from it.
    setContentView(R.layout.activity_main_menu);
    bellavexAnnotation.process(this);

    initializeToolbar();
    initializePresenter();
    initializeViewPager();
    initializeBroadcastReceiver();
    setInternetErrorHandling(1);
    // The notice is shown in containerSnackbar only when the launching intent carries a
    // SHOW_SNACKBAR text.
    if (getIntent().getStringExtra(SHOW_SNACKBAR) != null)
      alert.notice(this, R.id.containerSnackbar, getIntent().getStringExtra(SHOW_SNACKBAR));

    getLifecycle().addObserver(bellavexDeepLinkRoute);

    reqAppIcon();
    // Without a session no pop-up request is made.
    if (presenter.isSessionExist()) fetchConfigurablePopUp();
  }

  /**
   * Shows the first of the user's server pop-ups: its action opens the screen its route names,
   * its close tells the server, which then no longer offers it.
   */
  private void fetchConfigurablePopUp() {
    BellavexApi api = (BellavexApi) bellavexApiContentProvider.get().fromRepository();
    // The network call runs on the io scheduler and the result comes back on the main thread,
    // because the listener shows a dialog. Errors are only printed.
    api.fetchPopUp(null, "android", GlobalConfig.getVersionCode())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(popUps -> {
          // A null or empty list shows nothing; otherwise only the first pop-up is used.
          if (popUps.getData() == null || popUps.getData().isEmpty()) return;
          configurablePopUp.setModel(popUps.getData().get(0));
          configurablePopUp.setListener(new ConfigurableDialog.Listener() {
            @Override public void onPopUpCloseViewClicked() {
              configurablePopUp.dismiss();
              // The close request runs on io without observeOn, since nothing touches the UI. Its
              // result is ignored.
              api.closePopUp(String.valueOf(configurablePopUp.getModel().getId()))
                  .subscribeOn(Schedulers.io())
                  .subscribe(done -> { }, Throwable::printStackTrace);
            }

            @Override public void onPopUpActionViewClicked() {
              configurablePopUp.dismiss();
              // invokeMethod may return null, and then no screen is started.
              Intent intent = configurablePopUp.invokeMethod();
              if (intent != null) startActivity(intent);
            }
          });
          configurablePopUp.show();
        }, Throwable::printStackTrace);
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // onResume runs after onNewIntent, so replacing the intent here lets it read the new
    // CURRENT_PAGE extra instead of the one from the launch.
    setIntent(intent);
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onViewResumed();
    // toString followed by valueOf accepts either a MainMenuPage or its name. An unknown name
    // makes valueOf throw IllegalArgumentException. toMainMenu removes the extra, so later resumes
    // do not switch tabs again.
    if (getIntent().getSerializableExtra(CURRENT_PAGE) != null)
      toMainMenu(
          MainMenuActivity.MainMenuPage.valueOf(
              getIntent().getSerializableExtra(CURRENT_PAGE).toString()));
  }

  @Override protected void onStart() {
    super.onStart();
    presenter.onViewStarted();
  }

  @Override protected void onStop() {
    // The presenter is told before super.onStop, while the activity is still started.
    presenter.onViewStopped();
    super.onStop();
  }

  @Override protected void onDestroy() {
    // The null check matches initializeViewPager's guarded registration; the receiver is
    // unregistered and cleared before the presenter is destroyed.
    if (languageBroadcastReceiver != null) {
      LocalBroadcastManager.getInstance(getApplicationContext())
          .unregisterReceiver(languageBroadcastReceiver);
      languageBroadcastReceiver.clear();
    }
    presenter.onViewDestroyed();
    super.onDestroy();
  }

  private void initializeToolbar() {
    setSupportActionBar(toolbar);
    toolbar.setSearchClickListener(view -> toSearch());
    toolbar.setBellavexPayClickListener(view -> presenter.onOpenBellavexPay());
    toolbar.setChatClickListener(view -> toConversations());
    toolbar.setNotificationListener(view -> presenter.onOpenNotifications());
    toolbar.setQrClickListener(view -> toQrCode());
    // Search, chat, QR and settings navigate directly; pay and notifications go through the
    // presenter first.
    toolbar.setSettingClickListener(view -> toSetting());
  }

  private void initializeViewPager() {
    // The adapter is built knowing whether the user is a vendor, and it also listens to page
    // changes on the pager.
    mainMenuAdapter = new MainMenuAdapter(getSupportFragmentManager(),
        this, presenter.isVendor());
    viewPager.setAdapter(mainMenuAdapter);
    viewPager.addOnPageChangeListener(mainMenuAdapter);
    // Keeps up to six pages on each side of the current one alive instead of destroying them.
    viewPager.setOffscreenPageLimit(6);
    slidingTabLayout.setDistributeEvenly(true);
    slidingTabLayout.setBackgroundColor(getResources().getColor(R.color.white));
    slidingTabLayout.setCustomTabView(R.layout.tab_item, R.id.tab_item_text_view,
        R.id.tab_item_badge_text_view);
    // The tab layout's listener holds the selection rules; the pager's own listener is the
    // adapter.
    slidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        // Adapter state, the relay and the tab texts are updated before the presenter hears of the
        // page, so the presenter sees the new tab in currentActiveTabSignal.
        mainMenuAdapter.setCurrentPage(position);
        currentActiveTabSignal.call(mainMenuAdapter.getTab(position));
        slidingTabLayout.refreshTabsText();
        presenter.onHomePageChanged(mainMenuAdapter.getPage(position), position);
        // The presenter is told about the selection first; then a profile tab without a session
        // and the vendor's BELLAVEX_PRO tab snap back to lastTabPosition. lastTabPosition is
        // only updated for tabs that stay selected.
        if (!presenter.isSessionExist()
            && position == mainMenuAdapter.getPageIndex(MainMenuPage.PROFILE)) {
          viewPager.setCurrentItem(lastTabPosition);
        } else if (presenter.isVendor()) {
          if (position == mainMenuAdapter.getPageIndex(MainMenuPage.BELLAVEX_PRO))
            viewPager.setCurrentItem(lastTabPosition);
          else lastTabPosition = position;
        } else {
          // Reached by a non-vendor who has a session, or who picked a tab other than PROFILE. The
          // chat head is shown only if it is hidden.
          if (!isChatHeadVisible()) showChatHead();

          lastTabPosition = position;
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
    // Binds the tabs to the pager after the custom tab view and listener are set.
    slidingTabLayout.setViewPager(viewPager);
    // Replaced each time initializeViewPager runs, which includes the no-argument
    // onEventMainThread.
    currentActiveTabSignal =
        BehaviorRelay.create(mainMenuAdapter.getTab(0));
  }

  private void initializeBroadcastReceiver() {
    // The null check keeps the receiver from being registered twice. LocalBroadcastManager
    // delivers only broadcasts sent inside this process.
    if (languageBroadcastReceiver == null) {
      languageBroadcastReceiver = new LanguageBroadcastReceiver(this);
      IntentFilter intentFilter = new IntentFilter("LanguageChanged");
      LocalBroadcastManager.getInstance(getApplicationContext())
          .registerReceiver(languageBroadcastReceiver, intentFilter);
    }
  }

  @Override public void initializePresenter() {
    presenter.attachView(this);
  }

  /**
   * A null page does nothing and leaves the extras in place. Login, BELLAVEX_PRO, chat and
   * notifications open other screens rather than switching tabs. Every other page selects its tab.
   */
  @Override public void toMainMenu(MainMenuPage currentPage) {
    if (currentPage != null) {
      if (currentPage == MainMenuPage.PROFILE && !presenter.isSessionExist()) {
        toLogin(currentPage);
      } else if (currentPage == MainMenuPage.BELLAVEX_PRO) {
        toBellavexPro(presenter.getUserId(), presenter.getUserDisplayName());
      } else if (currentPage == MainMenuPage.CHAT_LIST) {
        toConversations();
      } else if (currentPage == MainMenuPage.NOTIFICATION) {
        toNotifications();
      } else {
        // setCurrentItem is posted to the pager's queue, so the switch happens on a later
        // main-thread pass, after the current callback returns.
        int index = mainMenuAdapter.getPageIndex(currentPage);
        viewPager.post(() -> viewPager.setCurrentItem(index));
        Fragment fragment = mainMenuAdapter.getFragmentInstance(currentPage);
        // The fragment receives the intent extras before CURRENT_PAGE and "redirectTo" are removed
        // below, so it still sees both.
        if (fragment instanceof ConfigurablePopUpDestination)
          ((ConfigurablePopUpDestination) fragment).onDataReceived(getIntent().getExtras());
      }
      // Removing these extras keeps a later onResume with the same intent from routing again.
      getIntent().removeExtra(CURRENT_PAGE);
      getIntent().removeExtra("redirectTo");
    }
  }

  @Override public void toLogin(MainMenuPage currentPage) {
    // The analytics source is built from the page name. For example, PROFILE gives
    // "profile_button" and CHAT_LIST gives "chat_list_button".
    logShowSignIn(currentPage, currentPage.name().toLowerCase(Locale.ROOT) + "_button");
    Bundle bundle = getIntent().getExtras();
    // getExtras returns null when the intent has no extras, so a fresh bundle is used instead.
    if (bundle == null) bundle = new Bundle();
    bundle.putSerializable(CURRENT_PAGE, currentPage);
    // The login screen receives the current extras plus the requested page, and the intent's URI
    // data as well.
    navigator.withExtras(bundle).withUriData(getIntent().getData()).toLogin();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  @Override public void showBellavexPay(boolean bool) {
    toolbar.showBellavexPayButton(bool);
  }

  @Override public void showNotification(boolean bool) {
    toolbar.showNotificationButton(bool);
  }

  @Override public void showChat(boolean bool) {
    toolbar.showChatButton(bool);
  }

  @Override public void showSetting(boolean bool) {
    toolbar.showSettingButton(bool);
  }

  @Override public void showQr(boolean bool) {
    toolbar.showQrButton(bool);
  }

  @Override public void showSearch(boolean bool) {
    toolbar.showSearchButton(bool);
  }

  @Override public void setBellavexPayBadge(int count) {
    toolbar.setBellavexPayBadge(count);
  }

  @Override public void toBellavexPayLanding() {
    navigator.toBSPayLandingScreen();
  }

  @Override public void toMyQuotations(boolean needLanding) {
    // Without a session, the sign-in event is logged under the BELLAVEX_PAY page, yet navigation
    // to the order screen goes ahead.
    if (!presenter.isSessionExist())
      logShowSignIn(MainMenuPage.BELLAVEX_PAY, "order_button");
    navigator.toMyOrder();
    // With needLanding, the landing screen is opened after toMyOrder.
    if (needLanding) {
      navigator.toBSPayLandingScreen();
    }
  }

  @Override public void toConversations() {
    if (presenter.isSessionExist()) {
      navigator.toHomeConversation();
    } else {
      // Without a session, the user goes to login with CHAT_LIST as the page to return to.
      toLogin(MainMenuPage.CHAT_LIST);
    }
  }

  @Override public void toSearch() {
    navigator.toAdvancedSearch();
  }

  @Override public void toSetting() {
    navigator.toMyAccountSetting();
  }

  @Override public void toQrCode() {
    navigator.toMyQRCode();
  }

  @Override public void toNotifications() {
    if (!presenter.isSessionExist()) {
      // The sign-in event is logged without a session, but the notification screen opens either
      // way.
      logShowSignIn(MainMenuPage.BELLAVEX_PAY, "notification_button");
    }
    navigator.toHomeNotification();
  }

  @Override public void toBellavexPro(long id, String name) {
    // The vendor's id, business name and a fromUserApp flag are passed to launchVendorApp.
    Bundle bundle = new Bundle();
    bundle.putLong("vendor_id", id);
    bundle.putString("vendorBusinessName", name);
    bundle.putBoolean("fromUserApp", true);

    appNavigatorHelper.launchVendorApp(this, bundle);
  }

  @Override public void toHildaChat() {
    navigator.toHildaChat();
  }

  @Override public void setNotificationBadge(int count) {
    toolbar.setNotificationBadge(count);
  }

  @Override public void setChatBadge(int count) {
    toolbar.setChatBadge(count);
  }

  @Override public void toUserQuestionnaireLanding() {
    // The stack is cleared before navigating, as toPersonalizedHome also does.
    navigator.clearStack().toUserQuestionnaireLanding();
  }

  @Override public void toPersonalizedHome() {
    navigator.clearStack().toPersonalizedHome();
  }

  @Override public void toVerifyPhoneNumber() {
    navigator.toVerifyPhoneNumber();
  }

  @Override public Observable<String> currentActiveTabSignal() {
    return currentActiveTabSignal;
  }

  @Override public MainMenuPage getCurrentPage() {
    // Maps the pager's current index back to a page through the adapter.
    return mainMenuAdapter.getPage(viewPager.getCurrentItem());
  }

  @Override public void showProgress() {
    // The guard keeps a showing dialog from being shown again; hideProgress likewise dismisses
    // only a visible one.
    if (!progress.isShowing()) progress.show();
  }

  @Override public void hideProgress() {
    if (progress.isShowing()) progress.dismiss();
  }

  @Override public void reload(MainMenuPage page) {
    mainMenuAdapter.reload(page);
  }

  @Override public void toLogin() {
    navigator.toLogin();
  }

  @Override protected void onInternetError() {
    super.onInternetError();
  }

  @Override protected void onTryAgainPressed() {
    super.onTryAgainPressed();
  }

  @Override public void onLanguageChanged(Intent intent) {
    // Recreating rebuilds the whole screen, so its texts are loaded again.
    recreate();
  }

  @Override protected boolean needLogin() {
    return false;
  }

  public void onEventMainThread() {
    // Rebuilds the adapter, tab bindings and relay. lastTabPosition keeps its old value.
    initializeViewPager();
  }

  public void onEventMainThread(ChangeMainMenuTabEvent event) {
    toMainMenu(event.getMenuPage());
  }

  public void onEventMainThread(UpdateBadgeEvent event) {
    // One event can update both badges, and both then get the same count.
    if (event.isForChat()) setChatBadge(event.getCount());
    if (event.isForNotification()) setNotificationBadge(event.getCount());
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == MainMenuActivity.MAIN_ACTIVITY_AFTER_LOGIN_REQUEST_CODE) {

      if (resultCode == RESULT_OK) finish();
    } else if (requestCode == ViewHomeStream.INSPIRATION_FRAGMENT_REQUEST_CODE) {

      if (resultCode == RESULT_OK) {
        // -1 marks a missing item_pos, and nothing is opened in that case.
        final int itemPos = data.getIntExtra("item_pos", -1);
        if (itemPos != -1) {
          ((HomeStreamFragment) ((HomeFragment) mainMenuAdapter.getFragmentInstance(
              MainMenuPage.INSPIRATIONS)).getInspirationFragment()).openPickBoardForItem(itemPos);
        }
      }
    }
  }

  @Override public void toReload() {
    if (getIntent().getStringExtra(RELOAD_MAINMENU) != null) {
      // The extra is removed before the restart, so the restarted activity reuses this intent
      // without restarting again.
      getIntent().removeExtra(RELOAD_MAINMENU);
      // Posting with a 1 ms delay runs the restart after the current call returns. Both
      // overridePendingTransition(0, 0) calls turn off the exit and enter animations.
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          finish();
          overridePendingTransition(0, 0);
          startActivity(getIntent());
          overridePendingTransition(0, 0);
        }
      }, 1);
    }
  }

  /**
   * toMainMenu sends CHAT_LIST, NOTIFICATION, BELLAVEX_PRO, and PROFILE without a session, to
   * other screens instead of selecting a tab.
   */
  public enum MainMenuPage {
    BELLAVEX_PAY, CHAT_LIST, NOTIFICATION, HOME, VENDORS, INSPIRATIONS, HILDA, PROFILE,
    BELLAVEX_PRO, STORE, CHAT
  }

  public static final int REDIRECT_TO_VENDOR_DETAIL = 1;
  public static final int REDIRECT_TO_INSPIRATION = 2;
  public static final int REDIRECT_TO_BLOG = 3;
  public static final int REDIRECT_TO_ARTICLE_DETAIL = 4;
  public static final int REDIRECT_TO_EDIT_PROFILE = 5;
  public static final int REDIRECT_TO_CHANGE_PASSWORD = 6;
  public static final int REDIRECT_TO_WEDDING_DETAILS = 7;
  public static final int REDIRECT_TO_PUSH_NOTIF_SETTINGS = 8;
  public static final int REDIRECT_TO_EMAIL_NOTIF_SETTINGS = 9;
  public static final int REDIRECT_TO_TERM_CONDITIONS = 10;
  public static final int REDIRECT_TO_MY_INSPIRATIONS = 11;
  public static final int REDIRECT_TO_REVIEWS = 12;
  public static final int REDIRECT_TO_SAVED_VENDORS = 13;
  public static final int REDIRECT_TO_LANGUAGE_SETTING = 14;
  public static final int REDIRECT_TO_EVENT = 15;
  public static final int REDIRECT_TO_MY_PROFILE = 16;
  public static final int REDIRECT_TO_HILDA = 17;

  private void logShowSignIn(MainMenuPage page, String source) {
    // The sign-in event is attributed to the fragment the adapter holds for the given page.
    Fragment fragment = mainMenuAdapter.getFragmentInstance(page);
    bellavexAnalytics.logShowSignIn(fragment, null, source);
  }

  public void reqAppIcon() {
    // Passes the user frontend base URL from GlobalConfig to the presenter.
    presenter.reqAppIconChanges(GlobalConfig.getUserFrontendBaseUrl());
  }

  @Override public void changeAppIcon(AppIconModel appIcon) {
    // Switches between two activity components: WWSMenuActivity for the WWS icon type and
    // DefaultMenuActivity for any other type. Each call sets both components, so one ends up
    // enabled and the other disabled.
    ComponentName wwsComponent = new ComponentName(getApplicationContext(),
        WWSMenuActivity.class);

    ComponentName defaulthComponent =
        new ComponentName(getApplicationContext(), DefaultMenuActivity.class);

    PackageManager packageManager = getApplicationContext().getPackageManager();

    if (appIcon.getIconType() == AppIconType.WWS) {
      // DONT_KILL_APP keeps the app process running while the component state changes.
      packageManager.setComponentEnabledSetting(defaulthComponent,
          PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

      packageManager.setComponentEnabledSetting(wwsComponent,
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    } else {
      packageManager.setComponentEnabledSetting(defaulthComponent,
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

      packageManager.setComponentEnabledSetting(wwsComponent,
          PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
  }
}
