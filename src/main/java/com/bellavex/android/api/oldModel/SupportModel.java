package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The support person assigned to the user, shown in the chat-with-support popup. SupportItem
 * $$Parcelable writes it through the generated SupportModel$$Parcelable.
 */
@Parcel
public class SupportModel {

    @SerializedName("name") String name;
    @SerializedName("cover") String cover;

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }
}
