package com.bellavex.user.mvp.bspay.claimcashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Claim cashback: Ana follows the claim-cash link; with her payout account on file the
 * screen shows her claimable cash and that account, she claims and confirms, and the app leaves
 * for the claim-submitted screen once the backend has taken the claim. Once her Lumiere Photography
 * quotation is fully paid, its cashback link asks her first to review the vendor, whom she has not
 * reviewed yet; its review step opens the review form, and the cashback then shows her rating and
 * lets her claim.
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

    /** A claim-cash link that names a quotation but no vendor confirms the claimable cash it shows. */
    @Test
    public void claimCashWithAQuotationButNoVendorConfirmsTheCashShown() throws Exception {
        servers.close(); // a fresh backend: the claimable cash may be claimed by the case above
        servers = StubServers.start(0, 0);
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity claim = Start.open("https://www.bellavex.example/pay/claim-cash?quotationId=1");
        assertEquals(ClaimCashbackActivity.class, claim.getClass());
        Start.untilShown(claim, "Bank Central Asia (BCA) - 1234567890");

        Dialog confirm = Shown.tapForDialog(claim.findViewById(R.id.buttonClaimCashback));
        assertTrue(Start.until(() -> Start.texts(confirm.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("IDR 250,000 will be transferred"))));
    }

    /** The servers gone, the claim-cash link's screen stops loading and says that it failed. */
    @Test
    public void claimCashThatCannotLoadSaysSo() throws Exception {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Start.takeDown(servers);
        try {
            Activity claim = Start.open("https://www.bellavex.example/pay/claim-cash");
            assertEquals(ClaimCashbackActivity.class, claim.getClass());
            assertTrue(Start.until(() -> !claim.findViewById(R.id.containerClaimCashbackLoading).isShown()));
            assertTrue(ShadowToast.showedToast(claim.getString(R.string.connection_problem_server_error_message)));
        } finally {
            servers = StubServers.start(0, 0);
        }
    }

    @Test
    public void quotationCashbackAsksForTheReviewAnaWrites() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        assertTrue(servers.backend().markPaid("PSQ0000011"));
        assertTrue(servers.backend().markPaid("PSQ0000012"));
        String link = "https://www.bellavex.example/pay/quotations/1/cashback";
        Activity claim = Start.open(link);
        assertEquals(ClaimCashbackActivity.class, claim.getClass());
        Start.untilShown(claim, "1. " + claim.getString(R.string.claim_cashback_review) + " Lumiere Photography");
        assertFalse(claim.findViewById(R.id.ratingClaimCashbackVendor).isShown());
        assertFalse(claim.findViewById(R.id.buttonClaimCashback).isEnabled());

        Shown.tapText(claim, "1. " + claim.getString(R.string.claim_cashback_review) + " Lumiere Photography");
        Activity form = Start.follow(claim);
        assertEquals(WriteReviewActivity.class, form.getClass());
        ((RatingBar) form.findViewById(R.id.activity_write_review_ratingbar)).setRating(4);
        ((EditText) form.findViewById(R.id.activity_write_review_couple_names_edit_text)).setText("Ana and Raka");
        ((EditText) form.findViewById(R.id.activity_write_review_review_title_edit_text)).setText("Candid and kind");
        ((EditText) form.findViewById(R.id.activity_write_review_review_content_edit_text))
                .setText("They caught every laugh of the day and the album came on time.");
        Start.tap(form.findViewById(R.id.activity_write_review_agreement_checkbox));
        shadowOf(Looper.getMainLooper()).idle();
        Start.tap(form.findViewById(R.id.action_submit));
        assertEquals(claim, Start.follow(form));

        claim = Start.open(link);
        RatingBar rating = claim.findViewById(R.id.ratingClaimCashbackVendor);
        assertTrue(Start.until(rating::isShown));
        assertEquals(4f, rating.getRating(), 0f);
        assertTrue(claim.findViewById(R.id.buttonClaimCashback).isEnabled());
    }
}
