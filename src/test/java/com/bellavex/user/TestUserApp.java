package com.bellavex.user;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.HandlerThread;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bellavex.deeplinking.Router;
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
 * manager, Picasso's singleton (its loader stopped) and the link router's map that UserApp and the last
 * test's screens set up go first, or this test's broadcasts, events and images would reach the
 * last test's screens.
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
        Picasso last = (Picasso) clearStatic(Picasso.class, "singleton");
        if (last != null) { // its loads still under way would end in this test's screens: its dispatcher goes
            ((HandlerThread) field(field(last, "dispatcher"), "dispatcherThread")).quit();
        }
        Router.sharedRouter().clearMap();
        installProviders();
        super.onCreate();
    }

    private static Object clearStatic(Class<?> type, String field) {
        try {
            Field instance = type.getDeclaredField(field);
            instance.setAccessible(true);
            Object last = instance.get(null);
            instance.set(null, null);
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
