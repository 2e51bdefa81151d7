/*
 * Builds a HildaChatPresenter on each get() from a new HildaChatInteractor and a new
 * BSMessageViewModelFactory, both drawn from dependencies injected once into this provider. After
 * construction, the interactor and then the presenter are each passed back through the injector,
 * so their own @Inject fields are filled too.
 */
package com.bellavex.user.guice.hilda;

import android.content.Context;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.InChatScreenInfoProvider;
import com.bellavex.chat.viewmodel.factory.BSMessageViewModelFactory;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.hilda.chat.HildaChatContract;
import com.bellavex.user.hilda.chat.HildaChatInteractor;
import com.bellavex.user.hilda.chat.HildaChatPresenter;
import com.google.inject.Inject;

import javax.inject.Provider;

import roboguice.RoboGuice;

public class HildaChatPresenterProvider implements Provider<HildaChatContract.Presenter> {

    private final Context context;

    @Inject BasicStorage mBasicStorage;
    @Inject InChatScreenInfoProvider mInChatScreenInfoProvider;
    @Inject UserSession mUserSession;
    @Inject ChatService mChatService;
    @Inject BellavexApiContentProvider mBellavexApiContentProvider;
    @Inject HildaApi mHildaApi;
    @Inject ChatStorage mChatStorage;

    @Inject PubNubKey mPubNubKey;

    @Inject
    public HildaChatPresenterProvider(Context context) {
        this.context = context;

        // Fills the fields below before any get() call; injectMembersWithoutViews does this
        // without view injection.
        RoboGuice.getInjector(context).injectMembersWithoutViews(this);
    }

    @Override
    public HildaChatContract.Presenter get() {
        HildaChatPresenter chatPresenter = new HildaChatPresenter(getInteractor(), getViewModelFactory());
        // Injection runs after the constructor, so the presenter's @Inject fields are still unset
        // while its constructor runs.
        RoboGuice.getInjector(context).injectMembersWithoutViews(chatPresenter);
        return chatPresenter;
    }

    private BSMessageViewModelFactory getViewModelFactory() {
        // Reads the Hilda uuid, the account id converted to a string and the role from ChatStorage
        // at build time, so later changes reach only presenters created afterwards.
        return new BSMessageViewModelFactory(mChatStorage.getHildaUuid(), String.valueOf(mChatStorage.getHildaAccountId()), mChatStorage.getRole());
    }

    private HildaChatContract.Interactor getInteractor() {
        // The PubNub subscribe key is taken from the Hilda key at this point, so mPubNubKey must
        // already hold a Hilda key when get() is called.
        HildaChatInteractor interactor = new HildaChatInteractor(mChatService, mHildaApi, mChatStorage,
            mInChatScreenInfoProvider, mBellavexApiContentProvider, mUserSession, mBasicStorage, mPubNubKey.getHildaKey().subscribeKey);

        RoboGuice.getInjector(context).injectMembersWithoutViews(interactor);
        return interactor;
    }
}
