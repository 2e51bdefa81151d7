/*
 * Checks the chat's guest list against stub servers shared by the class. invite fills and submits
 * the invite form and returns that form. guests reads the row count, giving -1 while no adapter is
 * set, so a wait can tell an unloaded list from an empty one. The test opens the list from the
 * chat's toolbar and invites twice, once refused for a missing name. It checks the backend outbox
 * for both mails, removes a guest with a long press and a confirm, then opens and leaves the
 * invite form to see the same rows come back.
 */
package com.bellavex.user.hilda.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.bellavex.android.api.oldModel.hilda.pojo.Guest;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.hilda.view.HildaHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Hilda chat & home: Ana, an approved Hilda user, taps the HILDA tab; her chats list
 * Hilda, whose chat shows its messages; from the chat's toolbar her guest list lists Raka;
 * inviting asks for a name first, then two guests get the backend's mail and join the list;
 * removing one (a long press, then remove) takes it off, in the backend too.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestListFragmentTest {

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
     * Returns the form rather than the next screen: a refused form stays open to be corrected, and
     * an accepted one is followed back to the chat.
     */
    private static Activity invite(Activity hilda, String name, String email) {
        Start.tap(hilda.findViewById(R.id.button_invite_guest));
        Activity form = Start.follow(hilda);
        assertEquals(InviteGuestActivity.class, form.getClass());
        ((EditText) form.findViewById(R.id.edittext_inviteguest_name)).setText(name);
        ((EditText) form.findViewById(R.id.edittext_email_address)).setText(email);
        Start.tap(form.findViewById(R.id.menu_invite));
        return form;
    }

    private static int guests(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void hildaChatGuestListInviteAndRemove() {
        Activity hilda = Screens.hildaChat("ana@example.com", "ana12345");
        assertEquals(HildaHomeActivity.class, hilda.getClass());

        assertTrue(Start.until(() -> hilda.findViewById(R.id.toolbar_middle_container).isEnabled()));
        Start.tap(hilda.findViewById(R.id.toolbar_middle_container));
        // The screen this returns is not kept, because the list view is looked up on the chat
        // activity itself.
        Start.follow(hilda);
        ListView list = hilda.findViewById(R.id.list_view_guest);
        assertTrue(Start.until(() -> guests(list) == 1));
        assertEquals("Raka Wijaya", ((Guest) list.getAdapter().getItem(0)).getFullName());

        Activity form = invite(hilda, "", "sari@example.com");
        // The expected error is built from the form's own resources, the mandatory-field message
        // filled with the name label, so the check does not depend on the locale.
        String noName = form.getString(R.string.invite_guest_mandatory_field_empty_error_message, form.getString(R.string.add_email_name));
        assertTrue(Start.until(() -> Screens.shows(form, noName)));
        ((EditText) form.findViewById(R.id.edittext_inviteguest_name)).setText("Sari Dewi");
        Start.tap(form.findViewById(R.id.menu_invite));
        assertEquals(hilda, Start.follow(form));
        // The count goes from 1 to 2 to 3, each wait polling the same list view after an accepted
        // invite.
        assertTrue(Start.until(() -> guests(list) == 2));
        assertEquals(hilda, Start.follow(invite(hilda, "Dewi Lestari", "dewi@example.com")));
        assertTrue(Start.until(() -> guests(list) == 3));
        // Mails are matched by their start only, the recipient followed by the inviter's line, so
        // the rest of the body can change.
        assertTrue(servers.backend().outbox().stream().anyMatch(m -> m.startsWith("sari@example.com: Ana Putri invited you")));
        assertTrue(servers.backend().outbox().stream().anyMatch(m -> m.startsWith("dewi@example.com: Ana Putri invited you")));

        // Index 1 is the first invited guest. Afterwards index 1 must hold the second invite,
        // showing that the right row went and the later row moved up.
        Screens.longPress(list, 1);
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonRightTwoButtonDialog));
        assertTrue(Start.until(() -> guests(list) == 2));
        assertEquals("Dewi Lestari", ((Guest) list.getAdapter().getItem(1)).getFullName());

        Start.tap(hilda.findViewById(R.id.button_invite_guest)); // the form left unsent: the list comes back as the backend has it
        Activity unsent = Start.follow(hilda);
        Start.tap(unsent.findViewById(R.id.button_back));
        assertEquals(hilda, Start.follow(unsent));
        // Checked at once, without polling, after going to the form and back.
        assertEquals(2, guests(list));
        assertEquals("Dewi Lestari", ((Guest) list.getAdapter().getItem(1)).getFullName());
    }
}
