/*
 * Obtains a card token from the Midtrans core kit SDK. The listener form builds the SDK if no
 * instance exists yet, copies the card and payment fields into a CardTokenRequest, and maps the
 * SDK's three callbacks onto the listener. The Observable form wraps the listener form, so one
 * success emits one PaymentResult and completes, and any failure becomes a RequestTokenException.
 */
package com.bellavex.android.payment.driver;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bellavex.android.payment.helper.RequestTokenException;
import com.bellavex.android.payment.helper.RequestTokenListener;
import com.bellavex.android.payment.model.CreditCard;
import com.bellavex.android.payment.model.PaymentInformation;
import com.bellavex.android.payment.model.PaymentResult;
import com.midtrans.sdk.corekit.callback.CardTokenCallback;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.core.SdkCoreFlowBuilder;
import com.midtrans.sdk.corekit.models.CardTokenRequest;
import com.midtrans.sdk.corekit.models.TokenDetailsResponse;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public class VeritransPaymentDriver implements PaymentDriver {
    private Context context;
    private String backendUrl;

    public VeritransPaymentDriver(Context context, String backendUrl) {
        this.context = context;
        this.backendUrl = backendUrl;
    }

    @Override
    public Observable<PaymentResult> requestDriverToken(final String clientSignature, final CreditCard creditCard, final PaymentInformation paymentInformation) {
        // Each subscription starts a new token request, because the call runs inside create.
        // BUFFER keeps the result if it arrives before the subscriber asks for it.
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
                        emitter.onError(new RequestTokenException(reason));
                    }
                });
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public void requestDriverToken(final String clientSignature, final CreditCard creditCard, final PaymentInformation paymentInformation, final RequestTokenListener listener) {
        // The SDK is a singleton, so it is built only when absent. After the first build, the
        // signature and backend URL given here are not applied to the SDK again, though the
        // signature still goes into each request as the client key.
        if (MidtransSDK.getInstance() == null) {
            SdkCoreFlowBuilder.init(context, clientSignature, backendUrl)
                    .enableLog((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    .buildSDK();
        }

        CardTokenRequest cardTokenRequest = new CardTokenRequest();
        cardTokenRequest.setClientKey(clientSignature);
        cardTokenRequest.setCardNumber(creditCard.getCardNumber());
        cardTokenRequest.setCardCVV(creditCard.getSecurityCode());
        cardTokenRequest.setCardExpiryMonth(creditCard.getExpirationMonth());
        cardTokenRequest.setCardExpiryYear(creditCard.getExpirationYear());
        cardTokenRequest.setGrossAmount(paymentInformation.getTotalAmount());
        cardTokenRequest.setSecure(creditCard.isSecure());
        cardTokenRequest.setBank(creditCard.getBankName());
        cardTokenRequest.setChannel(creditCard.getChannel());
        cardTokenRequest.setInstallment(creditCard.isInstallment());
        // The term is sent only for installment payments; otherwise it keeps the CardTokenRequest
        // default.
        if (creditCard.isInstallment()) {
            cardTokenRequest.setInstalmentTerm(creditCard.getInstallmentTerm());
        }

        MidtransSDK.getInstance().getCardToken(cardTokenRequest, new CardTokenCallback() {
            @Override
            public void onSuccess(TokenDetailsResponse tokenDetailsResponse) {
                // Success is reduced to the token id and the redirect URL.
                listener.onTokenReceived(new PaymentResult(tokenDetailsResponse.getTokenId(), tokenDetailsResponse.getRedirectUrl()));
            }

            @Override
            public void onFailure(TokenDetailsResponse tokenDetailsResponse, String s) {
                // A failure uses the SDK's status message and falls back to a fixed text, so this
                // path never passes null. onError below can still pass null when the throwable has
                // no message.
                listener.onError((tokenDetailsResponse != null && tokenDetailsResponse.getStatusMessage() != null) ? tokenDetailsResponse.getStatusMessage() : "Failed to request token.");
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable != null ? throwable.getMessage() : "Failed to request token.");
            }
        });
    }
}
