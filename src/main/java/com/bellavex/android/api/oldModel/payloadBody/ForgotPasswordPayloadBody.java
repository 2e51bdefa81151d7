/*
 * Request body carrying only the email address for a password reset, sent under the key email.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordPayloadBody {
    @SerializedName("email")
    private final String email;

    public ForgotPasswordPayloadBody(String email) {
        this.email = email;
    }
}
