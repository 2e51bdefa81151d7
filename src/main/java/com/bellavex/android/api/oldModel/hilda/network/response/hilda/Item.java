/*
 * Single-object counterpart of Collection: a status string, an integer response code and one data
 * value of type T, all set once in the constructor.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.hilda;

import com.google.gson.annotations.SerializedName;

public class Item<T> {

    @SerializedName("status")
    private final String status;

    @SerializedName("response")
    private final int response;

    @SerializedName("data")
    private final T data;

    public Item(String status, int response, T data) {
        this.status = status;
        this.response = response;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public int getResponse() {
        return response;
    }

    public T getData() {
        return data;
    }
}
