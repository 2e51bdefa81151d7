/*
 * Failure event for the current-user fetch; it only forwards the status code and RequestError to
 * FailureEvent.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.events.request.base.FailureEvent;
import com.bellavex.android.api.oldModel.RequestError;

public class FetchCurrentUserFailureEvent extends FailureEvent {

    public FetchCurrentUserFailureEvent(int statusCode, RequestError error) {
        super(statusCode, error);
    }
}
