package com.bellavex.user.activity.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.bellavex.android.api.oldModel.ReportModel;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * Job 15 (report a vendor): signed in, Ana opens the vendor's report form; Submit stays off until a
 * reason is checked and the comment is not blank, and the sent report comes back to the vendor
 * page as the created report of that vendor.
 */
@RunWith(RobolectricTestRunner.class)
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
    public void submitOnlyWithReasonAndCommentThenReportIsCreated() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportVendorActivity.class).putExtra("vendor_id", 1L);
        ReportVendorActivity form = Robolectric.buildActivity(ReportVendorActivity.class, intent).setup().get();

        RadioGroup reasons = form.findViewById(R.id.report_vendor_reason_radio_group);
        EditText comment = form.findViewById(R.id.report_vendor_reason_edit_text);
        assertFalse(submit(form).isEnabled());
        comment.setText("Photos are copied");
        assertFalse(submit(form).isEnabled());
        reasons.check(reasons.getChildAt(0).getId());
        comment.setText("   ");
        assertFalse(submit(form).isEnabled());
        comment.setText("Photos are copied");
        MenuItem send = submit(form);
        assertTrue(send.isEnabled());

        form.onOptionsItemSelected(send);
        assertTrue(Start.until(form::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Intent result = shadowOf(form).getResultIntent();
        ReportModel report = Parcels.unwrap(result.getParcelableExtra("extra_report"));
        assertEquals("vendor", report.getType());
        assertEquals(1L, report.getReportedId());
        assertTrue(report.getId() > 0);
    }

    /** The Submit item as the form's options menu shows it now. */
    private static MenuItem submit(ReportVendorActivity form) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RoboMenu menu = new RoboMenu(form);
        form.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.action_submit);
    }
}
