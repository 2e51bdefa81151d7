package com.bellavex.android.api.oldModel.hilda.cashback.pojo;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The vendor a cashback, booking or voucher is with. Booking$$Parcelable, Cashback$$Parcelable
 * and Voucher$$Parcelable write it through the generated Vendor$$Parcelable.
 */
@Parcel
public class Vendor {
    String name;
    String cover;
    @SerializedName("category_name")
    String categoryName;

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
