/*
 * Holds the paging cursor of a media list: the next maximum id and the next page URL, each null
 * when absent.
 */
package com.bellavex.android.api.oldModel.instagram;

import com.google.gson.annotations.SerializedName;

public class PaginationModel {
    @SerializedName("next_max_id")
    private String nextMaxId;

    @SerializedName("next_url")
    private String nextUrl;

    public String getNextUrl() {
        return nextUrl;
    }

    public String getNextMaxId() {
        return nextMaxId;
    }
}
