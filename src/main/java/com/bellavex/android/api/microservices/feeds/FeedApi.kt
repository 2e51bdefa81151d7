/*
 * Declares the feed client contract that callers use; FeedApiImpl fulfils it by handing each call
 * to the FeedService request of the same name. Every method is a suspend function that returns an
 * rx Observable, so callers need a coroutine to get the Observable and must then subscribe to it
 * to receive the request's result.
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

import rx.Observable

interface FeedApi {

    /**
     * Takes a categories filter in place of the city and allCategories pair that getFeed sends;
     * both read the same feed endpoint.
     */
    suspend fun getUnAuthFeed(page: Int, limit: Int, ads: Boolean, isMobile: Boolean, categories: String?): Observable<FeedCollection>
    
    suspend fun getFeed(city: String?, allCategories: Boolean, page: Int, limit: Int, ads: Boolean, isMobile: Boolean): Observable<FeedCollection>
    
    suspend fun getBudgets(): Observable<BudgetCollectionDashboard>
    
    suspend fun getContent(feedContentId: String?, budgetSlug: String?, countryIso: String?, citySlug: String?): Observable<Content>
    
    suspend fun getWeddingDetails(): Observable<WeddingDetailItem>
    
    /**
     * Observable<Void> carries no parsed body, so only completion or an error tells the caller how
     * the request went.
     */
    suspend fun createWeddingDetails(payload: WeddingDetailsPayload?): Observable<Void>
    
    suspend fun getCityCollection(page: Int, city: String?): Observable<CityCollection>
    
    suspend fun getCategories(): Observable<CategoryCollectionDashboard>
    
    suspend fun updateCategories(payload: UpdateCategoryPayload?): Observable<Void>
    
    suspend fun getAllCities(): Observable<CityCollection>
    
    /**
     * Nullable filters that are null are left out of the request rather than sent empty.
     */
    suspend fun searchVendors(
        categorySlug: String?, 
        countryIso: String?, 
        citySlug: String?, 
        budgetSlug: String?, 
        order: String?, 
        next: String?, 
        isBsPay: Int?,
        isFlexiReschedule: Int?, 
        ads: Boolean, 
        isMobile: Boolean
    ): Observable<Vendors>
}
