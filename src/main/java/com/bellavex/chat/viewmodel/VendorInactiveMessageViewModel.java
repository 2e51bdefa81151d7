/*
 * Placeholder item holding no message, which newInstance builds with a null message. It mirrors
 * the initial notice model but sorts after every other item. It carries the fixed id
 * "vendor_inactive_message", and its timestamp is taken from the clock the first time it is read.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.VendorInactiveMessageViewHolder;
import com.bellavex.chatengine.model.Message;

import org.joda.time.DateTime;

public class VendorInactiveMessageViewModel extends MessageViewModel {

    /**
     * The -1 sentinel means "not yet read". Caching keeps later calls returning the same instant.
     */
    private long timestamp = -1;

    private VendorInactiveMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    public static VendorInactiveMessageViewModel newInstance() {
        return new VendorInactiveMessageViewModel(null, false);
    }

    @Override public int layoutFile() {
        return VendorInactiveMessageViewHolder.LAYOUT;
    }

    @Override public MessageViewModel copy() {
        return newInstance();
    }

    @Override public int compareTo(MessageViewModel o) {
        // Returns 1 against any other model type, so a sort places this notice after every real
        // message.
        return o instanceof VendorInactiveMessageViewModel ? 0 : 1;
    }

    @Override public void setTimeDiff(long timeDiff) {
        // do nothing
    }

    @Override public DateTime getDateTimeDiffed() {
        return new DateTime(0);
    }

    @Override public long getTimestamp() {
        // Holds the current time as of the first call, not the time the object was created.
        if (timestamp == -1) timestamp = new DateTime().getMillis();
        return timestamp;
    }

    @Override
    public boolean isTheSameItemWith(MessageViewModel newItem) {
        return newItem.getMessageId().equals(getMessageId());
    }

    @Override public boolean hasSameContentWith(MessageViewModel newItem) {
        // The content counts as unchanged whenever the new item has the same class.
        return newItem instanceof VendorInactiveMessageViewModel;
    }

    @Override public String getMessageId() {
        return "vendor_inactive_message";
    }

    @Override public String getSenderRole() {
        return "";
    }

    @Override public String getType() {
        return "vendor_inactive";
    }

    @Override public boolean moreSpacing() {
        return false;
    }

    @Override public <VM extends MessageViewModel> boolean showSenderAndExtraSpacingWhenPositionedAfter(VM anotherMsg) {
        return true;
    }
}
