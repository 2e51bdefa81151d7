/*
 * Pairs an HTTP status code with either a typed body or an untyped error body, depending on which
 * constructor built it.
 */
package com.bellavex.android.annotation.api.response;

public class HttpResponse<T> {

    private int httpCode;
    private T body;
    private Object errorBody;

    public HttpResponse(int httpCode, T body) {
        this.httpCode = httpCode;
        this.body = body;
    }

    public HttpResponse(int httpCode, Object errorBody, boolean isError) {
        this.httpCode = httpCode;
        this.errorBody = errorBody;
    }

    /**
     * Success means a body is present, whatever the status code; a response built with the first
     * constructor and a null body also reports false.
     */
    public boolean isSuccess() {
        return body != null;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public T getBody() {
        return body;
    }

    public Object getErrorBody() {
        return errorBody;
    }
}
