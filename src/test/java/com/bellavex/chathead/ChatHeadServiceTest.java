package com.bellavex.chathead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import zendesk.messaging.MessagingActivity;

/**
 * Customer-care chat head: with the overlay permission, the main menu of signed-in Ana
 * (whose profile names a support contact) binds ChatHeadService, which floats the chat head over
 * the screen; a tap on it hides the head and opens the support chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHeadServiceTest {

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
    public void mainMenuFloatsTheHeadAndATapOpensTheSupportChat() {
        // Signing in before the service is registered means the launch below settles on the main
        // menu, as asserted after it.
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");

        // as Android does on a bind: the service is created and hands out its binder
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, ChatHeadService.class);
        // create() runs the service's onCreate; the test keeps the instance so it can read its
        // windows later.
        ChatHeadService service = Robolectric.buildService(ChatHeadService.class, bind).create().get();
        // Robolectric answers a bindService for this component with the given binder; without
        // this, the menu's bind would not reach the service built above.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ChatHeadService.class), service.onBind(bind));
        ShadowSettings.setCanDrawOverlays(true);

        Activity menu = Start.launch();
        assertEquals(MainMenuActivity.class, menu.getClass());
        // The overlay is added through the service's window manager, so its shadow lists the
        // floating windows.
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        List<View> heads = new ArrayList<>();
        for (View window : windows.getViews()) {
            if (window.findViewById(R.id.chat_head) != null) {
                heads.add(window);
            }
        }
        // Exactly one window may carry the head; a second bind that added another head would fail
        // here.
        assertEquals(1, heads.size());
        View overlay = heads.get(0);
        View head = overlay.findViewById(R.id.chat_head);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Down and up share the same down time and point (20, 20), 50 ms apart, so the head sees a
        // tap rather than a drag.
        long now = SystemClock.uptimeMillis();
        head.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        head.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));

        // The tap hides the overlay by making it INVISIBLE; the window stays in the list.
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        // Read from the application's queue of started intents, not from an activity's.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(opened), opened != null
                && MessagingActivity.class.getName().equals(opened.getComponent().getClassName()));
    }
}
