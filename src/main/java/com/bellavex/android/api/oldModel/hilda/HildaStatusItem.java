/*
 * Wrapper for a response whose status object sits under the JSON key "hilda".
 */
package com.bellavex.android.api.oldModel.hilda;

import com.google.gson.annotations.SerializedName;

public class HildaStatusItem {
    @SerializedName("hilda")
    private HildaStatusModel hildaStatusModel;

    public HildaStatusModel getHildaStatusModel() {
        return hildaStatusModel;
    }
}
