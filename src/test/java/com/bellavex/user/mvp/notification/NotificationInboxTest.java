package com.bellavex.user.mvp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.vendor.VendorReviewDetailActivity;
import com.bellavex.user.mvp.home.notification.NotificationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 35 (notifications inbox): signed in, Ana's inbox lists her notifications newest first;
 * tapping the unread review reply opens that review and marks it read, and the inbox opened
 * again shows it read.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxTest {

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
    public void listsTapRoutesAndMarksRead() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.notification_recycler_view);
        NotificationAdapter rows = (NotificationAdapter) list.getAdapter();
        assertTrue(Start.until(() -> rows.getNotificationCount() == 3));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Hilda offered you a voucher", rows.getNotificationAt(0).getContent());
        assertEquals("Lumiere Photography replied to your review", rows.getNotificationAt(2).getContent());
        assertFalse(rows.getNotificationAt(2).isRead());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = shadowOf(inbox).getNextStartedActivity();
        assertEquals(VendorReviewDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1L, opened.getLongExtra("review id", 0));
        assertTrue(Start.until(() -> rows.getNotificationAt(2).isRead()));

        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        NotificationAdapter reloaded = (NotificationAdapter)
                ((RecyclerView) again.findViewById(R.id.notification_recycler_view)).getAdapter();
        assertTrue(Start.until(() -> reloaded.getNotificationCount() == 3));
        assertTrue(reloaded.getNotificationAt(2).isRead());
        assertFalse(reloaded.getNotificationAt(1).isRead());
    }
}
