package com.bellavex.user.api.driver;

import com.bellavex.android.annotation.api.request.HttpRequestCache;
import com.bellavex.tools.storage.BasicStorage;
import com.google.inject.Inject;
import com.google.inject.name.Named;

/**
 * Response cache of the API clients, keyed by request URL, kept in the "cache" storage (on disk,
 * cleared at logout). The time to live is in milliseconds, as the clients' fromCache(long) takes
 * it; 0 keeps an entry until it is overwritten or cleared. An expired entry reads as null.
 */
public class HttpCache implements HttpRequestCache {

    private final BasicStorage storage;

    @Inject
    public HttpCache(@Named("cache") BasicStorage storage) {
        this.storage = storage;
    }

    @Override
    public void writeString(String tag, String data, long timeToLive) {
        storage.writeString(tag, data, timeToLive);
    }

    @Override
    public String getString(String tag) {
        return storage.getString(tag);
    }
}
