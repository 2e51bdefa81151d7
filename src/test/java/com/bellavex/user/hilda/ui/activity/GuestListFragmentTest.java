package com.bellavex.user.hilda.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.bellavex.user.Start;
import com.bellavex.android.api.oldModel.hilda.pojo.Guest;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.hilda.view.HildaHomeActivity;
import com.bellavex.user.hilda.view.HildaHomeActivityNavigator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 44 (Hilda chat & home), its guest list: Ana's Hilda home opened on the guests lists Raka;
 * inviting asks for a name first, then the invited guest gets the backend's mail and the form
 * returns to the list.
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

    @Test
    public void guestListAndInvite() {
        Screens.signIn("ana@example.com", "ana12345");
        Intent home = new HildaHomeActivityNavigator().destinationFragment(4).build(RuntimeEnvironment.getApplication());
        HildaHomeActivity screen = Robolectric.buildActivity(HildaHomeActivity.class, home).setup().get();
        ListView guests = screen.findViewById(R.id.list_view_guest);
        assertTrue(Start.until(() -> guests.getAdapter() != null && guests.getAdapter().getCount() == 1));
        assertEquals("Raka Wijaya", ((Guest) guests.getAdapter().getItem(0)).getFullName());

        screen.findViewById(R.id.button_invite_guest).performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(InviteGuestActivity.class.getName(), form.getComponent().getClassName());
        InviteGuestActivity invite = Robolectric.buildActivity(InviteGuestActivity.class, form).setup().get();

        shadowOf(invite).clickMenuItem(R.id.menu_invite);
        String noName = invite.getString(R.string.invite_guest_mandatory_field_empty_error_message, invite.getString(R.string.add_email_name));
        assertTrue(Start.until(() -> Screens.shows(invite, noName)));

        ((EditText) invite.findViewById(R.id.edittext_inviteguest_name)).setText("Sari Dewi");
        ((EditText) invite.findViewById(R.id.edittext_email_address)).setText("Sari@Example.com");
        shadowOf(invite).clickMenuItem(R.id.menu_invite);
        assertTrue(Start.until(invite::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(invite).getResultCode());
        assertTrue(servers.backend().outbox().stream().anyMatch(m -> m.startsWith("sari@example.com: Ana Putri invited you")));
    }
}
