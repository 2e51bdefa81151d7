/*
 * Abstract hook that receives a request's header and parameter maps, so a subclass can add
 * authorization data by writing into them.
 */
package com.bellavex.android.annotation.api.request;

import java.util.Map;

public abstract class Authorization {
    public abstract void beforeRequest(Request request);

    /**
     * Stores the passed maps themselves, so edits made through the getters reach the caller's
     * maps.
     */
    public static class Request {
        Map<String, String> parameters;
        Map<String, String> headers;

        public Request(Map<String, String> headers, Map<String, String> parameters) {
            this.parameters = parameters;
            this.headers = headers;
        }

        public Map<String, String> getParameters() {
            return parameters;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }
    }
}
