/*
 * Base SortedList callback for view models whose four change hooks are final no-ops, so a
 * SortedList using it reorders its contents without notifying any adapter; subclasses still supply
 * compare, areContentsTheSame and areItemsTheSame.
 */
package com.bellavex.attachment.adapter;

import androidx.recyclerview.widget.SortedList;

import com.bellavex.conversation.viewmodel.BaseViewModel;

// Position change notifications are intentionally ignored; subclasses only supply the comparison logic.
public abstract class ConversationSortedListBaseAdapterCallback<VM extends BaseViewModel> extends SortedList.Callback<VM> {

    @Override
    public final void onChanged(int position, int count) {
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
    }

    @Override
    public final void onInserted(int index, int count) {
    }

    @Override
    public final void onRemoved(int index, int count) {
    }
}
