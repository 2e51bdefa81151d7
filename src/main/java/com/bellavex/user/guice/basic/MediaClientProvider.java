/*
 * Builds a media client on each get() call, configured with the media URL from GlobalConfig and
 * the injected Gson. The session access token is read at call time and becomes the Authorization
 * header. With no token the header map stays empty, so a client built before login carries no
 * authorization.
 */
package com.bellavex.user.guice.basic;

import android.app.Application;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.bellavex.BellavexMediaClient;
import com.bellavex.android.media.bellavex.BellavexMediaConfig;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.core.config.GlobalConfig;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

public class MediaClientProvider implements Provider<MediaClient> {

    @Inject
    Application application;

    @Inject
    Gson gson;

    @Inject
    UserSession userSession;

    @Override
    public MediaClient get() {
        Map<String, String> map = new HashMap<>();
        if (userSession.getAccessToken()!=null){
            map.put("Authorization", userSession.getAccessToken());
        }
        Headers headers = Headers.of(map);
        BellavexMediaConfig config = new BellavexMediaConfig(GlobalConfig.getBellavexMediaUrl());
        return new BellavexMediaClient(config, gson, headers);
    }
}
