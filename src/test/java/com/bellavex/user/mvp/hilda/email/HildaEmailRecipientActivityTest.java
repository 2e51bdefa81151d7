/*
 * Drives the e-mail recipient screens end to end: it signs in and walks through the menu, settings
 * and account screens to the recipient list, checks the one seeded row, and adds a recipient on
 * the add screen, which first rejects a malformed address and then accepts a valid one. It finally
 * deletes both rows and expects the empty-state container. A single StubServers instance is
 * started before the class and closed after it, and openList is the navigation path the test
 * depends on. Every tap is followed by Start.follow to obtain the activity that comes next.
 */
package com.bellavex.user.mvp.hilda.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bellavex.user.Start;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Email;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.mvp.hilda.add.AddEmailRecipientActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Hilda e-mail recipients: from her account settings, Ana's list shows the recipients
 * besides her own address; adding one refuses a bad address, saves a good one, and the list then
 * holds it; removing them all leaves the empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class HildaEmailRecipientActivityTest {

    /**
     * Shared by every test in the class; it is assigned in startServers and released in
     * stopServers.
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        // Runs once after all tests, so the servers outlive each individual test.
        servers.close();
    }

    /** Signed in, from the profile's settings gear through account settings to the Hilda e-mail recipients. */
    private static Activity openList() {
        // Each step finds its view on the activity reached by the step before, so the order of
        // taps and follows cannot be reordered.
        Activity menu = Screens.signIn("ana@example.com", "ana12345");
        Start.tap(Screens.find(menu, menu.getString(R.string.main_menu_tab_profile)));
        Start.tap(menu.findViewById(R.id.buttonSetting));
        Activity settings = Start.follow(menu);
        Start.tap(settings.findViewById(R.id.btn_settings_account));
        Activity account = Start.follow(settings);
        Start.tap(account.findViewById(R.id.contact_us));
        Activity list = Start.follow(account);
        // Fails here, at the end of navigation, rather than later on a missing view, if any tap
        // led somewhere else.
        assertEquals(HildaEmailRecipientActivity.class, list.getClass());
        return list;
    }

    @Test
    public void listAddAndRemoveRecipients() {
        Activity list = openList();
        ListView emails = list.findViewById(R.id.list_view_emails);
        // The list fills after it loads, so the row count is checked through Start.until; exactly
        // one row is expected before anything is added.
        assertTrue(Start.until(() -> emails.getAdapter().getCount() == 1));
        assertEquals("raka@example.com", ((Email) emails.getAdapter().getItem(0)).getEmail());

        Start.tap(list.findViewById(R.id.button_add_email));
        Activity add = Start.follow(list);
        assertEquals(AddEmailRecipientActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.edit_text_email_owner_name)).setText("Dewi");
        ((EditText) add.findViewById(R.id.edit_text_email_address)).setText("dewi@example");
        // The address has no dot after the @, so the invalid-address message must appear and the
        // add screen must stay open.
        Start.tap(add.findViewById(R.id.action_add));
        assertTrue(Start.until(() -> Screens.shows(add, add.getString(R.string.sign_up_invalid_email_address_message))));
        ((EditText) add.findViewById(R.id.edit_text_email_address)).setText("dewi@example.com");
        Start.tap(add.findViewById(R.id.action_add));
        assertTrue(Start.until(() -> Screens.shows(add, add.getString(R.string.add_email_recipient_success_message))));
        // The add screen has to finish, and following it must return the very same list activity,
        // so the emails ListView captured earlier still belongs to the screen on display.
        assertTrue(Start.until(add::isFinishing));
        assertEquals(list, Start.follow(add));
        assertTrue(Start.until(() -> emails.getAdapter().getCount() == 2));
        // The new recipient is appended after the existing one, at index 1.
        assertEquals("dewi@example.com", ((Email) emails.getAdapter().getItem(1)).getEmail());

        // removing both (a long press, then the dialog's delete) leaves the empty list
        View empty = list.findViewById(R.id.email_list_empty_container);
        // Deletes from the last row down to row 0, so the index being pressed is always still
        // present; after each delete, row equals the number of rows left (1, then 0).
        for (int row = 1; row >= 0; row--) {
            Screens.longPress(emails, row);
            Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonRightTwoButtonDialog));
            // The lambda needs an effectively final copy of the loop variable.
            int left = row;
            // With 0 left, the check switches from the adapter count to the empty container
            // becoming visible.
            assertTrue(Start.until(() -> left == 0 ? empty.getVisibility() == View.VISIBLE : emails.getAdapter().getCount() == left));
        }
        // Once empty, the list view itself is hidden with GONE.
        assertEquals(View.GONE, emails.getVisibility());
    }
}
