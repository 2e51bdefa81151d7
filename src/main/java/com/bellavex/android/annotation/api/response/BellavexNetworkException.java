package com.bellavex.android.annotation.api.response;

/**
 * The error handed to an Rx subscriber when a request fails: the HTTP status code and the error
 * body, parsed into the API's error class or left as the raw string.
 */
public class BellavexNetworkException extends RuntimeException {

    public BellavexNetworkException(int code, Object response) {
        super("HTTP " + code + ": " + response);
    }
}
