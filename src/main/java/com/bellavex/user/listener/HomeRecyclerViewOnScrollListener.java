/*
 * Requests paged loading as a RecyclerView scrolls near its end. Each onScrolled call reads the
 * first visible position from the attached layout manager (the lowest across spans for a staggered
 * grid), picks the grid or list threshold, and calls onLoadMore with the next page once few enough
 * items lie beyond the view. A loading flag blocks further requests until the subclass's
 * getTotalItemCount reports more items than after the last load. setLayoutManager must be called
 * before scrolling.
 */
package com.bellavex.user.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class HomeRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
    private int VISIBLE_THRESHOLD_IN_LIST_MODE = 5;
    private int VISIBLE_THRESHOLD_IN_GRID_MODE = 10;

    private int visibleThreshold;
    int visibleItemCount;
    int totalItemCount;
    private int previousTotal = 0; // The total number of items in the dataset after the last load
    /**
     * Starting true means no request fires until the first batch raises the count above
     * previousTotal of 0.
     */
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private int currentPage = 1;
    private RecyclerView.LayoutManager mLayoutManager;

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisibleItem = 0;

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = getTotalItemCount();

        // Any other layout manager, including none set, returns before the loading state is
        // touched, so no page is ever requested.
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int totalSpan = ((StaggeredGridLayoutManager) mLayoutManager).getSpanCount();

            int firstVisibles[] = new int[totalSpan];
            ((StaggeredGridLayoutManager) mLayoutManager).findFirstVisibleItemPositions(firstVisibles);

            // Use the smallest first-visible position over all spans
            firstVisibleItem = firstVisibles[0];
            if (totalSpan > 1) {
                for (int i = 1; i < totalSpan; i++) {
                    if (firstVisibles[i] < firstVisibleItem) {
                        firstVisibleItem = firstVisibles[i];
                    }
                }
            }

            visibleThreshold = VISIBLE_THRESHOLD_IN_GRID_MODE;
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
            visibleThreshold = VISIBLE_THRESHOLD_IN_LIST_MODE;
        } else {
            return;
        }

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example in list mode: 40 items, 8 attached children, first visible 28 and threshold 5
        // give 32 <= 33, so with currentPage 1 the pre-increment passes page 2 to onLoadMore.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            loading = true;
            onLoadMore(++currentPage);
        }
    }

    public abstract void onLoadMore(int currentPage);
    public abstract int getTotalItemCount();

    public boolean isLoading() {
        return loading;
    }

    public void setCurrentPage(int i) {
        this.currentPage = i;
    }

    /**
     * currentPage is left as it is; call setCurrentPage as well to restart from a chosen page.
     */
    public void reset() {
        previousTotal = 0;
        loading = true;
    }

    public void setThresholdInGridMode(int threshold) {
        VISIBLE_THRESHOLD_IN_GRID_MODE = threshold;
    }

    public void setThresHoldInListMode(int threshold) {
        VISIBLE_THRESHOLD_IN_LIST_MODE = threshold;
    }

    public int getCurrentPage() {
        return currentPage;
    }


}
