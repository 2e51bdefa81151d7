/*
 * Exposes the fields of a brief message's content map for its row, and always selects
 * BriefMessageViewHolder's layout whichever side sent it.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.BriefMessageViewHolder;
import com.bellavex.chatengine.model.Message;

public class BriefMessageViewModel extends MessageViewModel {

    public BriefMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    public String getBriefName() {
        return (String) mMessage.getContentByKey("brief_name");
    }

    /**
     * Returns -1 when brief_id is absent. Otherwise the value's string form is parsed, so an
     * Integer 42, a Long 42 or the string "42" all give 42L, and a non-numeric value throws
     * NumberFormatException.
     */
    public long getBriefId() {
        Object objectValue = mMessage.getContentByKey("brief_id");

        if (objectValue == null) {
            return -1L;
        }

        return Long.valueOf(String.valueOf(objectValue));
    }

    /**
     * Uses the same parsing and -1 fallback as getBriefId, applied to brief_answer_id.
     */
    public long getBriefAnswerId() {
        Object objectValue = mMessage.getContentByKey("brief_answer_id");

        if (objectValue == null) {
            return -1L;
        }

        return Long.valueOf(String.valueOf(objectValue));
    }

    public String getBriefCategory() {
        return (String) mMessage.getContentByKey("brief_category");
    }

    public String getVendorName() {
        return (String) mMessage.getContentByKey("vendor_name");
    }

    @Override
    public int layoutFile() {
        return BriefMessageViewHolder.LAYOUT;
    }

    @Override
    public MessageViewModel copy() {
        BriefMessageViewModel viewModel = new BriefMessageViewModel(mMessage, mFromMe);
        copyParentFields(viewModel);
        return viewModel;
    }

    @Override
    public String getType() {
        return "brief";
    }

    @Override
    public boolean moreSpacing() {
        return false;
    }
}
