/*
 * Immutable checkout request that ties a payment schedule id to a success URL and device info,
 * sent under snake_case keys.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.api.payload.PayloadDeviceInfo;
import com.google.gson.annotations.SerializedName;

public class QuotationCheckoutPayloadBody {

    @SerializedName("payment_schedule_id")
    private final long paymentScheduleId;

    @SerializedName("success_url")
    private final String successUrl;

    /**
     * Gson serializes this as a nested JSON object named app_data, using PayloadDeviceInfo's own
     * fields.
     */
    @SerializedName("app_data")
    private final PayloadDeviceInfo appData;

    public QuotationCheckoutPayloadBody(long paymentScheduleId, String successUrl, PayloadDeviceInfo appData){
        this.paymentScheduleId = paymentScheduleId;
        this.successUrl = successUrl;
        this.appData = appData;
    }
}
