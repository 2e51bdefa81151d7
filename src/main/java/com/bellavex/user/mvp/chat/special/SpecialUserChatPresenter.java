/*
 * Presenter for the special chat that inherits all behaviour from UserChatPresenter, so payment
 * clicks open booking details; it only requires a SpecialUserChatInteractor.
 */
package com.bellavex.user.mvp.chat.special;

import com.bellavex.chat.viewmodel.factory.BSMessageViewModelFactory;
import com.bellavex.user.mvp.chat.user.UserChatPresenter;

public class SpecialUserChatPresenter extends UserChatPresenter {

  public SpecialUserChatPresenter(
      SpecialUserChatInteractor interactor, BSMessageViewModelFactory viewModelFactory) {
    super(interactor, viewModelFactory);
  }
}
