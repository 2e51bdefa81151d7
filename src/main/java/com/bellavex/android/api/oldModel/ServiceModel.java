/*
 * Holds one service with its city, country, category, budget and status as parsed by Gson, and
 * @Parcel makes it parcelable. Several name getters fall back to the nested CityItem, CategoryItem
 * or BudgetItem when the flat field is empty. That way callers get a name whether the JSON
 * supplied a flat value or a nested object.
 */
package com.bellavex.android.api.oldModel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ServiceModel {

    @SerializedName("city")
    CityItem city;

    long cityId;
    String countryName;
    String countryIso;
    String countrySlug;

    long categoryId;
    String cityName;
    String categoryName;
    String citySlug;
    String budgetName;
    long countryId;
    String categorySlug;
    String budgetSlug;
    long budgetId;
    @SerializedName("id")
    Long id;

    @SerializedName("category")
    CategoryItem categoryItem;

    @SerializedName("budget")
    BudgetItem budget;

    @SerializedName("status")
    Status status;

    public enum Status {
        @SerializedName("active") ACTIVE("active"),
        @SerializedName("pending") PENDING("pending");

        private final String status;

        Status(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return status;
        }
    }


    public BudgetItem getBudget() {
        return budget;
    }

    public Long getId() {
        return id;
    }

    public CityItem getCity() {
        return city;
    }

    public Status getStatus() {
        return status;
    }

    public CategoryItem getCategoryItem() {
        return categoryItem;
    }

    public String getBudgetName() {
        // TextUtils.isEmpty treats both null and "" as empty, so an empty budgetName with a budget
        // present yields the nested budget's name. For example, budgetName "" with a budget named
        // X returns X.
        if(TextUtils.isEmpty(budgetName) && (budget != null)){
            return budget.getData().getName();
        }
        return budgetName;
    }

    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        // This uses the same fallback as budgetName: an empty cityName with a city present returns
        // the nested city's name.
        if(TextUtils.isEmpty(cityName) && (city != null)){
            return city.getData().getName();
        }
        return cityName;
    }

    public String getCitySlug() {
        return citySlug;
    }

    public long getCountryId() {
        return countryId;
    }

    public String getCountryIso() {
        // Falls back to the city's ISO only when both the city and its data are present; otherwise
        // the stored countryIso is returned, even if it is null or empty.
        if((TextUtils.isEmpty(countryIso)) && (city != null) && city.getData()!=null){
            return city.getData().getCountryIso();
        }
        return countryIso;
    }

    public String getCountrySlug() {
        return countrySlug;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        if(TextUtils.isEmpty(categoryName) && categoryItem != null){
            return categoryItem.getData().getName();
        }
        return categoryName;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public long getBudgetId() {
        return budgetId;
    }

    public String getBudgetSlug() {
        return budgetSlug;
    }

    public String getCountryName() {
        return countryName;
    }
}
