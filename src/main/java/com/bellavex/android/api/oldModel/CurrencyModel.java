package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A currency, as a price list shows it and the account settings pick it. CurrencyItem$$Parcelable and
 * WeddingDataCollection$$Parcelable write it through the generated CurrencyModel$$Parcelable.
 */
@Parcel
public class CurrencyModel {

    @SerializedName("id") long id;
    @SerializedName("name") String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
