/*
 * Binds two slider banners whose image URLs point at a local port that was just released, so each
 * image load fails, then waits until the slider's loading bar is no longer visible. The row is
 * attached to a bare Robolectric activity so its views are shown while the loads fail.
 */
package com.bellavex.user.adapter.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bellavex.android.api.oldModel.BannerModel;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** Banner rows: slider banners whose images fail to load end their loading, and the app goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class BannerViewHolderTest {

    @Test
    public void sliderBannersWhoseImagesFailEndTheirLoading() throws Exception {
        // Opening a server socket on port 0 gets a free port from the system; try-with-resources
        // closes it before any banner uses the port.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort(); // nothing listens there once closed
        }
        List<BannerModel> banners = new ArrayList<>();
        // Gson fills only imageUrl from each JSON string; every other banner field keeps its
        // default value.
        for (String name : new String[] {"banner-expo", "banner-store"}) {
            banners.add(new Gson().fromJson("{\"imageUrl\":\"http://localhost:" + closed + "/images/" + name + ".png\"}", BannerModel.class));
        }
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        View row = screen.getLayoutInflater().inflate(R.layout.banner_layout, new FrameLayout(screen), false);
        new BannerViewHolder(row).bindBannerData(banners, 1080, null);
        screen.setContentView(row);

        View slider = row.findViewById(R.id.banner_slider);
        // The bar may not exist yet right after binding, so the null check comes first; the
        // condition holds only once the bar is present and hidden.
        assertTrue(Start.until(() -> slider.findViewById(R.id.loading_bar) != null
                && slider.findViewById(R.id.loading_bar).getVisibility() != View.VISIBLE));
    }
}
