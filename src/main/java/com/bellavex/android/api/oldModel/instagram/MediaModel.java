/*
 * Describes one media post: its id, owner, caption, image and video renditions, and a type decoded
 * into the MediaType enum.
 */
package com.bellavex.android.api.oldModel.instagram;

import com.google.gson.annotations.SerializedName;

public class MediaModel {

    public static enum MediaType {
        @SerializedName("image") IMAGE("image"),
        @SerializedName("video") VIDEO("video"),
        @SerializedName("carousel") CAROUSEL("carousel");

        private final String mediaType;
        MediaType(String media) {
            this.mediaType = media;
        }

        public String toString() {
            return this.mediaType;
        }
    }

    @SerializedName("id")
    private String id;

    /**
     * Gson reads a type string that matches no constant as null.
     */
    @SerializedName("type")
    private MediaType mMediaType;

    @SerializedName("user")
    private UserModel user;

    @SerializedName("caption")
    private CaptionModel caption;

    @SerializedName("images")
    private ImagesModel images;

    @SerializedName("videos")
    private VideosModel videos;

    public ImagesModel getImages() {
        return images;
    }

    public VideosModel getVideos() {
        return videos;
    }

    public CaptionModel getCaption() {
        return caption;
    }

    public MediaType getType() {
        return mMediaType;
    }

    public String getId() {
        return id;
    }

    public UserModel getUser() {
        return user;
    }

}
