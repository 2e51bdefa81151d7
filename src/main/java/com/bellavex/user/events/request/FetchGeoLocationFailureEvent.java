/*
 * Failure event for a geolocation fetch, passing the status code and RequestError straight to
 * FailureEvent without changes.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.events.request.base.FailureEvent;
import com.bellavex.android.api.oldModel.RequestError;

public class FetchGeoLocationFailureEvent extends FailureEvent {

    public FetchGeoLocationFailureEvent(int statusCode, RequestError error) {
        super(statusCode, error);
    }
}
