/*
 * Models a guest-joined notice. It holds whether the guest is the local user and lazily extracts
 * the guest's name from markup in the message text.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.GuestJoinedMessageViewHolder;
import com.bellavex.chatengine.model.Message;

public class GuestJoinedMessageViewModel extends MessageViewModel {

    private boolean isMe;
    private String guestName;

    /**
     * Takes isMe as given; copy uses this constructor so the user id is not needed again.
     */
    public GuestJoinedMessageViewModel(Message message, boolean fromMe, boolean isMe) {
        super(message, fromMe);
        this.isMe = isMe;
    }

    /**
     * "isMe" is set by comparing the given userUuid with the message's "guest_id".
     */
    public GuestJoinedMessageViewModel(Message message, boolean fromMe, String userUuid) {
        super(message, fromMe);
        // The result is true only when guest_id holds a String with the same characters. userUuid
        // must not be null.
        this.isMe = userUuid.equals(message.getContentByKey("guest_id"));
    }

    @Override
    public int layoutFile() {
        return GuestJoinedMessageViewHolder.LAYOUT;
    }

    @Override
    public MessageViewModel copy() {
        GuestJoinedMessageViewModel viewModel = new GuestJoinedMessageViewModel(mMessage, mFromMe, isMe);
        copyParentFields(viewModel);
        return viewModel;
    }

    public boolean isMe() {
        return isMe;
    }

    public String getGuestName() {
        // Cached after the first call. The name is the text between the first "<b>" and the first
        // "</", so "<b>guest</b> joined" gives "guest". A copy does not share this cache and
        // extracts the name again.
        if (guestName == null) {
            String content = (String) mMessage.getContentByKey("message");
            int indexOfB = content.indexOf("<b>");
            int indexOfSlash = content.indexOf("</");
            guestName = content.substring(indexOfB + "<b>".length(), indexOfSlash);
        }

        return guestName;
    }

    @Override
    public String getType() {
        return "guest_joined";
    }

    @Override
    public boolean moreSpacing() {
        return true;
    }
}
