/*
 * Holds one article. getData returns data, or blogArticle when data is null, and setData stores
 * the same article in both fields.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

public class ArticleItem implements BaseJSONModel<ArticleModel> {
    private ArticleModel data;
    private ArticleModel blogArticle;

    @Override
    public void setData(ArticleModel model) {
        data = model;
        blogArticle = model;
    }

    @Override
    public ArticleModel getData() {
        return data != null ? data : blogArticle;
    }
}
