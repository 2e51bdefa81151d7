/*
 * Assembles the user conversation presenter. get() builds an interactor from the injected chat
 * service and storage, a conversation config and a latest-message generator, passes it to a new
 * UserConversationPresenter, then injects the presenter's members. The constructor injects this
 * provider's fields before storing the context. Each get() call makes new presenter, interactor
 * and config objects.
 */
package com.bellavex.user.guice.conversation;

import android.content.Context;

import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.conversation.ConversationConfig;
import com.bellavex.conversation.LatestMessageGeneratorProvider;
import com.bellavex.user.conversation.UserConversationContract;
import com.bellavex.user.conversation.UserConversationInteractor;
import com.bellavex.user.conversation.UserConversationPresenter;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

public class ConversationPresenterProvider implements Provider<UserConversationContract.Presenter> {

    private final Context mContext;

    @Inject
    ChatService mChatService;

    @Inject
    ChatStorage mChatStorage;

    @Inject
    PubNubKey mPubNubKey;


    @Inject
    public ConversationPresenterProvider(Context context) {
        RoboGuice.getInjector(context).injectMembers(this);
        mContext = context;
    }

    @Override
    public UserConversationContract.Presenter get() {
        UserConversationPresenter userConversationPresenter =
                new UserConversationPresenter(provideInteractor());

        RoboGuice.getInjector(mContext).injectMembers(userConversationPresenter);
        return userConversationPresenter;

    }

    private UserConversationContract.Interactor provideInteractor() {
        UserConversationInteractor userConversationInteractor = new UserConversationInteractor(
                provideConversationConfig(), mChatService, mChatStorage,
                provideLastMessageGeneratorProvider());
        // The interactor goes through injectMembersWithoutViews, while the presenter gets full
        // injectMembers.
        RoboGuice.getInjector(mContext).injectMembersWithoutViews(userConversationInteractor);
        return userConversationInteractor;

    }


    private LatestMessageGeneratorProvider provideLastMessageGeneratorProvider() {
        // Builds its own ConversationConfig, so the interactor and the generator hold separate
        // config objects with equal keys.
        final LatestMessageGeneratorProvider latestMessageGeneratorProvider =
                new LatestMessageGeneratorProvider(mContext, provideConversationConfig(), mChatStorage);

        return latestMessageGeneratorProvider;
    }

    private ConversationConfig provideConversationConfig() {
        // The three subscribe keys are passed in the order hilda, special user, general
        // conversation.
        final ConversationConfig conversationConfig =
                new ConversationConfig(mPubNubKey.getHildaKey().subscribeKey,
                        mPubNubKey.getSpecialUserKey().subscribeKey,
                        mPubNubKey.getGeneralConversationKey().subscribeKey);
        return conversationConfig;
    }

}
