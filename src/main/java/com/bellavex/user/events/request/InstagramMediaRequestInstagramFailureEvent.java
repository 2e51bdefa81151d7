/*
 * Failure event for an Instagram media request; it passes the status code and ErrorModel body to
 * InstagramFailureEvent unchanged.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.oldModel.instagram.ErrorModel;
import com.bellavex.user.events.instagram.base.InstagramFailureEvent;

public class InstagramMediaRequestInstagramFailureEvent extends InstagramFailureEvent {
    public InstagramMediaRequestInstagramFailureEvent(int statusCode, ErrorModel body) {
        super(statusCode, body);
    }
}
