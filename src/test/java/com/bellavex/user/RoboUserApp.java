package com.bellavex.user;

import android.provider.Settings;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import rx.plugins.RxJavaPlugins;

/**
 * Test plumbing: the app's own Application as a device starts it: with an ANDROID_ID (bound by
 * guice/Binder as the device id), with the default FirebaseApp that Firebase's init provider makes
 * on a device, and with RxJava's JVM-wide plugins as a fresh process has them (Robolectric makes a
 * new Application per test in one JVM).
 */
public class RoboUserApp extends UserApp {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric0001");
        RxJavaPlugins.getInstance().reset();
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("stand-in").setApiKey("AIzaStandInStandInStandInStandInStandIn").build());
        }
        super.onCreate();
    }
}
