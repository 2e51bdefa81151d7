/*
 * Keeps chat messages for a RecyclerView as a sorted list of view models, plus a map from message
 * id to the current copy. Every add, update or removal stores fresh copies instead of changing
 * stored objects, then fixes the display flags. These flags are a date header on the earliest
 * visible message of each day, and the sender name and extra spacing relative to the previous
 * item. After each change, updateList hands the list to the DiffUtil callback and dispatches the
 * result. A server time offset shifts message dates, and a large enough change rebuilds all
 * entries.
 */
package com.bellavex.chat.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.chat.adapter.callback.DiffUtilCallback;
import com.bellavex.chat.viewholder.MessageViewHolder;
import com.bellavex.chat.viewholder.factory.MessageViewHolderFactory;
import com.bellavex.chat.viewmodel.InitialNoticeMessageViewModel;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.javatuples.Pair;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Subscription;

public class ChatAdapter<T extends ChatAdapter.Listener> extends RecyclerView.Adapter<MessageViewHolder> {
    protected static final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
    protected final MessageViewHolderFactory<T> mViewHolderFactory;
    protected int[] nameColors;
    /**
     * Always kept sorted by the models' compareTo, which every binarySearch here relies on.
     */
    protected List<MessageViewModel> mViewModels;
    protected Map<String, MessageViewModel> mViewModelsMap = new HashMap<>(); // message id = message view model
    protected int colorNameIndex = 0;
    private Subscription viewModelsUpdateSubscription;
    private T mListener;
    /**
     * Maps each day key to the message currently showing that day's date header.
     */
    private Map<String, MessageViewModel> dateAndViewModelMap = new HashMap<>();
    private boolean chatGroup = false;
    /**
     * Maps sender id plus lowercased role to the color given to that sender, so a color stays
     * fixed once assigned.
     */
    private HashMap<Pair<String, String>, Integer> colorHashMap = new HashMap<>();
    /**
     * The offset set on each stored copy through setTimeDiff before its date is read.
     */
    private long timeDiffWithServer = 0;
    private DiffUtilCallback diffUtilCallback;

    public ChatAdapter(MessageViewHolderFactory<T> viewHolderFactory, DiffUtilCallback diffUtilCallback) {
        mViewHolderFactory = viewHolderFactory;
        mViewModels = new ArrayList<>();
        this.diffUtilCallback = diffUtilCallback;
    }

    @Override
    public final long getItemId(int position) {
        return getItem(position).getTimestamp();
    }

    @Override
    public final int getItemViewType(int position) {
        // The factory's layout for the message serves as the view type, and onCreateViewHolder
        // passes that type back to the factory.
        return mViewHolderFactory.layoutFile(getItem(position));
    }

