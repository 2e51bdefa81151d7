package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the verification email to be sent again to this address.
 */
public class ResendEmailPayloadBody {
    @SerializedName("email")
    private final String email;

    public ResendEmailPayloadBody(String email) {
        this.email = email;
    }
}
