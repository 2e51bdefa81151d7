/*
 * Reads cashback details, including a nested vendor map, from the message content, and always
 * shows them with CashbackMessageViewHolder's layout.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.CashbackMessageViewHolder;
import com.bellavex.chatengine.model.Message;

import java.util.Map;

public class CashbackMessageViewModel extends MessageViewModel {

    public CashbackMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    private Map<String, Object> getVendor() {
        return (Map<String, Object>) mMessage.getContentByKey("vendor");
    }

    public String getVendorName() {
        // Returns null when the vendor map lacks name. A missing vendor map itself throws
        // NullPointerException, because getVendor's result is dereferenced directly;
        // getVendorCover behaves the same way.
        return getVendor().containsKey("name") ? (String) getVendor().get("name") : null;
    }

    public String getVendorCover() {
        return getVendor().containsKey("cover") ? (String) getVendor().get("cover") : null;
    }

    public long getCashbackId() {
        // Parses the toString form of cashback_id, so the key must be present and numeric.
        return Long.valueOf(mMessage.getContentByKey("cashback_id").toString());
    }

    @Override
    public int layoutFile() {
        return CashbackMessageViewHolder.LAYOUT;
    }

    @Override
    public MessageViewModel copy() {
        CashbackMessageViewModel viewModel = new CashbackMessageViewModel(mMessage, mFromMe);
        copyParentFields(viewModel);
        return viewModel;
    }

    @Override
    public String getType() {
        return "cashback";
    }

    @Override
    public boolean moreSpacing() {
        return false;
    }
}
