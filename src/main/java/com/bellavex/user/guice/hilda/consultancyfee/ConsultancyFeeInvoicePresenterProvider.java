/*
 * Creates a ConsultancyFeeInvoicePresenter on each get() around a new
 * ConsultancyFeeInvoiceInteractor, built from fields that the constructor fills from the Context's
 * injector. Each presenter gets its own interactor, while the api provider, storages, session and
 * HildaApi are shared by all of them.
 */
package com.bellavex.user.guice.hilda.consultancyfee;

import android.content.Context;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.mvp.hilda.consultancyfee.invoice.ConsultancyFeeInvoiceContract;
import com.bellavex.user.mvp.hilda.consultancyfee.invoice.ConsultancyFeeInvoiceInteractor;
import com.bellavex.user.mvp.hilda.consultancyfee.invoice.ConsultancyFeeInvoicePresenter;
import com.google.inject.Inject;

import javax.inject.Provider;

import roboguice.RoboGuice;

public class ConsultancyFeeInvoicePresenterProvider implements Provider<ConsultancyFeeInvoiceContract.Presenter> {

    @Inject private BellavexApiContentProvider mHildaBellavexApi;
    @Inject private BasicStorage mBasicStorage;
    @Inject private UserSession mUserSession;
    @Inject private ChatStorage mChatStorage;
    @Inject private HildaApi mHildaApi;

    @Inject
    public ConsultancyFeeInvoicePresenterProvider(Context context) {
        // Must run before get(), because until then every field is null.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public ConsultancyFeeInvoiceContract.Presenter get() {
        // The Hilda token is copied when get() runs, so a token stored later reaches only
        // presenters created after that. The interactor receives the BellavexApiContentProvider
        // itself.
        return new ConsultancyFeeInvoicePresenter(new ConsultancyFeeInvoiceInteractor(mHildaBellavexApi,
            mUserSession, mBasicStorage, mHildaApi, mChatStorage.getHildaToken()));
    }

}
