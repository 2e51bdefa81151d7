/*
 * Binds the shared ChatInteractor to the user chat contract's Interactor interface without adding
 * behaviour, so every call is handled by ChatInteractor.
 */
package com.bellavex.user.mvp.chat.user;

import com.bellavex.chat.ChatInteractor;
import com.bellavex.chat.InChatScreenInfoProvider;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.user.mvp.chat.UserChatContract;

public class UserChatInteractor extends ChatInteractor implements UserChatContract.Interactor {

  public UserChatInteractor(
      ChatService chatService, InChatScreenInfoProvider infoProvider, String msgCid) {
    super(chatService, infoProvider, msgCid);
  }
}
