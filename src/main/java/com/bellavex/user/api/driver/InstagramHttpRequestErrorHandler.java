package com.bellavex.user.api.driver;

import com.bellavex.android.api.events.NoNetworkEvent;
import com.bellavex.android.networking.request.RequestErrorHandler;
import com.bellavex.user.hilda.network.RetrofitException;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import timber.log.Timber;

/**
 * Error handler of the Instagram client. A lost connection is reported like any other request's;
 * an Instagram HTTP error (an expired Instagram token, say) concerns that feed only, so it is
 * logged and left to the caller, and never touches the Bellavex session.
 */
public class InstagramHttpRequestErrorHandler implements RequestErrorHandler {

    private final EventBus eventBus;

    @Inject
    public InstagramHttpRequestErrorHandler(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onRequestError(Throwable throwable) {
        if (throwable instanceof IOException) {
            eventBus.post(new NoNetworkEvent());
        } else if (throwable instanceof RetrofitException) {
            // The Instagram client's call adapter turns HTTP errors into RetrofitException.
            Timber.w("Instagram request failed with HTTP %d: %s",
                    ((RetrofitException) throwable).getResponse().code(), throwable.getMessage());
        }
    }
}
