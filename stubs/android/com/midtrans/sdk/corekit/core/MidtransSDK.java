/*
 * Stand-in for the Midtrans core kit's com.midtrans.sdk.corekit.core.MidtransSDK (not served; a
 * payment service is not rebuilt). Card payments stay unpaid: every card token request is
 * declined through CardTokenCallback.onFailure. Only a test's own call to setCardTokenAnswer may
 * make it hand out a token.
 */
package com.midtrans.sdk.corekit.core;

import com.midtrans.sdk.corekit.callback.CardTokenCallback;
import com.midtrans.sdk.corekit.models.CardTokenRequest;
import com.midtrans.sdk.corekit.models.TokenDetailsResponse;

public class MidtransSDK {

    private static MidtransSDK instance;
    private static TokenDetailsResponse cardTokenAnswer;

    private MidtransSDK() {
    }

    static synchronized void create() {
        instance = new MidtransSDK();
    }

    /** Null until SdkCoreFlowBuilder.buildSDK() has run. */
    public static synchronized MidtransSDK getInstance() {
        return instance;
    }

    /** For tests only: the token that later requests receive; null declines again. */
    public static synchronized void setCardTokenAnswer(TokenDetailsResponse answer) {
        cardTokenAnswer = answer;
    }

    public void getCardToken(CardTokenRequest cardTokenRequest, CardTokenCallback callback) {
        TokenDetailsResponse answer;
        synchronized (MidtransSDK.class) {
            answer = cardTokenAnswer;
        }
        if (answer != null) {
            callback.onSuccess(answer);
            return;
        }
        TokenDetailsResponse declined = new TokenDetailsResponse(null, null, "Card token request declined");
        callback.onFailure(declined, declined.getStatusMessage());
    }
}
