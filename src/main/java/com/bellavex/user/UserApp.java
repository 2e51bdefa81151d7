/*
 * Sets up the app process when Android creates the application. onCreate records a static
 * instance, fills GlobalConfig, injects fields through RoboGuice, then starts logging, crash
 * reporting, storage, images, fonts, locale, deep links, third-party SDKs and push notifications.
 * The steps run in a fixed order because later ones read GlobalConfig values or injected fields
 * that earlier ones set. RxJava 2 errors that reach the global handler become EventBus events (no
 * network, forced logout, not found, server down, server error) for other code to handle. The
 * static getStringResource methods let code without a Context read string resources once onCreate
 * has started.
 */
package com.bellavex.user;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.multidex.MultiDexApplication;

import com.bellavex.android.api.events.ForceLogoutEvent;
import com.bellavex.android.api.events.NoNetworkEvent;
import com.bellavex.android.api.events.PageNotFoundEvent;
import com.bellavex.android.api.events.ServerDownEvent;
import com.bellavex.android.api.events.ServerErrorEvent;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.helper.YoutubePlayerHelper;
import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.core.config.AppType;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.deeplinking.DeepLinkingRoute;
import com.bellavex.deeplinking.DeepLinkingURLUtils;
import com.bellavex.deeplinking.LinkUtils;
import com.bellavex.deeplinking.Router;
import com.bellavex.keys.Keys;
import com.bellavex.preferences.DeveloperOptions;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.ktx.debug.CrashlyticsTree;
import com.bellavex.user.library.architecture.view.LocaleWrapper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import io.branch.referral.Branch;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

import net.danlew.android.joda.JodaTimeAndroid;

import retrofit2.HttpException;

import roboguice.RoboGuice;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;

import timber.log.Timber;

import zendesk.chat.Chat;

public class UserApp extends MultiDexApplication {
    /**
     * Set at the start of onCreate and never cleared; the static string helpers read it, so
     * calling them before onCreate throws NullPointerException.
     */
    private static UserApp mInstance;

    /**
     * These fields stay null until initRoboGuice runs.
     */
    @Inject
    UserSession userSession;
    @Inject
    DeepLinkingRoute deepLinkingRoute;
    @Inject
    LocaleManager localeManager;
    @Inject
    BellavexAnalytics bellavexAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;

