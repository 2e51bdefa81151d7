/*
 * Request body for guest sign-in, pairing a guest code with a verification code under the keys
 * guest_code and verification_code.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class GuestSignInPayloadBody {

    @SerializedName("guest_code")
    String guestCode;

    @SerializedName("verification_code")
    String verificationCode;

    public GuestSignInPayloadBody(String guestCode, String verificationCode) {
        this.guestCode = guestCode;
        this.verificationCode = verificationCode;
    }

}
