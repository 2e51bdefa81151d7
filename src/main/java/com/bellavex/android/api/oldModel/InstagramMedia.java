/*
 * Wraps an InstagramMediaData value, exposed read-only through getData.
 */
package com.bellavex.android.api.oldModel;

public class InstagramMedia {

    private InstagramMediaData data;

    public InstagramMediaData getData() {
        return data;
    }

}
