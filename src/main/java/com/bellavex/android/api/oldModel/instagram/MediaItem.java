/*
 * Decodes a single media response: one MediaModel under data, plus the meta block, with setData
 * and getData satisfying BaseJSONModel.
 */
package com.bellavex.android.api.oldModel.instagram;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class MediaItem implements BaseJSONModel<MediaModel> {
    @SerializedName("data")
    private MediaModel data;

    @SerializedName("meta")
    private MetaModel meta;

    @Override
    public void setData(MediaModel data) {
        this.data = data;
    }

    @Override
    public MediaModel getData() {
        return data;
    }

    public MetaModel getMeta() {
        return meta;
    }
}
