/*
 * Request failure that holds the HTTP status and the parsed error body; extending Throwable lets
 * it be thrown or passed wherever an error is expected.
 */
package com.bellavex.android.api.events.request.base;

import com.bellavex.android.api.oldModel.RequestError;

public class FailureEvent extends Throwable {

    private final int statusCode;
    private final RequestError body;

    public FailureEvent(int statusCode, RequestError body) {
        super();
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public RequestError getBody() {
        return body;
    }
}
