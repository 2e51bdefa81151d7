package com.bellavex.android.annotation.api.response;

/**
 * The error handed to an Rx subscriber when a request fails: the HTTP status code and the error
 * body, parsed into the API's error class or left as the raw string.
 */
public class BellavexNetworkException extends RuntimeException {

    private final int code;
    private final Object response;

    public BellavexNetworkException(int code, Object response) {
        super("HTTP " + code + ": " + response);
        this.code = code;
        this.response = response;
    }

    public int getCode() {
        return code;
    }

    public Object getResponse() {
        return response;
    }
}
