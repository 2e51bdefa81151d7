/*
 * Creates a ConsultancyFeeBankTransferConfirmationPresenter on each get() from the media client,
 * HildaApi and ChatStorage injected once into this provider, so every presenter shares those
 * instances.
 */
package com.bellavex.user.guice.hilda.consultancyfee;

import android.content.Context;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferConfirmationContract;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferConfirmationPresenter;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

public class ConsultancyFeeBankTransferConfirmationPresenterProvider implements Provider<ConsultancyFeeBankTransferConfirmationContract.Presenter> {

    @Inject MediaClient mediaClient;
    @Inject HildaApi mHildaApi;
    @Inject ChatStorage mChatStorage;

    @Inject
    public ConsultancyFeeBankTransferConfirmationPresenterProvider(Context context) {
        // The constructor takes only the Context and fills the three fields from its injector, so
        // they are set before get() can run.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public ConsultancyFeeBankTransferConfirmationPresenter get() {
        return new ConsultancyFeeBankTransferConfirmationPresenter(mediaClient, mHildaApi, mChatStorage);
    }
}
