/*
 * Brief card content mapped to snake_case JSON keys. The three text fields start as empty strings
 * and the two ids as zero until values are set.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubBriefMessageContent extends PubNubMessageContent {
    @SerializedName("brief_name")
    private String briefName = "";

    @SerializedName("brief_category")
    private String briefCategory = "";

    @SerializedName("vendor_name")
    private String vendorName = "";

    @SerializedName("brief_answer_id")
    private long briefAnswerId;

    @SerializedName("brief_id")
    private long briefId;
}
