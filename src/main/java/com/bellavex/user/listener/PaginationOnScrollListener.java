/*
 * Requests the next page as a RecyclerView scrolls near its last items, up to a total page count.
 * Each onScrolled call takes the item count from the layout manager and the first visible position
 * (the lowest across spans for a staggered grid). It clears the loading flag once the count grows
 * past the last recorded total, then calls onLoadMore with the next page when at most 5 items lie
 * beyond the visible ones. setLayoutManager must be called before scrolling, and setTotalPage
 * before any page can load, since totalPage starts at 0.
 */
package com.bellavex.user.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class PaginationOnScrollListener extends RecyclerView.OnScrollListener {
    private final int VISIBLE_THRESHOLD_IN_LIST_MODE = 5;

    private int visibleThreshold;
    int visibleItemCount;
    int totalItemCount;
    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private int currentPage = 1;
    private RecyclerView.LayoutManager mLayoutManager;

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    private int totalPage;

    @Override
    public void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisibleItem = 0;

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLayoutManager.getItemCount();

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
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        }

        // With any other layout manager firstVisibleItem stays 0, so the check below passes only
        // once all but 5 items are attached as children.
        visibleThreshold = VISIBLE_THRESHOLD_IN_LIST_MODE;

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            // At the last page nothing is requested and loading stays false, so every later scroll
            // checks again; starting from page 1 with totalPage 3, only pages 2 and 3 are
            // requested.
            if (currentPage < totalPage) {
                loading = true;
                onLoadMore(++currentPage);
            }
        }
    }

    public void setCurrentPage(int i) {
        this.currentPage = i;
    }

    /**
     * currentPage and totalPage are not touched.
     */
    public void reset() {
        previousTotal = 0;
        loading = true;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrentPage(){
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isLoading() {
        return loading;
    }

    public abstract void onLoadMore(int currentPage);

}
