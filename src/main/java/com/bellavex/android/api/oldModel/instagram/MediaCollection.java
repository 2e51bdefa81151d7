/*
 * Decodes one page of media: the list under data, plus pagination and meta. getData and
 * getMediaModelList return the same list, and setData replaces it.
 */
package com.bellavex.android.api.oldModel.instagram;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaCollection implements BaseJSONModel<List<MediaModel>> {

    @SerializedName("data")
    private List<MediaModel> mediaModelList;

    /**
     * Carries the cursor and URL for fetching the next page.
     */
    @SerializedName("pagination")
    private PaginationModel pagination;

    @SerializedName("meta")
    private MetaModel meta;

    @Override
    public void setData(List<MediaModel> data) {
        this.mediaModelList = data;
    }

    @Override
    public List<MediaModel> getData() {
        return mediaModelList;
    }

    public List<MediaModel> getMediaModelList() {
        return mediaModelList;
    }

    public PaginationModel getPagination() {
        return pagination;
    }

    public MetaModel getMeta() {
        return meta;
    }
}
