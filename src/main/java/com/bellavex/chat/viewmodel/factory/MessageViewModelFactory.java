/*
 * Maps engine messages to view models of type VM, either singly or as a list.
 */
package com.bellavex.chat.viewmodel.factory;

import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chatengine.model.Message;

import java.util.List;

public interface MessageViewModelFactory<VM extends MessageViewModel> {
    VM viewModelOf(Message message);

    List<VM> viewModelsOf(List<Message> messages);
}
