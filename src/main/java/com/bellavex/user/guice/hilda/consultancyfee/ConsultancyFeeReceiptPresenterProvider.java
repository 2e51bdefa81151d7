/*
 * Creates a ConsultancyFeeReceiptPresenter on each get() around a new
 * ConsultancyFeeReceiptInteractor, wired like the invoice provider with the same five dependencies
 * in the same order.
 */
package com.bellavex.user.guice.hilda.consultancyfee;

import android.content.Context;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.mvp.hilda.consultancyfee.receipt.ConsultancyFeeReceiptContract;
import com.bellavex.user.mvp.hilda.consultancyfee.receipt.ConsultancyFeeReceiptInteractor;
import com.bellavex.user.mvp.hilda.consultancyfee.receipt.ConsultancyFeeReceiptPresenter;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

public class ConsultancyFeeReceiptPresenterProvider implements Provider<ConsultancyFeeReceiptContract.Presenter> {

    /**
     * Despite its name, this holds the BellavexApiContentProvider, which is passed to the
     * interactor unchanged.
     */
    @Inject BellavexApiContentProvider mHildaBellavexApi;
    @Inject BasicStorage mBasicStorage;
    @Inject UserSession mUserSession;
    @Inject ChatStorage mChatStorage;
    @Inject HildaApi mHildaApi;

    @Inject
    public ConsultancyFeeReceiptPresenterProvider(Context context) {
        // Fills all five fields from the Context's injector; they are set once and shared by every
        // presenter this provider returns.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public ConsultancyFeeReceiptContract.Presenter get() {
        // The Hilda token is read from ChatStorage here, so each interactor holds the token that
        // was current when it was created, and a missing or empty token at that moment stays with
        // it.
        return new ConsultancyFeeReceiptPresenter(new ConsultancyFeeReceiptInteractor(mHildaBellavexApi,
            mUserSession, mBasicStorage, mHildaApi, mChatStorage.getHildaToken()));
    }
}
