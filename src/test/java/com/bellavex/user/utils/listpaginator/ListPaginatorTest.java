/*
 * Lays out a 200 by 300 pixel RecyclerView of 100-pixel rows inside a Robolectric activity. It
 * hooks a RecyclerViewPaginator to the list by view id and records each page number the paginator
 * asks for. The checks cover three cases: a partial scroll asks for nothing; reaching the end asks
 * for page 2 once, even when the end is left and reached again; and growing the list lets the next
 * end ask for page 3.
 */
package com.bellavex.user.utils.listpaginator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.user.utils.listpaginator.recyclerview.OnLoadPageListener;
import com.bellavex.user.utils.listpaginator.recyclerview.RecyclerViewPaginator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Vendor projects list: scrolling to its end asks for the next page, once per page that arrives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListPaginatorTest {

    /**
     * Blank rows, each 100 pixels high, so the starting 10 rows make 1000 pixels of content. The
     * test raises count to act as a page that has arrived.
     */
    static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count = 10;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    /**
     * Measures and lays out by hand with exact specs instead of waiting for a layout pass. 300
     * pixels of height shows three rows at a time.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 300);
    }

    @Test
    public void scrollingToTheEndAsksForEachNextPageOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // The paginator is given the activity and this id, so the list needs an id and is set as
        // the activity's content before forRecyclerView is called.
        list.setId(View.generateViewId());
        list.setLayoutManager(new LinearLayoutManager(activity));
        Adapter adapter = new Adapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        layOut(list);

        ListPaginator listPaginator = new ListPaginator();
        RecyclerViewPaginator paginator = listPaginator.forRecyclerView(activity, list.getId());
        List<Integer> asked = new ArrayList<>();
        paginator.onLoadPage(new OnLoadPageListener() {
            @Override
            public void onLoadPage(int currentPage) {
                asked.add(currentPage);
            }

            @Override
            public void onReloadPage() {
            }
        });

        // 200 pixels down shows rows 2 to 4 of 10, far from the end, so nothing is asked for.
        list.scrollBy(0, 200);
        assertEquals(new ArrayList<Integer>(), asked);

        // The scroll stops at 700 pixels (1000 of content minus 300 shown), with the last row in
        // view. The 50-pixel step back and forth leaves the end and reaches it again, yet page 2
        // is asked for only once because no new rows have come.
        list.scrollBy(0, 10_000);
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        assertEquals(Arrays.asList(2), asked);

        // Ten more rows stand in for page 2 arriving. After relayout the end lies at 1700 pixels
        // (2000 minus 300), and reaching it asks for page 3.
        adapter.count = 20;
        adapter.notifyDataSetChanged();
        layOut(list);
        list.scrollBy(0, 10_000);
        assertEquals(Arrays.asList(2, 3), asked);
    }
}
