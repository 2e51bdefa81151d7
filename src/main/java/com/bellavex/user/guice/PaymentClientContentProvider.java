/*
 * Creates a new BellavexPaymentClient on each get(), with the injected Gson.
 */
package com.bellavex.user.guice;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.payment2.BellavexPaymentClient;
import com.bellavex.android.payment2.PaymentClient;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.Provider;

public class PaymentClientContentProvider implements Provider<PaymentClient> {

    @Inject
    UserSession userSession;
    @Inject
    Gson gson;

    @Override
    public PaymentClient get() {
        // The access token is read when the client is created, so a client built before login
        // keeps the earlier token.
        return new BellavexPaymentClient(false, userSession.getAccessToken(), gson);
    }

}
