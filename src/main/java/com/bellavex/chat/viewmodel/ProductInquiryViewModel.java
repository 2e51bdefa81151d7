/*
 * View model for a product inquiry message. One layout is used for both sides, and typed getters
 * read the inquiry fields from the message content. copy keeps the inherited display state.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.R;
import com.bellavex.chatengine.model.Message;

public class ProductInquiryViewModel extends MessageViewModel {

    public ProductInquiryViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    @Override
    public int layoutFile() {
        return R.layout.com_bellavex_chat__item_message_product_inquiry;
    }

    @Override
    public MessageViewModel copy() {
        ProductInquiryViewModel newOne = new ProductInquiryViewModel(mMessage, mFromMe);
        copyParentFields(newOne);
        return newOne;
    }

    public long getId() {
        return Long.valueOf(mMessage.getContentByKey("id").toString());
    }

    public String getTitle() {
        return (String) mMessage.getContentByKey("title");
    }

    public String getCover() {
        // When "cover" holds something other than a string, the cast fails and an empty string is
        // returned instead.
        try {
            return (String) mMessage.getContentByKey("cover");
        } catch (ClassCastException ex) {
            return "";
        }
    }

    public String getPrice() {
        return (String) mMessage.getContentByKey("price");
    }

    public String getDiscountedPrice() {
        return (String) mMessage.getContentByKey("discounted_price");
    }

    public boolean isDiscount() {
        // The two price strings are compared ignoring case. For example, "100" against "80" is a
        // discount, while "100" against "100" is not.
        return !getPrice().equalsIgnoreCase(getDiscountedPrice());
    }

    public long getDealId() {
        // Unlike getId, this casts the value to String before parsing, so "deal_id" has to be
        // stored as a string.
        return Long.valueOf((String) mMessage.getContentByKey("deal_id"));
    }

    public String getDealSlug() {
        return (String) mMessage.getContentByKey("deal_slug");
    }

    @Override
    public String getType() {
        return "deal_inquiry";
    }

    @Override
    public boolean moreSpacing() {
        return true;
    }
}
