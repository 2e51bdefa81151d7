/*
 * Gson model pairing a flag with a message; the annotations bind the JSON keys
 * "hildaInteruptionFlag" and "hildaInteruptionMessage", spelled as shown, to these fields.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

public class HildaInterruptionModel {

    @SerializedName("hildaInteruptionFlag")
    private boolean hildaInterruptionFlag;

    @SerializedName("hildaInteruptionMessage")
    private HildaInterruptionMessage hildaInterruptionMessage;

    public boolean isHildaInterruptionFlag() {
        return hildaInterruptionFlag;
    }

    public HildaInterruptionMessage getHildaInterruptionMessage() {
        return hildaInterruptionMessage;
    }
}
