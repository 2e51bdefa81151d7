/*
 * Holds blog comments with their meta. getData returns data, or comments when data is null, and
 * setData points both fields at the same list.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

import java.util.List;

public class ArticleCommentCollection implements BaseJSONModel<List<BlogCommentModel>> {
    private BaseMetaModel meta;
    private List<BlogCommentModel> data;
    private List<BlogCommentModel> comments;

    @Override
    public void setData(List<BlogCommentModel> model) {
        comments = data = model;
    }

    @Override
    public List<BlogCommentModel> getData() {
        return data != null ? data : comments;
    }

    public BaseMetaModel getMeta() {
        return meta;
    }

}
