package com.bellavex.android.api.oldModel.hilda.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A guest of the user's Hilda chat, as the guest list returns it. The id is a string, as in
 * GuestAccount, and affiliation is the raw code ("spouse", "client_parent", "maid_of_honor").
 */
public class Guest {
    private String id;
    @SerializedName("fullname")
    private String fullName;
    private String affiliation;
    private String email;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("cover")
    private String coverUrl;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
