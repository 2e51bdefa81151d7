package com.bellavex.user.mvp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.app.Activity;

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
import org.robolectric.RobolectricTestRunner;

/**
 * Notifications inbox: signed in, Ana's inbox (the main menu's bell) lists her
 * notifications newest first; tapping the unread review reply opens that review, shown, and marks it read,
 * and the inbox opened again shows it read.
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

    /** From the main menu's toolbar bell: the inbox, once its list has come. */
    private static Activity inbox(Activity menu) {
        Start.tap(menu.findViewById(R.id.buttonNotification));
        Activity inbox = Start.follow(menu);
        assertEquals(NotificationActivity.class, inbox.getClass());
        NotificationAdapter rows = rows(inbox);
        assertTrue(Start.until(() -> rows.getNotificationCount() == 3));
        return inbox;
    }

    private static NotificationAdapter rows(Activity inbox) {
        return (NotificationAdapter) ((RecyclerView) inbox.findViewById(R.id.notification_recycler_view)).getAdapter();
    }

    @Test
    public void listsTapRoutesAndMarksRead() {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity inbox = inbox(menu);
        NotificationAdapter rows = rows(inbox);
        assertEquals("Hilda offered you a voucher", rows.getNotificationAt(0).getContent());
        assertEquals("Lumiere Photography replied to your review", rows.getNotificationAt(2).getContent());
        assertFalse(rows.getNotificationAt(2).isRead());

        RecyclerView list = inbox.findViewById(R.id.notification_recycler_view);
        list.scrollToPosition(2);
        Start.follow(inbox);
        Start.tap(list.findViewHolderForAdapterPosition(2).itemView);
        Activity review = Start.follow(inbox);
        assertEquals(VendorReviewDetailActivity.class, review.getClass());
        assertEquals(1L, review.getIntent().getLongExtra("review id", 0));
        String text = "Amazing photos. They captured every moment of our day. Highly recommended for candid shots!";
        assertTrue(Start.untilShown(review, text).contains(text));
        assertFalse(Start.texts(review.getWindow().getDecorView()).contains(review.getString(R.string.connection_problem_server_error_message)));

        // back to the inbox and the main menu; the bell again lists the review reply read
        review.onBackPressed();
        assertSame(inbox, Start.follow(review));
        inbox.onBackPressed();
        assertSame(menu, Start.follow(inbox));
        NotificationAdapter reloaded = rows(inbox(menu));
        assertTrue(reloaded.getNotificationAt(2).isRead());
        assertFalse(reloaded.getNotificationAt(1).isRead());
    }
}
