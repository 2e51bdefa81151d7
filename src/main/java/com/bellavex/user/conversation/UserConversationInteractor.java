package com.bellavex.user.conversation;

import android.text.TextUtils;

import com.bellavex.android.api.oldModel.AccountItem;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.conversation.ConversationConfig;
import com.bellavex.conversation.LatestMessageGeneratorProvider;
import com.bellavex.conversation.viewmodel.ConversationViewModel;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Conversation data of the user app from the chat engine. General conversations (with vendors) are
 * paged by cursor; special-user conversations and the Hilda conversation come from their own
 * subscribe keys. Every conversation becomes a view model with the latest-message preview of its
 * subscribe key.
 */
public class UserConversationInteractor implements UserConversationContract.Interactor {

    static final int PAGE_SIZE = 20;

    private final ConversationConfig mConversationConfig;
    private final ChatService mChatService;
    private final ChatStorage mChatStorage;
    private final LatestMessageGeneratorProvider mLatestMessageGeneratorProvider;

    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;

    public UserConversationInteractor(ConversationConfig conversationConfig, ChatService chatService,
                                      ChatStorage chatStorage,
                                      LatestMessageGeneratorProvider latestMessageGeneratorProvider) {
        mConversationConfig = conversationConfig;
        mChatService = chatService;
        mChatStorage = chatStorage;
        mLatestMessageGeneratorProvider = latestMessageGeneratorProvider;
    }

    @Override
    public void initialize() {
        mChatService.initializeChatChannel();
    }

    @Override
    public void registerPushNotification() {
        String token = mChatStorage.getPushNotificationToken();
        if (!TextUtils.isEmpty(token)) {
            mChatService.registerPushNotificationToken(token);
        }
    }

    /**
     * @param dateTime the cursor of the last loaded conversation, null for the first page
     */
    @Override
    public Observable<List<ConversationViewModel>> fetchConversation(String dateTime) {
        return mChatService.getAllChatRooms(mConversationConfig.generalConversationSubscribeKey, dateTime, PAGE_SIZE)
                .map(this::toViewModels);
    }

    @Override
    public Observable<List<ConversationViewModel>> fetchSpecialUserConversation() {
        return mChatService.getAllChatRooms(mConversationConfig.specialUserSubscribeKey, null, PAGE_SIZE)
                .map(this::toViewModels);
    }

    @Override
    public Observable<ConversationViewModel> fetchHildaConversation() {
        return mChatService.getAllChatRooms(mConversationConfig.hildaSubscribeKey, null, 1)
                .flatMap(Observable::from)
                .take(1)
                .map(this::toViewModel);
    }

    /**
     * Only a user eligible for Hilda who has a Hilda channel has a Hilda conversation.
     */
    @Override
    public boolean hasHildaConversation() {
        return mChatStorage.isEligibleForHilda() && mChatStorage.getHildaChannel() != null;
    }

    @Override
    public Observable<ConversationViewModel> searchConversation(String query, String dateTime) {
        return mChatService.searchChatRooms(mConversationConfig.generalConversationSubscribeKey, dateTime, query)
                .map(this::toViewModel);
    }

    @Override
    public Observable<ConversationViewModel> searchConversationObservable() {
        return mChatService.searchConversationObservable().map(this::toViewModel);
    }

    @Override
    public Observable<ConversationViewModel> updatedConversationObservable() {
        return mChatService.updatedConversationObservable()
                .filter(conversation -> conversation.getMessage() != null)
                .map(this::toViewModel);
    }

    @Override
    public Observable<Boolean> markHildaAsRead() {
        Channel hildaChannel = mChatStorage.getHildaChannel();
        if (hildaChannel == null) {
            return Observable.just(false);
        }
        return mChatService.markRoomAsRead(mConversationConfig.hildaSubscribeKey, new Channel[]{hildaChannel});
    }

    @Override
    public Observable<Boolean> markAsRead(Channel[] channels) {
        return mChatService.markRoomAsRead(mConversationConfig.generalConversationSubscribeKey, channels);
    }

    @Override
    public Observable<Boolean> markAsUnread(String[] channels) {
        return mChatService.markRoomAsUnread(mConversationConfig.generalConversationSubscribeKey, channels);
    }

    @Override
    public Observable<Boolean> removeChatRoom(String[] conversations) {
        return mChatService.removeRoom(mConversationConfig.generalConversationSubscribeKey, conversations);
    }

    @Override
    public Observable<AccountItem> getAccount(String uuid) {
        return mBellavexApiContentProvider.get().fromRepository().getAccountByUuid(uuid, "account", 1);
    }

    private List<ConversationViewModel> toViewModels(List<Conversation> conversations) {
        List<ConversationViewModel> viewModels = new ArrayList<>();
        for (Conversation conversation : conversations) {
            if (conversation.getMessage() != null) {
                viewModels.add(toViewModel(conversation));
            }
        }
        return viewModels;
    }

    private ConversationViewModel toViewModel(Conversation conversation) {
        return new ConversationViewModel(conversation,
                mLatestMessageGeneratorProvider.get(conversation.getSubscribeKey()));
    }
}
