/*
 * Models a guest-left notice, parsing the guest's numeric id and lazily extracting the guest's
 * name from markup in the message text.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.GuestLeftMessageViewHolder;
import com.bellavex.chatengine.model.Message;

public class GuestLeftMessageViewModel extends MessageViewModel {

    private String guestName;

    public GuestLeftMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    public long getGuestId() {
        // guest_id must be present; its string form is parsed to a long.
        return Long.valueOf(mMessage.getContentByKey("guest_id").toString());
    }

    @Override
    public int layoutFile() {
        return GuestLeftMessageViewHolder.LAYOUT;
    }

    @Override
    public MessageViewModel copy() {
        GuestLeftMessageViewModel viewModel = new GuestLeftMessageViewModel(mMessage, mFromMe);
        copyParentFields(viewModel);
        return viewModel;
    }

    public String getGuestName() {
        // Uses the same extraction as the joined notice: the text between the first "<b>" and the
        // first "</", cached in guestName after the first call.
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
        return "guest_left";
    }

    @Override
    public boolean moreSpacing() {
        return true;
    }
}
