/*
 * Base failure type that holds a status code and the ErrorModel body, both fixed at construction;
 * because it extends Throwable, instances can also be thrown or passed wherever a Throwable is
 * accepted.
 */
package com.bellavex.user.events.instagram.base;

import com.bellavex.android.api.oldModel.instagram.ErrorModel;

public class InstagramFailureEvent extends Throwable {

    private final int statusCode;
    private final ErrorModel body;

    /**
     * No message or cause reaches Throwable, so getMessage returns null.
     */
    public InstagramFailureEvent(int statusCode, ErrorModel body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ErrorModel getBody() {
        return body;
    }
}
