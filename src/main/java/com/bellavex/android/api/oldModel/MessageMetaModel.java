/*
 * Paging and folder counts that arrive with a message list: current page, total messages under the
 * JSON key "total", and the new-inbox and trash counts.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

public class MessageMetaModel {
    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("total")
    private int totalMessage;

    private int totalPage;

    @SerializedName("totalNewInbox")
    private int totalNewInbox;

    @SerializedName("totalTrash")
    private int totalTrash;

    public int getTotalMessage() {
        return totalMessage;
    }

    public int getTotalNewInbox() {
        return totalNewInbox;
    }

    public int getTotalTrash() {
        return totalTrash;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
