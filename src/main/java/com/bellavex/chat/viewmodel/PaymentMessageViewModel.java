/*
 * View model for a payment message. It chooses the sender's or the receiver's layout and exposes
 * typed getters over the payment fields in the message content. Numeric fields are parsed from the
 * string form of their content values, so a stored number and a numeric string both work. copy
 * keeps the inherited display state.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.MyPaymentMessageViewHolder;
import com.bellavex.chat.viewholder.PaymentMessageViewHolder;
import com.bellavex.chatengine.model.Message;

import org.joda.time.DateTime;

public class PaymentMessageViewModel extends MessageViewModel {

    public PaymentMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    @Override public int layoutFile() {
        return isFromMe() ? MyPaymentMessageViewHolder.LAYOUT : PaymentMessageViewHolder.LAYOUT;
    }

    @Override public MessageViewModel copy() {
        PaymentMessageViewModel paymentCopy = new PaymentMessageViewModel(mMessage, mFromMe);
        copyParentFields(paymentCopy);
        return paymentCopy;
    }

    public long getQuotationId() {
        // Read through toString, so a stored 12 and a stored "12" both yield 12L.
        return Long.valueOf(mMessage.getContentByKey("quotation_id").toString());
    }

    public String getQuotationTitle() {
        return (String) mMessage.getContentByKey("quotation_title");
    }

    public String getQuotationCode() {
        return (String) mMessage.getContentByKey("quotation_code");
    }
    public String getCurrency() {
        return (String) mMessage.getContentByKey("currency");
    }

    public double getAmount() {
        // "9.5" or a stored 9.5 both give 9.5.
        return Double.parseDouble(mMessage.getContentByKey("amount").toString());
    }

    /**
     * Reads the same "description" entry as getPaymentDescription.
     */
    public String geyPaymentDescription() {
        return (String) mMessage.getContentByKey("description");
    }

    public long getPaymentId() {
        return Long.valueOf(mMessage.getContentByKey("id").toString());
    }

    public int getPaymentStatus() {
        return Integer.valueOf(mMessage.getContentByKey("status").toString());
    }

    public String getPaymentDescription() {return (String) mMessage.getContentByKey("description");}

    public DateTime getDueDate() {
        // The value is parsed as an ISO 8601 date-time string by Joda's DateTime.parse.
        return DateTime.parse((String) mMessage.getContentByKey("due_date"));
    }

    @Override public String getType() {
        return "payment";
    }

    @Override public boolean moreSpacing() {
        return true;
    }
}
