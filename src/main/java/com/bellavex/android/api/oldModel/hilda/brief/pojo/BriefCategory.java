package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The category a Hilda deal belongs to; its name is shown with the deal.
 */
public class BriefCategory {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
