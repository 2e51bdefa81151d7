package com.bellavex.user.mvp.home.store.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bellavex.stubs.server.StubServers;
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
 * Job 22 (browse the store): a store link opens the main menu on its STORE tab, whose dashboard
 * loads the store's home sections and shows them with their deals (a tall screen, so that the
 * tab pager below the dashboard toolbar gets room).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class StoreDashboardTest {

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
    public void showsTheStoreSections() {
        Start.launch();
        Activity menu = Start.open("https://www.bellavex.example/store/deals");
        assertEquals(MainMenuActivity.class, menu.getClass());

        List<String> texts = Start.untilShown(menu, "Flash Deals");
        assertTrue(texts.toString(), texts.contains("Flash Deals"));
        assertTrue(texts.toString(), texts.contains("Lace Gown Rental - Flash Deal"));
    }
}
