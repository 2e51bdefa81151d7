/*
 * Creates a ConsultancyFeeCreditCardPaymentPresenter on each get() from the payment service,
 * HildaApi, ChatStorage and UserSession fields, which the constructor fills from the Context's
 * injector.
 */
package com.bellavex.user.guice.hilda.consultancyfee;

import android.content.Context;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.hilda.network.BellavexPaymentService;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeCreditCardPaymentContract;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeCreditCardPaymentPresenter;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

/**
 * The BellavexPaymentService is injected once into this provider, so every presenter it creates
 * shares that one payment service.
 */
public class ConsultancyFeeCreditCardPresenterProvider implements Provider<ConsultancyFeeCreditCardPaymentContract.Presenter> {

    @Inject BellavexPaymentService mBellavexPaymentService;
    @Inject UserSession mUserSession;
    @Inject HildaApi mHildaApi;
    @Inject ChatStorage mChatStorage;

    @Inject
    public ConsultancyFeeCreditCardPresenterProvider(Context context) {
        // Injection must finish here, since get() passes all four fields on without checking them.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public ConsultancyFeeCreditCardPaymentPresenter get() {
        // The argument order differs from the field order: payment service, api, storage, then
        // session.
        return new ConsultancyFeeCreditCardPaymentPresenter(mBellavexPaymentService, mHildaApi, mChatStorage, mUserSession);
    }
}
