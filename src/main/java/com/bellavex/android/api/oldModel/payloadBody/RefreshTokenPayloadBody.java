/*
 * Refresh-token grant body in which grant_type is fixed to refresh_token, so callers supply only
 * the token itself.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenPayloadBody {

    @SerializedName("grant_type")
    private final String grantType = "refresh_token";

    @SerializedName("refresh_token")
    private final String refreshToken;

    public RefreshTokenPayloadBody(final String refreshToken){
        this.refreshToken = refreshToken;
    }
}
