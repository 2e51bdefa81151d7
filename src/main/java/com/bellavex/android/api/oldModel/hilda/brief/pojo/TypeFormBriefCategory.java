package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A vendor category of brief forms, with its icon and the forms filed under it.
 */
public class TypeFormBriefCategory {
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    @SerializedName("briefs")
    private List<TypeFormBrief> briefs;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<TypeFormBrief> getBriefs() {
        return briefs;
    }
}
