/*
 * Shows a vendor's events as a horizontal carousel that stays hidden until there is data.
 * onViewLoaded wires the layout manager, adapter and click listener, and adds a left gap before
 * every item except the first. setEvents replaces the adapter contents and toggles the container.
 * Tapping a thumbnail opens the event detail screen, identified by slug and title.
 */
package com.bellavex.user.view.vendor;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.EventModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.EventsCarouselAdapter;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import java.util.List;

import roboguice.inject.InjectView;

public class ViewVendorEvents extends Presenter implements
    EventsCarouselAdapter.Listener {
  @InjectView(R.id.events_recycler_view) RecyclerView mRecyclerView;
  @InjectView(R.id.events_container) ViewGroup container;
  @Inject EventsCarouselAdapter mAdapter;
  @Inject Navigator mNavigator;

  @Override protected void onViewLoaded() {
    super.onViewLoaded();
    // Kept hidden until setEvents delivers a non-empty list.
    container.setVisibility(View.GONE);
    RecyclerView.LayoutManager lm = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,
        false);
    mRecyclerView.setLayoutManager(lm);
    mAdapter.setOnItemClickListener(this);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
          RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 gets no offset, so the first card lines up with the edge. A view whose
        // adapter position is unknown returns -1 and still gets the gap.
        int position = parent.getChildAdapterPosition(view);
        if (position != 0) {
          outRect.left =
              getActivity().getResources().getDimensionPixelOffset(R.dimen.carousel_item_margin);
        }
      }
    });
  }

  @Override public void onClickEventThumbnail(EventModel eventModel) {
    mNavigator.toEventDetailActivity(eventModel.getSlug(), eventModel.getTitle());
  }

  /**
   * Needs a non-null list; an empty one hides the container and leaves the adapter cleared.
   */
  public void setEvents(List<EventModel> data) {
    container.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
    mAdapter.clear();
    mAdapter.addAll(data);
  }
}
