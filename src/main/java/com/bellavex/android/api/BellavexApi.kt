/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface. Each method returns an RxJava
 * Single or Completable that starts its request when subscribed. The annotations fix the verb,
 * path, path segments, query parameters, headers and body, while the return type decides how the
 * response is handled: Single delivers one decoded body or an error, and Completable only signals
 * success or failure. The endpoints cover deals and carts, search history, vendor projects,
 * wedding planning, view and ad tracking, rewards, campaigns and popups, quotations, surveys,
 * banners, location and account verification. Kotlin default arguments fill the usual query values
 * at the call site, and a null query argument leaves that parameter out of the URL.
 */
package com.bellavex.android.api

import com.bellavex.android.api.model.AppIconModel
import com.bellavex.android.api.model.Banner2
import com.bellavex.android.api.model.Campaign
import com.bellavex.android.api.model.CampaignBanner
import com.bellavex.android.api.model.CampaignCategory
import com.bellavex.android.api.model.Category
import com.bellavex.android.api.model.ChecklistMeta
import com.bellavex.android.api.model.Checklists
import com.bellavex.android.api.model.City
import com.bellavex.android.api.model.Collection
import com.bellavex.android.api.model.ConfigPopupModel
import com.bellavex.android.api.model.Deal
import com.bellavex.android.api.model.DealCartSummary
import com.bellavex.android.api.model.DealCheckout
import com.bellavex.android.api.model.DealMeta
import com.bellavex.android.api.model.DealPagination
import com.bellavex.android.api.model.GeneralIdResult
import com.bellavex.android.api.model.GeoLocation
import com.bellavex.android.api.model.Item
import com.bellavex.android.api.model.Meta
import com.bellavex.android.api.model.Page
import com.bellavex.android.api.model.Pagination
import com.bellavex.android.api.model.ParentCategory
import com.bellavex.android.api.model.ParentCategorySelected
import com.bellavex.android.api.model.PointRate
import com.bellavex.android.api.model.PromoCodeCollection
import com.bellavex.android.api.model.RecentSearch
import com.bellavex.android.api.model.Reward
import com.bellavex.android.api.model.RewardActivity
import com.bellavex.android.api.model.SearchRecommendation
import com.bellavex.android.api.model.StoreFeed
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.android.api.model.WeddingEventActivity
import com.bellavex.android.api.model.WeddingEventForm
import com.bellavex.android.api.model.WeddingTask
import com.bellavex.android.api.model.WeddingTaskItemCounts
import com.bellavex.android.api.model.WeddingTaskStatus
import com.bellavex.android.api.model.WptCampaign
import com.bellavex.android.api.model.deal.transaction.Transaction
import com.bellavex.android.api.model.deeplink.Route
import com.bellavex.android.api.model.quotation.Quotation
import com.bellavex.android.api.model.survey.Survey
import com.bellavex.android.api.model.survey.SurveyResult
import com.bellavex.android.api.model.vendor.Project
import com.bellavex.android.api.model.vendor.VendorMeta
import com.bellavex.android.api.model.vendor.VendorPagination
import com.bellavex.android.api.payload.PayloadChecklistStatus
import com.bellavex.android.api.payload.PayloadConversion
import com.bellavex.android.api.payload.PayloadDealAddToCart
import com.bellavex.android.api.payload.PayloadDealCheckout
import com.bellavex.android.api.payload.PayloadDealInquiry
import com.bellavex.android.api.payload.PayloadEditChecklistItem
import com.bellavex.android.api.payload.PayloadImpression
import com.bellavex.android.api.payload.PayloadPostPopup
import com.bellavex.android.api.payload.PayloadTrackingViewCollection
import com.bellavex.android.api.payload.PayloadWeddingActivity
import com.bellavex.android.api.payload.PayloadWeddingChecklistItem
import com.bellavex.android.api.payload.PayloadWeddingTask
import com.bellavex.android.api.payload.PayloadWeddingTaskTemplate
import com.bellavex.android.api.payload.SubmitSurveyPayload
import com.bellavex.android.api.payload.VerifyAccountPayloadBody
import com.bellavex.android.api.payload.tracking.PayloadTrackingView

