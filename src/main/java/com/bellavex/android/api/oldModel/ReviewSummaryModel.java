/*
 * Holds a vendor's review count and average rating, read from JSON by Gson and passed through a
 * Parcel by its Parceler wrapper.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ReviewSummaryModel {
    /**
     * The fields are package-private so the Parcelable wrapper in the same package can read and
     * assign them directly.
     */
    @SerializedName("id")
    long id;
    @SerializedName("vendorId")
    long vendorId;
    @SerializedName("total")
    int total;
    @SerializedName("averageRating")
    float averageRating;

    public long getId() {
        return id;
    }

    public long getVendorId() {
        return vendorId;
    }

    public int getTotal() {
        return total;
    }

    public float getAverageRating() {
        return averageRating;
    }

    // Snaps the rating to a multiple of 0.5, rounding up once the remainder reaches 0.3
    public float getRoundedAverageRating() {
        // Example: 3.9 leaves remainder 0.4, which is at least 0.3, so 3.9 + 0.1 gives 4.0. 3.7
        // leaves 0.2 and drops to 3.5.
        float rating = averageRating;
        float remainder = averageRating % 0.5f;
        if (remainder >= 0.3f) {
            return (rating + (0.5f - remainder));
        }
        return (rating - remainder);
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }
}
