/*
 * Holds the rejection notes text, which is written once by the constructor.
 */
package com.bellavex.android.api.oldModel.payloadBody;

public class RejectQuotationPayload {

    private final String notes;

    public RejectQuotationPayload(String notes) {
        this.notes = notes;
    }
}
