/*
 * Adapts FeedService to the FeedApi contract by forwarding every argument to the service method of
 * the same name and returning its Observable as is. Arguments keep the same order, and none is
 * changed. No method here suspends, caches, retries or maps results, so the subscriber decides
 * timing, threading and error handling. Any change to a request's shape belongs in FeedService;
 * this class only has to keep its parameter order matching.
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

/**
 * Internal, so code outside the module reaches it only through the FeedApi type; the service is
 * its one dependency and is held for the object's lifetime.
 */
internal class FeedApiImpl(private val service: FeedService) : FeedApi {
    
    override suspend fun getUnAuthFeed(
        page: Int, 
        limit: Int, 
        ads: Boolean, 
        isMobile: Boolean, 
        categories: String?
    ): Observable<FeedCollection> {
        // The suspend modifier adds no suspension point here: the call returns at once with a cold
        // Observable, and the HTTP request is made only when something subscribes.
        return service.getUnAuthFeed(page, limit, ads, isMobile, categories)
    }
    
    override suspend fun getFeed(
        city: String?, 
        allCategories: Boolean, 
        page: Int, 
        limit: Int, 
        ads: Boolean, 
        isMobile: Boolean
    ): Observable<FeedCollection> {
        return service.getFeed(city, allCategories, page, limit, ads, isMobile)
    }
    
    override suspend fun getBudgets(): Observable<BudgetCollectionDashboard> {
        return service.getBudgets()
    }
    
    override suspend fun getContent(
        feedContentId: String?, 
        budgetSlug: String?, 
        countryIso: String?, 
        citySlug: String?
    ): Observable<Content> {
        return service.getContent(feedContentId, budgetSlug, countryIso, citySlug)
    }
    
    override suspend fun getWeddingDetails(): Observable<WeddingDetailItem> {
        return service.getWeddingDetails()
    }
    
    override suspend fun createWeddingDetails(payload: WeddingDetailsPayload?): Observable<Void> {
        return service.createWeddingDetails(payload)
    }
    
    override suspend fun getCityCollection(page: Int, city: String?): Observable<CityCollection> {
        return service.getCityCollection(page, city)
    }
    
    override suspend fun getCategories(): Observable<CategoryCollectionDashboard> {
        return service.getCategories()
    }
    
    override suspend fun updateCategories(payload: UpdateCategoryPayload?): Observable<Void> {
        return service.updateCategories(payload)
    }
    
    override suspend fun getAllCities(): Observable<CityCollection> {
        return service.getAllCities()
    }
    
    override suspend fun searchVendors(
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
    ): Observable<Vendors> {
        // Arguments are positional, so swapping two adjacent String? slugs here would still
        // compile but would send each value under the other's query name.
        return service.searchVendors(
            categorySlug, 
            countryIso, 
            citySlug, 
            budgetSlug, 
            order, 
            next, 
            isBsPay,
            isFlexiReschedule, 
            ads, 
            isMobile
        )
    }
}
