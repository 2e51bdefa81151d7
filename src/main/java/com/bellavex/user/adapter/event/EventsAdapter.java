/*
 * Shows a list of events, each with title, venue, date or date range and a cover image, followed
 * by a loading row while more are being fetched. The event list and context are injected; add,
 * clear and setLoading change state and call notifyDataSetChanged. getItemCount adds one row while
 * loading, and getItemViewType marks every position past the last event as the loading type, so
 * that extra row is always last. Tapping an event's container passes its model to the Listener set
 * through setListener.
 */
package com.bellavex.user.adapter.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.EventModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int LOADING_TYPE = 0;
    private static final int EVENT_TYPE = 1;

    @Inject private Context mContext;

    @Inject private ArrayList<EventModel> mEventModels;

    private boolean mIsLoading;

    private Listener mListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than EVENT_TYPE gets the loading layout, so the loading row needs no
        // layout of its own here.
        if (viewType != EVENT_TYPE) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.loading_bellavex, parent, false);
            return new LoadingViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.event_item_layout, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind, so only event holders are filled.
        if (holder instanceof EventViewHolder) {
            EventModel model = mEventModels.get(position);
            EventViewHolder eventViewHolder = (EventViewHolder) holder;

            eventViewHolder.mEventTitle.setText(model.getTitle());
            eventViewHolder.mEventLocation.setText(model.getVenueAddress());

            String startDate = model.getStartDate().toString("MMM dd, YYYY");
            String endDate = model.getEndDate().toString("MMM dd, YYYY");
            // Comparing the formatted strings means two times on the same calendar day show one
            // date, not a range.
            if (startDate.equalsIgnoreCase(endDate)) {
                eventViewHolder.mEventDate.setText(startDate);
            } else {
                eventViewHolder.mEventDate.setText(String.format("%s - %s", startDate, endDate));
            }

            int screenWidth = ContextExtensionKt.getScreenWidth(mContext);
            int coverHeight = calculateCoverHeight(screenWidth);

            // The image view's height is fixed from the screen width before the image arrives, so
            // rows keep their size while loading.
            eventViewHolder.mEventImage.getLayoutParams().height = coverHeight;

            int imageWidth = ContextExtensionKt.getBestImageWidthForCurrentScreen(mContext);
            // The requested height uses the same ratio on the chosen image width, so the fetched
            // image has the view's aspect.
            String imageUrl = new Transformation.Image(model.getPhoto())
                    .width(imageWidth)
                    .height(calculateCoverHeight(imageWidth))
                    .buildUri();

            Picasso.get().load(imageUrl).into(eventViewHolder.mEventImage);

            eventViewHolder.mEventItemContainer.setOnClickListener(view -> mListener.onItemClick(model));
        }
    }

    /**
     * Height is the width times about 0.511, truncated, e.g. 1080 gives 551.
     */
    private int calculateCoverHeight(int screenWidth) {
        return (int) (screenWidth * 0.5109489051094891);
    }

    @Override
    public int getItemCount() {
        // With 10 events and loading on, the count is 11, and position 10 is the loading row.
        return mIsLoading ? mEventModels.size() + 1 : mEventModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (position >= mEventModels.size()) ? LOADING_TYPE : EVENT_TYPE;
    }

    public void setLoading(boolean isLoading) {
        mIsLoading = isLoading;
        notifyDataSetChanged();
    }

    public void add(List<EventModel> collection) {
        mEventModels.addAll(collection);
        notifyDataSetChanged();
    }

    public void clear() {
        mEventModels.clear();
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    private static class EventViewHolder extends RecyclerView.ViewHolder {

        ImageView mEventImage;

        TextView mEventTitle;

        TextView mEventDate;

        TextView mEventLocation;

        ViewGroup mEventItemContainer;

        public EventViewHolder(View itemView) {
            super(itemView);
            mEventImage = itemView.findViewById(R.id.event_image);
            mEventTitle = itemView.findViewById(R.id.event_title);
            mEventDate = itemView.findViewById(R.id.event_date);
            mEventLocation = itemView.findViewById(R.id.event_location);
            mEventItemContainer= itemView.findViewById(R.id.event_item_container);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives event taps; this adapter calls onItemClick from the row container.
     */
    public interface Listener {

        void onItemClick(EventModel model);

        void onRsvpButtonClicked(EventModel model);
    }
}
