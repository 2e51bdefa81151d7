/*
 * Reports whether a token is valid; status stays false unless it is set.
 */
package com.bellavex.android.api.oldModel;

public class TokenStatusResponse {
    private boolean status;

    public boolean isValid() {
        return status;
    }
}
