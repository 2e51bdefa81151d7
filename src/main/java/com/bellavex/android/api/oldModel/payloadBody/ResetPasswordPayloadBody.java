package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a password reset link for the account with this email.
 */
public class ResetPasswordPayloadBody {
    @SerializedName("email")
    private final String email;

    public ResetPasswordPayloadBody(String email) {
        this.email = email;
    }
}
