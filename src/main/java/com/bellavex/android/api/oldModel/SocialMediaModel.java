package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A social network account linked to the user ("facebook", ...), with its token. SocialMediaItem
 * $$Parcelable writes it through the generated SocialMediaModel$$Parcelable.
 */
@Parcel
public class SocialMediaModel {

    public enum TokenStatus {
        @SerializedName("active") ACTIVE,
        @SerializedName("inactive") INACTIVE
    }

    @SerializedName("name") String name;
    @SerializedName("tokenId") String tokenId;
    @SerializedName("accessToken") String accessToken;
    @SerializedName("tokenStatus") TokenStatus tokenStatus;

    public String getName() {
        return name;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public TokenStatus getTokenStatus() {
        return tokenStatus;
    }
}
