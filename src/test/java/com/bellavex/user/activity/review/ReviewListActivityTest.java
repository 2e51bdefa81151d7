package com.bellavex.user.activity.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.myAccount.MyReviewsActivity;
import com.bellavex.user.activity.vendor.VendorReviewDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Job 14 (vendor reviews): signed in, Ana taps a vendor's reviews link, opens all its reviews and
 * one review with the vendor's reply; she writes a review of another vendor from its page, finds
 * it under her reviews on the profile tab, edits its title and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
    public void readWriteEditAndDeleteReviews() {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity vendor = Start.open("https://www.bellavex.example/vendors/lumiere-photography/reviews");
        Start.tap(vendor.findViewById(R.id.text_read_all_review));
        Activity list = Start.follow(vendor);
        assertEquals(ReviewListActivity.class, list.getClass());
        assertTrue(Start.texts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Great team")));
        Activity detail = openReview(list, "Amazing photos");
        assertTrue(Start.texts(detail.getWindow().getDecorView()).contains("It was an honour to shoot your wedding."));

        vendor = Start.open("https://www.bellavex.example/vendors/bloom-and-petal");
        Start.tap(vendor.findViewById(R.id.vendor_detail_write_review_button));
        Activity form = Start.follow(vendor);
        assertEquals(WriteReviewActivity.class, form.getClass());
        ((RatingBar) form.findViewById(R.id.activity_write_review_ratingbar)).setRating(5);
        ((EditText) form.findViewById(R.id.activity_write_review_couple_names_edit_text)).setText("Ana and Raka");
        ((EditText) form.findViewById(R.id.activity_write_review_review_title_edit_text)).setText("Lovely garden");
        ((EditText) form.findViewById(R.id.activity_write_review_review_content_edit_text))
                .setText("The flowers were fresh and the arch in the garden looked wonderful all day.");
        assertFalse(menuItem(form, R.id.action_submit).isEnabled());
        Start.tap(form.findViewById(R.id.activity_write_review_agreement_checkbox));
        Start.tap(menuItem(form, R.id.action_submit));
        assertEquals(vendor, Start.follow(form));
        assertTrue(Start.untilShown(vendor, "Lovely garden. The flowers were fresh and the arch in the garden looked wonderful all day.")
                .contains("Lovely garden. The flowers were fresh and the arch in the garden looked wonderful all day."));

        menu = Start.launch();
        Start.tap(withText(menu.getWindow().getDecorView(), "PROFILE"));
        menu = Start.follow(menu);
        Start.tap(menu.findViewById(R.id.user_review_button));
        Activity mine = Start.follow(menu);
        assertEquals(MyReviewsActivity.class, mine.getClass());
        detail = openReview(mine, "Lovely garden");
        assertEquals(VendorReviewDetailActivity.class, detail.getClass());

        Start.tap(menuItem(detail, R.id.action_edit));
        Start.tap(withText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), detail.getString(R.string.edit_label)));
        form = Start.follow(detail);
        EditText title = form.findViewById(R.id.activity_write_review_review_title_edit_text);
        assertEquals("Lovely garden", title.getText().toString());
        title.setText("Lovely garden arch");
        Start.tap(menuItem(form, R.id.action_submit));
        assertEquals(detail, Start.follow(form));
        assertTrue(Start.untilShown(detail, "Lovely garden arch. The flowers were fresh and the arch in the garden looked wonderful all day.")
                .contains("Lovely garden arch. The flowers were fresh and the arch in the garden looked wonderful all day."));

        Start.tap(menuItem(detail, R.id.action_edit));
        Start.tap(withText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), detail.getString(R.string.delete_label)));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Start.tap(confirm.findViewById(R.id.buttonRightTwoButtonDialog));
        assertEquals(mine, Start.follow(detail));
        assertFalse(Start.texts(mine.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Lovely garden")));
    }

    /** Taps the review row that starts with the title and returns the review's screen. */
    private static Activity openReview(Activity list, String title) {
        assertTrue(Start.until(() -> withText(list.getWindow().getDecorView(), title) != null));
        View row = withText(list.getWindow().getDecorView(), title);
        while (row.getId() != R.id.review_list_item_container) {
            row = (View) row.getParent();
        }
        Start.tap(row);
        return Start.follow(list);
    }

    /** The toolbar item as the screen shows it now. */
    private static View menuItem(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(id);
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
