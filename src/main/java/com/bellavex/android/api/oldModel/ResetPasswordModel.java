/*
 * Gson result holding an email and a Boolean status, which is null when the status key is missing.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordModel {

    @SerializedName("email")
    private String email;

    @SerializedName("status")
    private Boolean status;

    public String getEmail() {
        return email;
    }

    public Boolean getStatus() {
        return status;
    }

}
