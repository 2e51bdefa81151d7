package com.bellavex.user.mvp.hilda.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 49 (Hilda e-mail recipients): Ana's list shows the recipients besides her own address; adding
 * one refuses a bad address, saves a good one, and the list then holds it; removing them all
 * leaves the empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class HildaEmailRecipientActivityTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private static HildaEmailRecipientActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HildaEmailRecipientActivity.class);
        return Robolectric.buildActivity(HildaEmailRecipientActivity.class, intent).setup().get();
    }

    @Test
    public void listAndAddRecipient() {
        Screens.signIn("ana@example.com", "ana12345");
        HildaEmailRecipientActivity list = openList();
        ListView emails = list.findViewById(R.id.list_view_emails);
        assertTrue(Start.until(() -> emails.getAdapter().getCount() == 1));
        assertEquals("raka@example.com", ((Email) emails.getAdapter().getItem(0)).getEmail());

        list.findViewById(R.id.button_add_email).performClick();
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(AddEmailRecipientActivity.class.getName(), form.getComponent().getClassName());
        AddEmailRecipientActivity add = Robolectric.buildActivity(AddEmailRecipientActivity.class, form).setup().get();

        ((EditText) add.findViewById(R.id.edit_text_email_owner_name)).setText("Dewi");
        ((EditText) add.findViewById(R.id.edit_text_email_address)).setText("dewi@example");
        shadowOf(add).clickMenuItem(R.id.action_add);
        assertTrue(Start.until(() -> Screens.shows(add, add.getString(R.string.sign_up_invalid_email_address_message))));

        ((EditText) add.findViewById(R.id.edit_text_email_address)).setText("dewi@example.com");
        shadowOf(add).clickMenuItem(R.id.action_add);
        assertTrue(Start.until(() -> Screens.shows(add, add.getString(R.string.add_email_recipient_success_message))));
        assertTrue(Start.until(add::isFinishing));

        HildaEmailRecipientActivity again = openList();
        ListView saved = again.findViewById(R.id.list_view_emails);
        assertTrue(Start.until(() -> saved.getAdapter().getCount() == 2));
        assertEquals("dewi@example.com", ((Email) saved.getAdapter().getItem(1)).getEmail());

        // removing both (a long press, then the dialog's delete) leaves the empty list
        View empty = again.findViewById(R.id.email_list_empty_container);
        for (int row = 1; row >= 0; row--) {
            saved.getOnItemLongClickListener().onItemLongClick(saved, null, row, row);
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonRightTwoButtonDialog).performClick();
            int left = row;
            assertTrue(Start.until(() -> left == 0 ? empty.getVisibility() == View.VISIBLE : saved.getAdapter().getCount() == left));
        }
        assertEquals(View.GONE, saved.getVisibility());
    }
}
