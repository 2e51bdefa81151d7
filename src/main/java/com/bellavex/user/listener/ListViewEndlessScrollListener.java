package com.bellavex.user.listener;

import android.widget.AbsListView;

/**
 * Endless-scroll helper for AbsListView. It stops requesting pages once currentPage reaches
 * totalPage.
 */
public abstract class ListViewEndlessScrollListener implements AbsListView.OnScrollListener {
	// The minimum number of items to have below your current scroll position
	// before loading more.
	private int visibleThreshold = 5;
	// The current offset index of data you have loaded
	private int currentPage = 1;
	// The total number of items in the dataset after the last load
	private int previousTotalItemCount = 0;
	// True if we are still waiting for the last set of data to load.
	private boolean loading = true;
	// Sets the starting page index
	private int startingPageIndex = 1;

	/**
	 * With the default of 0, isAllPageLoaded is true from the start, so nothing loads until
	 * setTotalPage is called.
	 */
	private int totalPage = 0;

	public ListViewEndlessScrollListener() {
	}

	public ListViewEndlessScrollListener(int visibleThreshold) {
		this.visibleThreshold = visibleThreshold;
	}

	public ListViewEndlessScrollListener(int visibleThreshold,
			int startingPage) {
		this.visibleThreshold = visibleThreshold;
		this.startingPageIndex = startingPage;
		this.currentPage = startingPage;
	}

	// This happens many times a second during a scroll, so be wary of the code
	// you place here.
	// We are given a few useful parameters to help us work out if we need to
	// load some more data,
	// but first we check if we are waiting for the previous load to finish.
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// If the total item count has dropped below the previous one, assume the
		// list is invalidated and should be reset back to initial state
		if (totalItemCount < previousTotalItemCount) {
			this.currentPage = this.startingPageIndex;
			this.previousTotalItemCount = totalItemCount;
			// A shrink always resets the page to the starting index. Only a drop to zero reopens
			// loading; a nonzero shrink keeps the current loading state.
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

		// If it isn’t currently loading, we check to see if we have breached
		// the visibleThreshold and need to reload more data.
		// If we do need to reload some more data, we execute onLoadMore to
		// fetch the data.
		if (!loading
				&& (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !isAllPageLoaded()) {

			// currentPage advances before the callback, whatever onLoadMore returns.
			currentPage++;
			// The return value becomes the loading flag. Returning false lets the next scroll
			// callback request another page without waiting for new items.
			loading = onLoadMore(currentPage, totalItemCount);
		}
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

	public boolean isAllPageLoaded() {
		// Uses >=, so a currentPage set past totalPage also counts as done.
		return currentPage >= totalPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	// Defines the process for actually loading more data based on page
	public abstract boolean onLoadMore(int page, int totalItemsCount);

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Don't take any action on changed - empty
	}
}
