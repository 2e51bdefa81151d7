/*
 * Callbacks for a lost connection and for a retry attempt.
 */
package com.bellavex.user.hilda.view;

public interface NoInternetConnectionCallback {
    void onNoInternetConnection();
    void onRetryConnection();
}
