/*
 * Bundles an article, a related article collection and that article's comment collection into one
 * immutable holder, set once through the constructor and read through getters.
 */
package com.bellavex.android.api.oldModel;

public class BlogDetailModel {
    private final ArticleModel mBlogModel;
    private final ArticleCollection mBlogCollection;
    private final ArticleCommentCollection mArticleCommentCollection;

    /**
     * The arguments are stored as given, with no null checks, so any of the three getters may
     * return null.
     */
    public BlogDetailModel(ArticleModel mArticleModel, ArticleCollection mArticleCollection, ArticleCommentCollection mArticleCommentCollection) {
        this.mBlogModel = mArticleModel;
        this.mBlogCollection = mArticleCollection;
        this.mArticleCommentCollection = mArticleCommentCollection;
    }

    public ArticleCommentCollection getArticleCommentCollection() {
        return mArticleCommentCollection;
    }

    public ArticleModel getBlogModel() {
        return mBlogModel;
    }

    public ArticleCollection getBlogCollection() {
        return mBlogCollection;
    }
}
