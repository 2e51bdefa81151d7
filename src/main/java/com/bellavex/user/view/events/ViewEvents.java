/*
 * Presents a paged list of events in a RecyclerView inside a swipe-to-refresh layout, with an
 * empty-state view shown when the adapter holds no items. onViewLoaded wires a linear layout
 * manager and the adapter. setScrollListener must come after it, because it hands that layout
 * manager to the pagination listener. It must also come before reset or setTotalPage, which call
 * into the stored listener. The caller supplies the refresh, scroll and adapter listeners.
 */
package com.bellavex.user.view.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellavex.android.api.oldModel.EventModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.event.EventsAdapter;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.view.base.FragmentPresenter;
import com.google.inject.Inject;

import java.util.List;

import roboguice.inject.InjectView;

public class ViewEvents extends FragmentPresenter {

  @Inject private EventsAdapter mEventsAdapter;
  @Inject private Context mContext;

  @InjectView(R.id.event_swipe_refresh) private SwipeRefreshLayout mSwipeRefreshLayout;
  @InjectView(R.id.events_recycler_view) private RecyclerView mEventRecyclerView;
  @InjectView(R.id.event_empty_state_view) private ViewGroup emptyStateView;

  private SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  private PaginationOnScrollListener mScrollListener;

  @Override protected void onViewLoaded() {
    super.onViewLoaded();

    mSwipeRefreshLayout.setColorSchemeResources(R.color.pink);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
    mEventRecyclerView.setLayoutManager(layoutManager);
    mEventRecyclerView.setAdapter(mEventsAdapter);
  }

  /**
   * Items are appended, not replaced, and the empty state is decided from the adapter's total
   * count after the append, so an empty page that follows earlier pages leaves the empty view
   * hidden.
   */
  public void addEvents(List<EventModel> eventModels) {
    mEventsAdapter.add(eventModels);

    if (mEventsAdapter.getItemCount() > 0) {
      emptyStateView.setVisibility(View.GONE);
    } else {
      emptyStateView.setVisibility(View.VISIBLE);
    }
  }

  public void showLoading() {
    mEventsAdapter.setLoading(true);
  }

  public void hideLoading() {
    mEventsAdapter.setLoading(false);
  }

  /**
   * Detaches the previously stored listener first, so a repeated call leaves only the new
   * pagination listener attached.
   */
  public void setScrollListener(PaginationOnScrollListener scrollListener) {
    mEventRecyclerView.removeOnScrollListener(mScrollListener);
    mEventRecyclerView.addOnScrollListener(scrollListener);
    scrollListener.setLayoutManager(mEventRecyclerView.getLayoutManager());
    mScrollListener = scrollListener;
  }

  public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
    mRefreshListener = refreshListener;
    mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);
  }

  public void showRefresh() {
    mSwipeRefreshLayout.setRefreshing(true);
  }

  public void hideRefresh() {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  public void scrollTo(int position) {
    mEventRecyclerView.scrollToPosition(position);
  }

  public void clearItems() {
    mEventsAdapter.clear();
  }

  /**
   * Resets the pagination listener's state as well as clearing the adapter, so paging and the
   * visible list start over together.
   */
  public void reset() {
    mScrollListener.reset();
    clearItems();
  }

  public void setTotalPage(int totalPage) {
    mScrollListener.setTotalPage(totalPage);
  }

  public void setAdapterListener(EventsAdapter.Listener listener) {
    mEventsAdapter.setListener(listener);
  }
}
