package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A brief form the user can fill in to find vendors: its name and the address of the form.
 */
public class TypeFormBrief {
    @SerializedName("name")
    private String name;
    @SerializedName("uri")
    private String uri;

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }
}
