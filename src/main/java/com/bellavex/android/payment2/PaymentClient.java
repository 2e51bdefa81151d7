package com.bellavex.android.payment2;

import com.bellavex.android.payment2.api.payload.PaymentPayload;

import rx.Observable;

/**
 * Interface for handling the payment API.
 */
public interface PaymentClient {

    /**
     * Emits the checkout URL for the given payload.
     */
    Observable<String> requestPayment(PaymentPayload payload);

}
