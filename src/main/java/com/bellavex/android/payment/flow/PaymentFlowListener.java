/*
 * Callbacks PaymentFlow uses to report a finished or cancelled authentication.
 */
package com.bellavex.android.payment.flow;

public interface PaymentFlowListener {
    void onReceiveSecureAuthentication(String authenticationToken);
    void onAuthenticationCancelled();
}
