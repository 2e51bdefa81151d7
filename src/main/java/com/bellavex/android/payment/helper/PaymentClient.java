/*
 * Public entry point for tokenizing a card under a scope: an Observable form left to the caller to
 * schedule, and a callback form taking a RequestTokenListener.
 */
package com.bellavex.android.payment.helper;

import com.bellavex.android.payment.model.CreditCard;
import com.bellavex.android.payment.model.PaymentInformation;
import com.bellavex.android.payment.model.PaymentResult;

import rx.Observable;

public interface PaymentClient {
    Observable<PaymentResult> requestToken(String scope, CreditCard creditCard, PaymentInformation paymentInformation);

    void requestToken(String scope, CreditCard creditCard, PaymentInformation paymentInformation, RequestTokenListener listener);
}
