/*
 * Product inquiry content with an id, a title, a price and a discounted price as text, and a
 * cover.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubProductInquiryMessageContent extends PubNubMessageContent {
    private long id;
    private String title;
    private String price;
    @SerializedName("discounted_price")
    private String discountedPrice;
    private String cover;
}
