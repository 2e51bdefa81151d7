package com.bellavex.user;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.HandlerThread;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bellavex.core.config.Environment;
import com.bellavex.deeplinking.Router;
import com.bellavex.user.guice.conversation.ChatServiceProvider;
import com.bellavex.user.library.configpopup.ConfigPopUp;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import rx.plugins.RxJavaPlugins;

/**
 * The app as Robolectric hosts it (Robolectric picks a Test-prefixed application class by
 * itself). Android creates the manifest's content providers before Application.onCreate (among
 * them FirebaseInitProvider, which sets up the default FirebaseApp that UserApp uses); Robolectric
 * creates none, so this does that step, then UserApp starts unchanged. A device also has an
 * ANDROID_ID (Binder binds it) and an http.agent property (the API clients send it as their
 * User-Agent), which Robolectric leaves unset. Each test is a fresh process on a device, but
 * static state is JVM-wide here: RxJava 1's plugins, the default event buses, the local broadcast
 * manager, Picasso's singleton, the chat service (bound to the last test's stand-ins), the link
 * router's map and the campaign pop-up's one-at-a-time flag that UserApp and the last test's
 * screens set up go first, or this test's broadcasts and events would reach the last test's
 * screens (and no campaign pop-up would show). The stand-ins are the app's staging
 * environment, chosen as Developer Options stores it: the production keys are placeholders that
 * can't be told apart, and the chat tells its Hilda, special-user and vendor rooms apart by them.
 */
public class TestUserApp extends UserApp {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5be1a7e5c0ffee00");
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Robolectric)");
        RxJavaPlugins.getInstance().reset();
        clearStatic(de.greenrobot.event.EventBus.class, "defaultInstance");
        clearStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        clearStatic(LocalBroadcastManager.class, "mInstance");
        Object lastPicasso = clearStatic(Picasso.class, "singleton");
        if (lastPicasso != null) {
            // its dispatcher stops: else the image loads still under way end in this test's screens
            ((HandlerThread) field(field(lastPicasso, "dispatcher"), "dispatcherThread")).quit();
        }
        clearStatic(ChatServiceProvider.class, "chatService");
        Router.sharedRouter().clearMap();
        setStatic(ConfigPopUp.class, "instanceExists", false); // the last test's campaign pop-up held it
        getSharedPreferences(getPackageName() + "_config", MODE_PRIVATE).edit()
                .putString("environment", Environment.STAGING.name()).commit();
        installProviders();
        super.onCreate();
    }

    /** The test's end: the process ends on a device, so its screens go with it. */
    @Override
    public void onTerminate() {
        Start.closeAll();
        super.onTerminate();
    }

    /** Clears the static field; returns what it held. */
    private static Object clearStatic(Class<?> type, String field) {
        return setStatic(type, field, null);
    }

    private static Object setStatic(Class<?> type, String field, Object value) {
        try {
            Field instance = type.getDeclaredField(field);
            instance.setAccessible(true);
            Object last = instance.get(null);
            instance.set(null, value);
            return last;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void installProviders() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name))
                        .create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
