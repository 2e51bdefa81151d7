/*
 * Supplies the ordering and identity rules a SortedList of MessageViewModel relies on, handing
 * each check to the view model itself: compareTo for order, hasSameContentWith for content
 * equality and isTheSameItemWith for identity.
 */
package com.bellavex.chat.adapter.callback;

import com.bellavex.chat.viewmodel.MessageViewModel;

public class MessageSortedListAdapterCallback extends MessageSortedListBaseAdapterCallback<MessageViewModel> {

    @Override
    public int compare(MessageViewModel o1, MessageViewModel o2) {
        return o1.compareTo(o2);
    }

    @Override
    public boolean areContentsTheSame(MessageViewModel oldItem, MessageViewModel newItem) {
        return oldItem.hasSameContentWith(newItem);
    }

    @Override
    public boolean areItemsTheSame(MessageViewModel item1, MessageViewModel item2) {
        return item1.isTheSameItemWith(item2);
    }

}
