package com.bellavex.user.mvp.bspay.claimcashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.bspay.claimsubmitted.ClaimSubmittedActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 30 (claim cashback): Ana opens the claim screen for her claimable cash; with her payout
 * account on file the claim button is enabled, she claims and confirms, and the app leaves for
 * the claim-submitted screen once the backend has taken the claim.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimCashbackTest {

    private static StubServers servers;

    /** Before the application starts: UserApp reads the servers' addresses in onCreate. */
    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void claimsTheClaimableCash() throws Exception {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        ClaimCashbackActivity screen = Robolectric.buildActivity(ClaimCashbackActivity.class).setup().get();
        Start.until(() -> screen.findViewById(R.id.containerClaimCashback).getVisibility() == View.VISIBLE);
        assertTrue(screen.findViewById(R.id.buttonClaimCashback).isEnabled());
        assertEquals("Bank Central Asia (BCA) - 1234567890",
                ((TextView) screen.findViewById(R.id.textViewBankName)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.textViewAmount)).getText().toString().startsWith("IDR 250"));

        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.buttonClaimCashback).performClick();
        Dialog[] confirmation = new Dialog[1];
        Start.until(() -> (confirmation[0] = ShadowDialog.getLatestDialog()) != before);
        confirmation[0].findViewById(R.id.buttonRightTwoButtonDialog).performClick();
        Intent[] next = new Intent[1];
        Start.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ClaimSubmittedActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
