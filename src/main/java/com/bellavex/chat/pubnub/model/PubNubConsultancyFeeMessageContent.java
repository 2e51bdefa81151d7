/*
 * Consultancy fee card content built on the sending side from the two message ids, a price, a
 * currency and a card id. The values are read back through getters.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubConsultancyFeeMessageContent extends PubNubMessageContent {
    /**
     * The three constants hold JSON key names. CARD_ID is applied to feeCardId below, while
     * currency and price are written under their own field names, which match CURRENCY and PRICE.
     */
    public static final String CURRENCY = "currency";
    public static final String PRICE = "price";
    public static final String CARD_ID = "consultancy_fee_id";

    @SerializedName(CARD_ID)
    private long feeCardId;
    private String currency;
    private long price;

    /**
     * The cardId argument is stored in feeCardId, so it appears under consultancy_fee_id rather
     * than a card key.
     */
    public PubNubConsultancyFeeMessageContent(String messageId,
                                              String prevMessageId,
                                              long price,
                                              String currency,
                                              long cardId) {
        super(messageId, prevMessageId);
        this.price = price;
        this.currency = currency;
        this.feeCardId = cardId;
    }

    public long getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public long getFeeCardId() {
        return feeCardId;
    }
}