import io.reactivex.Completable
import io.reactivex.Single

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation as a proxy, so relative paths resolve against the base URL
 * given to its builder. Paths that begin with a slash replace any path in that base URL, while
 * paths without one are appended to it, as in "ms/view/v1/views" versus "/ms/deals/api/v1/deals".
 */
interface BellavexApi {
    @GET
    fun getAppIcon(@Url staticApiUrl: String): Single<AppIconModel>

    @GET
    fun getAttributionBanner(@Url staticApiUrl: String): Single<CampaignBanner>

    /**
     * Returns every parent category in one Collection response, with no page or limit parameters.
     */
    @GET("ms/deals/api/v1/categories")
    fun getAllParentCategories(): Single<Collection<ParentCategory>>

    @GET("ms/deals/api/v1/categories/{parentCategorySlug}")
    fun getSelectedParentCategory(@Path("parentCategorySlug") parentCategorySlug: String): Single<ParentCategorySelected>

    @GET("ms/deals/api/v1/attributions/{attributionId}/categories")
    fun getAttributionCategories(@Path("attributionId") attributionId: String): Single<Collection<ParentCategory>>

    @GET("ms/deals/api/v1/attributions/{attributionId}/cities")
    fun getAttributionCities(@Path("attributionId") attributionId: String): Single<Collection<City>>

    /**
     * exclude is always sent because its default is -1 rather than null. The nullable price type,
     * ads and mobile flags are dropped only when a caller passes null explicitly, so by default
     * the query carries price_type=all, ads=true and is_mobile=true.
     */
    @GET("/ms/deals/api/v1/flash-deals")
    fun getFlashDeals(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("exclude") exclude: Long = -1L,
        @Query("sort") sort: String? = null,
        @Query("price_type") priceType: String? = "all",
        @Query("ads") ads: Boolean? = true,
        @Query("is_mobile") isMobile: Boolean? = true
    ): Single<Page<Deal, DealPagination, DealMeta>>

    /**
     * Uses the same defaults as the flash-deal call, and every other filter is null by default and
     * so absent until set. The slug-named parameters are sent under the keys parent_category_id,
     * category_id and attribution_id. A call with only page 2 and limit 10 yields
     * page=2&limit=10&exclude=-1&price_type=all&ads=true&is_mobile=true, in parameter order with
     * the nulls skipped.
     */
    @GET("/ms/deals/api/v1/deals")
    fun getDeals(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("exclude") exclude: Long = -1L,
        @Query("status") status: String? = null,
        @Query("parent_category_id") parentCategorySlug: String? = null,
        @Query("category_id") subCategorySlug: String? = null,
        @Query("attribution_id") attributionSlug: String? = null,
        @Query("vendor_id") vendorId: Long? = null,
        @Query("city_id") cityId: Long? = null,
        @Query("min_price") minPrice: Long? = null,
        @Query("max_price") maxPrice: Long? = null,
        @Query("min_pax") minPax: Int? = null,
        @Query("max_pax") maxPax: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("is_flexi") isFlexi: Int? = null,
        @Query("price_type") priceType: String? = "all",
        @Query("ads") ads: Boolean? = true,
        @Query("is_mobile") isMobile: Boolean? = true
    ): Single<Page<Deal, DealPagination, DealMeta>>

    /**
     * dealStatus is required and always sent, while the parent category filter is added only when
     * it is non-null.
     */
    @GET("ms/deals/api/v1/cities")
    fun getCitiesThatHasDeals(
        @Query("status") dealStatus: String,
        @Query("parent_category_id") parentCategorySlug: String? = null // just pass this if necessary
    ): Single<Collection<City>>

    /**
     * Pages through transactions with 20 items per page, starting from page 1 unless overridden. A
     * null status or payment status leaves that filter off the query.
     */
    @GET("ms/deals/api/v1/transactions/customer")
    fun getTransactions(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("status") status: String? = null,
        @Query("payment_status") paymentStatus: String? = null
    ): Single<Page<Transaction, Pagination, Meta>>

    /**
     * tag defaults to "v3" and is always sent. The result is a flat Collection of StoreFeed
     * entries rather than a paged response.
     */
    @GET("/ms/homes/api/v1/homes")
    fun getStoreFeeds(
        @Query("tag") tag: String = "v3",
        @Query("ads") ads: Boolean? = true,
        @Query("is_mobile") isMobile: Boolean? = true
    ): Single<Collection<StoreFeed>>

