package com.bellavex.user.mvp.search.result;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job 10 (find vendors): the vendors tab's category choice (a filter of one category, sorted as
 * featured) opens the results list, which shows the vendors of that category and no others.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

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
    public void categoryFilterListsItsVendors() {
        VendorSearchFilter filter = new VendorSearchFilter.Builder().addCategory(1L, "Photography", "photography").build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra(SearchResultActivity.EXTRA_FILTER, Parcels.wrap(filter));
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        RecyclerView list = results.findViewById(R.id.recyclerViewSearchResult);

        assertTrue(Start.until(() -> shown(list).contains("Lumiere Photography")));
        List<String> texts = shown(list);
        assertFalse(texts.toString(), texts.contains("Sari Rasa Catering"));
        assertFalse(texts.toString(), texts.contains("Grand Aula Venue"));
    }

    /** The texts of the list's rows once laid out as on a phone screen. */
    private static List<String> shown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return Start.texts(list);
    }
}
