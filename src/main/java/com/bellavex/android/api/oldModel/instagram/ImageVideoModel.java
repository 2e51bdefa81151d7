package com.bellavex.android.api.oldModel.instagram;

import com.google.gson.annotations.SerializedName;

/**
 * One rendition of an Instagram image or video: where it is and its size in pixels.
 */
public class ImageVideoModel {
    @SerializedName("url")
    private String url;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
