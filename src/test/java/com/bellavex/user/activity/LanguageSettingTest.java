package com.bellavex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.List;

/**
 * Settings, language: signed in, Ana chooses Bahasa Indonesia under Settings, Language;
 * from then on a vendor page, the main menu and the settings read in Indonesian, and in English
 * again once she chooses English there. On a phone set to Indonesian, with no language chosen,
 * the app reads in Indonesian.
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
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity settings = settings(menu, "Profile");
        assertTrue(texts(settings).contains("Log Out"));

        settings = choose(settings, "Bahasa Indonesia");
        assertTrue(texts(settings).contains("Keluar"));
        menu = back(settings);
        assertEquals(MainMenuActivity.class, menu.getClass());
        assertTrue(texts(menu).contains("Beranda"));
        assertTrue(Start.untilShown(Start.open(VENDOR), "Proyek").contains("Proyek"));

        menu = Start.launch();
        settings = choose(settings(menu, "Profil"), "English");
        assertTrue(texts(settings).contains("Log Out"));
        assertTrue(texts(back(settings)).contains("Home"));
        assertTrue(Start.untilShown(Start.open(VENDOR), "Projects").contains("Projects"));
    }

    @Test
    @Config(qualifiers = "in-w360dp-h640dp-xhdpi") // the phone is set to Indonesian
    public void anIndonesianPhoneReadsInBahasaIndonesia() {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        assertEquals(MainMenuActivity.class, menu.getClass());
        assertTrue(texts(menu).toString(), texts(menu).contains("Beranda"));
    }

    /** The system back button, then the screen it leads to. */
    private static Activity back(Activity screen) {
        screen.onBackPressed();
        return Start.follow(screen);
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

    /** From Settings to Language, where the language is chosen; returns the screen the app goes back to. */
    private static Activity choose(Activity settings, String language) {
        Start.tap(settings.findViewById(R.id.btn_settings_language));
        Activity languages = Start.follow(settings);
        assertEquals(LanguageSettingActivity.class, languages.getClass());
        Start.tap(shownView(languages.findViewById(R.id.language_list), language, 0));
        Activity shown = Start.follow(languages);
        if (shown == languages) {
            shown = back(languages);
        }
        assertEquals(SettingsActivity.class, shown.getClass());
        return shown;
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
}
