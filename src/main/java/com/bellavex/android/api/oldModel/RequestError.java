package com.bellavex.android.api.oldModel;

/**
 * Body of a failed request as carried by a FailureEvent; none of its callers reads a field of it.
 */
public class RequestError {
}
