/*
 * Describes one gallery entry: an image or video with its size, title, slugs, vendor and user
 * details, and content type. It travels between components through Parceler, whose wrapper builds
 * it with the no-argument constructor and then sets the package-private fields directly. Two
 * helpers parse the image or video URL with Uri and check whether its host contains a fixed domain
 * substring.
 */
package com.bellavex.android.api.oldModel;

import android.net.Uri;
import android.text.TextUtils;

import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class GalleryModel {

    /**
     * Package-private so the Parcel wrapper in this package can read and assign them.
     */
    boolean isVideoType;
    String galleryImageUrl;
    String galleryVideoUrl;
    String galleryItemId;
    int imageHeight;
    int imageWidth;
    String title;
    String itemSlug;
    String vendorName;
    String vendorSlug;
    long vendorId;
    String vendorInstagramId;
    String userName;
    String userSlug;
    String boardSlug;
    AddInspirationPayloadBody.ContentType mType;
    boolean mCanAddToInspiration;

    /**
     * Marked as the constructor Parceler uses; the wrapper calls it and then assigns every field.
     */
    @ParcelConstructor
    public GalleryModel() {
    }

    /**
     * Leaves title, slugs, vendor and user fields null, vendorId 0 and the type null.
     */
    public GalleryModel(boolean isVideoType, String galleryImageUrl, String galleryVideoUrl, String galleryItemId,
                        int imageHeight, int imageWidth, boolean canAddToInspiration) {
        this.isVideoType = isVideoType;
        this.galleryImageUrl = galleryImageUrl;
        this.galleryVideoUrl = galleryVideoUrl;
        this.galleryItemId = galleryItemId;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.mCanAddToInspiration = canAddToInspiration;
    }

    public boolean isVideoType() {
        return isVideoType;
    }

    public void setIsVideoType(boolean videoType) {
        isVideoType = videoType;
    }

    public String getGalleryImageUrl() {
        return galleryImageUrl;
    }

    public void setGalleryImageUrl(String galleryImageUrl) {
        this.galleryImageUrl = galleryImageUrl;
    }

    public String getGalleryVideoUrl() {
        return galleryVideoUrl;
    }

    public void setGalleryVideoUrl(String galleryVideoUrl) {
        this.galleryVideoUrl = galleryVideoUrl;
    }

    public String getGalleryItemId() {
        return galleryItemId;
    }

    public void setGalleryItemId(String galleryItemId) {
        this.galleryItemId = galleryItemId;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getTitle() {
        return title;
    }

    public String getItemSlug() {
        return itemSlug;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorSlug() {
        return vendorSlug;
    }

    public long getVendorId() {
        return vendorId;
    }

    public String getVendorInstagramId() {
        return vendorInstagramId;
    }

    public AddInspirationPayloadBody.ContentType getType() {
        return mType;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItemSlug(String itemSlug) {
        this.itemSlug = itemSlug;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVendorSlug(String vendorSlug) {
        this.vendorSlug = vendorSlug;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorInstagramId(String vendorInstagramId) {
        this.vendorInstagramId = vendorInstagramId;
    }

    public void setType(AddInspirationPayloadBody.ContentType type) {
        this.mType = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSlug() {
        return userSlug;
    }

    public String getBoardSlug() {
        return boardSlug;
    }

    public void setUserSlug(String userSlug) {
        this.userSlug = userSlug;
    }

    public void setBoardSlug(String boardSlug) {
        this.boardSlug = boardSlug;
    }

    /**
     * There is no setter, so this flag comes only from the constructor with arguments or from
     * parcel reading.
     */
    public boolean canAddToInspiration() {
        return mCanAddToInspiration;
    }

    /**
     * True only when galleryImageUrl is non-empty and its parsed host contains the fixed domain
     * string; because it is a substring match, any host that contains that string counts.
     */
    public boolean isImageFromBellavex() {
        boolean isFromBellavex = false;

        // getHost() is null for URLs without a host
        try {
            // Null or empty URLs short-circuit before parsing, so only a non-empty string can
            // reach the catch.
            isFromBellavex = !TextUtils.isEmpty(galleryImageUrl)
                    && Uri.parse(galleryImageUrl).getHost().contains("weddingsite.example");
        } catch (NullPointerException npe) {
            isFromBellavex = false;
        }

        return isFromBellavex;
    }

    /**
     * Same test as the image check, applied to galleryVideoUrl; the two are independent, so an
     * entry can match on one URL and not the other.
     */
    public boolean isVideoFromBellavex() {
        boolean isFromBellavex = false;

        // getHost() is null for URLs without a host
        try {
            isFromBellavex = !TextUtils.isEmpty(galleryVideoUrl)
                    && Uri.parse(galleryVideoUrl).getHost().contains("weddingsite.example");
        } catch (NullPointerException npe) {
            isFromBellavex = false;
        }

        return isFromBellavex;
    }
}
