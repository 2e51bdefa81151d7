package com.bellavex.user;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import org.robolectric.Robolectric;

import rx.plugins.RxJavaPlugins;

/**
 * The app as Robolectric hosts it (Robolectric picks a Test-prefixed application class by
 * itself). Android creates the manifest's content providers before Application.onCreate (among
 * them FirebaseInitProvider, which sets up the default FirebaseApp that UserApp uses); Robolectric
 * creates none, so this does that step, then UserApp starts unchanged. A device also has an
 * ANDROID_ID (Binder binds it) and an http.agent property (the API clients send it as their
 * User-Agent), which Robolectric leaves unset. Each test is a fresh process on a device, but
 * RxJava 1's plugins are JVM-wide here, so the ones UserApp registered for the last test go first.
 */
public class TestUserApp extends UserApp {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5be1a7e5c0ffee00");
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Robolectric)");
        RxJavaPlugins.getInstance().reset();
        installProviders();
        super.onCreate();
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
