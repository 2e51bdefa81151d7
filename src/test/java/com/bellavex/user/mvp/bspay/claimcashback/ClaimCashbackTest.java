package com.bellavex.user.mvp.bspay.claimcashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.bspay.claimsubmitted.ClaimSubmittedActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 30 (claim cashback): Ana follows the claim-cash link; with her payout account on file the
 * screen shows her claimable cash and that account, she claims and confirms, and the app leaves
 * for the claim-submitted screen once the backend has taken the claim.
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
    public void claimsTheClaimableCash() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity claim = Start.open("https://www.bellavex.example/pay/claim-cash");
        assertEquals(ClaimCashbackActivity.class, claim.getClass());
        List<String> texts = Start.untilShown(claim, "Bank Central Asia (BCA) - 1234567890");
        assertTrue(texts.toString(), texts.contains("IDR 250,000"));

        Dialog confirm = Shown.tapForDialog(claim.findViewById(R.id.buttonClaimCashback));
        Start.tap(confirm.findViewById(R.id.buttonRightTwoButtonDialog));
        assertEquals(ClaimSubmittedActivity.class, Start.follow(claim).getClass());
    }
}
