/*
 * Exercises reviewing a vendor against stub servers started once for the class. The first test
 * writes a review, finds it on the vendor page and in the full list, opens, edits and deletes it,
 * then checks it is gone from Ana's own reviews. The second checks that a five-star review keeps
 * the shown average at or above its starting 4.5. The helpers run the main looper before reading
 * toolbar items or dialogs, so the views they return reflect the latest taps. openReview climbs
 * from a matched text to its row before tapping it.
 */
package com.bellavex.user.activity.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.editprofile.EditProfileTest;
import com.bellavex.user.activity.myAccount.MyReviewsActivity;
import com.bellavex.user.activity.vendor.VendorReviewDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Vendor reviews: signed in, Ana opens a vendor from a link and writes a review of it;
 * the page and its list of all reviews show it, she opens it, edits its title and deletes it; back
 * on the main menu, her reviews on the profile tab list her other review and not the deleted one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewListActivityTest {

    /**
     * Both tests use this content; screens show a review as its title, ". ", then this text.
     */
    private static final String TEXT = "The flowers were fresh and the arch in the garden looked wonderful all day.";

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
    public void writeReadEditDeleteAndMyReviews() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity vendor = Start.open("https://www.bellavex.example/vendors/bloom-and-petal");
        Start.tap(vendor.findViewById(R.id.vendor_detail_write_review_button));
        Activity form = Start.follow(vendor);
        assertEquals(WriteReviewActivity.class, form.getClass());
        ((RatingBar) form.findViewById(R.id.activity_write_review_ratingbar)).setRating(5);
        ((EditText) form.findViewById(R.id.activity_write_review_couple_names_edit_text)).setText("Ana and Raka");
        ((EditText) form.findViewById(R.id.activity_write_review_review_title_edit_text)).setText("Lovely garden");
        ((EditText) form.findViewById(R.id.activity_write_review_review_content_edit_text)).setText(TEXT);
        // With every field filled but the agreement box unchecked, Submit must stay disabled.
        assertFalse(menuItem(form, R.id.action_submit).isEnabled());
        Start.tap(form.findViewById(R.id.activity_write_review_agreement_checkbox));
        Start.tap(menuItem(form, R.id.action_submit));
        assertEquals(vendor, Start.follow(form));
        // The vendor page shows the new review as one text, title and content joined.
        assertTrue(Start.untilShown(vendor, "Lovely garden. " + TEXT).contains("Lovely garden. " + TEXT));

        Start.tap(vendor.findViewById(R.id.text_read_all_review));
        Activity list = Start.follow(vendor);
        assertEquals(ReviewListActivity.class, list.getClass());
        // Waits for a review already on the server, then checks the new review is in the same
        // captured texts.
        assertTrue(Start.untilShown(list, "Lovely flowers. Fresh flowers and a beautiful aisle, would book again.").contains("Lovely garden. " + TEXT));
        Activity detail = openReview(list, "Lovely garden");
        assertEquals(VendorReviewDetailActivity.class, detail.getClass());

        Start.tap(menuItem(detail, R.id.action_edit));
        // The edit action opens an options dialog; choosing Edit reopens the write form filled
        // with the review.
        choose(detail.getString(R.string.edit_label));
        form = Start.follow(detail);
        EditText title = form.findViewById(R.id.activity_write_review_review_title_edit_text);
        assertEquals("Lovely garden", title.getText().toString());
        title.setText("Lovely garden arch");
        Start.tap(menuItem(form, R.id.action_submit));
        // Saving an edit returns to the detail screen the edit started from, not to the vendor
        // page.
        assertEquals(detail, Start.follow(form));
        assertTrue(Start.untilShown(detail, "Lovely garden arch. " + TEXT).contains("Lovely garden arch. " + TEXT));

        Start.tap(menuItem(detail, R.id.action_edit));
        choose(detail.getString(R.string.delete_label));
        // Runs queued main-looper work so the delete confirmation dialog exists before it is
        // fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonRightTwoButtonDialog));
        assertEquals(list, Start.follow(detail));
        // startsWith covers both the first and the edited title, since each begins with "Lovely
        // garden".
        assertFalse(Start.texts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Lovely garden")));

        Start.tap(list.findViewById(R.id.toolbar_left_button));
        assertEquals(vendor, Start.follow(list));
        Start.tap(vendor.findViewById(R.id.toolbar_back_button));
        Activity menu = Start.follow(vendor);
        // The profile tab is switched through the shared helper, which also waits for the page to
        // settle.
        EditProfileTest.openTab(menu, "PROFILE");
        Start.tap(menu.findViewById(R.id.user_review_button));
        Activity mine = Start.follow(menu);
        assertEquals(MyReviewsActivity.class, mine.getClass());
        // Waits for Ana's other review to show so the absence check runs on a loaded list.
        List<String> texts = Start.untilShown(mine, "Beautiful venue. The ballroom was stunning and the staff were very helpful throughout.");
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Lovely garden")));
    }

    @Test
    public void aFiveStarReviewDoesNotLowerTheShownAverage() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity vendor = Start.open("https://www.bellavex.example/vendors/lumiere-photography");
        RatingBar average = vendor.findViewById(R.id.average_review_ratingbar);
        // A delta of 0 requires the bar to show exactly 4.5 before the new review.
        assertEquals(4.5f, average.getRating(), 0f);
        Start.tap(vendor.findViewById(R.id.vendor_detail_write_review_button));
        Activity form = Start.follow(vendor);
        ((RatingBar) form.findViewById(R.id.activity_write_review_ratingbar)).setRating(5);
        ((EditText) form.findViewById(R.id.activity_write_review_couple_names_edit_text)).setText("Ana and Raka");
        ((EditText) form.findViewById(R.id.activity_write_review_review_title_edit_text)).setText("Wonderful album");
        ((EditText) form.findViewById(R.id.activity_write_review_review_content_edit_text)).setText(TEXT);
        Start.tap(form.findViewById(R.id.activity_write_review_agreement_checkbox));
        Start.tap(menuItem(form, R.id.action_submit));
        assertEquals(vendor, Start.follow(form));
        assertTrue(Start.untilShown(vendor, "Wonderful album. " + TEXT).contains("Wonderful album. " + TEXT));
        // A five-star review can only raise or hold an average: if 4.5 came from a 4 and a 5,
        // adding a 5 gives 14/3, about 4.67.
        assertTrue(String.valueOf(average.getRating()), average.getRating() >= 4.5f);
    }

    /** Taps the review row that starts with the title and returns the review's screen. */
    private static Activity openReview(Activity list, String title) {
        // The row's text may load late, so the lookup is retried until it finds a match before
        // being repeated below.
        assertTrue(Start.until(() -> withText(list.getWindow().getDecorView(), title) != null));
        View row = withText(list.getWindow().getDecorView(), title);
        // The matched text must sit inside a review_list_item_container, since the climb stops
        // only at that id.
        while (row.getId() != R.id.review_list_item_container) {
            row = (View) row.getParent();
        }
        Start.tap(row);
        return Start.follow(list);
    }

    /** Taps the row of the options dialog now shown. */
    private static void choose(String option) {
        // Runs queued main-looper work so the dialog shown by the last tap has been created before
        // it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // The options come from the AlertDialog's list view, and the row whose text contains the
        // option is tapped.
        Start.tap(withText(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), option));
    }

    /** The toolbar item as the screen shows it now. */
    private static View menuItem(Activity screen, int id) {
        // Runs queued main-looper work first, so the item's enabled state follows the latest
        // input.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(id);
    }

    /**
     * Returns the first view whose text contains the given string, ignoring case, or null when
     * none does.
     */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
