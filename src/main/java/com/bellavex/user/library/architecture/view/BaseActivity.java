/*
 * Base activity for the app's screens that ties together login gating, event-bus error handling, a
 * floating chat head and analytics. On create it applies the locale, registers with the event bus,
 * passes deep-link data to a hook, then either redirects to login or goes on to cache countries
 * and log a push-campaign open. The resume and pause callbacks bind and unbind the chat-head
 * service through the shared flags isScreenResumed, isBound and showChatHead. Event-bus callbacks
 * turn network, server, not-found, forced-logout and inspiration events into dialogs, snackbars or
 * session cleanup. Subclasses adjust behaviour by overriding hooks such as needLogin,
 * checkCustomAuthorization, onReopen, onInternetError and afterLogout.
 */
package com.bellavex.user.library.architecture.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bellavex.android.api.events.ForceLogoutEvent;
import com.bellavex.android.api.events.NoNetworkEvent;
import com.bellavex.android.api.events.PageNotFoundEvent;
import com.bellavex.android.api.events.ServerDownEvent;
import com.bellavex.android.api.events.ServerErrorEvent;
import com.bellavex.android.api.model.NotificationLoadType;
import com.bellavex.android.api.oldModel.ActionModel;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.api.oldModel.InspirationModel;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.payloadBody.LogoutPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.chathead.ChatHeadService;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.activity.ResetPasswordActivity;
import com.bellavex.user.commons.helper.tag.BasicStorageTag;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.InternetErrorDialog;
import com.bellavex.user.dialog.NotificationDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.dialog.ServerDownErrorDialog;
import com.bellavex.user.events.bundle.ObjectBundle;
import com.bellavex.user.events.request.AddInspirationSuccessEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.guice.conversation.ChatServiceProvider;
import com.bellavex.user.ktx.analytics.AnalyticProperty;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.library.architecture.view.roboguice.RoboAppCompatActivity;
import com.bellavex.user.library.notification.PushNotificationRoute;
import com.bellavex.user.mvp.home.login.LoginActivity;
import com.bellavex.user.mvp.home.questionnaire.DraftQuestionnaireStorage;
import com.bellavex.user.mvp.home.signup.SignUpActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMClickDataProvider;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.bellavex.user.utils.tracker.GTMScreenDataProvider;
import com.bellavex.user.utils.tracker.LeadUtil;
import com.bellavex.user.utils.utm.Utm;
import com.google.android.material.snackbar.Snackbar;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.VisitorInfo;
import zendesk.messaging.MessagingActivity;

