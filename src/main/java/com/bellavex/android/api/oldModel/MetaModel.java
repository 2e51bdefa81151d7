/*
 * Paging data that Gson reads in either naming style, since each field lists an alternate key. For
 * example, {"page": 2, "total_page": 5, "total_item": 48} fills the same fields as {"currentPage":
 * 2, "totalPage": 5, "total": 48}.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

public class MetaModel {
    @SerializedName(value = "currentPage", alternate = "page")
    private int mCurrentPage;

    @SerializedName(value = "totalPage", alternate = "total_page")
    private int mTotalPage;

    @SerializedName(value = "total", alternate = "total_item")
    private int mTotal;

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getTotalPage() {
        return mTotalPage;
    }

    public int getTotal() {
        return mTotal;
    }
}
