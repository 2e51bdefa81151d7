/*
 * Holds one page of articles from a JSON response together with its meta. @Parcel lets
 * ArticleCollection$$Parcelable parcel its package-private fields.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ArticleCollection implements BaseJSONModel<List<ArticleModel>> {
    List<ArticleModel> data;
    @SerializedName("meta")
    ArticleMeta meta;
    List<ArticleModel> blogArticles;

    @Override
    public void setData(List<ArticleModel> model) {
        // After a set, both list fields hold the same list. getData returns data, or blogArticles
        // when data is null.
        blogArticles = data = model;
    }

    @Override
    public List<ArticleModel> getData() {
        return data != null ? data : blogArticles;
    }

    public ArticleMeta getMeta() {
        return meta;
    }

    public void setMeta(ArticleMeta meta) {
        this.meta = meta;
    }

    /**
     * True only when meta has params with a non-empty "filters" value. For example, params mapping
     * "filters" to "" gives false.
     */
    public boolean isFiltered() {
        return meta != null && meta.getParams() != null && meta.getParams()
                .containsKey("filters") && !meta.getParams().get("filters").isEmpty();
    }

    @Parcel
    public static class ArticleMeta extends BaseMetaModel {}
}
