package com.bellavex.conversation;

import android.content.Context;

import com.bellavex.chatengine.storage.ChatStorage;

/**
 * Gives the LatestMessageGenerator of a conversation's subscribe key: in the Hilda conversation
 * the user speaks with the Hilda account and uuid, in the others with the Bellavex account and
 * uuid (the identities the chat groups send with).
 */
public class LatestMessageGeneratorProvider {

  private final Context mContext;
  private final ConversationConfig mConversationConfig;
  private final ChatStorage mChatStorage;

  public LatestMessageGeneratorProvider(Context context, ConversationConfig conversationConfig,
      ChatStorage chatStorage) {
    mContext = context;
    mConversationConfig = conversationConfig;
    mChatStorage = chatStorage;
  }

  public LatestMessageGenerator get(String subscribeKey) {
    if (subscribeKey != null && subscribeKey.equalsIgnoreCase(mConversationConfig.hildaSubscribeKey)) {
      return new BSConversationLatestMessageGenerator(mContext,
          String.valueOf(mChatStorage.getHildaAccountId()), mChatStorage.getRole(),
          mChatStorage.getHildaUuid());
    }
    return new BSConversationLatestMessageGenerator(mContext,
        String.valueOf(mChatStorage.getAccountId()), mChatStorage.getRole(),
        mChatStorage.getBellavexUuid());
  }
}
