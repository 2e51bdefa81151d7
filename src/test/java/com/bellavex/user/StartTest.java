package com.bellavex.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.mvp.home.onboard.OnboardActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: from the launcher (UserApp, the splash screen) a first run reaches onboarding, and
 * once Ana has signed in the launcher leads to the main menu with a user's six tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static StubServers servers;

    /** Before the application starts: UserApp reads the servers' addresses in onCreate. */
    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void launcherLeadsToOnboardingThenSignedInToTheMainMenu() {
        Activity first = Start.launch();
        assertEquals(OnboardActivity.class, first.getClass());

        Start.signIn(first, "ana@example.com", "ana12345");
        Activity menu = Start.launch();
        assertEquals(MainMenuActivity.class, menu.getClass());
        ViewPager tabs = menu.findViewById(R.id.viewPagerMainMenu);
        assertEquals(6, tabs.getAdapter().getCount());
    }
}
