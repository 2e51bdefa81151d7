package com.bellavex.android.payment2.api;

import com.bellavex.android.payment2.api.payload.PaymentPayload;
import com.bellavex.android.payment2.model.PaymentResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The endpoint path is relative and is appended to the client's base URL, which ends in "/".
 */
public interface PaymentApi {

    /**
     * Request payment checkout URL.
     * @param payload payment request body
     * @return Payment result
     */
    @POST("ms/vendor_memberships/api/v1/checkout")
    Observable<PaymentResult> requestPayment(@Body PaymentPayload payload);
}
