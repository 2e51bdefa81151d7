/*
 * One page of message threads from JSON. It exposes the "messageThreads" list through the
 * BaseJSONModel getData and setData pair, and the paging counts under "meta" as a
 * MessageMetaModel.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageCollection implements BaseJSONModel<List<MessageModel>> {
    @SerializedName("messageThreads")
    private List<MessageModel> message;

    @Override
    public void setData(List<MessageModel> data) {
        this.message = data;
    }

    @Override
    public List<MessageModel> getData() {
        return message;
    }

    @SerializedName("meta")
    private MessageMetaModel messageMeta;

    public MessageMetaModel getMessageMeta() {
        return messageMeta;
    }
}
