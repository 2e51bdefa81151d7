package com.bellavex.user.api.builder.base;

import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;

/**
 * Base of the request builders that keep filter state between calls. newRequest clears the
 * subclass's parameters (resetParameter) and returns the builder itself, typed as the subclass,
 * so the filters can be chained after it.
 */
public abstract class RequestBuilder<T extends RequestBuilder<T>> {

    private BellavexApi bellavexApi;

    public RequestBuilder(BellavexApiContentProvider bellavexApiContentProvider) {
        setBellavexApi(bellavexApiContentProvider);
    }

    protected BellavexApi getBellavexApi() {
        return bellavexApi;
    }

    /**
     * Takes a fresh repository client from the provider.
     */
    protected void setBellavexApi(BellavexApiContentProvider bellavexApiContentProvider) {
        bellavexApi = bellavexApiContentProvider.get().fromRepository();
    }

    @SuppressWarnings("unchecked")
    public T newRequest() {
        resetParameter();
        return (T) this;
    }

    protected abstract void resetParameter();
}
