package com.bellavex.user.activity.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * View a vendor's profile: signed in, Ana taps a vendor link; it leads through the app's
 * link dispatcher to the vendor screen, which loads the vendor from the backend stand-in and shows
 * its name, its reviews, its answered questions and the rest of the page (its featured articles).
 * Ana is a customer, not this vendor's own account: the page offers her to report the vendor and
 * to write a review of it.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorDetailActivityTest {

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
    public void vendorLinkShowsTheVendorAndItsReviews() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity screen = Start.open("https://www.bellavex.example/vendors/lumiere-photography");

        assertEquals(VendorDetailActivity.class, screen.getClass());
        List<String> texts = Start.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Lumiere Photography"));
        assertTrue(texts.toString(), texts.contains("Reviews: 2"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Amazing photos.")));
        assertFalse(texts.toString(), texts.contains("No reviews yet"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Do you travel outside Jakarta?")));
        assertTrue(texts.toString(), texts.contains("10 Questions to Ask Your Photographer"));
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.vendor_detail_report_vendor_button_label)));
        assertTrue(texts.toString(), texts.contains("Have you worked with Lumiere Photography? Write a review."));
        assertTrue(screen.findViewById(R.id.vendor_detail_write_review_button).isShown());
    }
}
