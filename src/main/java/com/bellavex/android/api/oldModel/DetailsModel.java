package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A vendor's profile details: the about text, website and social accounts. DetailsItem$$Parcelable
 * writes it through the generated DetailsModel$$Parcelable.
 */
@Parcel
public class DetailsModel {

    @SerializedName("aboutUs") String aboutUs;
    @SerializedName("website") String website;
    @SerializedName("facebook") String facebook;
    @SerializedName("instagram") String instagram;
    @SerializedName("twitter") String twitter;

    public String getAboutUs() {
        return aboutUs;
    }

    public String getWebsite() {
        return website;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTwitter() {
        return twitter;
    }
}
