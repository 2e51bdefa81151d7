/*
 * Failure event for a user profile fetch; it adds nothing to InstagramFailureEvent, which keeps
 * the status code and error body.
 */
package com.bellavex.user.events.instagram;

import com.bellavex.android.api.oldModel.instagram.ErrorModel;
import com.bellavex.user.events.instagram.base.InstagramFailureEvent;

public class FetchUserProfileFailureEvent extends InstagramFailureEvent {
    public FetchUserProfileFailureEvent(int statusCode, ErrorModel body) {
        super(statusCode, body);
    }
}
