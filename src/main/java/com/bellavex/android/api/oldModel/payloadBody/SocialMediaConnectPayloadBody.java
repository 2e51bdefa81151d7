/*
 * Sends a social media account's id, email, name, picture, type, business id and access token,
 * together with fixed values for mobile_phone and new_socmed_account. The shorter constructor
 * delegates to the longer one with replaceSession set to false.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

public class SocialMediaConnectPayloadBody implements Payload {

    @SerializedName("id") private final String id;
    @SerializedName("email") private final String email;
    @SerializedName("full_name") private final String fullName;
    @SerializedName("picture") private final String pictureUrl;
    /**
     * Always an empty string, because no constructor or setter changes it.
     */
    @SerializedName("mobile_phone") private final String mobilePhone = "";
    /**
     * This field and countryId are never assigned, so they stay 0 and are sent as 0.
     */
    @SerializedName("promotional_newsletter") private int promotionalNewsletter;
    @SerializedName("country_id") private long countryId;
    /**
     * Fixed to no in every instance.
     */
    @SerializedName("new_socmed_account") private final String newSocmedAccount = "no";
    @SerializedName("type") private final String socmedType;
    @SerializedName("business_id") private final String businessId;
    /**
     * Boxed Boolean; the shorter constructor passes false, but the longer one accepts null.
     */
    @SerializedName("replace_session") private final Boolean replaceSession;
    @SerializedName("access_token") private final String accessToken;

    public SocialMediaConnectPayloadBody(String id, String email, String fullName, String pictureUrl, String socialMediaType, String businessId, String accessToken) {
        this(id, email, fullName, pictureUrl, socialMediaType, businessId, false, accessToken);
    }

    public SocialMediaConnectPayloadBody(String id, String email, String fullName, String pictureUrl, String socialMediaType, String businessId, Boolean replaceSession, String accessToken) {
        this.id = id;
        this.email = email;
        this.fullName = fullName;
        this.pictureUrl = pictureUrl;
        this.socmedType = socialMediaType;
        this.businessId = businessId;
        this.replaceSession = replaceSession;
        this.accessToken = accessToken;
    }
}
