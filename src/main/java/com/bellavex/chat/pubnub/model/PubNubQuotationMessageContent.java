/*
 * Quotation summary content: an id, a code, a title, a currency, a total amount as a double and an
 * integer status.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubQuotationMessageContent extends PubNubMessageContent {
    private long id;

    @SerializedName("quotation_code")
    private String quotationCode;
    private String title;
    private String currency;
    @SerializedName("total_amount")
    private double totalAmount;
    private int status;
}
