/*
 * Creates a ConsultancyFeeBankTransferPresenter on each get(), passing in the HildaApi,
 * ChatStorage and UserSession injected once into this provider.
 */
package com.bellavex.user.guice.hilda.consultancyfee;

import android.content.Context;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferContract;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferPresenter;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

public class ConsultancyFeeBankTransferPresenterProvider implements Provider<ConsultancyFeeBankTransferContract.Presenter> {

    @Inject ChatStorage mChatStorage;
    @Inject HildaApi mHildaApi;
    @Inject UserSession mUserSession;

    @Inject
    public ConsultancyFeeBankTransferPresenterProvider(Context context) {
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public ConsultancyFeeBankTransferPresenter get() {
        // The arguments go in the order api, storage, session, which differs from the field order
        // above; ChatStorage is passed whole, not as a token copied at this point as the detail,
        // invoice and receipt providers do.
        return new ConsultancyFeeBankTransferPresenter(mHildaApi, mChatStorage, mUserSession);
    }
}
