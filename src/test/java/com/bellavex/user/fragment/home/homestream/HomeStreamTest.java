package com.bellavex.user.fragment.home.homestream;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.adapter.home.homestream.HomeStreamListAdapter;
import com.bellavex.user.fragment.home.HomeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 17 (inspiration stream): signed in, the inspirations tab's Inspiration page streams every
 * project photo; the category chosen in the filter screen (as it returns it) narrows the stream
 * to that category's photos.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStreamTest {

    private static final int FILTER_REQUEST = 3141; // HomeStreamFragment's request to the filter screen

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
    public void streamsAllPhotosThenTheFilteredCategory() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        FragmentActivity menu = (FragmentActivity) Start.launch();
        ((ViewPager) menu.findViewById(R.id.viewPagerMainMenu)).setCurrentItem(3);
        assertTrue(Start.until(() -> stream(menu.getSupportFragmentManager()) != null));
        for (Fragment page : menu.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) {
                ((HomeFragment) page).goToTabPage(HomeFragment.HomePage.INSPIRATION); // its Inspiration tab
            }
        }
        HomeStreamFragment stream = stream(menu.getSupportFragmentManager());
        boolean all = Start.until(() -> photos(stream) == 9); // the works of all five projects
        assertTrue("photos: " + photos(stream), all);

        CategoryModel photography = new CategoryModel();
        photography.setId(1L);
        List<CategoryModel> categories = new ArrayList<>();
        categories.add(photography);
        Intent chosen = new Intent()
                .putExtra("category", Parcels.wrap(categories))
                .putExtra("color", Parcels.wrap(new ArrayList<>()));
        stream.onActivityResult(FILTER_REQUEST, Activity.RESULT_OK, chosen);
        boolean filtered = Start.until(() -> photos(stream) == 5); // the two photography projects' works
        assertTrue("photos: " + photos(stream), filtered);
    }

    private static int photos(HomeStreamFragment stream) {
        RecyclerView list = stream.getView().findViewById(R.id.homeStreamRecyclerView);
        return ((HomeStreamListAdapter) list.getAdapter()).getTotalItem();
    }

    private static HomeStreamFragment stream(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            if (f instanceof HomeStreamFragment && f.getView() != null) {
                return (HomeStreamFragment) f;
            }
            HomeStreamFragment inner = f.isAdded() ? stream(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
