/*
 * Payment request content for a quotation: its id, description, quotation id and code, currency,
 * amount as text, due date and quotation title. Each field has a snake_case key where one is
 * given.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubPaymentMessageContent extends PubNubMessageContent {
    private long id;
    private String description;

    @SerializedName("quotation_id")
    private long quotationId;

    private String currency;

    private String amount;

    @SerializedName("quotation_code")
    private String quotationCode;

    @SerializedName("due_date")
    private String dueDate;

    @SerializedName("quotation_title")
    private String quotationTitle;
}
