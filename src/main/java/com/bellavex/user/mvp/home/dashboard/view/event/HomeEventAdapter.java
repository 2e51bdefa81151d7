/*
 * Shows a list of events as cards, with one extra trailing "more" tile when the server reports
 * more results than were delivered. getItemViewType uses the layout resource ids themselves as
 * view types, so onCreateViewHolder inflates by comparing against them and onBindViewHolder
 * dispatches by holder class. Each card holder fills in the date parts, name, location and cover
 * image, and sends taps on the card, the learn-more button and the RSVP button to the shared
 * Listener. The trailing tile sends its tap to onClickViewAllEvent. The adapter keeps the caller's
 * list reference, and the extra-tile flag is fixed at construction.
 */
package com.bellavex.user.mvp.home.dashboard.view.event;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.mvp.home.dashboard.Event;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Event> events;
    private final Listener listener;
    /**
     * Fixed once in the constructor; for example resultSize 12 with 10 delivered events gives
     * true, 11 items, and the tile at position 10.
     */
    private final boolean hasMoreEvent;

    /**
     * events must be non-null because size() is called here; a resultSize equal to or below the
     * list size means no trailing tile.
     */
    public HomeEventAdapter(List<Event> events, int resultSize, Listener listener) {
        this.events = events;
        this.listener = listener;

        this.hasMoreEvent = resultSize > events.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout id chosen in getItemViewType, and any value other than the
        // more-tile layout falls back to an event card.
        if (viewType == R.layout.layout_home_more_event_item) {
            return new MoreEventViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_home_more_event_item, parent, false));
        } else {
            return new EventViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_home_event_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class, not position, so the trailing slot, which has no entry in
        // events, is never passed to events.get.
        if (holder instanceof MoreEventViewHolder) {
            ((MoreEventViewHolder) holder).bind(listener);
        } else {
            ((EventViewHolder) holder).bind(events.get(position), listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last event can be the tile, and that slot exists only when
        // getItemCount added it.
        if (hasMoreEvent && position == events.size()) {
            return R.layout.layout_home_more_event_item;
        } else {
            return R.layout.layout_home_event_item;
        }
    }

    @Override
    public int getItemCount() {
        return hasMoreEvent ? events.size() + 1 : events.size();
    }

    public static class EventViewHolder extends RecyclerView.ViewHolder {

        private final View container;

        private final ImageView imageViewCover;

        private final TextView textViewDate;
        private final TextView textViewMonth;
        private final TextView textViewYear;

        private final TextView textViewName;
        private final TextView textViewLocation;

        private final Button buttonLearnMore;
        private final Button buttonRsvp;

        public EventViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);

            imageViewCover = itemView.findViewById(R.id.imageViewCover);

            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewMonth = itemView.findViewById(R.id.textViewMonth);
            textViewYear = itemView.findViewById(R.id.textViewYear);

            textViewName = itemView.findViewById(R.id.textViewName);
            textViewLocation = itemView.findViewById(R.id.textViewLocation);

            buttonLearnMore = itemView.findViewById(R.id.buttonLearnMore);
            buttonRsvp = itemView.findViewById(R.id.buttonRsvp);
        }

        public void bind(Event event, Listener listener) {
            // Day, month and year are formatted separately from the same start date so each lands
            // in its own view; getStartDate must not return null.
            textViewDate.setText(event.getStartDate().toString("dd"));
            textViewMonth.setText(event.getStartDate().toString("MMM"));
            textViewYear.setText(event.getStartDate().toString("YYYY"));

            textViewName.setText(event.getName());
            textViewLocation.setText(event.getLocation());

            // A free event that requires RSVP shows the RSVP button.
            boolean isLearnMore = event.isFree() && event.isRsvpRequired();

            // If the rsvp link is empty or points to the built-in event page, it does not need to be shown.
            Boolean isSocialRsvp = !event.isFree() && !TextUtils.isEmpty(event.getRsvpLink()) && !event.getRsvpLink().equalsIgnoreCase("https://www.weddingapp.example/events/" + event.getSlug());

            // A free event that needs RSVP, or a paid event with an external link, shows the
            // button; for example a paid event with an empty link leaves it gone.
            if (isLearnMore || isSocialRsvp) {
                buttonRsvp.setVisibility(View.VISIBLE);
            } else {
                buttonRsvp.setVisibility(View.GONE);
            }

            // The cover URI asks the image service for a fixed-height, fill-scaled PNG at quality
            // 0.8 instead of the full original.
            String coverUri = new Transformation.Image(event.getCover())
                    .height(calculateCoverHeight())
                    .scaleMode("fill")
                    .extension(".png")
                    .quality(0.8f)
                    .buildUri();

            // Picasso loads asynchronously and shows the placeholder until the cover arrives, so a
            // recycled holder does not keep showing the previous cover.
            Picasso.get()
                    .load(coverUri)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(imageViewCover);

            // Click handlers are replaced on every bind so a recycled holder reports the event it
            // currently shows; a null listener makes the taps do nothing.
            container.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickEvent(event);
                }
            });

            buttonLearnMore.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickLearnMore(event);
                }
            });

            // The handler is attached even when the button is GONE; a gone view takes no taps, so
            // it only fires while visible.
            buttonRsvp.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickEventRsvp(event);
                }
            });
        }

        /**
         * Always the same value, regardless of the view's measured size.
         */
        private int calculateCoverHeight() {
            return 490;
        }
    }

    /**
     * Holder for the trailing tile; the whole item view is clickable, not just the image.
     */
    public static class MoreEventViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageViewMore;

        public MoreEventViewHolder(View itemView) {
            super(itemView);
            imageViewMore = itemView.findViewById(R.id.imageViewMore);
        }

        public void bind(Listener listener) {
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickViewAllEvent();
                }
            });
        }
    }

    /**
     * Callbacks for taps in this list; the adapter accepts a null implementation and then ignores
     * all taps.
     */
    public interface Listener {
        void onClickViewAllEvent();

        void onClickEvent(Event event);

        void onClickEventRsvp(Event event);

        void onClickLearnMore(Event event);
    }
}
