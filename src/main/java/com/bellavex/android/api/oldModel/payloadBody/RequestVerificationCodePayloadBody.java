/*
 * Requests a verification code for an account and contact; app is always AGENT, and resend has no
 * SerializedName, so it keeps its field name.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class RequestVerificationCodePayloadBody {

    @SerializedName("accountId")
    private final long accountId;

    @SerializedName("contactId")
    private final long contactId;

    @SerializedName("app")
    private final String app;

    private final boolean resend;

    @SuppressWarnings("unused")
    public RequestVerificationCodePayloadBody(long accountId, long contactId, boolean resend){
        this.accountId = accountId;
        this.contactId = contactId;
        // Fixed value rather than a constructor parameter.
        this.app = "AGENT";
        this.resend = resend;
    }
}
