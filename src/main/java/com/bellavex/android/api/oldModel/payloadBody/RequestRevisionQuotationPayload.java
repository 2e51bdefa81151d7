/*
 * Holds the notes for a quotation revision request, which are set once.
 */
package com.bellavex.android.api.oldModel.payloadBody;

public class RequestRevisionQuotationPayload {

    private final String notes;

    public RequestRevisionQuotationPayload(String notes) {
        this.notes = notes;
    }
}