        // Runs before initLinkUtils and initBellavexTransformation, which read base URLs through
        // GlobalConfig.
        initGlobalConfig();
        initBranchIO();
        // Fills the @Inject fields, so it must run before any step that uses userSession,
        // localeManager, deepLinkingRoute or bellavexAnalytics.
        initRoboGuice();
        initJoda();
        initCrashlytics();
        // Timber gets its tree before the RxJava handlers are registered, since those handlers log
        // through Timber.
        initTimber();
        initRxJavaPlugins();
        initRealm();
        initAnalytics();
        initPicasso();
        initCalligraphy();
        initLocaleManager();
        initLinkUtils();
        initBellavexTransformation();
        initYoutubePlayer();
        initZendesk();
        initPushNotificationChannel();
        initBellavexAnalytics();
    }

    private void initGlobalConfig() {
        GlobalConfig.init(getApplicationContext());
        GlobalConfig.DEBUG = false;
        GlobalConfig.APP_ID = "com.bellavex.user";
        GlobalConfig.APP_TYPE = AppType.USER;
        GlobalConfig.APP_VERSION_CODE = 2022024207;
        GlobalConfig.APP_VERSION_NAME = "2.42.7";

        if (GlobalConfig.DEBUG) {
            DeveloperOptions.init(getApplicationContext());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so nothing is injected yet; the context returned by LocaleWrapper
        // replaces the one Android passed in and becomes this application's base context.
        base = LocaleWrapper.Companion.setLocale(base);
        super.attachBaseContext(base);
    }

    private void initCrashlytics() {
        // The id is attached only when a session exists and holds a user; a user with id 42 is
        // reported as "42".
        if (userSession.isExists()) {
            if (userSession.getUser() != null) {
                FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userSession.getUser().getId()));
            }
        }
    }

    protected void initTimber() {
        if (GlobalConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        } else {
            // DEBUG is set to false in initGlobalConfig, so this branch is the one taken.
            Timber.plant(new CrashlyticsTree());
        }
    }

    private void initRxJavaPlugins() {
        // The RxJava 1 handler only logs; it posts no events.
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable e) {
                Timber
                        .tag("RxJava")
                        .e(e);
            }
        });

        // Logs every error, then maps it to an event: UnknownHostException posts NoNetworkEvent;
        // for HttpException, 401 posts ForceLogoutEvent, 404 PageNotFoundEvent, 502 or 503
        // ServerDownEvent, 0 NoNetworkEvent, and any other code, such as 500, posts
        // ServerErrorEvent(500). Other throwables are only logged.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> {
            Timber
                    .tag("RxJava2")
                    .e(e);

            //TODO error handle, treat as network error
            if (e instanceof UnknownHostException) {
                EventBus.getDefault().post(new NoNetworkEvent());
            }

            if(e instanceof HttpException) {
                HttpException error = (HttpException) e;
                if(error.code() == 401) {
                    EventBus.getDefault().post(new ForceLogoutEvent());
                } else if(error.code() == 404) {
                    EventBus.getDefault().post(new PageNotFoundEvent());
                } else {
                    if (isServerDownError(error)) {
                        EventBus.getDefault().post(new ServerDownEvent());
                    } else if (error.code() == 0) {
                        EventBus.getDefault().post(new NoNetworkEvent());
                    } else {
                        EventBus.getDefault().post(new ServerErrorEvent(error.code()));
                    }
                }
            }
        });
    }

    private boolean isServerDownError(HttpException error) {
        // Only 502 and 503 count as server down; 504 falls through to ServerErrorEvent.
        return error.code() == 503 || error.code() == 502;
    }

    protected void initPicasso() {
        try {
            Picasso.Builder builder = new Picasso.Builder(this);
            // RGB_565 stores each pixel in 2 bytes instead of 4 and keeps no alpha, so decoded
            // images use about half the memory.
            Picasso picasso = builder.defaultBitmapConfig(Bitmap.Config.RGB_565)
                    .build();

            Picasso.setSingletonInstance(picasso);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    protected void initAnalytics() {
        bellavexAnalytics.login();
    }

    private void initRoboGuice() {
        // Disables generated annotation databases, so RoboGuice finds injection points by
        // reflection.
        RoboGuice.setUseAnnotationDatabases(false);
        RoboGuice.injectMembers(this, this);
    }

    private void initBranchIO() {
        Branch.getAutoInstance(this);
    }

    private void initCalligraphy() {
        // Views inflated through ViewPump get this default font; the fontPath attribute lets a
        // view name a different font.
        CalligraphyConfig calligraphyConfig = new CalligraphyConfig.Builder()
                .setDefaultFontPath("Figtree-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();

        ViewPump.init(ViewPump
                .builder()
                .addInterceptor(new CalligraphyInterceptor(calligraphyConfig))
                .build());
    }

    private void initLocaleManager() {
        // Passes the manager's current language code back to setAppLanguage, so that language is
        // applied again at each process start.
        localeManager.setAppLanguage(localeManager.getCurrentLanguageCode());
    }

    private void initLinkUtils() {
        Router.sharedRouter().init(getApplicationContext());
        LinkUtils.setDomain(GlobalConfig.getUserFrontendBaseUrl());
        // Needs the injected deepLinkingRoute, which is why this runs after initRoboGuice.
        DeepLinkingURLUtils.initRoute(deepLinkingRoute);
        DeepLinkingURLUtils.initAvailableLanguageCode(localeManager.getAvailableLanguageCode());
        // The default is set after the available codes are registered; it is fixed to "en"
        // whatever the device language.
        DeepLinkingURLUtils.setDefaultLanguageCode("en");
    }

    protected void initBellavexTransformation() {
        // The two steps sit in separate try blocks, so a malformed image URL does not stop the
        // screen width from being set.
        try {
            Transformation.setBaseUrl(GlobalConfig.getImageBaseUrl());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        try {
            Point size = new Point();
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
            // size.x is the display width in pixels, for example 1080; a null WindowManager raises
            // NullPointerException, which is printed and leaves the width unset.
            BellavexTransformation.setScreenWidth(size.x);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initYoutubePlayer() {
        YoutubePlayerHelper.YOUTUBE_DEVELOPER_KEY = Keys.INSTANCE.getBS_USER_YOUTUBE_DEVELOPER_KEY();
    }

    private void initZendesk() {
        Chat.INSTANCE.init(this, Keys.INSTANCE.getBS_USER_ZENDESK_ACCOUNT_KEY());
    }

    private void initJoda(){
        JodaTimeAndroid.init(this);
    }

    private void initRealm(){
        Realm.init(this);
    }

    private void initPushNotificationChannel(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationChannel channel = new NotificationChannel(getString(R.string.app_name), getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                // The channel id and name are both the app name string; creating a channel whose
                // id already exists on later launches does not add a second one.
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    private void initBellavexAnalytics() {
        // The instance id is fetched asynchronously, so the token is registered some time after
        // onCreate returns.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // A failed lookup is only logged; no retry is scheduled.
                        if (!task.isSuccessful()) {
                            Timber.e(task.getException());
                            return;
                        }

                        // A null result or an empty token is skipped silently, so nothing is
                        // registered.
                        if (task.getResult() != null && !TextUtils.isEmpty(task.getResult().getToken())) {
                            bellavexAnalytics.registerPushNotificationToken(task.getResult().getToken());

                            // The token is copied into GlobalConfig only in debug builds.
                            if (GlobalConfig.DEBUG) {
                                GlobalConfig.APP_FCM_TOKEN = task.getResult().getToken();
                            }
                        }
                    }
                });
    }

    public static String getStringResource(int id, Object... format) {
        // The format arguments fill the placeholders of the resource string, as in
        // Context.getString.
        return mInstance.getString(id, format);
    }

    public static String getStringResource(int id) {
        return mInstance.getString(id);
    }
}
