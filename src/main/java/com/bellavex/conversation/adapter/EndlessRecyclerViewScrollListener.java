package com.bellavex.conversation.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore when the last visible position comes within visibleThreshold of the item count.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
  // The minimum amount of items to have below your current scroll position
  // before loading more.
  private int visibleThreshold = 5;
  // The current page of data you have loaded
  private int currentPage = 1;
  // The total number of items in the dataset after the last load
  private int previousTotalItemCount = 0;
  // True if we are still waiting for the last set of data to load
  private boolean loading = true;
  // Sets the starting page index
  private int startingPageIndex = 1;

  RecyclerView.LayoutManager mLayoutManager;

  public EndlessRecyclerViewScrollListener(GridLayoutManager gridLayoutManager) {
    mLayoutManager = gridLayoutManager;
    // The threshold counts rows, so it is scaled by span count. Example: 5 × 3 spans = 15 items.
    visibleThreshold = visibleThreshold * gridLayoutManager.getSpanCount();
  }

  public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
    mLayoutManager = layoutManager;
  }

  public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
    mLayoutManager = layoutManager;
    visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
  }

  /**
   * Returns the largest of the per-span positions, or 0 for an empty array.
   */
  public int getLastVisibleItem(int[] lastVisibleItemPositions) {
    int maxSize = 0;
    for (int i = 0; i < lastVisibleItemPositions.length; i++) {
      if (i == 0) {
        maxSize = lastVisibleItemPositions[i];
      } else if (lastVisibleItemPositions[i] > maxSize) {
        maxSize = lastVisibleItemPositions[i];
      }
    }
    return maxSize;
  }

  @Override
  public void onScrolled(RecyclerView view, int dx, int dy) {
    // Ignores the zero-delta callbacks that follow a layout pass while the list can still scroll further.
    if (dx == 0 && dy == 0
        && (view.canScrollVertically(1) || view.canScrollHorizontally(1))) {
      return;
    }
    int totalItemCount = getTotalItemCount();
    int lastVisibleItemPosition = 0;

    if (mLayoutManager instanceof StaggeredGridLayoutManager) {
      // Passing null makes the layout manager allocate an array with one entry per span.
      int[] lastVisibleItemPositions =
          ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
      // get maximum element within the list
      lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
    } else if (mLayoutManager instanceof GridLayoutManager) {
      lastVisibleItemPosition =
          ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
    } else if (mLayoutManager instanceof LinearLayoutManager) {
      lastVisibleItemPosition =
          ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
    }

    // If the total item count dropped below the previous one, assume the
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
      // Loading ends only when the item count grows. A load that adds nothing keeps loading true.
      loading = false;
      previousTotalItemCount = totalItemCount;
    }

    // If it isn’t currently loading, we check to see if we have breached
    // the visibleThreshold and need to reload more data.
    // If we do need to reload some more data, we execute onLoadMore to fetch the data.
    if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
      boolean isContinued = onLoadMore(currentPage, totalItemCount, view);
      // The page advances only when onLoadMore returns true. On false, loading stays false and the
      // check runs again on the next scroll.
      if (isContinued) {
        currentPage++;
        loading = true;
      }
    }
  }

  // Defines the process for actually loading more data based on page
  // Returns true if more data is being loaded; returns false if there is no more data to load.
  public abstract boolean onLoadMore(int page, int totalItemsCount, RecyclerView view);

  public void setVisibleThreshold(int threshold) {
    this.visibleThreshold = threshold;
  }

  /**
   * Restores the starting page and waits for the first load, as after the data source is replaced.
   */
  public void resetState() {
    this.currentPage = this.startingPageIndex;
    this.previousTotalItemCount = 0;
    this.loading = true;
  }

  public int getTotalItemCount() {
    return mLayoutManager.getItemCount();
  }
}
