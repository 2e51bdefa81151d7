package com.bellavex.user.api.driver;

import com.bellavex.android.api.events.ForceLogoutEvent;
import com.bellavex.android.api.events.NoNetworkEvent;
import com.bellavex.android.api.events.PageNotFoundEvent;
import com.bellavex.android.api.events.ServerDownEvent;
import com.bellavex.android.api.events.ServerErrorEvent;
import com.bellavex.android.networking.request.RequestErrorHandler;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns a failed Bellavex API request into the app-wide event the screens react to: no
 * connection, a rejected session (401 logs out), a missing page (404), the server being down (502,
 * 503) or any other server error with its status code. The error still reaches the caller.
 */
public class BellavexHttpRequestErrorHandler implements RequestErrorHandler {

    private final EventBus eventBus;

    @Inject
    public BellavexHttpRequestErrorHandler(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onRequestError(Throwable throwable) {
        if (throwable instanceof IOException) {
            eventBus.post(new NoNetworkEvent());
        } else if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            if (code == 401) {
                eventBus.post(new ForceLogoutEvent());
            } else if (code == 404) {
                eventBus.post(new PageNotFoundEvent());
            } else if (code == 502 || code == 503) {
                eventBus.post(new ServerDownEvent());
            } else {
                eventBus.post(new ServerErrorEvent(code));
            }
        }
    }
}
