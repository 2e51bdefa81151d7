/*
 * Abstraction over the backend-flask blog and current-user endpoints, letting callers depend on it
 * instead of the Retrofit service. Each method is declared suspend yet returns an RxJava
 * Observable, so a caller needs a coroutine to obtain the Observable and must still subscribe to
 * it to receive the result. fetchBlogCategories and fetchBlogCategoriesObs have identical
 * signatures.
 */
package com.bellavex.android.api.microservices.backendflask

import com.bellavex.android.api.oldModel.ArticleCollection
import com.bellavex.android.api.oldModel.ArticleItem
import com.bellavex.android.api.oldModel.BlogCategoryCollection
import com.bellavex.android.api.oldModel.UserItem
import rx.Observable

interface BackendflaskApi {
    suspend fun fetchBlogArticle(
        include: String,
        excludeCategory: String,
        category: String,
        limit: Int,
        page: Int,
        sort: String,
        isPublished: Boolean,
        countryIso: String
    ): Observable<ArticleCollection>

    suspend fun fetchBlogCategories(
        type: String, countryIso: String
    ): Observable<BlogCategoryCollection>

    suspend fun fetchArticleDetail(
        translation: String,
        blogId: String,
        type: String,
        include: String
    ): Observable<ArticleItem>

    /**
     * Drops the category filters of fetchBlogArticle and adds an isHilda flag.
     */
    suspend fun fetchBlogArticleWithIsHilda(
        include: String,
        limit: Int,
        page: Int,
        sort: String,
        isPublished: Boolean,
        countryIso: String,
        isHilda: Boolean
    ): Observable<ArticleCollection>

    suspend fun fetchBlogCategoriesObs(
        type: String, countryIso: String
    ): Observable<BlogCategoryCollection>

    suspend fun getCurrentUserFlask(includes: String): Observable<UserItem>
}
