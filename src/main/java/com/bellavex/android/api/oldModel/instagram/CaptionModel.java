package com.bellavex.android.api.oldModel.instagram;

import com.google.gson.annotations.SerializedName;

/**
 * The caption of an Instagram media; its text is shown as the description.
 */
public class CaptionModel {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