    /**
     * The identifier is a string path segment, so whatever text the caller passes is placed in the
     * path. The deal comes back wrapped in Item.
     */
    @GET("/ms/deals/api/v1/deals/{identifier}")
    fun getDeal(
        @Path(value = "identifier") dealIdentifier: String
    ): Single<Item<Deal>>

    @GET("/ms/deals/api/v1/carts")
    fun getDealCartSummary(): Single<DealCartSummary>

    /**
     * Completable discards the response body and only reports whether the request succeeded, so a
     * caller that needs the updated cart has to fetch it separately with getDealCartSummary.
     */
    @POST("/ms/deals/api/v1/carts")
    fun addDealToCart(@Body payload: PayloadDealAddToCart): Completable

    @POST("/ms/deals/api/v1/transactions/checkout")
    fun checkoutDeal(@Body payload: PayloadDealCheckout): Single<DealCheckout>

    @POST("/ms/deals/api/v1/deals/{dealId}/inquiry")
    fun sendDealInquiry(
        @Path(value = "dealId") dealId: Long,
        @Body payload: PayloadDealInquiry
    ): Completable

    /**
     * Sends the search term as a query parameter on a POST with no body, and returns the created
     * entry wrapped in Item.
     */
    @POST("v2/recommendation/recent_search")
    fun saveRecentSearch(@Query("q") searchTerm: String): Single<Item<RecentSearch>>

    /**
     * The account id travels in a User-Id header on this request only, not as a query parameter.
     */
    @GET("v2/recommendation/recent_search")
    fun getSearchRecommendation(
        @Header("User-Id") accountId: Long,
        @Query("limit") limit: Int
    ): Single<SearchRecommendation>

    @DELETE("v2/recommendation/delete_search/{recentSearchId}")
    fun deleteRecentSearch(@Path(value = "recentSearchId") recentSearchId: Long): Completable

    @DELETE("v2/recommendation/delete_all_search")
    fun deleteAllRecentSearch(): Completable

    /**
     * attr_type defaults to "slug" and is always sent together with the path value.
     */
    @GET("/ms/vendors/v1/project/{projectSlug}")
    fun getProject(
        @Path(value = "projectSlug") projectSlug: String,
        @Query("attr_type") attrType: String = "slug"
    ): Single<Item<Project>>

    /**
     * Every parameter except filter has a non-null default. A call with only vendorId and limit
     * therefore still sends status=1, sort=mostRecentOwnFirst, includeTagged=true and
     * publishedCategoryOnly=true.
     */
    @GET("/ms/backend-flask/api/v1/vendor/{vendorId}/projects")
    fun getProjects(
        @Path("vendorId") vendorId: Long,
        @Query("limit") limit: Int,
        @Query("filter") filter: String? = null,
        @Query("status") status: Int = 1,
        @Query("sort") sort: String = "mostRecentOwnFirst",
        @Query("includeTagged") includeTagged: Boolean = true,
        @Query("publishedCategoryOnly") publishedCategoryOnly: Boolean = true
    ): Single<Page<Project, VendorPagination, VendorMeta>>

    @GET("/ms/wedding-planner/api/v1/categories")
    fun getWeddingChecklistCategories(): Single<Collection<Category>>

    @GET("/ms/wedding-planner/api/v1/tasks")
    fun getWeddingTask(): Single<Collection<WeddingTask>>

    @GET("/ms/wedding-planner/api/v1/tasks/status")
    fun getWeddingTaskStatus(): Single<WeddingTaskStatus>

    @GET("/ms/wedding-planner/api/v1/user_tasks/{userTaskId}/user_checklists")
    fun getWeddingSection(@Path("userTaskId") id: Int): Single<WeddingChecklistSection>

    @GET("/ms/wedding-planner/api/v1/user_tasks/{userTaskId}/user_checklist_count")
    fun getWeddingSectionItemCount(@Path("userTaskId") id: Int): Single<WeddingTaskItemCounts>

    /**
     * All three query values are required. The page pairs the sections with the shared Pagination
     * type and the ChecklistMeta type.
     */
    @GET("/ms/wedding-planner/api/v1/user_tasks")
    fun getWeddingSectionList(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("status") status: String
    ): Single<Page<WeddingChecklistSection, Pagination, ChecklistMeta>>

