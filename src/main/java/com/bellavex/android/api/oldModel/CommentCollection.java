/*
 * Holds a page of comments that the JSON may carry under "comments" or "data", along with a
 * separate meta object. setData fills both list fields with the same list and leaves meta
 * untouched. getData returns data, falling back to comments when data is null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentCollection implements BaseJSONModel<List<CommentModel>> {
    public CommentMetaModel getMeta() {
        return meta;
    }

    public void setMeta(CommentMetaModel meta) {
        this.meta = meta;
    }

    @SerializedName("comments") private List<CommentModel> comments;

    @SerializedName("meta") private CommentMetaModel meta;

    @SerializedName("data") private List<CommentModel> data;

    @Override
    public void setData(List<CommentModel> data) {
        this.comments = data;
        this.data = data;
    }

    @Override
    public List<CommentModel> getData() {
        return data == null ? comments : data;
    }
}
