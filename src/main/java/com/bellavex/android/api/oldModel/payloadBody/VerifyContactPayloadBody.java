/*
 * Confirms a contact by pairing account and contact ids with a confirmation code; all three are
 * fixed at construction and sent under snake_case keys.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class VerifyContactPayloadBody {

    @SerializedName("account_id")
    private final long accountId;

    @SuppressWarnings("unused")
    @SerializedName("contact_id")
    private final long contactId;

    @SuppressWarnings("unused")
    @SerializedName("confirmation_code")
    private final String confirmationCode;

    public VerifyContactPayloadBody(long accountId, long contactId, String confirmationCode) {
        this.accountId = accountId;
        this.contactId = contactId;
        this.confirmationCode = confirmationCode;
    }
}
