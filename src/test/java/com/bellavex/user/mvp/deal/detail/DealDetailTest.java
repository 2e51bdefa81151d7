package com.bellavex.user.mvp.deal.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.vendorproductlist.VendorProductListActivity;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.deal.detail.photosdetail.PhotosDetailActivity;
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * View a deal: signed in, a store deal link opens the deal's screen; swiped up on its
 * event banner, its list rises over the header and shows the package's price with the wedding points
 * it earns (1% of the price), whose note and the instalments note fold away when tapped (no flexi
 * card: the deal has no flexi cutoff), the vendor's promo code for the deal, its attachment with its
 * size, terms that open in full, the place's map link and the other products you may like without
 * the note that none are available; the deal's photo opens the photos. A deal with no place on the
 * map, swiped up on its title, shows no map link. From a vendor's products with their promoted
 * filter turned on, a deal opens with that filter.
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
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity deal = Start.open("https://www.bellavex.example/store/deals/prewedding-golden-hour");
        assertEquals(DealDetailActivity.class, deal.getClass());
        Start.untilShown(deal, "Prewedding Golden Hour Session");
        Start.until(deal.findViewById(R.id.buttonShare)::isShown); // share comes with the whole page
        RecyclerView page = deal.findViewById(R.id.recyclerViewDealDetail);
        Shown.row(page, "PHOTO10"); // loaded: the promo codes come last, as the page's scene is set
        View banner = deal.findViewById(R.id.containerBanner);
        Shown.swipeUp(banner, banner.getWidth() / 2f, banner.getHeight() / 2f); // on the banner, which takes taps too
        Shown.drawnOnScreen(page);

        int packageRow = Shown.row(page, "72 Wedding Points");
        List<String> price = Shown.texts(page, packageRow);
        assertTrue(price.toString(), price.contains("IDR 7,200,000"));
        assertTrue(price.toString(), price.contains("Earn 1.0% of the price as wedding points."));
        assertTrue(price.toString(), price.containsAll(Arrays.asList("Capacity", "Learn more"))); // labels read as words
        View row = page.findViewHolderForAdapterPosition(packageRow).itemView;
        assertFalse(row.findViewById(R.id.textViewFlexiMore).isShown()); // flexi, but no cutoff: no flexi card
        Start.tap(row.findViewById(R.id.viewTogglePoints));
        Start.tap(Shown.text(row, "Instalments available"));
        price = Shown.texts(page, packageRow);
        assertFalse(price.toString(), price.contains("Earn 1.0% of the price as wedding points."));
        assertFalse(price.toString(), price.contains("Instalments available"));
        List<String> promo = Shown.texts(page, Shown.row(page, "PHOTO10"));
        assertTrue(promo.toString(), promo.contains("10% off photography"));
        List<String> attachment = Shown.texts(page, Shown.row(page, "prewedding-terms.pdf"));
        assertTrue(attachment.toString(), attachment.contains("20 KB | PDF"));
        int terms = Shown.row(page, "See detail terms");
        Shown.tapText(deal, "See detail terms");
        assertFalse(Shown.texts(page, terms).contains("See detail terms"));
        Shown.row(page, "Open google maps");
        Shown.tapText(deal, "Open google maps");
        List<String> others = Shown.texts(page, Shown.row(page, deal.getString(R.string.store_other_product_you_may_like)));
        assertTrue(others.toString(), others.contains("Lace Gown Rental - Flash Deal"));
        assertFalse(others.toString(), others.contains(deal.getString(R.string.all_deals_deals_not_available)));

        Shown.texts(page, 0);
        Shown.touch(page.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewDealPromotionalImage));
        Activity photos = Start.follow(deal);
        assertEquals(PhotosDetailActivity.class, photos.getClass());
        View pager = photos.findViewById(R.id.vpContents); // the photos take the screen above the close button
        assertTrue(pager.getHeight() + " of " + pager.getRootView().getHeight(), pager.getHeight() > pager.getRootView().getHeight() / 2);
        Start.tap(photos.findViewById(R.id.ivCloseButton));
        assertEquals(deal, Start.follow(photos));

        // a deal without a place on the map, in another scene: swiped on its title, no map link shows
        Activity gown = Start.open("https://www.bellavex.example/store/deals/lace-gown-flash");
        Start.until(gown.findViewById(R.id.buttonShare)::isShown);
        RecyclerView list = gown.findViewById(R.id.recyclerViewDealDetail);
        Shown.row(list, "Singapore, SG");
        View title = gown.findViewById(R.id.textViewProductTitle);
        Shown.swipeUp(title, title.getWidth() / 2f, title.getHeight() / 2f);
        assertTrue(Shown.drawnOnScreen(list).getGlobalVisibleRect(new Rect()));
        int place = Shown.row(list, "Singapore, SG");
        assertFalse(list.findViewHolderForAdapterPosition(place).itemView.findViewById(R.id.buttonOpenGoogleMaps).isShown());
    }

    /** A deal link the backend does not know stops loading and says that it failed. */
    @Test
    public void dealThatCannotLoadSaysSo() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity deal = Start.open("https://www.bellavex.example/store/deals/no-such-deal");
        assertEquals(DealDetailActivity.class, deal.getClass());
        assertTrue(Start.until(() -> ShadowToast.showedToast(deal.getString(R.string.connection_problem_server_error_message))));
        RecyclerView page = deal.findViewById(R.id.recyclerViewDealDetail);
        assertTrue(Start.until(() -> page.getAdapter().getItemCount() == 0)); // no loading row left
    }

    @Test
    public void aDealFromTheVendorsPromotedProductsOpensWithThatFilter() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity products = Start.open("https://www.bellavex.example/vendors/lumiere-photography/products");
        assertEquals(VendorProductListActivity.class, products.getClass());
        Start.tap(products.findViewById(R.id.tvFilterDeals)); // promoted only
        RecyclerView list = products.findViewById(R.id.ervProductList);
        int row = Shown.row(list, "Prewedding Golden Hour Session");
        Start.tap(Shown.text(list.findViewHolderForAdapterPosition(row).itemView, "Prewedding Golden Hour Session"));
        Activity deal = Start.follow(products);
        assertEquals(DealDetailActivity.class, deal.getClass());
        assertEquals(StoreDealStatus.PROMOTED, deal.getIntent().getParcelableExtra("extraDealStatus"));
    }
}
