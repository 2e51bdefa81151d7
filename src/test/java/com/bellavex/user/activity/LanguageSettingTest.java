package com.bellavex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * Job 39 (settings, language): signed in, Ana chooses Bahasa Indonesia under Settings, Language;
 * from then on a vendor page, the main menu and the settings read in Indonesian, and in English
 * again once she chooses English there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LanguageSettingTest {

    private static final String VENDOR = "https://www.bellavex.example/vendors/lumiere-photography";

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void bahasaIndonesiaThenEnglish() {
        Activity settings = settings(Start.signIn(Start.launch(), "ana@example.com", "ana12345"), "Profile");
        assertTrue(texts(settings).contains("Log Out"));

        choose(settings, "Bahasa Indonesia");
        assertTrue(Start.untilShown(Start.open(VENDOR), "Proyek").contains("Proyek"));
        Activity menu = Start.launch();
        assertTrue(texts(menu).contains("Beranda"));
        settings = settings(menu, "Profil");
        assertTrue(texts(settings).contains("Keluar"));

        choose(settings, "English");
        assertTrue(Start.untilShown(Start.open(VENDOR), "Projects").contains("Projects"));
        menu = Start.launch();
        assertTrue(texts(menu).contains("Home"));
        assertTrue(texts(settings(menu, "Profile")).contains("Log Out"));
    }

    /** From the main menu's profile tab (named in the current language) to Settings. */
    private static Activity settings(Activity menu, String profileTab) {
        assertEquals(MainMenuActivity.class, menu.getClass());
        Start.tap(shownView(menu.getWindow().getDecorView(), profileTab, 0));
        Start.follow(menu);
        Start.tap(shownView(menu.getWindow().getDecorView(), null, R.id.buttonSetting));
        Activity settings = Start.follow(menu);
        assertEquals(SettingsActivity.class, settings.getClass());
        return settings;
    }

    /** From Settings to Language, where the language is chosen. */
    private static void choose(Activity settings, String language) {
        Start.tap(settings.findViewById(R.id.btn_settings_language));
        Activity languages = Start.follow(settings);
        assertEquals(LanguageSettingActivity.class, languages.getClass());
        tapRow(languages.findViewById(R.id.language_list), language);
        Start.follow(languages);
    }

    private static List<String> texts(Activity screen) {
        return Start.texts(screen.getWindow().getDecorView());
    }

    /** The shown view with that text (or id), first in tree order; null when none. */
    private static View shownView(View view, String text, int id) {
        if (!view.isShown()) {
            return null;
        }
        Rect seen = new Rect();
        if ((text != null ? view instanceof TextView && text.contentEquals(((TextView) view).getText()) : view.getId() == id)
                && view.getGlobalVisibleRect(seen) && !seen.isEmpty()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((ViewGroup) view).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown list row with that text as a finger does: a press and a release on it. */
    private static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            Rect seen = new Rect();
            if (Start.texts(row).contains(text) && list.isEnabled() && row.getGlobalVisibleRect(seen) && !seen.isEmpty()) {
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long down = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return;
            }
        }
        throw new AssertionError("no shown row \"" + text + "\" in " + Start.texts(list));
    }
}
