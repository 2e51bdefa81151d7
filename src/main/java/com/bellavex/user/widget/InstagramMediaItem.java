/*
 * Immutable holder for one Instagram media entry: its id, image and video URLs, caption and media
 * type, all fixed at construction. isVideo derives from the type alone, so an item counts as video
 * only when its type is VIDEO, whatever the video URL holds.
 */
package com.bellavex.user.widget;

import com.bellavex.android.api.oldModel.instagram.MediaModel;

public class InstagramMediaItem {

    private final long id;

    private final String imageUrl;

    private final String videoUrl;

    private final String caption;

    private final MediaModel.MediaType mMediaType;

    public InstagramMediaItem(long id, String imageUrl, String videoUrl, String caption, MediaModel.MediaType mediaType) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.caption = caption;
        this.mMediaType = mediaType;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCaption() {
        return caption;
    }

    public boolean isVideo() {
        // Identity comparison is enough for enum constants, and a null type yields false.
        return mMediaType == MediaModel.MediaType.VIDEO;
    }

    public MediaModel.MediaType getMediaType() {
        return mMediaType;
    }
}