    /**
     * Creates a section and returns its new id in GeneralIdResult. renameWeddingSection sends the
     * same payload type with PUT to the id-specific path.
     */
    @POST("/ms/wedding-planner/api/v1/user_tasks")
    fun addManualSection(@Body payload: PayloadWeddingTask): Single<GeneralIdResult>

    @PUT("/ms/wedding-planner/api/v1/user_tasks/{userTaskId}")
    fun renameWeddingSection(
        @Path("userTaskId") id: Int,
        @Body payload: PayloadWeddingTask
    ): Completable

    @DELETE("/ms/wedding-planner/api/v1/user_tasks/{userTaskId}")
    fun deleteWeddingChecklistSection(@Path("userTaskId") id: Int): Completable

    /**
     * Creates a user task from a template task id. Template ids here are Long, while user task and
     * checklist ids in this group are Int.
     */
    @POST("/ms/wedding-planner/api/v1/tasks/{taskId}/user_tasks")
    fun postWeddingTaskTemplate(
        @Path("taskId") taskId: Long,
        @Body payload: PayloadWeddingTaskTemplate
    ): Single<GeneralIdResult>

    @GET("/ms/wedding-planner/api/v1/user_checklists/{userChecklistId}")
    fun getWeddingChecklistItem(@Path("userChecklistId") id: Int): Single<Checklists>

    /**
     * Single<Any> decodes the body without a fixed model, so callers can rely only on success
     * versus error, the same as for the delete call below.
     */
    @PUT("/ms/wedding-planner/api/v1/user_checklists/{checklistId}/status")
    fun changeStatusWeddingChecklistItem(
        @Path("checklistId") id: Int,
        @Body payload: PayloadChecklistStatus
    ): Single<Any>

    @POST("/ms/wedding-planner/api/v1/user_checklists")
    fun addWeddingChecklistItem(@Body payload: PayloadWeddingChecklistItem): Single<GeneralIdResult>

    @PUT("/ms/wedding-planner/api/v1/user_checklists/{userChecklistId}")
    fun editWeddingChecklistItem(
        @Path("userChecklistId") id: Int,
        @Body payload: PayloadEditChecklistItem
    ): Single<GeneralIdResult>

    @DELETE("/ms/wedding-planner/api/v1/user_checklists/{userChecklistId}")
    fun deleteWeddingChecklistItem(@Path("userChecklistId") id: Int): Single<Any>

    @GET("/ms/wedding-planner/api/v1/events")
    fun getWeddingEventForm(): Single<Collection<WeddingEventForm>>

    @GET("/ms/wedding-planner/api/v1/events/{eventId}/activities")
    fun getWeddingEventActivities(@Path("eventId") eventId: String): Single<Collection<WeddingEventActivity>>

    @POST("/ms/wedding-planner/api/v1/activities")
    fun postWeddingActivities(@Body payload: PayloadWeddingActivity): Completable

    /**
     * The single and batch view calls take different payload types. Both return Completable, so a
     * tracking failure surfaces only as an error on the stream.
     */
    @POST("ms/view/v1/views")
    fun postTrackingView(@Body payload: PayloadTrackingView): Completable

    @POST("ms/view/v1/views/batch")
    fun batchPostTrackingView(@Body payload: PayloadTrackingViewCollection): Completable

    /**
     * Ad conversions and impressions are posted to their own service path and have no response
     * model.
     */
    @POST("ms/bs_ads/api/v1/conversions")
    fun postAdsConversion(@Body payload: PayloadConversion): Completable

    @POST("ms/bs_ads/api/v1/impressions")
    fun postAdsImpression(@Body payload: PayloadImpression): Completable

    @GET("/ms/rewards/v1/me/rewards")
    fun getRewards(): Single<Reward>

