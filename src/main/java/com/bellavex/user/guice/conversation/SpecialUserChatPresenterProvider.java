/*
 * Creates the presenter for the special-user chat screen from services that RoboGuice injects into
 * this provider. get() first builds an interactor and a message view-model factory. It passes both
 * to the presenter's constructor and then runs member injection on the presenter as well. The
 * interactor gets the same injection before it is handed over. Every call produces new objects.
 */
package com.bellavex.user.guice.conversation;

import android.content.Context;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.InChatScreenInfoProvider;
import com.bellavex.chat.viewmodel.factory.BSMessageViewModelFactory;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.bellavex.user.mvp.chat.special.SpecialUserChatInteractor;
import com.bellavex.user.mvp.chat.special.SpecialUserChatPresenter;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

public class SpecialUserChatPresenterProvider implements Provider<SpecialUserChatPresenter> {

    private final Context context;
    @Inject private ChatService chatService;
    @Inject UserSession userSession;
    @Inject ChatStorage chatStorage;
    @Inject PubNubKey mPubNubKey;
    @Inject InChatScreenInfoProvider mInChatScreenInfoProvider;

    @Inject
    public SpecialUserChatPresenterProvider(Context context) {
        this.context = context;
        // Fills the @Inject fields, including the private chatService, before any get() call reads
        // them.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public SpecialUserChatPresenter get() {
        SpecialUserChatPresenter presenter = new SpecialUserChatPresenter(provideInteractor(), provideViewModelFactory());
        // Injection happens after construction, so fields the presenter receives this way are not
        // yet set inside its constructor.
        RoboGuice.getInjector(context).injectMembers(presenter);
        return presenter;
    }

    private SpecialUserChatInteractor provideInteractor() {
        SpecialUserChatInteractor interactor = new SpecialUserChatInteractor(
                chatService, mInChatScreenInfoProvider, mPubNubKey.getSpecialUserKey().subscribeKey);
        RoboGuice.getInjector(context).injectMembers(interactor);
        return interactor;
    }

    private BSMessageViewModelFactory provideViewModelFactory() {
        // String.valueOf turns the account id into text, and the last argument is always the fixed
        // string "user".
        return new BSMessageViewModelFactory(chatStorage.getBellavexUuid(), String.valueOf(userSession.getAccountId()), "user");
    }
}
