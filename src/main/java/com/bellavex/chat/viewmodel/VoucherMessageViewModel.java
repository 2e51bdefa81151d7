/*
 * View model for a voucher message. It uses one layout for both sides and typed getters over the
 * voucher fields in the message content. copy keeps the inherited display state.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.VoucherMessageViewHolder;
import com.bellavex.chatengine.model.Message;

public class VoucherMessageViewModel extends MessageViewModel {

    public VoucherMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    public long getVoucherId() {
        // Read through toString, so a stored number and a numeric string both parse to a long.
        return Long.valueOf(mMessage.getContentByKey("voucher_id").toString());
    }

    public String getVoucherTitle() {
        return (String) mMessage.getContentByKey("voucher_title");
    }

    public String getVoucherNumber() {
        return (String) mMessage.getContentByKey("voucher_number");
    }

    public String getVendorName() {
        // The vendor name comes from the "voucher_vendor" content key.
        return (String) mMessage.getContentByKey("voucher_vendor");
    }

    @Override public int layoutFile() {
        return VoucherMessageViewHolder.LAYOUT;
    }

    @Override public MessageViewModel copy() {
        VoucherMessageViewModel voucherCopy = new VoucherMessageViewModel(mMessage, mFromMe);
        copyParentFields(voucherCopy);
        return voucherCopy;
    }

    @Override public String getType() {
        return "voucher";
    }

    @Override public boolean moreSpacing() {
        // Returning false lets the voucher group with neighbouring messages from the same sender.
        return false;
    }
}
