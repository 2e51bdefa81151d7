/*
 * Read-only voucher content: a message plus the voucher's id, title, number, vendor and url. Each
 * field maps from a voucher_ key and is exposed by a getter.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubVoucherMessageContent extends PubNubMessageContent {
    private String message;
    /**
     * The voucher id is typed as a String, unlike the long ids in the other content classes.
     */
    @SerializedName("voucher_id")
    private String voucherId;
    @SerializedName("voucher_title")
    private String voucherTitle;
    @SerializedName("voucher_number")
    private String voucherNumber;
    @SerializedName("voucher_vendor")
    private String voucherVendor;
    @SerializedName("voucher_url")
    private String voucherUrl;

    public String getMessage() {
        return message;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public String getVoucherTitle() {
        return voucherTitle;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public String getVoucherVendor() {
        return voucherVendor;
    }

    public String getVoucherUrl() {
        return voucherUrl;
    }
}
