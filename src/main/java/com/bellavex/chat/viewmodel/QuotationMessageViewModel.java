/*
 * View model for a quotation message. It chooses the sender's or the receiver's layout and exposes
 * the quotation fields from the message content. Status, id and amount are parsed from the string
 * form of their values. copy keeps the inherited display state.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.MyQuotationMessageViewHolder;
import com.bellavex.chat.viewholder.QuotationMessageViewHolder;
import com.bellavex.chatengine.model.Message;

public class QuotationMessageViewModel extends MessageViewModel {

    public QuotationMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    @Override
    public int layoutFile() {
        return isFromMe() ? MyQuotationMessageViewHolder.LAYOUT : QuotationMessageViewHolder.LAYOUT;
    }

    @Override
    public MessageViewModel copy() {
        QuotationMessageViewModel newOne = new QuotationMessageViewModel(mMessage, mFromMe);
        copyParentFields(newOne);
        return newOne;
    }

    /**
     * Returns a boxed Integer parsed from the value's string form, such as "2" giving 2.
     */
    public Integer getQuotationStatus() {
        return Integer.valueOf(mMessage.getContentByKey("status").toString());
    }

    public long getQuotationId() {
        // The id is read from the "id" key, whereas the payment model reads its quotation id from
        // "quotation_id".
        return Long.valueOf(mMessage.getContentByKey("id").toString());
    }

    public String getQuotationTitle() {
        return (String) mMessage.getContentByKey("title");
    }

    public String getQuotationCode() {
        return (String) mMessage.getContentByKey("quotation_code");
    }

    public String getQuotationCurrency() {
        return (String) mMessage.getContentByKey("currency");
    }

    /**
     * Parsed from "total_amount", so a stored 150 gives 150.0.
     */
    public Double getQuotationAmount() {
        return Double.valueOf(mMessage.getContentByKey("total_amount").toString());
    }

    @Override
    public String getType() {
        return "quotation";
    }

    @Override
    public boolean moreSpacing() {
        return true;
    }
}
