/*
 * Holds one service's category and city details as Gson maps them from JSON, with each field tied
 * to a JSON key by @SerializedName. @Parcel lets it travel between Android components, and the
 * getters return the stored values unchanged.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ServiceForDisplayModel {

    /**
     * The JSON key "category" fills categoryItem, while categoryName, categoryId and categorySlug
     * come from their own keys.
     */
    @SerializedName("category")
    CategoryItem categoryItem;
    @SerializedName("citySlug")
    String citySlug;
    @SerializedName("cityName")
    String cityName;
    @SerializedName("city")
    CityItem city;
    /**
     * As a Long, an absent id stays null instead of defaulting to 0.
     */
    @SerializedName("id")
    Long id;
    @SerializedName("cityId")
    String cityId;
    @SerializedName("categoryName")
    String categoryName;
    @SerializedName("categoryId")
    String categoryId;
    @SerializedName("categorySlug")
    String categorySlug;
    @SerializedName("status")
    String status;

    public Long getId() {
        return id;
    }

    public CityItem getCity() {
        return city;
    }

    public String getStatus() {
        return status;
    }

    public CategoryItem getCategoryItem() {
        return categoryItem;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCitySlug() {
        return citySlug;
    }

}
