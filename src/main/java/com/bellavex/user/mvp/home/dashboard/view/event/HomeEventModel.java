/*
 * Epoxy model for the dashboard's event section: bindView caches the section's views once, and
 * bind then fills a fixed title and attaches a horizontal RecyclerView backed by a new
 * HomeEventAdapter built from the model's events, resultSize and item listener. The attributes are
 * set through HomeEventModel_, and the DoNotHash listeners count toward model equality only by
 * whether they are null.
 */
package com.bellavex.user.mvp.home.dashboard.view.event;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Event;
import com.bellavex.user.R;
import com.bellavex.user.mvp.home.dashboard.VerticalDivider;

import java.util.List;

@EpoxyModelClass(layout = R.layout.layout_home_event)
public abstract class HomeEventModel extends EpoxyModelWithHolder<HomeEventModel.HomeEventViewHolder> {

    @EpoxyAttribute
    List<Event> events;

    @EpoxyAttribute
    int resultSize;

    /**
     * Only whether this is null affects equals and hashCode in HomeEventModel_, so swapping one
     * listener for another does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    HomeEventAdapter.Listener onClickItemListener;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener onClickSeeMore;

    @Override
    public void bind(@NonNull HomeEventViewHolder holder) {
        // Passes the attributes straight through; resultSize is compared with the list size inside
        // the adapter to decide on the trailing tile.
        holder.bind(events, resultSize, onClickItemListener);
    }

    public static class HomeEventViewHolder extends EpoxyHolder {

        /**
         * Captured in bindView and reused by bind for string lookup, the layout manager and the
         * divider.
         */
        private Context context;

        private TextView textViewTitle;
        private TextView textViewDescription;
        private ImageView imageViewMore;

        private RecyclerView recyclerViewCategory;

        /**
         * Looks up views only; bind depends on these fields being set first.
         */
        @Override
        protected void bindView(@NonNull View itemview) {
            context = itemview.getContext();

            textViewTitle = itemview.findViewById(R.id.textViewTitle);
            textViewDescription = itemview.findViewById(R.id.textViewDescription);
            imageViewMore = itemview.findViewById(R.id.imageViewMore);

            recyclerViewCategory = itemview.findViewById(R.id.recyclerView);
        }

        void bind(List<Event> events, int resultSize, HomeEventAdapter.Listener listener) {
            textViewTitle.setText(context.getString(R.string.home_dashboard_event_title));

            // Hidden on every bind so no earlier state carries over.
            textViewDescription.setVisibility(View.GONE);
            imageViewMore.setVisibility(View.GONE);

            recyclerViewCategory.setLayoutManager(
                    new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            // The count check keeps repeated binds from stacking one more divider each time, which
            // would widen the gaps.
            if (recyclerViewCategory.getItemDecorationCount() == 0) {
                recyclerViewCategory.addItemDecoration(new VerticalDivider(context, 16f));
            }

            // A new adapter on every bind replaces the old one and its listener, and receives the
            // model's list reference, not a copy.
            recyclerViewCategory.setAdapter(new HomeEventAdapter(events, resultSize, listener));
        }
    }
}