public class BaseActivity extends RoboAppCompatActivity implements GTMScreenDataProvider, GTMClickDataProvider,
        ChatHeadService.ChatHeadListener {

    /**
     * The three error-handling modes are read by the NoNetworkEvent handler and by
     * showServerDownDialog; the default is WITHOUT_REFRESH.
     */
    public static final int INTERNET_ERROR_WITHOUT_REFRESH = 0;
    public static final int INTERNET_ERROR_WITH_REFRESH = 1;
    public static final int INTERNET_ERROR_DO_NOTHING = 2;
    /**
     * Values 2 and 3 lie above the platform's RESULT_OK (-1), RESULT_CANCELED (0) and
     * RESULT_FIRST_USER (1), so they do not clash with the standard result codes.
     */
    public static final int RESULT_DELETED = 2;
    public static final int RESULT_REFRESH = 3;

    /**
     * Source-only marker for the int taken by setInternetErrorHandling and returned by
     * getInternetErrorType; nothing here limits the values to the three constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InternetErrorHandling {
    }

    @Inject
    BellavexAnalytics bellavexAnalytics;

    @Inject
    DraftQuestionnaireStorage mDraftQuestionnaireStorage;

    @Inject Navigator navigator;
    @Inject Alert alert;
    @Inject UserSession userSession;
    @Inject Progress progress;
    @Inject BellavexApiContentProvider bellavexApiContentProvider;
    @Inject EventBus eventBus;

    @Inject InternetErrorDialog internetErrorDialog;

    @Inject ServerDownErrorDialog serverDownErrorDialog;
    /**
     * Not injected: showNotification creates it, and replaces it whenever the previous dialog is
     * no longer showing.
     */
    NotificationDialog notifDialog;

    @Inject
    ChatServiceProvider chatServiceProvider;

    /**
     * Set in onCreate and cleared in onStop, so onStart can tell a fresh start from a return to a
     * stopped activity.
     */
    private boolean onCreateCalled;
    private boolean isOpenFromDeepLinking;
    /**
     * Toggled by hideChatHead and showChatHead; refreshChatWithBMVisibility reads it to decide
     * whether to bind the chat-head service.
     */
    private boolean showChatHead = true;

    private int internetErrorType = INTERNET_ERROR_WITHOUT_REFRESH;

    @Inject
    @Named("cache")
    BasicStorage basicStorage;

    private ChatHeadService chatHeadService;
    private boolean isBound;
    /**
     * Lets the asynchronous user lookup in refreshChatWithBMVisibility drop its result if the
     * screen paused in the meantime.
     */
    private boolean isScreenResumed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied on every create, in addition to the wrapped base context set in
        // attachBaseContext.
        LocaleWrapper.Companion.setLocale(this);
        super.onCreate(savedInstanceState);

        onCreateCalled = true;

        // onStart also registers, and this EventBus throws when the same subscriber registers
        // twice, so each registration is guarded.
        if (!eventBus.isRegistered(BaseActivity.this)) {
            eventBus.register(BaseActivity.this);
        }

        isOpenFromDeepLinking = getIntent().getBooleanExtra("isFromDeepLink", false);

        if (isOpenFromDeepLinking) {
            // Runs before the login check, so subclasses receive the deep-link URI even when the
            // screen then redirects to login.
            initializeDataFromDeepLinking(getIntent().getData());
        }

        // The early return skips country caching, push logging and the dialog listener for screens
        // that need a session the user lacks. A failed custom-authorization check does not return,
        // so the rest of onCreate still runs after that redirect.
        if (needLogin() && !userSession.isExists()) {
            toLogin();
            return;
        } else {
            if (!isCustomAuthorizationGranted()) {
                onCustomAuthorizationDenied();
            }
        }

        getCountry();
        resetMessageCounter();

        Timber.d(getString(R.string.log_screen, getScreenName()));

        serverDownErrorDialog.setListener(this::onServerDownDialogOkButtonClicked);

        // The campaign extra is removed after logging, so recreating the activity from the same
        // intent does not log the push open a second time.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pn_campaign"))){
            String campaignString = getIntent().getStringExtra("pn_campaign");
            // The open time is recorded in UTC, so it does not depend on the device's time zone.
            String date = DateTime.now(DateTimeZone.UTC).toString();

            AnalyticsEvent openPushNotificationEvent = AnalyticsEvent.Companion.firebaseOpenPushNotification(campaignString,
                    date
            );

            bellavexAnalytics.logEvent(openPushNotificationEvent);
            getIntent().removeExtra("pn_campaign");
        }
    }

    public void onServerDownDialogOkButtonClicked() {
        serverDownErrorDialog.dismiss();
    }

    /**
     * Country data may come from a cache up to 14 days old (1,209,600,000 ms) and is written to
     * cache storage; errors are only printed, so a failure leaves any previously stored value in
     * place.
     */
    private void getCountry() {
        bellavexApiContentProvider.get()
                .fromCache(Duration.standardDays(14).getMillis())
                .getCountryFilter()
                .subscribe(
                        countryCollection -> {
                            basicStorage.writeObject(BasicStorageTag.COUNTRY_STORAGE, countryCollection);
                        },
                        Throwable::printStackTrace
                );
    }

    protected boolean isOpenFromDeepLinking() {
        return isOpenFromDeepLinking;
    }

    private void resetMessageCounter(){
        // Only a chat-list launch from a push resets the push routing counter; the enum comparison
        // by == is exact because enum constants are singletons.
        if(getIntent().getBooleanExtra("from push",false)&&getIntent().getSerializableExtra("currentPage")== MainMenuActivity.MainMenuPage.CHAT_LIST){
            PushNotificationRoute.reset();
        }
    }

    /**
     * Returns false only when the intent carries the custom-auth flag and checkCustomAuthorization
     * fails. For example, flag true and a check returning false gives false; flag absent gives
     * true without calling the check.
     */
    protected boolean isCustomAuthorizationGranted() {
        if (getIntent().getBooleanExtra("NEED CUSTOM AUTH", false)) {
            if (!checkCustomAuthorization()) {
                return false;
            }
        }
        return true;
    }

    protected void toLogin() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }

        // The concrete screen class goes into the extras so login or sign-up can send the user
        // back here afterwards.
        bundle.putSerializable("redirect screen", getClass());

        // A non-empty token extra sends the user to sign-up on a cleared back stack; otherwise
        // login opens on top of the existing stack. Both routes keep the original extras and URI
        // data.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("token"))) {
            navigator.clearStack()
                    .withExtras(bundle)
                    .withUriData(getIntent().getData())
                    .toSignUp();
        } else {
            navigator.withExtras(bundle)
                    .withUriData(getIntent().getData())
                    .toLogin();
        }

        // Finishing makes sure the guarded screen does not stay behind the login or sign-up
        // screen.
        finish();

    }

    /**
     * Called when the intent of this activity requires custom authorization
     * and {@link BaseActivity#checkCustomAuthorization()} returns false.
     */
    protected void onCustomAuthorizationDenied() {
        toLogin();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale-adjusted context is wrapped by ViewPump, so view inflation goes through
        // ViewPump interceptors with the localized resources.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleWrapper.Companion.setLocale(newBase)));
    }

    @Override
    protected void onResume() {
        super.onResume();

        sendScreenEvent();
        bellavexAnalytics.logActivity(this);

        // Set before the refresh so the asynchronous subscriber inside it sees the screen as
        // resumed.
        isScreenResumed = true;
        refreshChatWithBMVisibility();
    }

    public void sendScreenEvent() {
        GTMEventSender.sendScreenEvent(this, this);
    }

    public void sendScreenEvent(ScreenNameTag screenNameTag) {
        GTMEventSender.sendScreenEvent(this, this, screenNameTag);
    }

    public void sendClickEvent(ButtonNameTag buttonNameTag) {
        GTMEventSender.sendClickEvent(this, buttonNameTag, this, this);
    }

    public void sendClickEvent(ButtonNameTag buttonNameTag, ScreenNameTag screenNameTag) {
        GTMEventSender.sendClickEvent(this, buttonNameTag, screenNameTag, this);
    }

    @Override
    public String getScreenName() {
        // Defaults to the runtime class, so a subclass such as LoginActivity reports
        // "LoginActivity" unless it overrides this.
        return this.getClass().getSimpleName();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registers again because onStop unregisters, for example when the user comes back from
        // another activity.
        if (!eventBus.isRegistered(BaseActivity.this)) {
            eventBus.register(BaseActivity.this);
        }

        // onCreateCalled is false only after an onStop without a new onCreate, so onReopen marks a
        // return rather than a first launch.
        if (!onCreateCalled) {
            Timber.d(getString(R.string.log_back_to_screen, getScreenName()));
            onReopen();
        }
    }

    /**
     * Hook for subclasses to refresh data when the user returns to a stopped screen; empty by
     * default.
     */
    protected void onReopen() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // CREATE_NEW_BOARD_REQUEST_CODE: add inspiration request
        if (requestCode == Constant.CREATE_NEW_BOARD_REQUEST_CODE && resultCode == RESULT_OK) {
            sendBroadcast(new Intent("inspiration changed"));

            // Consumes the sticky ObjectBundle that was posted before the board-creation screen
            // opened; the pop removes it, so a later pop in another screen no longer finds it.
            InspirationModel model = popArgumentsAs(InspirationModel.class);
            showSuccessSnackBar(
                    model.getImageUrl(),
                    model.getBoard().getData(),
                    String.format(getString(R.string.add_inspiration_success_add_inspiration_message),
                            model.getBoard().getData().getName())
            );
        }
    }

    public void setInternetErrorHandling(@InternetErrorHandling int response) {
        this.internetErrorType = response;
    }

    public @InternetErrorHandling int getInternetErrorType() {
        return internetErrorType;
    }

    protected boolean showChatHead(UserModel user) {
        // All three must hold: a session exists, the user has support data, and the screen has not
        // hidden the chat head.
        return userSession.isExists() && user.getSupport() != null && showChatHead;
    }

    protected void refreshChatWithBMVisibility() {
        if (userSession.isExists()) {
            // With a session, the stored user is used as is when it already has support data.
            // Otherwise the user is fetched with extra fields from a cache up to 24 hours old and
            // written back into the session before the visibility decision is made.
            Observable.just(userSession.getUser())
                    .flatMap(user -> {
                        if (user.getSupport() == null) {
                            return bellavexApiContentProvider.get()
                                    .fromCache(Duration.standardHours(24).getMillis())
                                    .getCurrentUser("socmed,country_of_origin,contacts,support")
                                    .doOnNext(userItem -> userSession.updateUserData(userItem, false))
                                    .map(UserItem::getData);
                        }

                        return Observable.just(user);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        // The fetch can finish after onPause; binding then would not be undone
                        // until the next pause, so results for a paused screen are dropped.
                        if (!isScreenResumed) {
                            return;
                        }
                        if (showChatHead(user)) {
                            // Below API 23 overlay drawing needs no runtime grant; from 23 on, the
                            // chat head is bound only when the overlay permission is held.
                            if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this)) {
                                if (user.getSupport() != null) {
                                    Intent intent = new Intent(this, ChatHeadService.class);
                                    // isBound follows the bindService result, so an unbind
                                    // before the connection arrives still happens.
                                    isBound = bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
                                }
                            }
                        } else {
                            if (isBound) {
                                unbindService(mConnection);
                                isBound = false;
                            }
                        }
                    }, Throwable::printStackTrace);
        } else {
            // Without a session, support data is not checked: the service is bound whenever the
            // head is wanted and overlays are allowed, and unbound when it is hidden.
            if (!showChatHead) {
                if (isBound) {
                    unbindService(mConnection);
                    isBound = false;
                }
            } else if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(this, ChatHeadService.class);
                isBound = bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            }
        }
        
    }

    public boolean isChatHeadVisible() {
        return showChatHead;
    }

    public void hideChatHead() {
        // Clearing the flag first makes the refresh take the unbind branch.
        showChatHead = false;
        refreshChatWithBMVisibility();
    }

    public void showChatHead() {
        // Returns early when the head is already wanted, so repeated calls do not bind the service
        // again.
        if (showChatHead) {
            return;
        }

        showChatHead = true;
        refreshChatWithBMVisibility();
    }

    /** Defines callbacks for service binding, passed to bindService() */
    private final ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // Bound to ChatHeadService; get the service instance from the binder
            ChatHeadService.LocalBinder binder = (ChatHeadService.LocalBinder) service;
            chatHeadService = binder.getService();
            // Registering this activity routes chat-head taps to onChatHeadClicked.
            chatHeadService.setChatHeadListener(BaseActivity.this);
            isBound = true;
            chatHeadService.showChatHead(R.drawable.chathead, R.color.red);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Called only when the service process stops unexpectedly; the flag is cleared so
            // onPause does not unbind a connection that is already gone.
            isBound = false;
        }
    };

    @Override
    public void onChatHeadClicked() {
        // Ignores taps while the activity is finishing, since the chat screen is launched from
        // this activity.
        if (!isFinishing()) {
            chatHeadService.toggleChatHeadVisibility();

            if (userSession.isExists()) {
                // Visitor details come from the session, and the phone falls back to an empty
                // string without a first contact. Any exception is only logged, so the chat screen
                // still opens.
                try {
                    String email = userSession.getUserEmail();
                    String phoneNumber = userSession.getUser().getFirstContact() != null ?
                            userSession.getUser().getFirstContact().getDetail() : "";
                    String name = userSession.getDisplayName();
                    VisitorInfo visitorInfo = VisitorInfo.builder()
                            .withName(name)
                            .withEmail(email)
                            .withPhoneNumber(phoneNumber)
                            .build();
                    Chat.INSTANCE.providers().profileProvider().setVisitorInfo(visitorInfo, null);
                } catch (Exception exception) {
                    Timber.e(exception);
                }
            }


            // Opens the messaging screen with a default chat configuration and the chat engine,
            // whether or not the visitor info was set.
            ChatConfiguration chatConfig = ChatConfiguration.builder().build();
            MessagingActivity.builder()
                    .withToolbarTitle("Acme Wedding Support")
                    .withBotLabelString("Acme Wedding Customer Care")
                    .withEngines(ChatEngine.engine())
                    .show(this, chatConfig);
        }
    }

    @Override
    protected void onPause() {
        // Cleared before unbinding so a pending user lookup cannot bind again after the pause;
        // onResume binds again through the refresh.
        isScreenResumed = false;
        if (isBound) {
            unbindService(mConnection);
            isBound = false;
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Marks the next onStart as a return, which then triggers onReopen.
        onCreateCalled = false;

        if (eventBus.isRegistered(BaseActivity.this)) {
            eventBus.unregister(BaseActivity.this);
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (eventBus.isRegistered(BaseActivity.this)) {
            eventBus.unregister(BaseActivity.this);
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Unregisters before the default back handling, so no bus events reach this screen while
        // it finishes.
        if (eventBus.isRegistered(BaseActivity.this)) {
            eventBus.unregister(BaseActivity.this);
        }

        super.onBackPressed();
    }

    @Deprecated
    protected ObjectBundle popArguments() {
        ObjectBundle bundle = eventBus.getStickyEvent(ObjectBundle.class);
        eventBus.removeStickyEvent(ObjectBundle.class);
        return bundle;
    }

    @Deprecated
    protected <T> T popArgumentsAs(Class<T> clazz) {
        ObjectBundle bundle = popArguments();
        if (bundle == null) return null;
        if (clazz.isInstance(bundle.getObject())) return bundle.getObjectAs(clazz);
        return null;
    }

    @Deprecated
    protected <T> void pushArgument(Object obj) {
        eventBus.postSticky(obj);
    }

    @Deprecated
    protected boolean argumentsIsInstanceOf(Class<?> clazz) {
        ObjectBundle bundle = eventBus.getStickyEvent(ObjectBundle.class);
        if (bundle != null && clazz.isInstance(bundle.getObject())) return true;
        return false;
    }

    public void onEventMainThread(NoNetworkEvent event) {
        // The hook always runs first. Then WITH_REFRESH shows the retry dialog, WITHOUT_REFRESH
        // shows a snackbar or toast, and DO_NOTHING or an overriding subclass shows nothing.
        onInternetError();
        if (internetErrorType != INTERNET_ERROR_DO_NOTHING && !isGeneralConnectionErrorHandlerOverridden()) {
            if (internetErrorType == INTERNET_ERROR_WITH_REFRESH) {
                showInternetConnectionWithRefresh();
            } else {
                showInternetConnectionWithoutRefresh();
            }
        }

    }

    public void onEventMainThread(ServerDownEvent event) {
        onInternetError();
        showServerDownDialog();
    }

    /**
     * Unlike the other two network events, server errors ignore internetErrorType; only an
     * overriding subclass suppresses the alert.
     */
    public void onEventMainThread(ServerErrorEvent event) {
        onInternetError();
        if (!isGeneralConnectionErrorHandlerOverridden()) {
            showServerErrorAlert();
        }

    }

    /**
     * Hook called before any default error UI for network, server and not-found errors; empty by
     * default.
     */
    protected void onInternetError() {

    }

    /**
     * Called after the retry dialog has been dismissed; subclasses reload their data here.
     */
    protected void onTryAgainPressed() {

    }

    /**
     * Subclasses return true to suppress the default dialog, snackbar and toast while still
     * receiving onInternetError.
     */
    public boolean isGeneralConnectionErrorHandlerOverridden() {
        return false;
    }

    public void showInternetConnectionWithRefresh() {
        // Prevents stacking a second dialog when several no-network events arrive in a row.
        if(internetErrorDialog.isShowing()) {
            return;
        }

        internetErrorDialog.show();
        internetErrorDialog.setRetryButtonListener(v -> {
            internetErrorDialog.dismiss();
            onTryAgainPressed();
        });
    }

    public void showNotification(NotificationLoadType type, String message, int gravity, View.OnClickListener onClickListener) {
        // An existing notification that is still showing wins; the new message is dropped rather
        // than replacing it.
        if(notifDialog != null && notifDialog.isShowing()) {
            return;
        }
        notifDialog = new NotificationDialog(this, gravity)
                .type(type)
                .setNotificationText(message)
                .setNotificationTextOnClickListener(onClickListener);
        notifDialog.setOwnerActivity(BaseActivity.this);
        WindowManager.LayoutParams params = notifDialog.getWindow().getAttributes();
        // A fixed offset of 160 pixels from the gravity edge, so the visual distance depends on
        // screen density, unlike the other overload.
        params.y = 160;
        notifDialog.getWindow().setAttributes(params);
    }

    public void dismissNotification() {
        if(notifDialog != null && notifDialog.isShowing()) {
            notifDialog.dismiss();
        }
    }

    public void showNotification(NotificationLoadType type, String message, int gravity) {
        if(notifDialog != null && notifDialog.isShowing()) {
            return;
        }
        notifDialog = new NotificationDialog(this, gravity)
                .type(type)
                .setNotificationText(message);
        notifDialog.setOwnerActivity(BaseActivity.this);
        WindowManager.LayoutParams params = notifDialog.getWindow().getAttributes();
        // Converts 65 dp to pixels. For example, density 2.0 gives 130 px and density 3.0 gives
        // 195 px.
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        int heightInPixel = (int)(65 * density);
        params.y = heightInPixel;
        notifDialog.getWindow().setAttributes(params);
    }

    protected void showServerDownDialog() {
        // Follows the same rules as the no-network handler: DO_NOTHING or an overriding subclass
        // suppresses the dialog.
        if (internetErrorType != INTERNET_ERROR_DO_NOTHING && !isGeneralConnectionErrorHandlerOverridden()) {
            serverDownErrorDialog.show();
        }
    }

    protected void showInternetConnectionWithoutRefresh() {
        // The snackbar attaches to the container returned by getErrorSnackBarContainer; layouts
        // without that view get a toast with the same text instead.
        View container = findViewById(getErrorSnackBarContainer());
        if (container != null) {
            Snackbar snackbar = Snackbar.make(container, getString(R.string.connection_problem_internet_error_message), Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            snackbar.show();
        } else {
            Toast.makeText(this, getString(R.string.connection_problem_internet_error_message), Toast.LENGTH_LONG).show();
        }
    }

    protected void showServerErrorAlert() {
        View container = findViewById(getErrorSnackBarContainer());
        if (container != null) {
            Snackbar snackbar = Snackbar.make(container, getString(R.string.connection_problem_server_error_message), Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            snackbar.show();
        } else {
            Toast.makeText(this, getString(R.string.connection_problem_server_error_message), Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(ForceLogoutEvent event) {
        // Login, sign-up and reset-password screens ignore forced logout. Other screens run the
        // local cleanup without calling the logout endpoint.
        if (needForceLogout()) {
            onLogoutSuccess();
        }
    }

    public void logout() {
        progress.show();
        // The request runs on the IO scheduler and its result is handled on the main thread. The
        // progress dialog is dismissed on both paths, and on failure the session is left intact.
        bellavexApiContentProvider.get().fromRepository().logout(new LogoutPayloadBody(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            progress.dismiss();
                            onLogoutSuccess();
                        },
                        error -> {
                            error.printStackTrace();
                            progress.dismiss();
                            showInternetConnectionWithoutRefresh();
                        }
                );
    }

    private void onLogoutSuccess() {
        // The logout event is logged before the analytics logout so it is still attributed to the
        // signed-in user.
        AnalyticsEvent moEngageEvent = AnalyticsEvent.Companion.moEngageLogout(true,
                bellavexAnalytics.getScreenName(
                        this.getClass().getSimpleName()
                )
        );

        bellavexAnalytics.logEvent(moEngageEvent);
        bellavexAnalytics.logout();

        // Chat identity and the conversation service are reset before the session is cleared.
        Chat.INSTANCE.resetIdentity();
        chatServiceProvider.get().kill();
        chatServiceProvider.clearInstance();
        userSession.clearSession();
        basicStorage.remove(BasicStorageTag.HILDA_BADGE_TRACK);
        basicStorage.remove(BasicStorageTag.HILDA_INTERRUPTION_COUNTER);
        // Removes everything from cache storage, including the two keys removed just above.
        basicStorage.clear();
        mDraftQuestionnaireStorage.remove();
        mDraftQuestionnaireStorage.reset();
        // Written after clear so the flag survives and a later web view can see that its session
        // must be cleared.
        basicStorage.writeObject(BasicStorageTag.SHOULD_CLEAR_WEBVIEW_SESSION, true);

        Utm.Companion.clear(this);

        afterLogout();
    }

    protected void afterLogout() {
        // Default post-logout route: main menu on a cleared stack, so no signed-in screen stays
        // reachable with Back.
        navigator.clearStack().toMainMenu();
    }

    private boolean needForceLogout() {
        // Excludes the authentication screens, where a forced logout would loop or disrupt
        // sign-in.
        return !(this instanceof LoginActivity)
                && !(this instanceof SignUpActivity)
                && !(this instanceof ResetPasswordActivity);
    }

    /**
     * Called in onCreate only when the intent marks a deep-link launch; empty by default.
     */
    protected void initializeDataFromDeepLinking(Uri data) {

    }

    /**
     * Fire-and-forget view counter: a null slug skips the request, the response is ignored and
     * errors are only printed.
     */
    public void hitVendorView(String slug) {
        if (slug != null) {
            bellavexApiContentProvider.get().fromRepository().addVendorView(slug)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                            },
                            Throwable::printStackTrace
                    )
            ;
        }
    }

    /**
     * Same fire-and-forget pattern as hitVendorView, keyed by project slug.
     */
    public void hitProjectView(String slug) {
        bellavexApiContentProvider.get().fromRepository().addProjectView(slug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                        },
                        Throwable::printStackTrace
                )
        ;
    }

    /**
     * Same pattern, keyed by numeric inspiration id.
     */
    public void hitWorkView(long inspirationId) {
        bellavexApiContentProvider.get().fromRepository().addWorkView(inspirationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                        },
                        Throwable::printStackTrace
                )
        ;
    }

    protected boolean checkCustomAuthorization() {
        // The default passes, so the custom-auth intent flag never denies access unless a subclass
        // overrides this.
        return true;
    }

    public void onEventMainThread(AddInspirationSuccessEvent event) {
        // Sends the same broadcast as the board-creation result path, so listeners refresh either
        // way.
        sendBroadcast(new Intent("inspiration changed"));

        showSuccessSnackBar(
                event.getInspirationItem().getData().getImageUrl(),
                event.getInspirationItem().getData().getBoard().getData(),
                String.format(getString(R.string.add_inspiration_success_add_inspiration_message),
                        event.getInspirationItem().getData().getBoard().getData().getName())
        );
    }

    protected void showSuccessSnackBar(
            String imageUrl,
            BoardModel board,
            String message
    ) {
        // Inflated without a parent because alert.notice places the view itself.
        View snackBarView = getLayoutInflater().inflate(R.layout.snackbar_add_inspiration_success, null);
        TextView textView = snackBarView.findViewById(R.id.snackbar_add_inspiration_textview);
        ImageView imageView = snackBarView.findViewById(R.id.snackbar_add_inspiration_imageview);

        // An empty or null URL hides the image; otherwise a small thumbnail loads with a white
        // placeholder.
        if (!TextUtils.isEmpty(imageUrl)) {
            imageView.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(BellavexTransformation.imageSmallThumbnail(imageUrl))
                    .placeholder(R.color.white)
                    .centerCrop()
                    .fit()
                    .into(imageView)
            ;
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The message is parsed as HTML, so markup in the formatted string resource renders as
        // styled text.
        textView.setText(Html.fromHtml(message));

        alert.notice(
                this,
                snackBarView,
                (View v) -> navigator
                        .withExtra("user name", userSession.getDisplayName())
                        .toUserBoardDetail(
                                userSession.getUserSlug(),
                                board.getSlug(),
                                board.getName(),
                                board.getDescription()
                        )
        );
    }

    @Override
    public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder eventBuilder) {
        return eventBuilder;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder eventBuilder) {
        return eventBuilder;
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return null;
    }

    public int getErrorSnackBarContainer() {
        // Subclasses whose layout uses another container id override this for the error snackbars.
        return R.id.containerSnackbar;
    }

    public void sendLeads(long vendorId,
                          String vendorSlug,
                          String vendorName,
                          LeadUtil.LeadType leadType,
                          String dataOrigin,
                          Action1<ActionModel> onSuccess,
                          Action1<Throwable> onError,
                          boolean canSave) {


        // canSave gates only the server request; the click event and both analytics lead events
        // below are always sent.
        if (canSave) {
            // No scheduler is set here, so the thread that runs onSuccess and onError depends on
            // the repository.
            bellavexApiContentProvider.get().fromRepository()
                    .requestVendorActionDetails(
                            vendorId,
                            LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA, leadType, dataOrigin))
                    .subscribe(
                            onSuccess,
                            onError
                    );
        }

        // The click event carries the vendor id as a string, the slug and the data origin.
        GTMEventSender.sendClickEvent(this,
                LeadUtil.leadTypeToButtonNameTag(leadType),
                getScreeNameTag(),
                eventBuilder -> eventBuilder.addParam(GTMEventParamKey.VENDOR_ID, String.valueOf(vendorId))
                        .addParam(GTMEventParamKey.VENDOR_SLUG, vendorSlug)
                        .addParam(GTMEventParamKey.TYPE, dataOrigin)
        );

        bellavexAnalytics.logEvent(
                AnalyticsEvent.Companion.firebaseLead(
                        LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA,
                                leadType,
                                dataOrigin
                        ),
                        vendorId,
                        vendorSlug)
        );

        bellavexAnalytics.logEvent(
                AnalyticsEvent.Companion.moEngageLead(
                        LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA,
                                leadType,
                                dataOrigin
                        ),
                        bellavexAnalytics.getScreenName(this.getClass().getSimpleName()),
                        vendorId,
                        vendorSlug,
                        vendorName
                )
        );
    }

    public void onEventMainThread(PageNotFoundEvent event) {
        onErrorNotFound();
    }

    /**
     * The hook runs first; the not-found container is shown only when the current layout includes
     * it.
     */
    protected void onErrorNotFound() {
        onInternetError();

        View errorNotFoundView = findViewById(R.id.container_not_found_page);
        if(errorNotFoundView != null) {
            errorNotFoundView.setVisibility(View.VISIBLE);
            bindNotFoundLayoutActionListener(errorNotFoundView);
        }
    }

    protected void bindNotFoundLayoutActionListener(View view) {
        TextView headerTextView = view.findViewById(R.id.toolbar_title_text_view);
        // The not-found layout's header always shows the app name, whatever the screen's own
        // title.
        headerTextView.setText(R.string.app_name);

        view.findViewById(R.id.button_back_to_home).setOnClickListener(v -> {
            // Home clears the stack before opening the main menu, while the toolbar button below
            // only finishes this screen.
            navigator.clearStack().toMainMenu();
        });

        view.findViewById(R.id.toolbar_left_button).setOnClickListener(v -> {
            finish();
        });
    }

    protected void logScreen(AnalyticProperty analyticsScreen) {
        bellavexAnalytics.logFirebaseScreen(analyticsScreen);
    }

    protected void logShowSignIn(String signInSource) {
        // The first argument is passed as null, leaving that value unset for the sign-in event.
        bellavexAnalytics.logShowSignIn(null, this, signInSource);
    }

    protected boolean needLogin() {
        // Every screen requires a session by default; screens open to guests override this to
        // return false.
        return true;
    }
}
