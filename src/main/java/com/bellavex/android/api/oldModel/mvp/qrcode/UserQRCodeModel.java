package com.bellavex.android.api.oldModel.mvp.qrcode;

import com.google.gson.annotations.SerializedName;

/**
 * What the user's QR code holds, as Gson writes it: the account id, email and full name.
 */
public class UserQRCodeModel {
    @SerializedName("id")
    private final long id;
    @SerializedName("email")
    private final String email;
    @SerializedName("fullName")
    private final String fullName;

    public UserQRCodeModel(long id, String email, String fullName) {
        this.id = id;
        this.email = email;
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }
}
