/*
 * Gson holder for the JSON array "messages", read and replaced as a list of MessageChatModel
 * through getData and setData, without implementing BaseJSONModel.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MessageChatCollection {
    @SerializedName("messages")
    private ArrayList<MessageChatModel> messageChat;

    public ArrayList<MessageChatModel> getData() {
        return messageChat;
    }

    public void setData(ArrayList<MessageChatModel> messageChat) {
        this.messageChat = messageChat;
    }
}
