/*
 * Holds one vendor entry for the home dashboard: identity, name, cover, rating, review count, two
 * flags and an optional advertisement id. Vendor$$Parcelable reads and writes its package-private
 * fields directly, and the empty constructor is the one it uses when rebuilding an instance.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import android.text.TextUtils;

import org.parceler.Parcel;

@Parcel
public class Vendor {

    long id;
    String name;
    String cover;
    float rating;
    int reviewCount;
    boolean isBellavexPay;
    boolean isFlexi;
    String advertisementId;

    public Vendor() {

    }

    public Vendor(long id, String name, String cover, float rating, int reviewCount, boolean isBellavexPay, boolean isFlexi, String advertisementId) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.isBellavexPay = isBellavexPay;
        this.isFlexi = isFlexi;
        this.advertisementId = advertisementId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public float getRating() {
        return rating;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public boolean isBellavexPay() {
        return isBellavexPay;
    }

    public boolean isFlexi() {
        return isFlexi;
    }

    /**
     * Both values must be positive: a rating of 4.5 with 0 reviews, or 3 reviews with a rating of
     * 0, gives false.
     */
    public boolean isRated() {
        return rating > 0F && reviewCount > 0;
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so only a non-empty id marks an
     * advertisement.
     */
    public boolean isAdvertisement() {
        return !TextUtils.isEmpty(advertisementId);
    }
}
