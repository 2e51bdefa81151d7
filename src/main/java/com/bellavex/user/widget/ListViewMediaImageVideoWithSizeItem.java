package com.bellavex.user.widget;

/**
 * Entry of the media grid: an image or a video with the image's size (0 when unknown), and
 * whether it is selected in select mode.
 */
public class ListViewMediaImageVideoWithSizeItem {

    private final long id;

    private final String imageUrl;

    private final String videoUrl;

    private final boolean video;

    private final int width;

    private final int height;

    private boolean selected;

    public ListViewMediaImageVideoWithSizeItem(long id, String imageUrl, String videoUrl, boolean video,
                                               int width, int height) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.video = video;
        this.width = width;
        this.height = height;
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

    public boolean isVideo() {
        return video;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isChecked() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
