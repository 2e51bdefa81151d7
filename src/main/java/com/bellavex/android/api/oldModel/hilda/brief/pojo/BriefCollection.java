/*
 * Deprecated wrapper for a "briefs" list. count() calls size() directly, so it needs the list to
 * be set and throws NullPointerException when it is null.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class BriefCollection {
    @SerializedName("briefs")
    private List<Brief> briefs;

    public List<Brief> getData() {
        return briefs;
    }

    public void setData(List<Brief> briefs) {
        this.briefs = briefs;
    }

    public int count() {
        return briefs.size();
    }

}
