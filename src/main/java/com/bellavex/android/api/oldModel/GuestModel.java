package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

/**
 * A guest registered for an event, both as sent in the registration and as listed back.
 */
public class GuestModel {

    @SerializedName("name") String name;
    @SerializedName("email") String email;
    @SerializedName("phone") String phone;

    public GuestModel(String name, String email, String phone) {
        this.name = name;
        this.email = email;
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }
}
