/*
 * Describes the feed microservice's HTTP endpoints for Retrofit, which turns each annotated method
 * into a request and wraps the response in an rx Observable. Every path begins with a slash, so it
 * is resolved from the host root of the base URL. Null @Query arguments are left out of the URL,
 * and Boolean ones are sent as true or false.
 */
package com.bellavex.android.api.microservices.feeds

import com.bellavex.android.api.oldModel.UpdateCategoryPayload
import com.bellavex.android.api.oldModel.Vendors
import com.bellavex.android.api.oldModel.dashboard.BudgetCollectionDashboard
import com.bellavex.android.api.oldModel.dashboard.CategoryCollectionDashboard
import com.bellavex.android.api.oldModel.dashboard.CityCollection
import com.bellavex.android.api.oldModel.dashboard.Content
import com.bellavex.android.api.oldModel.dashboard.FeedCollection
import com.bellavex.android.api.oldModel.dashboard.WeddingDetailItem
import com.bellavex.android.api.oldModel.payloadBody.WeddingDetailsPayload

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface FeedService {
    
    @GET("/ms/feeds/api/v1/feeds")
    fun getUnAuthFeed(
        @Query(value = "page") page: Int,
        @Query(value = "limit") limit: Int,
        @Query(value = "ads") ads: Boolean,
        @Query(value = "is_mobile") isMobile: Boolean,
        @Query(value = "categories") categories: String?
    ): Observable<FeedCollection>
    
    /**
     * Example: getFeed(null, true, 1, 10, false, true) requests
     * /ms/feeds/api/v1/feeds?allcategories=true&page=1&limit=10&ads=false&is_mobile=true. The city
     * value is omitted because it is null.
     */
    @GET("/ms/feeds/api/v1/feeds")
    fun getFeed(
        @Query(value = "city") city: String?,
        @Query(value = "allcategories") allCategories: Boolean,
        @Query(value = "page") page: Int,
        @Query(value = "limit") limit: Int,
        @Query(value = "ads") ads: Boolean,
        @Query(value = "is_mobile") isMobile: Boolean
    ): Observable<FeedCollection>
    
    @GET("/ms/feeds/api/v1/budgets")
    fun getBudgets(): Observable<BudgetCollectionDashboard>
    
    /**
     * feedContentId fills the path segment and must not be null, because Retrofit refuses a null
     * path value. It is URL-encoded, so a slash inside it stays part of the one segment. The three
     * slugs are sent under the shorter names budget, country and city.
     */
    @GET("/ms/feeds/api/v1/feeds/{feedContentId}")
    fun getContent(
        @Path("feedContentId") feedContentId: String?,
        @Query("budget") budgetSlug: String?,
        @Query("country") countryIso: String?,
        @Query("city") citySlug: String?
    ): Observable<Content>
    
    @GET("/ms/feeds/api/v1/wedding_details")
    fun getWeddingDetails(): Observable<WeddingDetailItem>
    
    /**
     * Uses PUT on the same path that getWeddingDetails reads with GET.
     */
    @PUT("/ms/feeds/api/v1/wedding_details")
    fun createWeddingDetails(@Body payload: WeddingDetailsPayload?): Observable<Void>
    
    /**
     * The city argument is sent as the search query; getAllCities uses this same path with no
     * query at all.
     */
    @GET("/ms/feeds/api/v1/cities")
    fun getCityCollection(
        @Query("page") page: Int,
        @Query("search") city: String?
    ): Observable<CityCollection>
    
    @GET("/ms/feeds/api/v1/categories")
    fun getCategories(): Observable<CategoryCollectionDashboard>
    
    @PUT("/ms/feeds/api/v1/categories")
    fun updateCategories(@Body payload: UpdateCategoryPayload?): Observable<Void>
    
    @GET("/ms/feeds/api/v1/cities")
    fun getAllCities(): Observable<CityCollection>
    
    @GET("/ms/feeds/api/v1/vendors")
    fun searchVendors(
        @Query("category") categorySlug: String?,
        @Query("country") countryIso: String?,
        @Query("city") citySlug: String?,
        @Query("budget") budgetSlug: String?,
        @Query("order") order: String?,
        @Query("next") next: String?,
        @Query("is_bspay") isBsPay: Int?,
        @Query("is_flexi") isFlexiReschedule: Int?,
        @Query("ads") ads: Boolean,
        @Query("is_mobile") isMobile: Boolean
    ): Observable<Vendors>
}
