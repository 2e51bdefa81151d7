/*
 * Holds paging counters that Gson parses from a comments response; nothing sets them after
 * parsing, so callers read them only through the getters.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

public class CommentMetaModel {

    /**
     * Each counter is a primitive int, so it stays 0 when its key is missing from the JSON.
     */
    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("totalPage")
    private int totalPage;

    @SerializedName("totalComments")
    private int totalComments;

    @SerializedName("displayCount")
    private int displayCount;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public int getDisplayCount() {
        return displayCount;
    }
}
