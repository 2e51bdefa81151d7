/*
 * Describes one vendor tag: its category, its vendor and a registration type. The vendor either
 * comes as a nested VendorItem from JSON or is set as loose status, id and name values through a
 * constructor. The vendor getters read from the VendorItem whenever one is present.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class VendorTagModel {

    @SerializedName("category") CategoryItem categoryItem;
    @SerializedName("vendor") VendorItem vendorItem;
    int vendorStatus;
    long vendorId;
    String vendorName = "";
    @SerializedName("id") Long id;
    @SerializedName("type") Type type;

    public VendorTagModel() {
    }

    /**
     * Both argument constructors mark the tag REGISTERED, while the no-argument constructor leaves
     * type null.
     */
    public VendorTagModel(CategoryItem categoryItem, int vendorStatus, long vendorId, String vendorName) {
        this.categoryItem = categoryItem;
        this.vendorStatus = vendorStatus;
        this.vendorId = vendorId;
        this.vendorName = vendorName;
        this.type = Type.REGISTERED;
    }

    public VendorTagModel(VendorItem vendorItem, CategoryItem categoryItem) {
        this.vendorItem = vendorItem;
        this.categoryItem = categoryItem;
        this.type = Type.REGISTERED;
    }

    public Long getId() {
        return id;
    }

    public enum Type {
        @SerializedName("registered")
        REGISTERED("registered"),

        @SerializedName("unregistered")
        UNREGISTERED("unregistered");

        private final String type;

        Type(String type) {
            this.type = type;
        }

        /**
         * Returns the JSON value such as "registered" rather than the constant name, while the
         * Parcel code stores name(), so the two forms are not interchangeable.
         */
        @Override
        public String toString() {
            return type;
        }
    }

    public VendorItem getVendorItem() {
        return vendorItem;
    }

    public CategoryItem getCategoryItem() {
        return categoryItem;
    }

    public Type getType() {
        return type;
    }

    /**
     * When vendorItem is set, its getData must not be null, since the call dereferences the
     * result; without a vendorItem, the stored int is converted by VendorModel.Status.of.
     */
    public VendorModel.Status getVendorStatus() {
        if (vendorItem != null)
            return vendorItem.getData().getStatus();
        else
            return VendorModel.Status.of(vendorStatus);
    }

    public long getVendorId() {
        if (vendorItem != null)
            return vendorItem.getData().getId();
        else
            return vendorId;
    }

    public String getVendorName() {
        if (vendorItem != null)
            return vendorItem.getData().getName();
        else
            return vendorName;
    }
}
