/*
 * Presents a consultancy fee card, always as a message not from the local user, with currency,
 * price and card id read from the content map.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.ConsultancyFeeMessageViewHolder;
import com.bellavex.chatengine.model.Message;

public class ConsultancyFeeMessageViewModel extends MessageViewModel {
    public ConsultancyFeeMessageViewModel(Message message) {
        super(message, false);
    }

    @Override
    public int layoutFile() {
        return ConsultancyFeeMessageViewHolder.LAYOUT;
    }

    @Override
    public MessageViewModel copy() {
        ConsultancyFeeMessageViewModel viewModel = new ConsultancyFeeMessageViewModel(mMessage);
        copyParentFields(viewModel);
        return viewModel;
    }

    public String getCurrency() {
        return (String) mMessage.getContentByKey("currency");
    }

    public int getPrice() {
        // price must be present; its string form is parsed to an int, so "150" gives 150.
        return Integer.valueOf(mMessage.getContentByKey("price").toString());
    }

    public long getCardId() {
        // The cast requires consultancy_fee_id to be stored as an Integer. When the key is absent,
        // -1 is returned.
        Integer cardId = (Integer) mMessage.getContentByKey("consultancy_fee_id");
        return cardId != null ? cardId.longValue() : -1;
    }

    @Override
    public String getType() {
        return "consultancy_fee_card";
    }

    @Override
    public boolean moreSpacing() {
        return true;
    }
}
