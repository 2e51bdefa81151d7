/*
 * Callbacks for a lost network connection and for a retry request.
 */
package com.bellavex.chat;

public interface NoInternetConnectionCallback {
    void onNoInternetConnection();
    void onRetryConnection();
}
