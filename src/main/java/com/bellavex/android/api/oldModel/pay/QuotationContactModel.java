/*
 * Describes the contact a quotation or payment schedule is sent to: name, email, phone number and
 * wedding date. It can also nest the recipient's own account. Gson maps recipient_id, phone_number
 * and wedding_date onto the camelCase fields.
 */
package com.bellavex.android.api.oldModel.pay;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class QuotationContactModel {

    private long id;

    @SerializedName("recipient_id")
    private long recipientId;

    private String name;
    private String email;
    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("wedding_date")
    private DateTime weddingDate;

    private QuotationAccountModel recipient;

    public long getId() {
        return id;
    }

    public long getRecipientId() {
        return recipientId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public DateTime getWeddingDate() {
        return weddingDate;
    }

    public QuotationAccountModel getRecipient() {
        return recipient;
    }
}
