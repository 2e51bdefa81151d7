package com.bellavex.user.listener;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages by pixel distance rather than item positions. It measures how far the last child's bottom
 * lies below the visible area. There is no total-page limit, so it keeps requesting while loads
 * add items.
 */
public abstract class NestedScrollViewPaginationOnScrollListener implements NestedScrollView.OnScrollChangeListener {
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private final int visibleThresholdDistance = 300;

    private final int startingPageIndex;
    private int currentPage;
    RecyclerView.LayoutManager mLayoutManager;

    public NestedScrollViewPaginationOnScrollListener(RecyclerView.LayoutManager layoutManager, int startingPageIndex) {
        this.mLayoutManager = layoutManager;
        this.startingPageIndex = startingPageIndex;
        this.currentPage = startingPageIndex;
    }

    public abstract void onLoadMore(int page);

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Pixels left below the viewport. Example: bottom 2000, height 800, scrollY 950 gives 250,
        // which is within 300 and triggers a load. Assumes the scroll view has at least one child.
        int diff = (v.getChildAt(v.getChildCount() - 1).getBottom() - (v.getHeight() + v.getScrollY()));
        // The item count comes from the RecyclerView's layout manager, not from the scroll view.
        int totalItemCount = mLayoutManager.getItemCount();

        // If the total item count has dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        if (!loading && diff <= visibleThresholdDistance) {
            currentPage++;
            onLoadMore(currentPage);
            // Set after the callback, so a load that finishes synchronously is only noticed on the
            // next scroll.
            loading = true;
        }

    }
}
