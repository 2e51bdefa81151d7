/*
 * Drives a ViewPager over a three-item circular adapter through CircularViewPagerHandler, which is
 * added as the pager's page-change listener and passes selections on to a listener of its own. The
 * test steps past the last item and reports the scroll as settled. It then expects the pager on
 * page 1 while the forwarded positions are item indexes 2 then 0. Pager pages and item positions
 * therefore differ by one here.
 */
package com.bellavex.user.utils.circularviewpager;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Gallery and Hilda carousels: swiping past the last item shows the first one again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircularViewPagerHandlerTest {

    /**
     * Minimal adapter: each item becomes a TextView showing its string. destroyItem removes the
     * same View object that isViewFromObject matches by identity.
     */
    static class Adapter extends BaseCircularViewPagerAdapter<String> {
        Adapter(List<String> items) {
            super(items);
        }

        @Override
        protected View getViewForItem(int position, String item, ViewGroup container) {
            TextView view = new TextView(container.getContext());
            view.setText(item);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Test
    public void swipePastLastItemLandsOnFirst() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        CircularViewPagerHandler handler = new CircularViewPagerHandler(pager);
        List<Integer> selected = new ArrayList<>();
        handler.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        // Only after this registration do the pager's page events pass through the handler to the
        // recording listener set above.
        pager.addOnPageChangeListener(handler);
        pager.setAdapter(new Adapter(Arrays.asList("a", "b", "c")));

        // The handler is given an item index: 2 is the last of a, b, c.
        handler.setCurrentItem(2);
        // One page forward from the last item, with smoothScroll false, so the pager jumps at once
        // and no scroll animation has to run.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        // No real drag happens under Robolectric, so the settled state is reported by hand; the
        // assertions expect the wrap-around to have happened by the end of this call.
        handler.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);

        // Page 1 shows item 0, consistent with the selections list reading 2 then 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Arrays.asList(2, 0), selected);
    }
}
