/*
 * Failure event for an inspiration detail fetch; the status code and RequestError are handed to
 * FailureEvent unchanged.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.events.request.base.FailureEvent;
import com.bellavex.android.api.oldModel.RequestError;

public class FetchInspirationDetailFailureEvent extends FailureEvent {
    public FetchInspirationDetailFailureEvent(int statusCode, RequestError error) {
        super(statusCode, error);
    }
}
