/*
 * Mutable data holder for one photo album: its id, cover image path, title and photo count. All
 * values are set by the constructor and can be changed later through setters.
 */
package com.bellavex.user.conversation.pickimage.pojo;

public class PhotoAlbum {

    /**
     * Album identifier as given by whoever builds the object; no check is made.
     */
    private long albumId;
    /**
     * Path of the image shown as the album cover.
     */
    private String albumCoverPath;
    private String albumTitle;
    /**
     * Number of photos in the album; no range is enforced.
     */
    private int albumPhotoAmount;

    public PhotoAlbum(long albumId, String albumCoverPath, String albumTitle, int albumPhotoAmount) {
        this.albumId = albumId;
        this.albumCoverPath = albumCoverPath;
        this.albumTitle = albumTitle;
        this.albumPhotoAmount = albumPhotoAmount;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getAlbumCoverPath() {
        return albumCoverPath;
    }

    public void setAlbumCoverPath(String albumCoverPath) {
        this.albumCoverPath = albumCoverPath;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public int getAlbumPhotoAmount() {
        return albumPhotoAmount;
    }

    public void setAlbumPhotoAmount(int albumPhotoAmount) {
        this.albumPhotoAmount = albumPhotoAmount;
    }
}
