/*
 * Generic response envelope that Gson fills from JSON: a status text, an integer response code, a
 * list of T items under data, and a meta block. Meta is an inner class bound to the envelope's T
 * and carries only the unread cashback count.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.hilda;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Collection<T> {

    @SerializedName("status")
    private final String status;

    @SerializedName("response")
    private final int response;

    @SerializedName("data")
    private final List<T> data;

    @SerializedName("meta")
    private final Collection<T>.Meta meta;

    public Collection(String status, int response, List<T> data, Meta meta) {
        this.status = status;
        this.response = response;
        this.data = data;
        this.meta = meta;
    }

    public String getStatus() {
        return status;
    }

    public int getResponse() {
        return response;
    }

    public List<T> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public class Meta {

        @SerializedName(value = "cashback_unread_count")
        int cashbackUnreadCounts;

        public int getCashbackUnreadCounts() {
            return cashbackUnreadCounts;
        }
    }
}
