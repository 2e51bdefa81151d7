/*
 * One month's group of media attachments inside a sectioned RecyclerView adapter, supplying a
 * header row titled with the month and a grid of square thumbnails. The owning adapter creates one
 * instance per month, adds attachments through addItem and registers itself as the listener. When
 * a row is bound, the thumbnail is sized to a third of the screen width, a video or image
 * thumbnail URL is chosen by attachment type and loaded with Picasso, and a click is forwarded to
 * the listener with the attachment at that position.
 */
package com.bellavex.attachment.adapter;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.chat.R;
import com.bellavex.chat.ViewBinderHelper;
import com.bellavex.chatengine.model.Attachment;
import com.squareup.picasso.Picasso;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class MediaGallerySection extends StatelessSection {
    private List<Attachment> items = new ArrayList<>();
    private Activity activity;
    private Listener listener;
    private String sectionTitle;

    /**
     * Click callback implemented by the owning adapter.
     */
    interface Listener {
        void onItemClickedListener(Attachment item);
    }

    /**
     * The header title is fixed here: the current-month string when the month and year match
     * today, otherwise the localized month name alone without the year.
     */
    public MediaGallerySection(Activity activity, DateTime dateTime) {
        super(R.layout.com_bellavex_chat__item_media_gallery_header, R.layout.com_bellavex_chat__item_media_gallery_item);
        this.activity = activity;
        if (dateTime.getMonthOfYear() == DateTime.now().getMonthOfYear() && dateTime.getYear() == DateTime.now().getYear()) {
            sectionTitle = activity.getResources().getString(R.string.com_bellavex_chat__current_month);
        } else {
            sectionTitle = dateTime.monthOfYear().getAsText();
        }
    }

    /**
     * Skips an attachment already present according to Attachment equality, so adding the same
     * item twice does not create a duplicate tile.
     */
    public void addItem(Attachment item) {
        if (items != null && !items.contains(item)) {
            items.add(item);
        }
    }

    @Override
    public int getContentItemsTotal() {
        // Empty or null content counts as zero items.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).title.setText(sectionTitle);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Attachment itemData = items.get(position);

        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);

        // Each tile is a third of the display width, e.g. 1080 pixels gives 360-pixel squares,
        // which matches a three-column grid.
        int width = size.x / 3;
        itemHolder.image.setMinimumHeight(width);

        // Types "video" and "welcome_video" get a video thumbnail URL; every other type is treated
        // as an image.
        String image = (!itemData.getType().equals("video") && !itemData.getType().equals("welcome_video")) ? BellavexTransformation.imageMediumThumbnail(itemData.getUrl()) : BellavexTransformation.videoMediumThumbnail(itemData.getUrl());

        Picasso.get().load(image).resize(width, width).centerCrop().placeholder(R.drawable.com_bellavex__board_thumb_small).into(itemHolder.image);

        // The play icon is hidden only for type "image", so videos and any other type show it.
        itemHolder.playIcon.setVisibility(itemData.getType().equals("image") ? View.GONE : View.VISIBLE);

        // position is captured when the row is bound and looked up again on click; the listener
        // may be null, in which case the click does nothing.
        itemHolder.container.setOnClickListener(item -> {
            if (listener != null) {
                listener.onItemClickedListener(items.get(position));
            }
        });
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView) ViewBinderHelper.findViewById(itemView, R.id.com_bellavex_chat__text_view_media_gallery_header);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView image, playIcon;
        ViewGroup container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) ViewBinderHelper.findViewById(itemView, R.id.com_bellavex_chat__container);
            image = (ImageView) ViewBinderHelper.findViewById(itemView, R.id.com_bellavex_chat__imageview_media_gallery_item);
            playIcon = (ImageView) ViewBinderHelper.findViewById(itemView, R.id.com_bellavex_chat__imageview_media_gallery_video_icon);

        }
    }
}