    @Override
    public final MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mViewHolderFactory.viewHolder(parent, viewType, mListener);
    }

    @Override
    public final void onBindViewHolder(MessageViewHolder viewHolder, int position) {
        viewHolder.bind(getItem(position));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder viewHolder, int position, List<Object> payloads) {
        // payload contains any property modification to the same message
        if (payloads != null && !payloads.isEmpty()) {
            for (int i = 0; i < payloads.size(); i++) {
                MessageChangeFlag changePayload = (MessageChangeFlag) payloads.get(i);
                viewHolder.bind(getItem(position), changePayload);
            }
        } else {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }

    @Override
    public final int getItemCount() {
        return mViewModels.size();
    }

    public MessageViewModel getItem(int position) {
        return mViewModels.get(position);
    }

    public AddStatus add(MessageViewModel messageViewModel) {
        if (messageViewModel == null) {
            return AddStatus.NONE;
        }
        AddStatus status = addOrUpdate(messageViewModel);
        updateList();
        return status;
    }

    private void updateList() {
        // Entries that changed are always new copy objects, while untouched entries keep their
        // identity.
        diffUtilCallback.setNewList(mViewModels);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffUtilCallback);
        result.dispatchUpdatesTo(this);
    }

    private synchronized AddStatus addOrUpdate(MessageViewModel messageViewModel) {
        if (messageViewModel == null) {
            return AddStatus.NONE;
        }

        // Works on a copy carrying the current offset, so the caller's object is never stored or
        // changed.
        MessageViewModel copy = messageViewModel.copy();
        copy.setTimeDiff(timeDiffWithServer);

        int index;
        // The map tells an add from an update: a previous copy under the same message id means
        // update.
        MessageViewModel oldVersion = mViewModelsMap.put(copy.getMessageId(), copy);
        AddStatus addStatus;

        if (oldVersion == null) { //add
            mViewModels.add(copy);

            // Appends, re-sorts, then searches for the new position; if B sorts between A and C,
            // it lands at index 1.
            Collections.sort(mViewModels, (o1, o2) -> o1.compareTo(o2));
            index = Collections.binarySearch(mViewModels, copy, (o1, o2) -> o1.compareTo(o2));

            addStatus = AddStatus.ADD;
        } else { //update
            // The old copy is found by its own sort position and replaced, then the list is
            // re-sorted because the new copy may order differently.
            int oldIndex = Collections.binarySearch(mViewModels, oldVersion, (o1, o2) -> o1.compareTo(o2));
            mViewModels.set(oldIndex, copy);

            Collections.sort(mViewModels, (o1, o2) -> o1.compareTo(o2));
            index = Collections.binarySearch(mViewModels, copy, (o1, o2) -> o1.compareTo(o2));

            addStatus = AddStatus.UPDATE;
        }

        // Group chats color sender names, except on initial notice messages; setNameColors must
        // have been called first.
        if (chatGroup && !(copy instanceof InitialNoticeMessageViewModel)) {
            assignSenderNameColor(copy);
        }

        // The date step runs first because the sender and spacing step reads showsDate from the
        // copy.
        determineShowDate(copy, index);
        determineShowSenderNameAndExtraSpacing(copy, index, true);

        return addStatus;
    }

    public void addAll(List<MessageViewModel> messageViewModels) {
        for (MessageViewModel messageViewModel : messageViewModels) {
            addOrUpdate(messageViewModel);
        }

        updateList();
    }

    public void setListener(T listener) {
        mListener = listener;
    }

    private void determineShowDate(MessageViewModel copy, int index) {
        final String date = dateTimeFormatter.print(copy.getDateTimeDiffed());
        final MessageViewModel dateRepresentativeViewModel = dateAndViewModelMap.get(date);
        // The first visible message of a day, or a new copy of the current representative, takes
        // the date header.
        if ((dateRepresentativeViewModel == null || copy.isTheSameItemWith(dateRepresentativeViewModel)) && copy.visibleForMe()) {
            dateAndViewModelMap.put(date, copy);
            copy.setShowDate(true);
        } else if (copy.visibleForMe()) {
            int dateRepIndex = Collections.binarySearch(mViewModels, dateRepresentativeViewModel, (o1, o2) -> o1.compareTo(o2));

            // A visible message sorting before the day's representative takes over the header; the
            // old representative is replaced by a copy with the flag off.
            if (index < dateRepIndex && copy.compareTo(dateRepresentativeViewModel) < 0 && copy.visibleForMe()) {
                MessageViewModel copyRepresentative = dateRepresentativeViewModel.copy();
                copyRepresentative.setShowDate(false);
                mViewModels.set(dateRepIndex, copyRepresentative);
                dateAndViewModelMap.put(date, copy);
                copy.setShowDate(true);
            }
        }
    }

    private void determineShowSenderNameAndExtraSpacing(MessageViewModel copy, int index, boolean nextUpdate) {
        // A date header or the first position starts a new block, with extra spacing and, in group
        // chats, the sender name.
        if (copy.showsDate() || index == 0) {
            if (chatGroup) {
                copy.setShowSenderName(true);
            }
            copy.setShowVerticalExtraSpacing(true);
        } else {
            if (copy.showSenderAndExtraSpacingWhenPositionedAfter(getItem(index - 1))) {
                if (chatGroup) {
                    copy.setShowSenderName(true);
                }
                copy.setShowVerticalExtraSpacing(true);
            } else {
                if (chatGroup) {
                    copy.setShowSenderName(false);
                }
                copy.setShowVerticalExtraSpacing(false);
            }
        }
        // The following item's flags depend on this one, so it is recomputed once on a copy
        // without going further.
        if (nextUpdate && index + 1 < mViewModels.size()) {
            determineShowSenderNameAndExtraSpacing(getItem(index + 1).copy(), index + 1, false);
        }
        mViewModels.set(index, copy);
    }

    public void remove(MessageViewModel messageViewModel) {
        // The position is found before removal; afterwards the same index points to the message
        // that followed, whose flags are then recomputed.
        int index = Collections.binarySearch(mViewModels, messageViewModel, (o1, o2) -> o1.compareTo(o2));
        mViewModels.remove(messageViewModel);
        mViewModelsMap.remove(messageViewModel.getMessageId());

        final String date = dateTimeFormatter.print(messageViewModel.getDateTimeDiffed());
        // Frees the day's header slot when the removed message held it, so a message from that day
        // recomputed below can claim it.
        if (dateAndViewModelMap.get(date) != null && dateAndViewModelMap.get(date).isTheSameItemWith(messageViewModel)) {
            dateAndViewModelMap.remove(date);
        }

        if (index >= 0 && index < mViewModels.size()) {
            MessageViewModel copy = mViewModels.get(index).copy();
            mViewModels.set(index, copy);
            determineShowDate(copy, index);
            determineShowSenderNameAndExtraSpacing(copy, index, false);
        }
        updateList();
    }

    public void setChatGroup(boolean chatGroup) {
        this.chatGroup = chatGroup;
    }

    protected void assignSenderNameColor(MessageViewModel copy) {
        final Pair<String, String> idAndRole = new Pair<>(copy.getSenderId(), copy.getSenderRole().toLowerCase());
        Integer colorId = colorHashMap.get(idAndRole);
        if (colorId == null) {
            // Round robin: with three colors, the first four distinct senders get colors 0, 1, 2
            // and 0.
            colorId = nameColors[colorNameIndex % nameColors.length];
            colorNameIndex++;
            colorHashMap.put(idAndRole, colorId);
        }
        copy.setSenderNameColorId(colorId);
    }

    public void setNameColors(int[] nameColors) {
        this.nameColors = nameColors;
    }

    public synchronized void setTimeDiff(long timeDiff) {
        long timeDiffUpdateCondition = Math.abs(timeDiffWithServer - timeDiff);

        // Differences below 60000 are ignored. For example, starting from 0, a value of 45000 is
        // dropped, while 90000 clears the date headers and re-adds every message.
        if (timeDiffUpdateCondition < 60000) {
            return;
        }

        dateAndViewModelMap.clear();
        timeDiffWithServer = timeDiff;

        // A snapshot is iterated because re-adding replaces entries in mViewModels; each message
        // takes the update path, then one diff runs.
        addAll(new ArrayList<>(mViewModels));
    }

    public enum AddStatus {
        ADD, UPDATE, NONE
    }

    public interface Listener {
    }
}
