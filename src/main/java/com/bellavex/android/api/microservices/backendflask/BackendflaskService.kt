/*
 * Retrofit definition of the backend-flask endpoints that BackendflaskApiImpl wraps. Every path
 * begins with a slash, so Retrofit resolves it against the host root and drops any path in the
 * base URL. The country and translation values travel as the custom headers bs-localization-bucket
 * and bs-translation-bucket, while filters and paging go in the query string.
 */
package com.bellavex.android.api.microservices.backendflask

import com.bellavex.android.api.oldModel.ArticleCollection
import com.bellavex.android.api.oldModel.ArticleItem
import com.bellavex.android.api.oldModel.BlogCategoryCollection
import com.bellavex.android.api.oldModel.UserItem
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface BackendflaskService {
    /**
     * Ints are sent as decimal text and Booleans as true or false, e.g.
     * limit=10&page=2&isPublished=true.
     */
    @GET("/ms/backend-flask/api/v1/blog_articles")
    fun fetchBlogArticle(
        @Query("include") include: String,
        @Query("excludeCategory") excludeCategory: String,
        @Query("category") category: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("isPublished") isPublished: Boolean,
        @Header("bs-localization-bucket") countryIso: String
    ): Observable<ArticleCollection>

    @GET("/ms/backend-flask/api/v1/blog_categories")
    fun fetchBlogCategories(
        @Query("type") type: String,
        @Header("bs-localization-bucket") countryIso: String
    ): Observable<BlogCategoryCollection>

    /**
     * blogId fills the {blogId} segment, so blogId 42 requests
     * /ms/backend-flask/api/v1/blog_articles/42 with type and include as query values.
     */
    @GET("/ms/backend-flask/api/v1/blog_articles/{blogId}")
    fun fetchArticleDetail(
        @Header("bs-translation-bucket") translation: String,
        @Path("blogId") blogId: String,
        @Query("type") type: String,
        @Query("include") include: String
    ): Observable<ArticleItem>

    @GET("/ms/backend-flask/api/v1/blog_articles")
    fun fetchBlogArticleWithIsHilda(
        @Query("include") include: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("isPublished") isPublished: Boolean,
        @Header("bs-localization-bucket") countryIso: String,
        @Query("isHilda") isHilda: Boolean
    ): Observable<ArticleCollection>

    /**
     * Same path, query and header as fetchBlogCategories, so both build identical requests.
     */
    @GET("/ms/backend-flask/api/v1/blog_categories")
    fun fetchBlogCategoriesObs(
        @Query("type") type: String,
        @Header("bs-localization-bucket") countryIso: String
    ): Observable<BlogCategoryCollection>

    /**
     * Takes no user id; only the include query value is sent.
     */
    @GET("/ms/backend-flask/api/v1/me")
    fun getCurrentUserFlask(
        @Query("include") includes: String
    ): Observable<UserItem>

}
