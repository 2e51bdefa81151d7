/*
 * Request body for a contact detail. The three-argument constructor includes an id; the
 * two-argument one leaves the boxed id null, so default Gson output omits it.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class ContactPayloadBody {
    @SerializedName("id")
    private Long id;

    @SerializedName("contactTypeId")
    private final long contactTypeId;

    @SerializedName("detail")
    private final String detail;

    public ContactPayloadBody(long id, long contactTypeId, String detail) {
        this.id = id;
        this.contactTypeId = contactTypeId;
        this.detail = detail;
    }

    public ContactPayloadBody(long contactTypeId, String detail) {
        this.contactTypeId = contactTypeId;
        this.detail = detail;
    }
}
