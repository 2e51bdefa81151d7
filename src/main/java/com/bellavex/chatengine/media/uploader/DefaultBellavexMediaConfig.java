/*
 * Supplies BellavexMediaConfig with a fixed upload endpoint through a no-argument constructor.
 */
package com.bellavex.chatengine.media.uploader;

import com.bellavex.android.media.bellavex.BellavexMediaConfig;

/**
 * Default Config for {@link BellavexMediaConfig}
 */
public class DefaultBellavexMediaConfig extends BellavexMediaConfig {

    public DefaultBellavexMediaConfig() {
        super("https://upload-api.media-host.example/upload");
    }
}
