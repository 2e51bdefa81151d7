/*
 * View model for a form-brief message built on BriefMessageViewModel. It exposes the "message"
 * content entry as a link and uses a single layout for both sides.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.TypeFormBriefMessageViewHolder;
import com.bellavex.chatengine.model.Message;

public class TypeFormBriefViewModel extends BriefMessageViewModel {

    public TypeFormBriefViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    public String getBriefLink() { return (String) mMessage.getContentByKey("message"); }

    @Override public int layoutFile() {
        return TypeFormBriefMessageViewHolder.LAYOUT;
    }

    @Override public MessageViewModel copy() {
        TypeFormBriefViewModel newOne = new TypeFormBriefViewModel(mMessage, mFromMe);
        // copyParentFields keeps the date, sender and spacing flags on the copy.
        copyParentFields(newOne);
        return newOne;
    }

    @Override public String getType() {
        return "typeform";
    }
}
