/*
 * Gson holder for a single chat message under the JSON key "message", exposed through the
 * BaseJSONModel getData and setData pair.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class MessageChatItem implements BaseJSONModel<MessageChatModel> {
    @SerializedName("message")
    private MessageChatModel messageChatModel;

    @Override
    public MessageChatModel getData() {
        return messageChatModel;
    }

    @Override
    public void setData(MessageChatModel data) {
        this.messageChatModel = data;
    }
}
