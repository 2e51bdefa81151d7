/*
 * Update of user details keyed by a token given at construction; full name and language each stay
 * null unless their setter is called before sending.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class UpdateUserDetailsPayloadBody {

    @SerializedName("token")
    private final String token;

    @SerializedName("fullname")
    private String fullName;

    @SerializedName("language")
    private String language;

    public UpdateUserDetailsPayloadBody(String token){
        this.token = token;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
