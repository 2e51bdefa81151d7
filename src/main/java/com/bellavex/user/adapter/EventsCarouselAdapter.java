/*
 * Displays a list of events, each showing a cover image, title, start date and venue, and reports
 * thumbnail taps to a Listener. The Context used for inflating is field-injected by Guice, so the
 * adapter must be injected before RecyclerView creates holders. The listener is copied into each
 * holder when the holder is created, so setOnItemClickListener has to be called before the first
 * holders are made. Data changes through addAll and clear, and each triggers a full refresh.
 */
package com.bellavex.user.adapter;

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
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EventsCarouselAdapter extends RecyclerView.Adapter<EventsCarouselAdapter.EventViewHolder> {

    public interface Listener {
        void onClickEventThumbnail(EventModel model);
    }

    private final List<EventModel> mEventModels =  new ArrayList<>();
    private Listener mListener;

    @Inject
    Context mContext;

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent ignores the layout_ attributes on the item layout's root
        // view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_event_carousel, null);
        // Each holder keeps the listener it had at creation; holders made before
        // setOnItemClickListener keep null.
        return new EventViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(EventViewHolder eventViewHolder, int i) {
        final EventModel modelItem = mEventModels.get(i);
        eventViewHolder.bind(modelItem);
    }

    public void addAll(List<EventModel> modelList) {
        mEventModels.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mEventModels.size();
    }

    public void setOnItemClickListener(Listener listener) {
        this.mListener = listener;
    }

    public void clear() {
        mEventModels.clear();
        notifyDataSetChanged();
    }

    static class EventViewHolder extends RecyclerView.ViewHolder {
        ImageView mThumbnailImageView;
        TextView mStartDateTextView;
        TextView mTitleTextView;
        TextView mVenueTextView;

        Listener mListener;
        /**
         * Prints, e.g., a short month name followed by the day and the four-digit year.
         */
        final DateTimeFormatter mFormatter = DateTimeFormat.forPattern("MMM d, yyyy");

        public EventViewHolder(View itemView, Listener listener) {
            super(itemView);
            mThumbnailImageView = (ImageView) itemView.findViewById(R.id.event_thumbnail);
            mStartDateTextView = (TextView) itemView.findViewById(R.id.event_start_date);
            mTitleTextView = (TextView) itemView.findViewById(R.id.event_title);
            mVenueTextView = (TextView) itemView.findViewById(R.id.event_venue);
            mListener = listener;
        }

        public void bind(final EventModel model) {
            //show cover image
            showCoverImage(model.getPhoto());

            mTitleTextView.setText(model.getTitle());
            mStartDateTextView.setText(mFormatter.print(model.getStartDate()));
            mVenueTextView.setText(model.getVenueAddress());

            // The listener is replaced on each bind, so a recycled holder reports the event it
            // currently shows.
            mThumbnailImageView.setOnClickListener(view -> mListener.onClickEventThumbnail(model));
        }

        private void showCoverImage(String photo) {
            // Requests a PNG scaled to the item-width dimension in pixels; Picasso then fits it to
            // the view, center-crops it, and shows the diamond placeholder while the image loads.
            String imageURL = new Transformation.Image(photo)
                    .width(getContext().getResources().getDimensionPixelOffset(R.dimen.all_result_project_item_image_width))
                    .extension(".png")
                    .buildUri();
            Picasso.get().load(imageURL).fit().centerCrop()
                    .placeholder(R.drawable.diamond)
                    .into(mThumbnailImageView);
        }

        private Context getContext() {
            return itemView.getContext();
        }
    }
}