    /**
     * rewardType is required, and paging defaults to page 1 with 20 items.
     */
    @GET("/ms/rewards/v1/me/reward_activities")
    fun getRewardActivities(
        @Query("reward_type") rewardType: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Single<RewardActivity>

    @GET("/ms/deals/api/v1/wedding_points")
    fun getPointRate(): Single<PointRate>

    /**
     * The platform=android pair is fixed in the path string, and Retrofit appends page_name and
     * android_version after it. A null appVersion drops android_version from the query.
     */
    @GET("ms/campaign/api/v1/popups?platform=android")
    fun fetchConfigPopup(
        @Query("page_name") pageName: String,
        @Query("android_version") appVersion: Int?
    ): Single<ConfigPopupModel>

    /**
     * Retrofit rejects a null path value when the call is made, so a popup id has to be passed.
     */
    @POST("/ms/campaign/api/v1/popups/{id}/action")
    fun postPopup(
        @Path("id") idPopup: Long?,
        @Body payloadPostPopup: PayloadPostPopup
    ): Completable

    /**
     * Like the icon and banner calls, this loads the campaign from a full URL supplied by the
     * caller.
     */
    @GET
    fun getWptCampaign(@Url staticApiUrl: String): Single<WptCampaign>

    /**
     * tags is omitted when null, and paging defaults to page 1 with 20 items.
     */
    @GET("/ms/campaign/api/v1/campaigns")
    fun getCampaigns(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("tags") tags: String? = null
    ): Single<Page<Campaign, Pagination, Meta>>

    @GET("/ms/campaign/api/v1/campaigns/{campaign_id_or_slug}")
    fun getCampaignDetails(@Path(value = "campaign_id_or_slug") campaignIdOrSlug: String): Single<Campaign>

    /**
     * No parameter has a default, so every call must pass all five. The three nullable filters are
     * still left out of the query when they are null.
     */
    @GET("/ms/campaign/api/v1/promotions")
    fun getPromoCode(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("product_types") productTypes: String?,
        @Query("tags") tags: String?,
        @Query("vendor_id") vendorId: Long?
    ): Single<PromoCodeCollection>

    /**
     * The status and product label defaults are each one comma-joined string sent as a single
     * parameter, for example status=1,2,3,4,5,6,7.
     */
    @GET("/ms/quotation/v1/me/quotation")
    fun getQuotations(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("status") status: String = "1,2,3,4,5,6,7",
        @Query("product_label") productLabel: String = "bspay,store_inquiry"
    ): Single<Page<Quotation, Pagination, Meta>>

    @GET("/ms/campaign/api/v1/tags")
    fun getCampaignCategories(): Single<Collection<CampaignCategory>>

    /**
     * The default uuid is evaluated on every call, so each request carries a fresh random value
     * and no two calls send the same query string.
     */
    @GET
    fun getDeepLinkRoutes(
        @Url url: String,
        @Query("uuid") uuid: String = UUID.randomUUID().toString()
    ): Single<List<Route>>

    @GET("ms/survey/v1/surveys/{eventKey}")
    fun getSurvey(@Path("eventKey") eventKey: String): Single<Item<Survey>>

    /**
     * Submitting and view-marking share the eventKey path. The submit call returns a SurveyResult
     * in Item, while the view post returns no body.
     */
    @POST("ms/survey/v1/surveys/{eventKey}")
    fun postSurvey(
        @Path("eventKey") eventKey: String,
        @Body payload: SubmitSurveyPayload
    ): Single<Item<SurveyResult>>

    @POST("ms/survey/v1/surveys/{eventKey}/view")
    fun postSurveyView(@Path("eventKey") eventKey: String): Completable

    /**
     * appVersion has no default but sits after defaulted parameters, so a caller that skips
     * platform or userType must pass it by name. limit is omitted when null.
     */
    @GET("ms/campaign/api/v1/banners/{page}")
    fun getBanners2(
        @Path(value = "page") pageName: String,
        @Query(value = "platform") platform: String = "android",
        @Query(value = "user_type") userType: String = "anonymous",
        @Query(value = "app_version") appVersion: Int,
        @Query(value = "limit") limit: Int? = null
    ): Single<Collection<Banner2>>

    /**
     * Sends no parameters, and the detected location comes back wrapped in Item.
     */
    @GET("v2/geo_location/detect")
    fun getUserLocation(): Single<Item<GeoLocation>>

    /**
     * Both account calls return Single<Any>, so only success or error is meaningful to callers.
     * The resend request sends no body.
     */
    @POST("/ms/bs-account/api/v1/verify_registration")
    fun verifyAccount(@Body verifyAccountPayloadBody: VerifyAccountPayloadBody): Single<Any>

    @POST("/ms/bs-account/api/v1/resend_registration_verification")
    fun requestResendCode(): Single<Any>
}
