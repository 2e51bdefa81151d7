/*
 * Wraps one InstagramWorkModel that may arrive under the JSON key data or instagramWork. setData
 * writes both fields, and getData prefers data, falling back to instagramWork when data is null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class InstagramWorkItem implements BaseJSONModel<InstagramWorkModel> {

    @SerializedName("data")
    private InstagramWorkModel data;

    @SerializedName("instagramWork")
    private InstagramWorkModel instagramWork;

    @Override
    public void setData(InstagramWorkModel data) {
        this.instagramWork = data;
        this.data = data;
    }

    @Override
    public InstagramWorkModel getData() {
        return data == null ? instagramWork : data;
    }
}
