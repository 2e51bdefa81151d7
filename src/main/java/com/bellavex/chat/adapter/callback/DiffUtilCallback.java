package com.bellavex.chat.adapter.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.bellavex.chat.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Diffs the chat list against the one given on the previous setNewList call; items are matched
 * by message id and a changed item is rebound with its MessageChangeFlag.
 */
public class DiffUtilCallback extends DiffUtil.Callback {

    private List<MessageViewModel> mOldList = new ArrayList<>();
    private List<MessageViewModel> mNewList = new ArrayList<>();

    /**
     * The list is copied, since the adapter goes on changing its own.
     */
    public void setNewList(List<MessageViewModel> newList) {
        mOldList = mNewList;
        mNewList = new ArrayList<>(newList);
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldList.get(oldItemPosition).isTheSameItemWith(mNewList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldList.get(oldItemPosition).hasSameContentWith(mNewList.get(newItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return mOldList.get(oldItemPosition).getChangePayload(mNewList.get(newItemPosition));
    }
}
