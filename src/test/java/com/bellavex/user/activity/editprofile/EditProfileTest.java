/*
 * Drives the app under Robolectric against stub servers shared by the class. Ana signs in, and the
 * test checks her name on the profile tab, opens the QR screen from the toolbar and comes back,
 * then walks from settings to account to the edit form. There it edits her name and phone, saves,
 * and reads the current user back through the injected API. Last, it relaunches and checks the
 * profile header again. Each step taps a view on the Activity that Start.follow returned for the
 * step before, so the order is fixed; openTab is public so other tests can switch main-menu tabs.
 */
package com.bellavex.user.activity.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.mvp.qrcode.MyQRCodeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import roboguice.RoboGuice;

/**
 * My profile; the toolbar's QR button: signed in, Ana taps the PROFILE tab, which
 * shows her name; its toolbar QR button opens her QR code, drawn as a bitmap with her name and
 * email. From the settings, her profile form is filled from her account, a phone number loses its
 * leading zero, and the saved name and phone are what her account holds afterwards; relaunched,
 * the PROFILE tab shows her new first name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileTest {

    /**
     * Shared by every test in the class: set in startServers and closed in stopServers.
     */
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
    public void profileTabQrCodeThenEditSavesNameAndPhone() {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        openTab(menu, "PROFILE");
        // Searching inside profileHeaderContainer picks the header's user_name rather than another
        // view with the same id elsewhere in the Activity.
        TextView name = menu.findViewById(R.id.profileHeaderContainer).findViewById(R.id.user_name);
        // The lambda re-reads the text on each check, so a name filled in after the tab opened
        // still passes.
        assertTrue(Start.until(() -> "Ana".equals(name.getText().toString())));

        Start.tap(menu.findViewById(R.id.buttonQr));
        Activity qr = Start.follow(menu);
        assertEquals(MyQRCodeActivity.class, qr.getClass());
        // The cast to BitmapDrawable fails the test if the image holds any other drawable; a
        // non-null bitmap shows a code was drawn.
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.my_qr_code_image)).getDrawable()).getBitmap());
        assertTrue(Start.texts(qr.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Ana Putri", "ana@example.com")));
        Start.tap(qr.findViewById(R.id.toolbar_button_back));
        // The later taps reuse the menu instance, so going back must return that same Activity.
        assertEquals(menu, Start.follow(qr));

        Start.tap(menu.findViewById(R.id.buttonSetting));
        Activity settings = Start.follow(menu);
        Start.tap(settings.findViewById(R.id.btn_settings_account));
        Activity account = Start.follow(settings);
        Start.tap(account.findViewById(R.id.btnEditProfile));
        Activity form = Start.follow(account);
        assertEquals(EditProfileActivity.class, form.getClass());
        EditText first = form.findViewById(R.id.first_name_field);
        EditText last = form.findViewById(R.id.last_name_field);
        EditText phone = form.findViewById(R.id.phone_field);
        assertEquals("Ana", first.getText().toString());
        assertEquals("Putri", last.getText().toString());
        assertEquals("ana@example.com", ((TextView) form.findViewById(R.id.email_field)).getText().toString());
        first.setText("Anna");
        last.setText("Wijaya");
        phone.setText("08123456");
        // The field drops the typed leading zero, and the saved contact below is expected with
        // these seven digits.
        assertEquals("8123456", phone.getText().toString());
        // The country code is read from the label so the expected contact detail is built from
        // whatever code the form shows.
        String code = ((TextView) form.findViewById(R.id.country_code_label)).getText().toString();

        // Runs the tasks queued on the main looper, so work posted by the text changes has run
        // before Save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Start.tap(form.findViewById(R.id.action_save));
        assertTrue(Start.untilShown(form, form.getString(R.string.saved_message)).contains(form.getString(R.string.saved_message)));

        // The subscribe callback stores the user here, and the lambda below polls the reference
        // until it is non-null.
        AtomicReference<UserItem> me = new AtomicReference<>();
        ((BellavexApi) RoboGuice.getInjector(form).getInstance(BellavexApiContentProvider.class).get().fromRepository())
                .getCurrentUser("country_of_origin").subscribe(me::set, Throwable::printStackTrace);
        assertTrue(Start.until(() -> me.get() != null));
        // The full name joins the saved first and last names with one space, so "Anna" and
        // "Wijaya" give "Anna Wijaya".
        assertEquals("Anna Wijaya", me.get().getData().getFullName());
        // The contact detail is the label's code, one space, then the phone without its zero.
        assertEquals(code + " 8123456", me.get().getData().getFirstContact().getDetail());

        // A fresh launch shows the header is refilled from the saved account, not carried over
        // from the form.
        Activity again = Start.launch();
        openTab(again, "PROFILE");
        TextView renamed = again.findViewById(R.id.profileHeaderContainer).findViewById(R.id.user_name);
        assertTrue(renamed.getText().toString(), Start.until(() -> "Anna".equals(renamed.getText().toString())));
    }

    /** Taps the main menu's tab and waits until its page has slid in. */
    public static void openTab(Activity menu, String tab) {
        ArrayList<View> tabs = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case, and the
        // first match is tapped.
        menu.findViewById(R.id.slidingTabLayout).findViewsWithText(tabs, tab, View.FIND_VIEWS_WITH_TEXT);
        Start.tap(tabs.get(0));
        ViewPager pager = menu.findViewById(R.id.viewPagerMainMenu);
        // The pager has settled when its scroll equals the current page times its width: page 3 of
        // a 720-pixel-wide pager (360dp at xhdpi) settles at scrollX 2160.
        assertTrue(Start.until(() -> pager.getScrollX() == pager.getCurrentItem() * pager.getWidth()));
    }
}
