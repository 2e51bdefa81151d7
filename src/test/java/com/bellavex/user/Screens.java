package com.bellavex.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Injector;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Test plumbing: runs the main looper while the app's requests go to the stand-ins. */
public final class Screens {

    private Screens() {
    }

    /** Idles the main looper until the supplier gives non-null/true (or 15 s pass); returns its last answer. */
    public static <T> T await(Supplier<T> answer) {
        long deadline = System.currentTimeMillis() + 15000;
        T value = answer.get();
        while ((value == null || Boolean.FALSE.equals(value)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
            value = answer.get();
        }
        return value;
    }

    /** The next screen the app starts, waiting for it. */
    public static Intent nextStarted() {
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Starts the app's screen with these extras, as the app starts it (created, started, resumed). */
    public static <A extends Activity> A open(Class<A> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until a shown text of the screen contains the given text; returns whether it came. */
    public static boolean shows(Activity screen, String text) {
        return await(() -> texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)));
    }

    /** Fails, naming what the screen shows, unless a shown text comes to contain the given text. */
    public static void assertShows(Activity screen, String text) {
        if (!shows(screen, text)) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(screen.getWindow().getDecorView()));
        }
    }

    /** The texts of the shown text views, in tree order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Stores the session of a signed-in user as a login stores it (token, then the user from v2/me). */
    public static UserSession signIn(String token) {
        Injector injector = RoboGuice.getInjector(RuntimeEnvironment.getApplication());
        UserSession session = injector.getInstance(UserSession.class);
        session.setAccessToken(0, token);
        UserItem me = ((BellavexApi) injector.getInstance(BellavexApiContentProvider.class).get().fromRepository())
                .getCurrentUser("socmed,country_of_origin,contacts,support,settings").toBlocking().first();
        session.updateSession(me);
        return session;
    }
}
