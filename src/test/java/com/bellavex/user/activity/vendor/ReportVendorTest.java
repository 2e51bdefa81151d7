package com.bellavex.user.activity.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Report a vendor: signed in, Ana opens a vendor's page from a link and taps its Report
 * row; on the form Submit stays off until a reason is checked and the comment is not blank, and
 * once sent the vendor page says the report was sent and its row reads Reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportVendorTest {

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
    public void submitOnlyWithReasonAndCommentThenVendorShowsReported() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity vendor = Start.open("https://www.bellavex.example/vendors/bloom-and-petal");
        Start.tap(vendor.findViewById(R.id.report_button_label));
        Activity form = Start.follow(vendor);
        assertEquals(ReportVendorActivity.class, form.getClass());

        RadioGroup reasons = form.findViewById(R.id.report_vendor_reason_radio_group);
        EditText comment = form.findViewById(R.id.report_vendor_reason_edit_text);
        comment.setText("Photos are copied");
        assertFalse(submit(form).isEnabled());
        Start.tap(reasons.getChildAt(0));
        comment.setText("   ");
        assertFalse(submit(form).isEnabled());
        comment.setText("Photos are copied");
        assertTrue(submit(form).isEnabled());

        Start.tap(submit(form));
        assertEquals(vendor, Start.follow(form));
        assertTrue(Start.untilShown(vendor, vendor.getString(R.string.reported_label))
                .contains(vendor.getString(R.string.send_report_success_message)));
    }

    /** The toolbar's Submit as the form shows it now. */
    private static View submit(Activity form) {
        shadowOf(Looper.getMainLooper()).idle();
        return form.findViewById(R.id.action_submit);
    }
}
