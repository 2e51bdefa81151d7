package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

/**
 * JSON class for updating user's Facebook account access token
 */
public class UpdateFacebookAccessTokenPayloadBody {
    /**
     * The key is camelCase "accessToken", not snake_case.
     */
    @SerializedName("accessToken")
    private final String accessToken;

    /**
     * Updates user's Facebook account access token
     * @param accessToken new access token as string
     */
    public UpdateFacebookAccessTokenPayloadBody(String accessToken){
        this.accessToken = accessToken;
    }
}
