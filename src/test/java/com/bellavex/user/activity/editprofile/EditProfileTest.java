package com.bellavex.user.activity.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.fragment.MyProfileFragment;
import com.bellavex.user.guice.BellavexApiContentProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.concurrent.atomic.AtomicReference;

import roboguice.RoboGuice;

/**
 * Job 38 (my profile): signed in, Ana's profile tab shows her name; her profile form is filled
 * from her account, a phone number loses its leading zero, and the saved name and phone are what
 * her account holds afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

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
    public void profileTabThenEditSavesNameAndPhone() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        FragmentActivity menu = (FragmentActivity) Start.launch();
        ((ViewPager) menu.findViewById(R.id.viewPagerMainMenu)).setCurrentItem(5);
        assertTrue(Start.until(() -> "Ana".equals(profileName(menu))));

        Intent intent = EditProfileActivity.createIntent(RuntimeEnvironment.getApplication(), true);
        EditProfileActivity form = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        EditText first = form.findViewById(R.id.first_name_field);
        EditText last = form.findViewById(R.id.last_name_field);
        EditText phone = form.findViewById(R.id.phone_field);
        assertEquals("Ana", first.getText().toString());
        assertEquals("Putri", last.getText().toString());
        assertEquals("ana@example.com", ((TextView) form.findViewById(R.id.email_field)).getText().toString());
        last.setText("Wijaya");
        phone.setText("08123456");
        assertEquals("8123456", phone.getText().toString());
        String code = ((TextView) form.findViewById(R.id.country_code_label)).getText().toString();

        RoboMenu options = new RoboMenu(form);
        form.onCreateOptionsMenu(options);
        form.onOptionsItemSelected(options.findItem(R.id.action_save));
        assertTrue(Start.until(form::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        UserSession session = RoboGuice.getInjector(form).getInstance(UserSession.class);
        assertEquals("Ana Wijaya", session.getUser().getFullName());
        AtomicReference<UserItem> me = new AtomicReference<>();
        ((BellavexApi) RoboGuice.getInjector(form).getInstance(BellavexApiContentProvider.class).get().fromRepository())
                .getCurrentUser("country_of_origin").subscribe(me::set, Throwable::printStackTrace);
        assertTrue(Start.until(() -> me.get() != null));
        assertEquals("Ana Wijaya", me.get().getData().getFullName());
        assertEquals(code + " 8123456", me.get().getData().getFirstContact().getDetail());
    }

    /** The name the profile tab shows, once it is there. */
    private static String profileName(FragmentActivity menu) {
        for (Fragment page : menu.getSupportFragmentManager().getFragments()) {
            if (page instanceof MyProfileFragment && page.getView() != null) {
                return ((TextView) page.getView().findViewById(R.id.user_name)).getText().toString();
            }
        }
        return null;
    }
}
