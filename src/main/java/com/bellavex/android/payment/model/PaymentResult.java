package com.bellavex.android.payment.model;

/**
 * Carries the outcome of a payment step. On success it holds a token and redirect URL. When built
 * by cancel(), both are null and the cancelled flag is set.
 */
public class PaymentResult {

    private String token;
    private String redirectUrl;
    private boolean isCancelled;

    /**
     * This is the success form, where isCancelled is always false.
     */
    public PaymentResult(String token, String redirectUrl) {
        this.token = token;
        this.redirectUrl = redirectUrl;
        this.isCancelled = false;
    }

    public PaymentResult(String token, String redirectUrl, boolean isCancelled) {
        this.token = token;
        this.redirectUrl = redirectUrl;
        this.isCancelled = isCancelled;
    }

    public static PaymentResult cancel() {
        return new PaymentResult(null, null, true);
    }

    public String getToken() {
        return token;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean isCancelled() {
        return isCancelled;
    }
}
