/*
 * Adds nothing to UserChatInteractor and only passes the chat service, screen-info provider and
 * msgCid through, giving the special chat its own interactor type.
 */
package com.bellavex.user.mvp.chat.special;

import com.bellavex.chat.InChatScreenInfoProvider;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.user.mvp.chat.user.UserChatInteractor;

public class SpecialUserChatInteractor extends UserChatInteractor {

  public SpecialUserChatInteractor(
      ChatService chatService, InChatScreenInfoProvider infoProvider, String msgCid) {
    super(chatService, infoProvider, msgCid);
  }
}
