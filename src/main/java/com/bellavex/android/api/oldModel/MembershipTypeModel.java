/*
 * One membership type from JSON: its Id code, name, priority and packages-prices collection, read
 * by Gson and carried in parcels by MembershipTypeModel$$Parcelable.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MembershipTypeModel {
    @SerializedName("id")
    Id id;
    @SerializedName("packagesPrices")
    PackagesPricesCollection packagesPricesCollection;
    @SerializedName("name")
    String name;
    @SerializedName("priority")
    int priority;

    public Id getId() {
        return id;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PackagesPricesCollection getPackagesPricesCollection() {
        return packagesPricesCollection;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Holds the same five codes as MembershipModel.MembershipType, and Gson maps the JSON value
     * "197" to FREE and so on. Unlike that enum, there is no lookup from a numeric code back to a
     * constant.
     */
    public enum Id {
        @SerializedName("197") FREE(197),
        @SerializedName("195") LITE(195),
        @SerializedName("196") SILVER(196),
        @SerializedName("194") GOLD(194),
        @SerializedName("202") DIAMOND(202);

        private final long id;

        Id(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }
}
