package com.bellavex.user.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.Start;
import com.bellavex.user.guice.conversation.ChatServiceProvider;
import com.bellavex.user.utils.utm.Utm;
import com.bellavex.user.utils.utm.UtmData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import roboguice.RoboGuice;

/**
 * Background housekeeping, each through the broadcast Android sends to the manifest's
 * receivers for it: the install referrer's UTM values are kept for the x-utm-* headers (a referrer that is
 * not a string is ignored); after the phone restarts, signed-in Ana's chat channel starts; when the
 * device language changes, the app applies its own language (English) again.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundBroadcastsTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /**
     * Sends the broadcast as Android does: the application's sendBroadcast reaches the manifest's
     * receivers for it, each with the context Android gives a manifest receiver (not the Application).
     */
    private static void broadcast(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
    }

    /** The chat service of the app's process, null while none is started. */
    private static Object chatService() throws ReflectiveOperationException {
        Field service = ChatServiceProvider.class.getDeclaredField("chatService");
        service.setAccessible(true);
        return service.get(null);
    }

    @Test
    public void installBootAndLocaleBroadcastsAreHandled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        broadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", 42));
        assertNull(Utm.Companion.getUtm(app));
        broadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=google&utm_campaign=spring&utm_medium=cpc"));
        UtmData utm = Utm.Companion.getUtm(app);
        assertEquals("google", utm.getUtmSource());
        assertEquals("spring", utm.getUtmCampaign());
        assertEquals("cpc", utm.getUtmMedium());

        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        // the phone restarts: the stored session stays, the process's chat service is gone
        RoboGuice.getInjector(app).getInstance(ChatServiceProvider.class).clearInstance();
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(chatService());

        RuntimeEnvironment.setQualifiers("fr");
        broadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
