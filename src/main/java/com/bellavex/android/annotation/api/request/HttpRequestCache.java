package com.bellavex.android.annotation.api.request;

/**
 * String cache keyed by tag, where each write carries a lifetime in minutes.
 */
public interface HttpRequestCache {
    void writeString(String tag, String data, long expiredInMinute);

    String getString(String tag);
}
