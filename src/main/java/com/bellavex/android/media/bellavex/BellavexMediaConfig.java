package com.bellavex.android.media.bellavex;

import com.bellavex.android.media.config.MediaConfig;

/**
 * Config class for {@link BellavexMediaClient}.Will be used to pass additional values that needed
 * by {@link BellavexMediaClient}
 */

public class BellavexMediaConfig implements MediaConfig {

    private String uploadUrl;

    /**
     * The URL is not checked here. A malformed value fails only when an upload builds its request.
     */
    public BellavexMediaConfig(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
