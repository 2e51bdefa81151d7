package com.bellavex.user.utils.listpaginator.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when the list is scrolled within VISIBLE_THRESHOLD items of its end. The
 * screen loads page 1 itself; the paginator then asks for page 2, 3 and so on, one at a time: a
 * new request waits until the list has grown. A page that adds nothing ends the paging until
 * reload.
 */
public class RecyclerViewPaginator {

    static final int VISIBLE_THRESHOLD = 3;

    private final RecyclerView mRecyclerView;
    private OnLoadPageListener mListener;
    private int mCurrentPage = 1;
    private int mLoadedItemCount;
    private boolean mLoading;

    public RecyclerViewPaginator(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkForNextPage();
            }
        });
    }

    public void onLoadPage(OnLoadPageListener listener) {
        mListener = listener;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Back to page 1: the screen replaces the list, and paging starts again.
     */
    public void reload() {
        mCurrentPage = 1;
        mLoadedItemCount = 0;
        mLoading = false;
        if (mListener != null) {
            mListener.onReloadPage();
        }
    }

    void checkForNextPage() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (mListener == null || layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount < mLoadedItemCount) {
            // The list was replaced; count from here.
            mLoadedItemCount = itemCount;
        }
        if (mLoading) {
            if (itemCount <= mLoadedItemCount) {
                return;
            }
            mLoading = false;
        }
        if (itemCount == 0 || lastVisiblePosition(layoutManager) + VISIBLE_THRESHOLD < itemCount) {
            return;
        }
        mLoading = true;
        mLoadedItemCount = itemCount;
        mListener.onLoadPage(++mCurrentPage);
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return layoutManager.getItemCount() - 1;
    }
}
