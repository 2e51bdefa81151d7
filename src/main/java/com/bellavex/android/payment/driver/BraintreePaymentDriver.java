/*
 * Implements PaymentDriver so that every token request fails. The listener form reports a fixed
 * error message. The Observable form wraps that same listener call, so subscribers get a
 * RequestTokenException carrying that message and never a PaymentResult.
 */
package com.bellavex.android.payment.driver;

import android.content.Context;

import com.bellavex.android.payment.helper.RequestTokenException;
import com.bellavex.android.payment.helper.RequestTokenListener;
import com.bellavex.android.payment.model.CreditCard;
import com.bellavex.android.payment.model.PaymentInformation;
import com.bellavex.android.payment.model.PaymentResult;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public class BraintreePaymentDriver implements PaymentDriver {
    private Context context;

    public BraintreePaymentDriver(Context context) {
        this.context = context;
    }

    @Override
    public Observable<PaymentResult> requestDriverToken(final String clientSignature, final CreditCard creditCard, final PaymentInformation paymentInformation) {
        // Observable.create runs the listener call again on each subscription. BUFFER mode holds
        // emissions for a slow subscriber, and onNext is followed by onCompleted so that one
        // result ends the stream.
        return Observable.create(new Action1<Emitter<PaymentResult>>() {
            @Override
            public void call(final Emitter<PaymentResult> emitter) {
                requestDriverToken(clientSignature, creditCard, paymentInformation, new RequestTokenListener() {
                    @Override
                    public void onTokenReceived(PaymentResult result) {
                        emitter.onNext(result);
                        emitter.onCompleted();
                    }

                    @Override
                    public void onError(String reason) {
                        // The failure string becomes a RequestTokenException so that the reason
                        // travels as an Rx error.
                        emitter.onError(new RequestTokenException(reason));
                    }
                });
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public void requestDriverToken(final String clientSignature, final CreditCard creditCard, final PaymentInformation paymentInformation, final RequestTokenListener listener) {
        // so basically this is deprecated now
        listener.onError("Braintree is deprecated!");
    }
}
