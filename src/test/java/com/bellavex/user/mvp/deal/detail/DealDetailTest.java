package com.bellavex.user.mvp.deal.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 23 (view a deal): after the app's first start, a store deal link opens the deal's screen;
 * scrolled down it shows the package's price with the wedding points it earns (1% of the price),
 * the vendor's promo code for the deal, its attachment with its size, and the other products
 * you may like without the note that none are available.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DealDetailTest {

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
    public void showsTheDealsPricePointsPromoCodesAndAttachment() {
        Start.launch();
        Activity deal = Start.open("https://www.bellavex.example/store/deals/prewedding-golden-hour");
        assertEquals(DealDetailActivity.class, deal.getClass());
        Start.untilShown(deal, "Prewedding Golden Hour Session");
        RecyclerView page = deal.findViewById(R.id.recyclerViewDealDetail);

        List<String> price = Shown.texts(page, Shown.row(page, "72 Wedding Points"));
        assertTrue(price.toString(), price.contains("IDR 7,200,000"));
        assertTrue(price.toString(), price.contains("Earn 1.0% of the price as wedding points."));
        List<String> promo = Shown.texts(page, Shown.row(page, "PHOTO10"));
        assertTrue(promo.toString(), promo.contains("10% off photography"));
        List<String> attachment = Shown.texts(page, Shown.row(page, "prewedding-terms.pdf"));
        assertTrue(attachment.toString(), attachment.contains("20 KB | PDF"));
        List<String> others = Shown.texts(page, Shown.row(page, deal.getString(R.string.store_other_product_you_may_like)));
        assertTrue(others.toString(), others.contains("Lace Gown Rental - Flash Deal"));
        assertFalse(others.toString(), others.contains(deal.getString(R.string.all_deals_deals_not_available)));
    }
}
