/*
 * Stand-in for the Midtrans core kit's com.midtrans.sdk.corekit.callback.CardTokenCallback (not
 * served): the outcome of MidtransSDK.getCardToken.
 */
package com.midtrans.sdk.corekit.callback;

import com.midtrans.sdk.corekit.models.TokenDetailsResponse;

public interface CardTokenCallback {
    void onSuccess(TokenDetailsResponse response);

    void onFailure(TokenDetailsResponse response, String reason);

    void onError(Throwable error);
}
