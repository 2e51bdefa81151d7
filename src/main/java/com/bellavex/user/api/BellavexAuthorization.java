/*
 * Adds the current session's access token as a "Session-Id" header: beforeRequest writes it into
 * each outgoing request, and authorizationHeader returns it in a new one-entry map. The token is
 * read at call time, so it follows session changes.
 */
package com.bellavex.user.api;

import com.bellavex.android.annotation.api.request.Authorization;
import com.bellavex.android.api.storage.UserSession;
import com.google.inject.Inject;

import java.util.HashMap;
import java.util.Map;

public class BellavexAuthorization extends Authorization {
    @Inject
    private UserSession userSession;

    public Map<String, String> authorizationHeader() {
        Map<String, String> heders = new HashMap<String, String>();
        heders.put("Session-Id", userSession.getAccessToken());

        return heders;
    }

    @Override
    public void beforeRequest(Request request) {
        request.getHeaders().put("Session-Id", userSession.getAccessToken());
    }
}
