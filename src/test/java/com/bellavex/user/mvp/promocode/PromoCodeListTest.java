package com.bellavex.user.mvp.promocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.core.config.GlobalConfig;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Promo codes and campaigns: on a vendor's page with three promo codes, "View all" lists
 * them all; a code's lower part copies it and its upper part opens its detail sheet; the campaigns
 * link lists the campaigns, and a campaign opens its page (the frontend's /promo/ page, over https)
 * in the in-app browser. Turning the phone while a code's detail sheet is open brings the list back
 * with the sheet, which still copies its code. Another code's sheet whose terms cannot load shows
 * none of the earlier sheet's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PromoCodeListTest {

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

    /** Opens the venue's page, as its link does, and its "View all" promo code list. */
    private static Activity openVenueCodes() {
        Start.launch();
        Activity vendor = Start.open("https://www.bellavex.example/vendors/grand-aula-venue");
        Start.untilShown(vendor, "View all (3)");
        Start.tap(Shown.text(vendor.getWindow().getDecorView(), "View all (3)"));
        return Start.follow(vendor);
    }

    @Test
    public void listsAVendorsPromoCodesAndOpensACampaign() {
        Activity codes = openVenueCodes();
        assertEquals(PromoCodeListActivity.class, codes.getClass());
        RecyclerView list = codes.findViewById(R.id.recyclerViewWeddingDetail);
        for (String code : new String[] {"VENUE5", "AULA1M", "AULADECO"}) {
            assertTrue(code, Shown.row(list, code) >= 0);
        }
        View venue = list.findViewHolderForAdapterPosition(Shown.row(list, "VENUE5")).itemView;
        View copied = Shown.tapForDialog(venue.findViewById(R.id.vBottomSection)).getWindow().getDecorView();
        assertTrue(Start.texts(copied).toString(), Start.texts(copied).contains("Promo code VENUE5 copied"));
        assertEquals("VENUE5", codes.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        View sheet = Shown.tapForDialog(venue.findViewById(R.id.vTopSection)).getWindow().getDecorView();
        assertTrue(Start.texts(sheet).toString(), Start.texts(sheet).contains("5% off venues"));

        Activity campaigns = Start.open("https://www.bellavex.example/promo");
        Start.untilShown(campaigns, "Discounts from 50 vendors.");
        Start.tap(Shown.text(campaigns.getWindow().getDecorView(), "Discounts from 50 vendors."));
        Activity browser = Start.follow(campaigns);
        assertEquals(InAppBrowserActivity.class, browser.getClass());
        assertEquals("https://" + GlobalConfig.getUserFrontendBaseUrl() + "/promo/wedding-fest",
                shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theDetailSheetOutlivesATurn() {
        Activity codes = openVenueCodes();
        RecyclerView list = codes.findViewById(R.id.recyclerViewWeddingDetail);
        View venue = list.findViewHolderForAdapterPosition(Shown.row(list, "VENUE5")).itemView;
        Dialog sheet = Shown.tapForDialog(venue.findViewById(R.id.vTopSection));

        codes.recreate(); // as turning the phone does
        Activity turned = Start.follow(codes);
        assertEquals(PromoCodeListActivity.class, turned.getClass());
        assertNotSame(codes, turned);
        assertTrue(Start.until(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing()));
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Start.until(() -> Start.texts(again).contains("VENUE5")));
        Start.tap(again.findViewById(R.id.btnCopyToClipboard));
        assertEquals("VENUE5", turned.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anotherCodesSheetWhoseTermsCannotLoadShowsNoEarlierTerms() throws Exception {
        Activity codes = openVenueCodes();
        RecyclerView list = codes.findViewById(R.id.recyclerViewWeddingDetail);
        View venue = list.findViewHolderForAdapterPosition(Shown.row(list, "VENUE5")).itemView;
        Dialog first = Shown.tapForDialog(venue.findViewById(R.id.vTopSection));
        assertTrue(Start.until(() -> Start.texts(first.getWindow().getDecorView()).contains("One promo per booking.")));
        first.onBackPressed();
        assertTrue(Start.until(() -> !first.isShowing()));

        View aula = list.findViewHolderForAdapterPosition(Shown.row(list, "AULA1M")).itemView;
        Start.takeDown(servers); // the servers are gone: this code's terms cannot load
        try {
            View second = Shown.tapForDialog(aula.findViewById(R.id.vTopSection)).getWindow().getDecorView();
            List<String> shown = Start.texts(second);
            assertTrue(shown.toString(), shown.contains("AULA1M"));
            assertFalse(shown.toString(), shown.contains("One promo per booking."));
            assertTrue(second.findViewById(R.id.vTermsSkeleton).isShown());
        } finally {
            servers = StubServers.start(0, 0);
        }
    }
}
