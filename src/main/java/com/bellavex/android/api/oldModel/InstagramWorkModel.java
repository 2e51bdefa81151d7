/*
 * Gson-mapped Instagram work entry with five string fields whose JSON keys equal their names;
 * vendor and id come from WorkBaseModel.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.WorkBaseModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Fields are package-private so InstagramWorkModel$$Parcelable, in the same package, can read and
 * assign them directly.
 */
@Parcel
public class InstagramWorkModel extends WorkBaseModel {

    @SerializedName("imageLowUrl")
    String imageLowUrl;

    @SerializedName("imageThumbUrl")
    String imageThumbUrl;

    @SerializedName("instagramId")
    String instagramId;

    @SerializedName("imageStandardUrl")
    String imageStandardUrl;

    @SerializedName("status")
    String status;

    public String getImageLowUrl() {
        return imageLowUrl;
    }

    public String getImageThumbUrl() {
        return imageThumbUrl;
    }

    public String getImageStandardUrl() {
        return imageStandardUrl;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public String getStatus() {
        return status;
    }

}
