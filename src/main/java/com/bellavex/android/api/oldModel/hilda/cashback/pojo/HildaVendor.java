/*
 * Carries a vendor's name, contact emails, commission terms and category as decoded from JSON by
 * Gson, and is parcelled field by field by HildaVendor$$Parcelable.
 */
package com.bellavex.android.api.oldModel.hilda.cashback.pojo;

import com.bellavex.android.api.oldModel.CategoryModel;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class HildaVendor {
    /**
     * Package-private fields let the wrapper in this package read and set them without accessors.
     */
    long id;
    String name;
    String[] email;
    /**
     * All commission figures, including percentage and value, are kept as text; nothing here
     * parses them into numbers.
     */
    @SerializedName("commission_type")
    String commisionType;
    @SerializedName("commission_currency")
    String commisionCurrency;
    @SerializedName("commission_value")
    String commisionValue;
    @SerializedName("commission_percentage")
    String commisionPercentage;
    @SerializedName("commission_details")
    String commisionDetails;

    @SerializedName("max_cashback")
    String maxCashback;
    @SerializedName("deal_type")
    String dealType;

    /**
     * Both the numeric category id and the nested category object are kept, and neither getter
     * falls back to the other.
     */
    @SerializedName("category_id")
    long categoryId;
    @SerializedName("created_at")
    DateTime createdAt;
    CategoryModel category;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its entries show up in this
     * vendor.
     */
    public String[] getEmail() {
        return email;
    }

    public String getCommisionType() {
        return commisionType;
    }

    public String getCommisionCurrency() {
        return commisionCurrency;
    }

    public String getCommisionValue() {
        return commisionValue;
    }

    public String getCommisionPercentage() {
        return commisionPercentage;
    }

    public String getCommisionDetails() {
        return commisionDetails;
    }

    public String getMaxCashback() {
        return maxCashback;
    }

    public String getDealType() {
        return dealType;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public CategoryModel getCategory() {
        return category;
    }
}
