package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the profile update. Gson leaves out the fields that were not set, so a request that only
 * sets the cover changes nothing else.
 */
public class EditProfileRequestBody {

    @SerializedName("fullName") String fullName;
    @SerializedName("mobilePhone") String mobilePhone;
    @SerializedName("cover") String cover;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
