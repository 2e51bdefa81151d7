/*
 * Callback that receives either a token result or a failure reason string from a driver.
 */
package com.bellavex.android.payment.helper;

import com.bellavex.android.payment.model.PaymentResult;

public interface RequestTokenListener {
    void onTokenReceived(PaymentResult paymentResult);
    void onError(String reason);
}
