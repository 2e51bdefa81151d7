/*
 * Holds status, message and query strings; the no-argument constructor leaves all three null, and
 * no getters expose them.
 */
package com.bellavex.android.api.oldModel;

public class IPInfoErrorModel {

    private String status;
    private String message;
    private String query;

    public IPInfoErrorModel() {
    }

    public IPInfoErrorModel(String status, String message, String query) {
        this.status = status;
        this.message = message;
        this.query = query;
    }
}
