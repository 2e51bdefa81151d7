/*
 * Failure event for a vendor phone fetch; it forwards the status code and RequestError to
 * FailureEvent unchanged.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.events.request.base.FailureEvent;
import com.bellavex.android.api.oldModel.RequestError;

public class FetchVendorPhoneFailureEvent extends FailureEvent {
    public FetchVendorPhoneFailureEvent(int statusCode, RequestError error) {
        super(statusCode, error);
    }
}
