/*
 * Assembles the user chat presenter: get() builds an interactor and a message view-model factory
 * from injected services, passes both to a new UserChatPresenter, then runs RoboGuice member
 * injection on the presenter. The constructor injects the provider's own fields, so they are ready
 * before any get() call. Each call makes a new presenter and interactor.
 */
package com.bellavex.user.guice.conversation;

import android.content.Context;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.InChatScreenInfoProvider;
import com.bellavex.chat.viewmodel.factory.BSMessageViewModelFactory;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.bellavex.user.mvp.chat.UserChatContract;
import com.bellavex.user.mvp.chat.user.UserChatInteractor;
import com.bellavex.user.mvp.chat.user.UserChatPresenter;
import com.google.inject.Inject;

import javax.inject.Provider;

import roboguice.RoboGuice;

public class ChatPresenterProvider implements Provider<UserChatContract.Presenter> {


    private final Context context;

    @Inject
    UserSession userSession;

    @Inject
    ChatStorage chatStorage;

    @Inject
    ChatService chatService;

    @Inject
    InChatScreenInfoProvider mInChatScreenInfoProvider;

    @Inject
    PubNubKey mPubNubKey;


    @Inject
    public ChatPresenterProvider(Context context) {
        this.context = context;
        // Fields are filled here rather than by the caller, so userSession, chatService and the
        // others are set before get() reads them.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public UserChatContract.Presenter get() {

        final UserChatPresenter chatPresenter =
                new UserChatPresenter(provideInteractor(), provideViewModelFactory());
        RoboGuice.getInjector(context).injectMembers(chatPresenter);
        return chatPresenter;

    }


    private UserChatContract.Interactor provideInteractor() {

        // The interactor is bound to the general conversation subscribe key from the injected
        // PubNubKey, and is then given its own member injection.
        final UserChatInteractor chatInteractor =
                new UserChatInteractor(chatService, mInChatScreenInfoProvider,
                        mPubNubKey.getGeneralConversationKey().subscribeKey);
        RoboGuice.getInjector(context).injectMembers(chatInteractor);
        return chatInteractor;

    }

    private BSMessageViewModelFactory provideViewModelFactory() {
        return new BSMessageViewModelFactory(chatStorage.getBellavexUuid(),
                String.valueOf(userSession.getAccountId()), "user");
    }
}
