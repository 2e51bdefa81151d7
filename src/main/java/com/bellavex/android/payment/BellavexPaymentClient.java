/*
 * Turns a scope, card and payment details into a PaymentResult token. It first asks the configured
 * ClientSignature for that scope's signature, then picks a PaymentDriver from the configuration's
 * scope-to-driver map and passes it the signature, card and payment details. Both entry points
 * follow this path: one returns a lazy Observable for the caller to subscribe to and schedule, and
 * the other subscribes at once and reports through a RequestTokenListener.
 */
package com.bellavex.android.payment;

import com.bellavex.android.payment.driver.BraintreePaymentDriver;
import com.bellavex.android.payment.driver.PaymentDriver;
import com.bellavex.android.payment.driver.VeritransPaymentDriver;
import com.bellavex.android.payment.helper.PaymentClient;
import com.bellavex.android.payment.helper.PaymentConfiguration;
import com.bellavex.android.payment.helper.RequestTokenListener;
import com.bellavex.android.payment.model.CreditCard;
import com.bellavex.android.payment.model.PaymentInformation;
import com.bellavex.android.payment.model.PaymentResult;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BellavexPaymentClient implements PaymentClient {
    private PaymentConfiguration configuration;

    public BellavexPaymentClient(PaymentConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Observable<PaymentResult> requestToken(final String scope, final CreditCard creditCard, final PaymentInformation paymentInformation) {
        // The driver is chosen only once a signature arrives, so each emitted signature starts its
        // own token request with a fresh driver. No scheduler is applied here, so the caller
        // decides which threads run it.
        return configuration.getClientSignature().getClientSignature(scope).flatMap(new Func1<String, Observable<PaymentResult>>() {
            @Override
            public Observable<PaymentResult> call(String clientSignature) {
                // The lookup lowercases the scope to match the keys the Builder lowercases on
                // insert, so a null scope throws here. A scope with no entry yields null and falls
                // to the default driver.
                return getPaymentDriver(configuration.getPaymentDriver().get(scope.toLowerCase())).requestDriverToken(clientSignature, creditCard, paymentInformation);
            }
        });
    }

    @Override
    public void requestToken(final String scope, final CreditCard creditCard, final PaymentInformation paymentInformation, final RequestTokenListener listener) {
        // The signature is fetched on the io scheduler and delivered on the Android main thread,
        // so the driver call in onNext starts on the main thread. A signature error reaches the
        // listener only as its message, which may be null.
        configuration.getClientSignature().getClientSignature(scope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(String clientSignature) {
                        getPaymentDriver(configuration.getPaymentDriver().get(scope.toLowerCase())).requestDriverToken(clientSignature, creditCard, paymentInformation, listener);
                    }
                });
    }

    /**
     * Builds a new driver instance on every call. A null or unmatched driver resolves to the
     * configured default, which must itself be non-null for this recursion to end.
     */
    private PaymentDriver getPaymentDriver(BellavexPaymentConfiguration.Driver driver) {
        if (driver == null) {
            // if in this case driver is not provided use default driver
            return getPaymentDriver(configuration.getDefaultDriver());
        }

        switch (driver) {
            case VERITRANS:
                return new VeritransPaymentDriver(configuration.getContext(), configuration.getBackendUrl());
            case BRAINTREE:
                return new BraintreePaymentDriver(configuration.getContext());
            default:
                // unknown driver falls back to the default driver
                return getPaymentDriver(configuration.getDefaultDriver());
        }
    }
}
