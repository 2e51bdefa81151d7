package com.bellavex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.vendor.VendorDetailActivity;
import com.bellavex.user.mvp.Shown;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Save vendors: signed in, Ana opens a vendor she has not saved from a link and taps
 * Save; the button turns to Saved and the snackbar's arrow opens her saved vendors, where the vendor
 * is listed with the ones she saved before. Its name there opens the vendor again, which shows
 * Saved, and a tap unsaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MySavedVendorActivityTest {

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
    public void savedVendorShowsInTheSavedList() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity vendor = Start.open("https://www.bellavex.example/vendors/bloom-and-petal");
        Start.tap(vendor.findViewById(R.id.vendor_detail_save_button_text));
        assertTrue(Start.texts(vendor.getWindow().getDecorView()).contains(vendor.getString(R.string.vendor_detail_unsave_vendor_label)));

        assertTrue(Start.until(() -> {
            View arrow = vendor.findViewById(com.google.android.material.R.id.snackbar_action);
            return arrow != null && arrow.getGlobalVisibleRect(new Rect());
        }));
        Start.tap(vendor.findViewById(com.google.android.material.R.id.snackbar_action));
        Activity saved = Start.follow(vendor);
        assertEquals(MySavedVendorActivity.class, saved.getClass());
        RecyclerView list = saved.findViewById(R.id.my_saved_vendor_recycler_view);
        // three saved vendors and the loading row
        assertTrue(Start.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Start.untilShown(saved, "Bloom and Petal Florist").contains("Bloom and Petal Florist"));

        Start.tap(Shown.text(saved.getWindow().getDecorView(), "Bloom and Petal Florist"));
        Activity again = Start.follow(saved);
        assertEquals(VendorDetailActivity.class, again.getClass());
        String unsave = again.getString(R.string.vendor_detail_unsave_vendor_label);
        assertTrue(Start.untilShown(again, unsave).contains(unsave));
        Start.tap(again.findViewById(R.id.vendor_detail_save_button_text));
        assertTrue(Start.texts(again.getWindow().getDecorView()).contains(again.getString(R.string.vendor_detail_save_vendor_label)));
    }
}
