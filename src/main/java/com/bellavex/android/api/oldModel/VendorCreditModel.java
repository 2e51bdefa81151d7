/*
 * Data for one vendor credit: the vendor's ids, name, url and category, its tag type, and a nested
 * VendorItem taken from the JSON "vendor" field. The fields are package-private, the Parcel code
 * in this package reads and writes them directly, and the getters only return them.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class VendorCreditModel {

    long vendorId;
    String vendorName;
    String vendorUrl;
    long vendorCategoryId;
    String vendorCategory;
    VendorTagModel.Type vendorType;
    @SerializedName("vendor") VendorItem vendor;

    public long getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorUrl() {
        return vendorUrl;
    }

    public long getVendorCategoryId() {
        return vendorCategoryId;
    }

    public String getVendorCategory() {
        return vendorCategory;
    }

    public VendorTagModel.Type getVendorType() {
        return vendorType;
    }

    public VendorItem getVendor() {
        return vendor;
    }
}
