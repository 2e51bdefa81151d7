package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The account that owns a project: a vendor or a user. OwnerAccountItem$$Parcelable writes it
 * through the generated OwnerAccountModel$$Parcelable.
 */
@Parcel
public class OwnerAccountModel {

    @SerializedName("id") long id;
    @SerializedName("slug") String slug;
    @SerializedName("type") String type;
    @SerializedName("fullName") String fullName;
    @SerializedName("status") int status;

    public long getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public String getFullName() {
        return fullName;
    }

    public int getStatus() {
        return status;
    }
}
