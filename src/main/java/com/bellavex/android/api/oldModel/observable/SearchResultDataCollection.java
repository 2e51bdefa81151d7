/*
 * An immutable result of one search that pairs the matching articles and vendors with the keyword
 * that produced them. All three values are set once in the constructor and only read afterwards.
 */
package com.bellavex.android.api.oldModel.observable;

import com.bellavex.android.api.oldModel.ArticleCollection;
import com.bellavex.android.api.oldModel.VendorCollection;

public class SearchResultDataCollection {

    private final ArticleCollection articleCollection;
    private final VendorCollection vendorCollection;
    private final String keyword;

    public SearchResultDataCollection(ArticleCollection articleCollection, VendorCollection vendorCollection, String
            keyword) {

        this.articleCollection = articleCollection;
        this.vendorCollection = vendorCollection;
        this.keyword = keyword;
    }

    public ArticleCollection getArticleCollection() {
        return articleCollection;
    }

    public VendorCollection getVendorCollection() {
        return vendorCollection;
    }

    public String getKeyword() {
        return keyword;
    }
}
