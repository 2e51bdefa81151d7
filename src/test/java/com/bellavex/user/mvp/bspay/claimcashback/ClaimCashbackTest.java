package com.bellavex.user.mvp.bspay.claimcashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.review.WriteReviewActivity;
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
 * for the claim-submitted screen once the backend has taken the claim. With a quotation paid up,
 * its cashback's review step opens the review form for a vendor she has not reviewed yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimCashbackTest {

    /** Ana's quotation from a vendor she has no review of, and its instalments. */
    private static final String QUOTATION = "1";
    private static final String VENDOR = "Lumiere Photography";
    private static final String[] INSTALMENTS = {"PSQ0000011", "PSQ0000012"};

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

        // once her quotation is paid up, its cashback asks for a review of a vendor she has not reviewed yet
        for (String code : INSTALMENTS) {
            assertTrue(code, servers.backend().markPaid(code));
        }
        Activity quotation = Start.open("https://www.bellavex.example/pay/quotations/" + QUOTATION + "/cashback");
        assertEquals(ClaimCashbackActivity.class, quotation.getClass());
        Shown.tapText(quotation, "1. Review " + VENDOR);
        assertEquals(WriteReviewActivity.class, Start.follow(quotation).getClass());
    }
}
