/*
 * Implements BackendflaskApi by forwarding every call, with arguments in the same order, to the
 * BackendflaskService given in the constructor. No mapping, caching or error handling happens
 * here; the service's Observable is returned as is, so its emissions and errors reach the caller
 * unchanged. The suspend bodies contain no suspending call.
 */
package com.bellavex.android.api.microservices.backendflask

import com.bellavex.android.api.oldModel.ArticleCollection
import com.bellavex.android.api.oldModel.ArticleItem
import com.bellavex.android.api.oldModel.BlogCategoryCollection
import com.bellavex.android.api.oldModel.UserItem
import rx.Observable

class BackendflaskApiImpl(private val service: BackendflaskService) : BackendflaskApi {
    override suspend fun fetchBlogArticle(
        include: String,
        excludeCategory: String,
        category: String,
        limit: Int,
        page: Int,
        sort: String,
        isPublished: Boolean,
        countryIso: String
    ): Observable<ArticleCollection> {
        // Arguments are positional and four are Strings, so swapping include, excludeCategory,
        // category or sort here or in the service still compiles but sends wrong values.
        return service.fetchBlogArticle(
            include,
            excludeCategory,
            category,
            limit,
            page,
            sort,
            isPublished,
            countryIso
        )
    }

    override suspend fun fetchBlogCategories(
        type: String,
        countryIso: String
    ): Observable<BlogCategoryCollection> {
        return service.fetchBlogCategories(type, countryIso)
    }

    override suspend fun fetchArticleDetail(
        translation: String,
        blogId: String,
        type: String,
        include: String
    ): Observable<ArticleItem> {
        return service.fetchArticleDetail(translation, blogId, type, include)
    }

    override suspend fun fetchBlogArticleWithIsHilda(
        include: String,
        limit: Int,
        page: Int,
        sort: String,
        isPublished: Boolean,
        countryIso: String,
        isHilda: Boolean
    ): Observable<ArticleCollection> {
        // isHilda stays last to match the service's parameter order.
        return service.fetchBlogArticleWithIsHilda(
            include, limit, page, sort, isPublished, countryIso, isHilda
        )
    }

    override suspend fun fetchBlogCategoriesObs(
        type: String,
        countryIso: String
    ): Observable<BlogCategoryCollection> {
        return service.fetchBlogCategoriesObs(type, countryIso)
    }

    override suspend fun getCurrentUserFlask(includes: String): Observable<UserItem> {
        return service.getCurrentUserFlask(includes)
    }
}
