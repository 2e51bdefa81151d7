package com.bellavex.android.media.config;

/**
 * Marker for the settings a {@link com.bellavex.android.media.client.MediaClient} is built with.
 */
public interface MediaConfig {
}
