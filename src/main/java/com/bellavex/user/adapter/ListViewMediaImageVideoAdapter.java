/*
 * Binds Instagram media items as image cells that can be followed by a trailing loading footer.
 * Each cell loads its image with Glide, or a fixed thumbnail when the URL is empty, and shows a
 * play icon for videos. A click posts OnItemClickInstagramFeedEvent on the default EventBus with
 * the position and that item's URLs, caption and media type. The list is injected, setItems
 * replaces it with a copy, and the add methods change it in place.
 */
package com.bellavex.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.instagram.MediaModel;
import com.bellavex.user.R;
import com.bellavex.user.events.view.instagramFeed.OnItemClickInstagramFeedEvent;
import com.bellavex.user.widget.InstagramMediaItem;
import com.bumptech.glide.Glide;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;

public class ListViewMediaImageVideoAdapter extends BSAdapter<ListViewMediaImageVideoAdapter.ViewHolder, InstagramMediaItem> {

    public static final int FOOTER_VIEW_TYPE = 1;
    public static final int CONTENT_VIEW_TYPE = 0;
    /**
     * When set, a footer row follows the items, but only while the list is not empty.
     */
    private boolean useFooter = false;
    /**
     * A value of -1 keeps the layout's own width, and any other value is forced onto every cell at
     * bind time.
     */
    private float width = -1;

    @Inject Activity activity;
    @Inject ArrayList<InstagramMediaItem> items;

    public void setFooterEnabled(boolean value) {
        this.useFooter = value;
    }

    @Override
    public void setItems(Collection<InstagramMediaItem> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public void addItem(InstagramMediaItem item) {
        this.items.add(item);
    }

    @Override
    public void addItems(Collection<InstagramMediaItem> items) {
        this.items.addAll(items);
    }

    @Override
    public Collection<InstagramMediaItem> getItems() {
        // Returns the backing list itself, so any change a caller makes shows up in the adapter.
        return this.items;
    }

    @Override
    public InstagramMediaItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The footer uses the loading layout. onBindViewHolder returns early for it, so its
        // missing image views are never touched.
        if (useFooter && i == FOOTER_VIEW_TYPE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loading_bellavex, viewGroup, false);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_instagram_feed_item, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (useFooter && position >= items.size()) {
            return;
        }

        if (this.width != -1) {
            holder.mediaImageView.getLayoutParams().width = (int) this.width;
        }

        // The URL must not be null. When it is empty, clearing Glide stops a recycled cell from
        // receiving the previous item's pending image.
        if(items.get(position).getImageUrl().equals("")) {
            Glide.clear(holder.mediaImageView);
            holder.mediaImageView.setImageResource(R.mipmap.icon_thumbnail_1);
        } else {
            Glide.with(activity)
                 .load(items.get(position).getImageUrl())
                 .placeholder(R.color.light_gray_1)
                 .into(holder.mediaImageView);
        }

        // Both branches set visibility because holders are reused across photos and videos.
        if (items.get(position).isVideo()) {
            holder.playImageView.setVisibility(View.VISIBLE);
        } else {
            holder.playImageView.setVisibility(View.GONE);
        }

        // The position is captured at bind time, while the item's fields are read from the list
        // when the click happens.
        holder.mediaImageView.setOnClickListener(view -> {
            MediaModel.MediaType type = items.get(position).getMediaType();
            EventBus.getDefault().post(new OnItemClickInstagramFeedEvent(position,
                                                                         items.get(position).getImageUrl(),
                                                                         items.get(position).getVideoUrl(),
                                                                         items.get(position).getCaption(),
                                                                         type));
        });
    }

    @Override
    public int getItemCount() {
        // With 5 items and the footer on, the count is 6 and the footer sits at position 5. An
        // empty list gives 0, so the footer never shows alone.
        if (useFooter && items.size() != 0) {
            return items.size() + 1;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (useFooter && position == items.size()) {
            return FOOTER_VIEW_TYPE;
        }
        return CONTENT_VIEW_TYPE;
    }

    /**
     * The new width only reaches cells when they are next bound, because nothing is notified here.
     */
    public void setWidth(float pixel) {
        this.width = pixel;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mediaImageView;
        public ImageView playImageView;

        public ViewHolder(View view) {
            super(view);
            mediaImageView = (ImageView) view.findViewById(R.id.work_image);
            playImageView = (ImageView) view.findViewById(R.id.work_play_icon);
        }
    }

    public class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }
}
