/*
 * Placeholder item holding no message, which newInstance builds with a null message. The identity,
 * time and sender accessors are overridden to return fixed values instead of reading a message.
 * Every instance has the id "init_notice_message", so a list diff treats any two instances as the
 * same item with the same content.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.InitialNoticeMessageViewHolder;
import com.bellavex.chatengine.model.Message;

import org.joda.time.DateTime;

public class InitialNoticeMessageViewModel extends MessageViewModel {

    private long timestamp = -1;

    private InitialNoticeMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    public static InitialNoticeMessageViewModel newInstance() {
        return new InitialNoticeMessageViewModel(null, false);
    }

    @Override public int layoutFile() {
        return InitialNoticeMessageViewHolder.LAYOUT;
    }

    @Override public MessageViewModel copy() {
        return newInstance();
    }

    /**
     * Returns -1 against any other model type, so a sort places this notice before every real
     * message.
     */
    @Override public int compareTo(MessageViewModel o) {
        return o instanceof InitialNoticeMessageViewModel ? 0 : -1;
    }

    /**
     * The time offset is ignored because there is no message timestamp to shift.
     */
    @Override public void setTimeDiff(long timeDiff) {
        // do nothing
    }

    @Override public DateTime getDateTimeDiffed() {
        return new DateTime(0);
    }

    @Override public long getTimestamp() {
        // The -1 sentinel means "not yet computed". The cached value is the Long.MIN_VALUE
        // instant, the earliest possible time.
        if (timestamp == -1) timestamp = new DateTime(Long.MIN_VALUE).getMillis();
        return timestamp;
    }

    @Override
    public boolean isTheSameItemWith(MessageViewModel newItem) {
        return newItem.getMessageId().equals(getMessageId());
    }

    /**
     * The content counts as unchanged whenever the new item has the same class, since nothing else
     * varies.
     */
    @Override public boolean hasSameContentWith(MessageViewModel newItem) {
        return newItem instanceof InitialNoticeMessageViewModel;
    }

    @Override public String getMessageId() {
        return "init_notice_message";
    }

    @Override public String getSenderRole() {
        return "";
    }

    @Override public String getType() {
        return "init_notice";
    }

    @Override public boolean moreSpacing() {
        return false;
    }

    @Override public <VM extends MessageViewModel> boolean showSenderAndExtraSpacingWhenPositionedAfter(VM anotherMsg) {
        return true;
    }
}
