/*
 * Throwable that carries a status code and an IPInfoErrorModel body; neither has a getter.
 */
package com.bellavex.android.api.oldModel;

public class IPInfoErrorFailureEvent extends Throwable {

    private final int statusCode;
    private final IPInfoErrorModel body;

    public IPInfoErrorFailureEvent(int statusCode, IPInfoErrorModel body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
