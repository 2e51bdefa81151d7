/*
 * Base SortedList callback whose four change notifications are final and empty. Subclasses can
 * supply only compare and the two sameness checks, and the list's insert, change, move and remove
 * events reach nothing through this callback.
 */
package com.bellavex.chat.adapter.callback;

import androidx.recyclerview.widget.SortedList;

import com.bellavex.chat.viewmodel.MessageViewModel;

public abstract class MessageSortedListBaseAdapterCallback<VM extends MessageViewModel> extends SortedList.Callback<VM> {


    @Override
    public final void onInserted(int position, int count) {
    }

    @Override
    public final void onChanged(int position, int count) {
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
    }

    @Override
    public final void onRemoved(int position, int count) {
    }
}
