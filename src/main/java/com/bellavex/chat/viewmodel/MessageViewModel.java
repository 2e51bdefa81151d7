/*
 * Abstract base for all chat message view models. It wraps one Message and a fromMe flag and adds
 * display state that a list adapter sets: date, sender-name and extra-spacing flags, a sender name
 * colour and a time offset. Subclasses supply the layout, type and spacing preference and
 * implement copy through copyParentFields so that the display state survives. isTheSameItemWith,
 * hasSameContentWith and getChangePayload serve as the hooks for diffing an old list against a new
 * one, and compareTo orders items by id and then by timestamp.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewmodel.change.MessageChangeFlag;
import com.bellavex.chatengine.model.Message;

import org.joda.time.DateTime;

public abstract class MessageViewModel implements Comparable<MessageViewModel>{

    protected final Message mMessage;
    protected final boolean mFromMe;
    /**
     * Offset in milliseconds added to the message timestamp. For example, a timestamp of 1000 with
     * an offset of 500 gives 1500.
     */
    protected long mTimeDiff = 0;
    private boolean mShowDate;
    private boolean mShowSenderName;
    /**
     * Cache for getDateTimeDiffed. setTimeDiff rebuilds it, so the cache never keeps an older
     * offset.
     */
    private DateTime mDateTimeDiffed;
    private boolean mShowVerticalExtraSpacing;
    private int senderNameColorId;

    public MessageViewModel(Message message, boolean fromMe) {
        mMessage = message;
        mFromMe = fromMe;
    }

    public String getSenderName() {
        return mMessage.getSenderName();
    }

    public String getSenderRole() {
        return mMessage.getSenderRole();
    }

    public String getSenderId() {
        return mMessage.getSenderId();
    }

    public String getSenderUuid() {
        return mMessage.getSenderUuid();
    }

    public boolean showsSenderName() {
        return mShowSenderName;
    }

    public String getMessageId() {
        return mMessage.getId();
    }

    public int getStatus() {
        return mMessage.getStatus();
    }

    public long getTimestamp() { return mMessage.getTimestamp(); }

    public long getTimestampWithTimeDiff() { return mMessage.getTimestamp() + mTimeDiff; }

    public abstract int layoutFile();

    public abstract MessageViewModel copy();

    public void setTimeDiff(long timeDiff) {
        mTimeDiff = timeDiff;
        mDateTimeDiffed = new DateTime(getTimestampWithTimeDiff());
    }

    public DateTime getDateTimeDiffed() {
        // Built lazily from the current offset when setTimeDiff has not been called yet.
        if (mDateTimeDiffed == null) mDateTimeDiffed = new DateTime(getTimestampWithTimeDiff());
        return mDateTimeDiffed;
    }

    public void setShowDate(boolean showDate) {
        mShowDate = showDate;
    }

    public void setShowSenderName(boolean showSenderName) { mShowSenderName = showSenderName; }

    public boolean showsVerticalExtraSpacing() {
        return mShowVerticalExtraSpacing;
    }

    public void setShowVerticalExtraSpacing(boolean showVerticalSeparator) {
        mShowVerticalExtraSpacing = showVerticalSeparator;
    }

    public void setSenderNameColorId(int senderNameColorId) {
        this.senderNameColorId = senderNameColorId;
    }

    public int getSenderNameColorId() {
        return senderNameColorId;
    }

    public abstract String getType();

    public boolean showsDate() {
        return mShowDate;
    }

    public boolean isFromMe() {
        return mFromMe;
    }

    public abstract boolean moreSpacing();

    public <VM extends MessageViewModel> boolean showSenderAndExtraSpacingWhenPositionedAfter(VM anotherMsg) {
        // True when either message asks for more spacing or when the senders differ. Two
        // consecutive plain texts from the same sender return false.
        return moreSpacing() || anotherMsg.moreSpacing() || !fromSameSender(anotherMsg);
    }

    public boolean isTheSameItemWith(MessageViewModel newItem) {
        return newItem.getMessageId().equals(getMessageId());
    }

    public boolean hasSameContentWith(MessageViewModel newItem) {
        // The comparison covers status, the shifted timestamp and the three display flags. It
        // leaves out the sender name colour and the message body.
        boolean isSame =
                this == newItem ||
                newItem != null
                        && getStatus() == newItem.getStatus()
                        && getTimestampWithTimeDiff() == newItem.getTimestampWithTimeDiff()
                        && showsDate() == newItem.showsDate()
                        && showsSenderName() == newItem.showsSenderName()
                        && showsVerticalExtraSpacing() == newItem.showsVerticalExtraSpacing();
        return isSame;
    }

    public <VM extends MessageViewModel> boolean fromSameSender(VM anotherMsg) {
        // Roles must match ignoring case. Any two messages with the "agent" role count as the same
        // sender whatever their ids; for other roles the sender ids must also be equal.
        return getSenderRole().equalsIgnoreCase(anotherMsg.getSenderRole()) && (getSenderRole().equalsIgnoreCase("agent") || getSenderId().equals(anotherMsg.getSenderId()));
    }

    protected final void copyParentFields(MessageViewModel newOne) {
        // Going through setTimeDiff also rebuilds the copy's cached DateTime, and any override of
        // setTimeDiff in the copy's class is applied.
        newOne.setTimeDiff(mTimeDiff);
        newOne.setShowDate(mShowDate);
        newOne.setShowSenderName(mShowSenderName);
        newOne.setShowVerticalExtraSpacing(mShowVerticalExtraSpacing);
        newOne.setSenderNameColorId(senderNameColorId);
    }

    @Override public int compareTo(MessageViewModel o) {
        // Equal ids give 0. Otherwise this model's raw message timestamp is compared with
        // o.getTimestamp(), so an override in o is honoured, and equal timestamps give -1 rather
        // than 0.
        return getMessageId().equals(o.getMessageId()) ? 0 : mMessage.getTimestamp() > o.getTimestamp() ? 1 : -1;
    }

    public MessageChangeFlag getChangePayload(MessageViewModel newItem) {
        return new MessageChangeFlag(this, newItem);
    }

    // visibility 3 = everyone, 1 = only the sender's side, 2 = only the other side
    public boolean visibleForMe() {
        // A null message, as in the placeholder models, counts as visible.
        return mMessage == null || mMessage.getVisibility() == Message.VISIBLE_ALL || isFromMe() && mMessage.getVisibility() == Message.VISIBLE_SENDER_ONLY || !isFromMe() && mMessage.getVisibility() == Message.VISIBLE_ALL_EXCEPT_SENDER;
    }

    public boolean isMedia() {
        // Decided purely from the getType string, ignoring case.
        return getType().equalsIgnoreCase("image") || getType().equalsIgnoreCase("video") || getType().equalsIgnoreCase("welcome_video");
    }
}
