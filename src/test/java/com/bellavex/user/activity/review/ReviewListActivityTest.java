package com.bellavex.user.activity.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 14 (vendor reviews): signed in, Ana taps a vendor's reviews link, which opens the vendor on
 * its reviews; its "all reviews" button opens the review list, which shows the vendor's reviews
 * from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewListActivityTest {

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
    public void allReviewsListsTheVendorsReviews() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity vendor = Start.open("https://www.bellavex.example/vendors/lumiere-photography/reviews");
        vendor.findViewById(R.id.button_all_review).performClick();
        Activity screen = Start.follow(vendor);

        assertEquals(ReviewListActivity.class, screen.getClass());
        List<String> texts = Start.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Amazing photos")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Great team")));
    }
}
