package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A role a reviewer writes as (bride, groom, ...). ReviewerRoleItem$$Parcelable writes it through
 * the generated ReviewerRoleModel$$Parcelable.
 */
@Parcel
public class ReviewerRoleModel {

    @SerializedName("id") long id;
    @SerializedName("name") String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
