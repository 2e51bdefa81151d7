/*
 * Checked exception that carries a token request's failure reason as its message.
 */
package com.bellavex.android.payment.helper;

public class RequestTokenException extends Exception {
    public RequestTokenException(String reason) {
        super(reason);
    }
}
