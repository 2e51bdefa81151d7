package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

/**
 * Name and description of an inspiration board, for creating or editing it.
 */
public class CreateNewBoardPayloadBody {
    @SerializedName("name")
    private final String name;

    @SerializedName("description")
    private final String description;

    public CreateNewBoardPayloadBody(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
