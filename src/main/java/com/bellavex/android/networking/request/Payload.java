package com.bellavex.android.networking.request;

/**
 * Marks a class as a request body; its fields are sent as JSON.
 */
public interface Payload {
}
