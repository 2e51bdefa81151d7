/*
 * Declares the backend HTTP calls as a Retrofit service interface. Each method's annotations give
 * the verb and the route, and say whether each argument goes into the path, the query string, a
 * header or the JSON body; Retrofit builds the implementation at runtime. Every method returns an
 * RxJava 1 Observable, so nothing is sent until a caller subscribes, and each new subscription
 * sends the request again. Routes that start with a slash resolve from the host root of the
 * configured base URL, while routes without one resolve against the base URL's own path. Methods
 * share no state, so calls can be made in any order.
 */
package com.bellavex.user.api;

import com.bellavex.android.api.model.ChecklistMeta;
import com.bellavex.android.api.model.ConfigPopupModel;
import com.bellavex.android.api.model.Page;
import com.bellavex.android.api.model.Pagination;
import com.bellavex.android.api.model.PointRate;
import com.bellavex.android.api.model.PromoCodeCollection;
import com.bellavex.android.api.model.WeddingChecklistSection;
import com.bellavex.android.api.oldModel.AccountItem;
import com.bellavex.android.api.oldModel.ActionModel;
import com.bellavex.android.api.oldModel.AppUpdateModel;
import com.bellavex.android.api.oldModel.ArticleCollection;
import com.bellavex.android.api.oldModel.ArticleCommentCollection;
import com.bellavex.android.api.oldModel.ArticleItem;
import com.bellavex.android.api.oldModel.AskQuotationEligibility;
import com.bellavex.android.api.oldModel.AvailableSlugModel;
import com.bellavex.android.api.oldModel.BannerCollection;
import com.bellavex.android.api.oldModel.BannerWrapper;
import com.bellavex.android.api.oldModel.BlogCategoryCollection;
import com.bellavex.android.api.oldModel.BlogCommentItem;
import com.bellavex.android.api.oldModel.BoardCollection;
import com.bellavex.android.api.oldModel.BoardItem;
import com.bellavex.android.api.oldModel.BudgetCollection;
import com.bellavex.android.api.oldModel.CategoryCollection;
import com.bellavex.android.api.oldModel.ChangePasswordModel;
import com.bellavex.android.api.oldModel.CityCollection;
import com.bellavex.android.api.oldModel.ColorCollection;
import com.bellavex.android.api.oldModel.CommentCollection;
import com.bellavex.android.api.oldModel.CommentItem;
import com.bellavex.android.api.oldModel.ContactCollection;
import com.bellavex.android.api.oldModel.CountryCollection;
import com.bellavex.android.api.oldModel.CurrencyCollection;
import com.bellavex.android.api.oldModel.CurrencyItem;
import com.bellavex.android.api.oldModel.EditProfileRequestBody;
import com.bellavex.android.api.oldModel.EventAttendeeItem;
import com.bellavex.android.api.oldModel.EventItem;
import com.bellavex.android.api.oldModel.EventsCollection;
import com.bellavex.android.api.oldModel.GeoLocationItem;
import com.bellavex.android.api.oldModel.HildaInterruptionModel;
import com.bellavex.android.api.oldModel.HomeStreamCollection;
import com.bellavex.android.api.oldModel.InfoCollection;
import com.bellavex.android.api.oldModel.InspirationCollection;
import com.bellavex.android.api.oldModel.InspirationCommentCollection;
import com.bellavex.android.api.oldModel.InspirationCommentItem;
import com.bellavex.android.api.oldModel.InspirationItem;
import com.bellavex.android.api.oldModel.InsuranceProfileItem;
import com.bellavex.android.api.oldModel.LastSeenItem;
import com.bellavex.android.api.oldModel.PaymentTransactionCollection;
import com.bellavex.android.api.oldModel.ProjectCollection;
import com.bellavex.android.api.oldModel.ProjectDetailItem;
import com.bellavex.android.api.oldModel.RelatedVendorCollection;
import com.bellavex.android.api.oldModel.ReportBody;
import com.bellavex.android.api.oldModel.ReportItem;
import com.bellavex.android.api.oldModel.ResetPasswordModel;
import com.bellavex.android.api.oldModel.ReviewCountModel;
import com.bellavex.android.api.oldModel.ReviewItem;
import com.bellavex.android.api.oldModel.ReviewerRoleCollection;
import com.bellavex.android.api.oldModel.ReviewsCollection;
import com.bellavex.android.api.oldModel.SavedVendorCategoryCollection;
import com.bellavex.android.api.oldModel.SavedVendorCollection;
import com.bellavex.android.api.oldModel.SavedVendorStatusModel;
import com.bellavex.android.api.oldModel.SendMessageToWhitelistedBody;
import com.bellavex.android.api.oldModel.SubmitReviewBody;
import com.bellavex.android.api.oldModel.TokenStatusResponse;
import com.bellavex.android.api.oldModel.UpdateCategoryPayload;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserRegistrationResult;
import com.bellavex.android.api.oldModel.VendorBanner;
import com.bellavex.android.api.oldModel.VendorCollection;
import com.bellavex.android.api.oldModel.VendorItem;
import com.bellavex.android.api.oldModel.VendorLeads;
import com.bellavex.android.api.oldModel.VendorPenaltyStatus;
import com.bellavex.android.api.oldModel.VendorStatus;
import com.bellavex.android.api.oldModel.Vendors;
import com.bellavex.android.api.oldModel.bank.BankAccountValidateItem;
import com.bellavex.android.api.oldModel.bank.BankCollection;
import com.bellavex.android.api.oldModel.bank.BeneficiaryCollection;
import com.bellavex.android.api.oldModel.bank.BeneficiaryItem;
import com.bellavex.android.api.oldModel.dashboard.BudgetCollectionDashboard;
import com.bellavex.android.api.oldModel.dashboard.CategoryCollectionDashboard;
import com.bellavex.android.api.oldModel.dashboard.Content;
import com.bellavex.android.api.oldModel.dashboard.FeedCollection;
import com.bellavex.android.api.oldModel.dashboard.WeddingDetailItem;
import com.bellavex.android.api.oldModel.deal.DealCityCollection;
import com.bellavex.android.api.oldModel.deal.DealCollection;
import com.bellavex.android.api.oldModel.deal.DealItem;
import com.bellavex.android.api.oldModel.hilda.BwcUserItem;
import com.bellavex.android.api.oldModel.hilda.HildaStatusItem;
import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransactionsResponse;
import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.Status;
import com.bellavex.android.api.oldModel.instagram.InstagramCollection;
import com.bellavex.android.api.oldModel.library.popup.PopUpCollection;
import com.bellavex.android.api.oldModel.pay.ClaimableCashSummaryCollection;
import com.bellavex.android.api.oldModel.pay.PaymentScheduleItem;
import com.bellavex.android.api.oldModel.pay.QuotationCollection;
import com.bellavex.android.api.oldModel.pay.QuotationItem;
import com.bellavex.android.api.oldModel.payloadBody.AddBeneficiaryPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.CancelSchedulePayload;
import com.bellavex.android.api.oldModel.payloadBody.ChangePasswordPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.ChangePasswordThroughLinkPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.ClaimClaimableCashPayload;
import com.bellavex.android.api.oldModel.payloadBody.ConfirmTokenPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.CopyMoveInspirationPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.CreateInsuranceProfilePayload;
import com.bellavex.android.api.oldModel.payloadBody.CreateNewBoardPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.EventRegistrationPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.LoginPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.LogoutPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.PostBlogCommentPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.PostCommentPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.PostInspirationCommentPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.PromoCodePayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.QuotationCheckoutPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.RegisterDevicePayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.RegisterPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.RegisterUserPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.RejectQuotationPayload;
import com.bellavex.android.api.oldModel.payloadBody.RequestRevisionQuotationPayload;
import com.bellavex.android.api.oldModel.payloadBody.RequestVerificationCodePayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.ResendEmailPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.SocialMediaConnectPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.UpdateContactPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.ValidateBankAccountPayload;
import com.bellavex.android.api.oldModel.payloadBody.VerifyContactPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.WeddingDetailsPayload;
import com.bellavex.android.api.oldModel.payment.PromoCode;
import com.bellavex.android.api.oldModel.payment.QuotationCheckoutItem;
import com.bellavex.android.api.payload.PayloadPostPopup;
import com.bellavex.android.api.payload.PayloadWeddingDetailWPT;

import javax.annotation.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface BellavexApi {

    /**
     * Absolute route. The id is a boxed Long, but it fills a path segment, so passing null throws
     * rather than dropping the segment. The Void result means the response body is not read into a
     * model.
     */
    @POST("/ms/campaign/api/v1/popups/{id}/action")
    Observable<Void> postPopup(@Path("id") Long id, @Body PayloadPostPopup payload);

//    ======================= ACCOUNTS =======================

    @GET("v2/accounts/get_by_uuid/{uuid}")
    Observable<AccountItem> getAccountByUuid(
            @Path("uuid") String uuid,
            @Query("include") String include,
            @Query("clientTriggered") int clientTriggered
    );

    /**
     * Both values are path segments filled in declaration order, uuid first and then accountId.
     * Swapping the arguments builds a different URL and still compiles, because both are Strings.
     */
    @GET("v2/accounts/last_seen/{uuid}/{accountId}")
    Observable<LastSeenItem> getLastSeen(
            @Path("uuid") String uuid,
            @Path("accountId") String accountId
    );

    /**
     * PUTs to the caller's own account and parses the reply as a UserItem. setNotification below
     * uses the same URL, so the body class alone decides which fields the server receives.
     */
    @PUT("v2/accounts/self")
    Observable<UserItem> updateProfile(@Body EditProfileRequestBody editProfileRequestBody);

    /**
     * The body is typed as Object, so the registered converter serializes whatever runtime class
     * is passed. The JSON shape is up to the caller, and the reply is discarded.
     */
    @PUT("v2/accounts/self")
    Observable<Void> setNotification(@Body Object object);

    /**
     * Overloads updateProfile but targets the contacts sub-route and returns a ContactCollection.
     * Java picks the overload from the static type of the body argument. A bare null literal would
     * be ambiguous and fail to compile.
     */
    @PUT("v2/accounts/self/contacts")
    Observable<ContactCollection> updateProfile(@Body UpdateContactPayloadBody object);

    /**
     * Reply is parsed into ChangePasswordModel. The payload class defines the fields sent.
     */
    @POST("v2/accounts/self/change_password")
    Observable<ChangePasswordModel> changePassword(@Body ChangePasswordPayloadBody payloadBody);

    /**
     * The token is placed in a path segment, and Retrofit percent-encodes path values by default.
     * Characters such as '/' in the token are escaped rather than splitting the URL.
     */
    @GET("v2/accounts/ghost_user/get_by_token/{token}")
    Observable<AccountItem> getAccountByGhostToken(@Path("token") String token);

    /**
     * Relative registration route returning a full UserItem. registerUser below posts to an
     * absolute microservice route with a different payload and result type.
     */
    @POST("v2/accounts/register/user")
    Observable<UserItem> register(@Body RegisterPayloadBody registerPayload);

    /**
     * Absolute route, so it ignores any path prefix in the base URL. It replies with
     * UserRegistrationResult rather than UserItem.
     */
    @POST("/ms/bs-user/api/v1/register")
    Observable<UserRegistrationResult> registerUser(@Body RegisterUserPayloadBody registerUserPayload);

    /**
     * Returns the shared Status model. The payload class determines which contact the request
     * targets.
     */
    @POST("v2/accounts/contact/request_confirmation")
    Observable<Status> requestVerificationCode(@Body RequestVerificationCodePayloadBody requestVerifyCodePayload);

    /**
     * Same Status result type as requestVerificationCode. The VerifyContactPayloadBody carries the
     * values the server checks.
     */
    @POST("v2/accounts/contact/confirm")
    Observable<Status> verifyContact(@Body VerifyContactPayloadBody verifyContactPayload);

    @POST("v2/accounts/email_verification")
    Observable<UserItem> verifyEmail(@Query("verificationCode") String verificationCode);

//    ======================= CITY =======================

    @GET("v2/cities")
    Observable<CityCollection> requestCityByCountry(
            @Query("countryId") long countryId,
            @Query("limit") int limit
    );

    /**
     * Builds the same request as requestCityByCountry, with the same route and query keys. Both
     * send countryId and limit on every call because both are primitives.
     */
    @GET("v2/cities")
    Observable<CityCollection> requestCityByCountryObs(
            @Query("countryId") long countryId,
            @Query("limit") int limit
    );

    /**
     * The key here is snake_case "country_id", while v2/cities uses camelCase "countryId". The key
     * has to match each route exactly.
     */
    @GET("v2/vendor_services/all_cities")
    Observable<CityCollection> requestVendorCityByCountryObs(@Query("country_id") long countryId);

    //    ======================= CURRENCY =======================
    @GET("v2/currencies")
    Observable<CurrencyCollection> requestCurrencies();

    /**
     * Returns a single CurrencyItem for the current account, unlike requestCurrencies, which
     * returns the full collection.
     */
    @GET("v2/accounts/self/currencies")
    Observable<CurrencyItem> fetchUserCurrency();

    //    ======================= LIBRARY =======================
    @GET("v2/homestream")
    Observable<HomeStreamCollection> requestHomeStreamObs(
            @Query("content_type") String name,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("seed") int seed,
            @Query("categories") String categories,
            @Query("color") String color,
            @Query("cultural") int cultural,
            @Header("bs-localization-bucket") String bucket
    );

    /**
     * Takes no arguments. The category list comes back as the same CategoryCollection type that
     * requestVendorCategoriesObs uses.
     */
    @GET("v2/categories/homestream")
    Observable<CategoryCollection> requestHomeStreamCategoriesObs();

    /**
     * The flags are ints, not booleans, so Retrofit sends decimal text, for example
     * "isHomestreamFilter=1&includeCountryDefault=0".
     */
    @GET("v2/countries")
    Observable<CountryCollection> requestHomeStreamCountriesObs(
            @Query("isHomestreamFilter") int filter,
            @Query("includeCountryDefault") int includeCountry
    );

    /**
     * Same request as requestColors below; either can be used.
     */
    @GET("v2/colors")
    Observable<ColorCollection> requestColorsObs();

    /**
     * Identical route and result type to requestColorsObs.
     */
    @GET("v2/colors")
    Observable<ColorCollection> requestColors();

    /**
     * Parameterless GET of every budget bracket on the relative v2 route.
     */
    @GET("v2/vendor_budgets")
    Observable<BudgetCollection> requestAllBudgetObs();

    /**
     * Returns the plain CategoryCollection. The feeds-service getCategories later returns a
     * different dashboard model.
     */
    @GET("v2/vendor_categories")
    Observable<CategoryCollection> requestVendorCategoriesObs();

    /**
     * The include string is passed through verbatim. A null include drops the query key entirely.
     */
    @GET("v2/inspirations/{inspirationId}")
    Observable<InspirationItem> fetchInspirationDetailObs(
            @Path("inspirationId") long inspirationId,
            @Query("include") String include
    );

    /**
     * Filters the inspirations list by board and user slugs, with slug_type sent alongside. Any of
     * the String filters left null is omitted from the URL.
     */
    @GET("v2/inspirations")
    Observable<InspirationCollection> fetchBoardDetail(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("include") String include,
            @Query("board_slug") String boardSlug,
            @Query("user_slug") String userSlug,
            @Query("slug_type") String type
    );

    /**
     * Parameter order here is limit then page, while fetchRelatedInspirationObs takes page then
     * limit. Positional ints must follow each signature, or the page size and page number swap
     * silently.
     */
    @GET("v2/inspirations/{inspirationId}/comment")
    Observable<InspirationCommentCollection> fetchInspirationCommentObs(
            @Path("inspirationId") long inspirationId,
            @Query("limit") int limit,
            @Query("page") int page
    );

    /**
     * The inspiration id is in the path, and the comment text travels in the JSON body. The
     * created comment is returned.
     */
    @POST("v2/inspirations/{inspirationId}/comment")
    Observable<InspirationCommentItem> submitInspirationCommentObs(
            @Path("inspirationId") long inspirationId,
            @Body PostInspirationCommentPayloadBody body
    );

    /**
     * Two path ids identify the comment under its inspiration. Both must be the ids the server
     * assigned.
     */
    @DELETE("v2/inspirations/{inspirationId}/comment/{commentId}")
    Observable<Void> deleteInspirationCommentObs(
            @Path("inspirationId") long inspirationId,
            @Path("commentId") long commentId
    );

    /**
     * Takes page before limit, the reverse of fetchInspirationCommentObs.
     */
    @GET("v2/inspirations/{inspirationId}/related")
    Observable<InspirationCollection> fetchRelatedInspirationObs(
            @Path("inspirationId") long inspirationId,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Deletes a single inspiration by numeric id. deleteInspiration further down uses the same
     * template with a String that can hold several ids.
     */
    @DELETE("v2/inspirations/{inspirationId}")
    Observable<Void> deleteInspirationObs(@Path("inspirationId") long inspirationId);

    /**
     * Same GET route and query as saveVendor. This variant parses the reply into ActionModel,
     * while saveVendor discards it.
     */
    @GET("v2/vendors/{vendorId}/action")
    Observable<ActionModel> requestVendorActionDetails(
            @Path("vendorId") long vendorId,
            @Query("type") String type
    );

    /**
     * Creates an inspiration by POST with no id in the URL. updateInspiration reuses the same
     * payload class with the id in the path.
     */
    @POST("v2/inspirations")
    Observable<InspirationItem> addInspirationToBoard(@Body AddInspirationPayloadBody payloadBody);

    /**
     * PUT to an existing id using the add payload. Fields the payload carries overwrite the stored
     * ones.
     */
    @PUT("v2/inspirations/{inspirationId}")
    Observable<InspirationItem> updateInspiration(
            @Path("inspirationId") long inspirationId,
            @Body AddInspirationPayloadBody payloadBody
    );

    /**
     * Sorting is controlled by the order_by and order_rule strings. Either is omitted when null.
     */
    @GET("v2/boards/self")
    Observable<BoardCollection> getCurrentUserInspirationBoard(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("order_by") String orderBy,
            @Query("order_rule") String orderRule
    );

    /**
     * Returns the created BoardItem. updateBoardObs reuses this payload class.
     */
    @POST("v2/boards/self")
    Observable<BoardItem> createNewBoard(@Body CreateNewBoardPayloadBody createNewBoardPayloadBody);

    /**
     * Same payload as createNewBoard, sent as a PUT to the board's numeric id.
     */
    @PUT("v2/boards/{boardId}")
    Observable<BoardItem> updateBoardObs(
            @Path("boardId") long boardId,
            @Body CreateNewBoardPayloadBody createNewBoardPayloadBody
    );

    /**
     * Delete by numeric board id with no response model.
     */
    @DELETE("v2/boards/{boardId}")
    Observable<Void> deleteBoardObs(@Path("boardId") long boardId);

    /**
     * All ids go into one path segment as a single String the caller has already joined. Retrofit
     * percent-encodes it by default, so a '/' inside is escaped rather than read as a new segment.
     * The target board comes from the body.
     */
    @PUT("v2/inspirations/move/{movedInspirationIds}")
    Observable<Void> moveInspirationsObs(
            @Path("movedInspirationIds") String movedInspirationIds,
            @Body CopyMoveInspirationPayloadBody payloadBody
    );

    /**
     * Same URL template as deleteInspirationObs, but takes a String. This lets a caller pass
     * several ids already joined into one segment.
     */
    @DELETE("v2/inspirations/{deletedIds}")
    Observable<Void> deleteInspiration(@Path("deletedIds") String deletedInspirationIds);

    /**
     * Mirrors moveInspirationsObs with a POST to the copy route. It uses the same joined-id path
     * segment and the same payload class.
     */
    @POST("v2/inspirations/copy/{copiedInspirationIds}")
    Observable<Void> copyInspirationsObs(
            @Path("copiedInspirationIds") String copiedInspirationIds,
            @Body CopyMoveInspirationPayloadBody payloadBody
    );

    /**
     * The user query carries a numeric id here. getUserInspirationBoardBySlug sends the same key
     * with a slug string.
     */
    @GET("v2/boards")
    Observable<BoardCollection> getUserInspirationBoard(
            @Query("user") long userId,
            @Query("attr_type") String attrType,
            @Query("limit") int limit,
            @Query("page") int page

    );

    /**
     * Same route and keys as getUserInspirationBoard, except the user value is a slug string.
     */
    @GET("v2/boards")
    Observable<BoardCollection> getUserInspirationBoardBySlug(
            @Query("user") String userSlug,
            @Query("attr_type") String attrType,
            @Query("limit") int limit,
            @Query("page") int page

    );

    /**
     * Both slugs are path segments, board first. attr_type is the only query value.
     */
    @GET("v2/boards/{boardSlug}/{userSlug}")
    Observable<BoardCollection> getBoardObs(
            @Path("boardSlug") String boardSlug,
            @Path("userSlug") String userSlug,
            @Query("attr_type") String attrType
    );

    /**
     * The type string selects the action on a plain GET. The body is not parsed, so only success
     * or error reaches the subscriber.
     */
    @GET("v2/vendors/{vendorId}/action")
    Observable<Void> saveVendor(
            @Path("vendorId") long vendorId,
            @Query("type") String action
    );

    /**
     * The vendor id is a String here, while most vendor routes in this interface take a long.
     */
    @GET("v2/save_vendor/is_save/{vendorId}")
    Observable<SavedVendorStatusModel> getSavedVendorStatus(@Path("vendorId") String vendorId);

    @GET("/ms/deals/api/v1/deals")
    Observable<DealCollection> getDeals(
            @Query("exclude") long exclude,
            @Query("page") int page,
            @Query("limit") int limit,
            @Nullable @Query("status") String status,
            @Nullable @Query("parent_category_id") Long parentCategoryId,
            @Nullable @Query("category_id") Long categoryId,
            @Nullable @Query("type") String type,
            @Nullable @Query("vendor_id") Long vendorId,
            @Nullable @Query("city_id") Long cityId,
            @Nullable @Query("min_price") Long minPrice,
            @Nullable @Query("max_price") Long maxPrice,
            @Nullable @Query("min_pax") Integer minPax,
            @Nullable @Query("max_pax") Integer maxPax,
            @Nullable @Query("sort") String sort,
            @Nullable @Query("is_flexi") String flexy,
            @Nullable @Query("events") String event,
            @Nullable @Query("price_type") String priceType
    );

    /**
     * Relative route with no leading slash, unlike getDeals, so it resolves under the base URL's
     * path. A null type sends no query.
     */
    @GET("ms/deals/api/v1/cities")
    Observable<DealCityCollection>  fetchCitiesThatHasDeals(@Query("type")String type);

    /**
     * exclude, page and limit are always present. price_type is omitted if null.
     */
    @GET("/ms/deals/api/v1/flash-deals")

    Observable<DealCollection> getFlashDeals(
            @Query("exclude") long exclude,
            @Query("price_type") String priceType,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Page and limit are required. product_types, tags and vendor_id are each left out when null.
     */
    @GET("/ms/campaign/api/v1/promotions")
    Observable<PromoCodeCollection> getPromoCode(
            @Query("page") int page,
            @Query("limit") int limit,
            @Nullable @Query("product_types") String productType,
            @Nullable @Query("tags") String tags,
            @Nullable @Query("vendor_id") Long vendorId
    );

    /**
     * Looks up one deal by a String identifier placed in the path.
     */
    @GET("/ms/deals/api/v1/deals/{identifier}")
    Observable<DealItem> getDeal(
            @Path("identifier") String identifier
    );

    /**
     * PUT to the quotation payment form. The reply is parsed as PromoCode.
     */
    @PUT("/ms/quotation/v2/payment_form/promo_code")
    Observable<PromoCode> applyPromoCode(@Body PromoCodePayloadBody promotionCode);

    /**
     * Relative checkout route that returns a QuotationCheckoutItem. Note the missing leading slash
     * compared with applyPromoCode.
     */
    @POST("ms/quotation/v2/payment_form/checkout")
    Observable<QuotationCheckoutItem> checkoutQuotation(@Body QuotationCheckoutPayloadBody quotationCheckoutPayloadBody);

    @GET("ms/campaign/api/v1/banners/{page}?platform=android")
    Observable<BannerCollection> getBanners2(@Path("page") String page,
                                             @Query("user_type") String userType,
                                             @Query("app_version") int number,
                                             @Query("limit") int limit
    );

    /**
     * version is a boxed Integer. If it is null, only page_name is added to the fixed platform
     * query.
     */
    @GET("ms/campaign/api/v1/popups?platform=android")
    Observable<ConfigPopupModel> fetchConfigPopup(@Query("page_name") String page_name,
                                                  @Query("android_version") Integer version
    );

    /**
     * isHilda is sent as an int. The include value is passed through the parameter named
     * page_include under the key "include".
     */
    @GET("v2/projects")
    Observable<ProjectCollection> requestProjectWithIsHilda(
            @Query("publishedCategoryOnly") boolean publishedCategoryOnly,
            @Query("status") int status,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("include") String page_include,
            @Query("isHilda") int isHilda
    );

    /**
     * The project id is a String path segment. attr_type and filter are optional and omitted when
     * null.
     */
    @GET("ms/vendors/v1/project/{projectId}")
    Observable<ProjectDetailItem> fetchProjectDetail(
            @Path("projectId") String identifier,
            @Query("attr_type") String attrType,
            @Query("filter") String filter
    );

    /**
     * bs-translation-bucket is sent here as a query parameter. fetchRelatedBlog and
     * fetchBlogCommentList send the same name as an HTTP header.
     */
    @GET("ms/backend-flask/api/v1/project/{projectId}/vendor/{vendorId}")
    Observable<ProjectDetailItem> fetchProjectDetailWithVendorId(
            @Path("projectId") String projectId,
            @Path("vendorId") String vendorId,
            @Query("attr_type") String attrType,
            @Query("filter") String filter,
            @Query("bs-translation-bucket") String bs_translation
    );

    /**
     * The project id is a String here, while postComment and deleteComment take it as a long.
     */
    @GET("v2/projects/{projectId}/comments")
    Observable<CommentCollection> requestProjectComments(
            @Path("projectId") String projectId,
            @Query("limit") int limit,
            @Query("page") int page
    );

    /**
     * Numeric project id in the path. The comment content is in the JSON body.
     */
    @POST("v2/projects/{projectId}/comments")
    Observable<CommentItem> postComment(
            @Path("projectId") long projectId,
            @Body PostCommentPayloadBody postCommentModel
    );

    /**
     * Fire-and-forget view counter keyed by a String project id. The reply is discarded.
     */
    @POST("v2/views/projects/{projectId}")
    Observable<Void> addProjectView(@Path("projectId") String projectId);

    /**
     * View counter for a work, keyed by a numeric id.
     */
    @POST("v2/views/works/{workId}")
    Observable<Void> addWorkView(@Path("workId") long workId);

    /**
     * Both ids are numeric path segments, project first.
     */
    @DELETE("v2/projects/{projectId}/comments/{commentId}")
    Observable<Void> deleteComment(
            @Path("projectId") long projectId,
            @Path("commentId") long commentId
    );

    /**
     * vendorId is a boxed Long in the path, so null throws. categoryId and filter may be null and
     * are then omitted.
     */
    @GET("ms/vendors/v1/vendor/{vendorId}/projects")
    Observable<ProjectCollection> fetchProjectListByVendor(
            @Path("vendorId") Long vendorId,
            @Query("categoryId") String categoryId,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("filter") String filter

    );

    /**
     * The status int is always sent. filter and sort are optional, and limit comes before page in
     * the argument list.
     */
    @GET("ms/vendors/v1/vendor/{vendorId}/reviews")
    Observable<ReviewsCollection> fetchReviewsByVendorId(
            @Path("vendorId") long vendorId,
            @Query("status") int status,
            @Query("filter") String filter,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("sort") String sort
    );

    /**
     * Fetches one review by numeric id.
     */
    @GET("v2/reviews/{reviewId}")
    Observable<ReviewItem> fetchReviewDetail(@Path("reviewId") long reviewId);

    /**
     * Looks up vendor status by slug on the absolute bs-vendors route.
     */
    @GET("ms/bs-vendors/api/v1/vendors/{vendorSlug}")
    Observable<VendorStatus> getVendorStatus(@Path("vendorSlug") String vendorSlug);

    /**
     * Parameterless list of reviewer roles.
     */
    @GET("v2/reviews/roles")
    Observable<ReviewerRoleCollection> requestReviewRoles();

    /**
     * vendorId, limit, page and status are primitives and always sent. The two booleans always
     * appear as "true" or "false".
     */
    @GET("v2/reviews")
    Observable<ReviewsCollection> requestReviews(
            @Query("vendorId") long vendorId,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("sort") String sort,
            @Query("status") int status,
            @Query("includingInjected") boolean includingInjected,
            @Query("includingUnregistered") boolean includingUnregistered
    );

    /**
     * Parameterless fetch of the current user's concierge record.
     */
    @GET("v2/wedding_concierge/users/self")
    Observable<BwcUserItem> getBwcUser();

    /**
     * Absolute proxy route. The vendor identifier is a String, and the translation bucket goes in
     * the query string.
     */
    @GET("/ms/bs-vendors/api/v1/proxy_vendors/{vendorId}")
    Observable<VendorItem> fetchVendorDetail(
            @Path("vendorId") String identifier,
            @Query("attr_type") String attrType,
            @Query("filter") String filter,
            @Query("bs-translation-bucket") String bs_translation_bucket
    );

    /**
     * View counter keyed by a String vendor id. The reply is discarded.
     */
    @POST("v2/views/vendors/{vendorId}")
    Observable<Void> addVendorView(@Path("vendorId") String vendorId);

    /**
     * Both booleans are always sent, for example "ads=true&is_mobile=true".
     */
    @GET("ms/bs-vendors/api/v1/vendors/{vendorId}/related_vendors")
    Observable<RelatedVendorCollection> getRelatedVendors(@Path("vendorId") long vendorId,
                                                          @Query("ads") boolean ads,
                                                          @Query("is_mobile") boolean isMobile
    );

    /**
     * Returns the vendor's event banner for a numeric id.
     */
    @GET("/ms/bs-vendors/api/v1/vendors/{vendorId}/events")
    Observable<VendorBanner> fetchVendorBanner(@Path("vendorId") long vendorId);

    /**
     * Overloaded with the String version below, and Java picks by static type. A long goes to the
     * bare id route, so getPaymentDetail(42L) requests ".../payment_schedule/42".
     */
    @GET("/ms/quotation/v1/payment_schedule/{paymentId}")
    Observable<PaymentScheduleItem> getPaymentDetail(@Path("paymentId") long paymentId);

    /**
     * The String overload adds the fixed "attr=paymentcode" query. getPaymentDetail("42")
     * therefore takes this route, not the numeric one.
     */
    @GET("/ms/quotation/v1/payment_schedule/{paymentCode}?attr=paymentcode")
    Observable<PaymentScheduleItem> getPaymentDetail(@Path("paymentCode") String paymentCode);

    /**
     * Same URL as getPaymentTransactions, parsed into PaymentTransactionCollection instead of
     * PaymentTransactionsResponse.
     */
    @GET("v2/payments_transactions/{paymentCode}")
    Observable<PaymentTransactionCollection> getPaymentsTransactions(@Path("paymentCode") String paymentCode);

    /**
     * status may be null and is then omitted. Page and limit are always sent.
     */
    @GET("/ms/quotation/v1/me/quotation")
    Observable<QuotationCollection> getMyQuotations(@Query("status") String status,
                                                    @Query("page") int page,
                                                    @Query("limit") int limit
    );

    /**
     * The String overload sends an attr query alongside the identifier. The long overload below
     * sends no query.
     */
    @GET("/ms/quotation/v1/quotation/{identifier}")
    Observable<QuotationItem> getQuotation(@Path("identifier") String identifier,
                                           @Query("attr") String attr
    );

    /**
     * Numeric overload of getQuotation. A long argument selects it.
     */
    @GET("/ms/quotation/v1/quotation/{quotationId}")
    Observable<QuotationItem> getQuotation(@Path("quotationId") long quotationId);

    /**
     * POST with no body. The returned QuotationItem reflects the server's state after approval.
     */
    @POST("/ms/quotation/v1/quotation/{quotationId}/approved")
    Observable<QuotationItem> approveQuotation(@Path("quotationId") long quotationId);

    /**
     * Same route shape as approveQuotation, but it carries a RejectQuotationPayload body.
     */
    @POST("/ms/quotation/v1/quotation/{quotationId}/rejected")
    Observable<QuotationItem> rejectQuotation(
            @Path("quotationId") long quotationId,
            @Body RejectQuotationPayload rejectQuotationPayload);

    /**
     * Marks the quotation read and discards the reply.
     */
    @POST("/ms/quotation/v1/quotation/{quotationId}/read")
    Observable<Void> readQuotation(@Path("quotationId") long quotationId);

    /**
     * Revision request. The payload body carries the details, and the reply is discarded.
     */
    @POST("/ms/quotation/v1/quotation/{quotationId}/revision")
    Observable<Void> requestRevisionQuotation(
            @Path("quotationId") long quotationId,
            @Body RequestRevisionQuotationPayload requestRevisionQuotationPayload
    );

    /**
     * Reads the wedding details. createWeddingDetails below writes to the same route with PUT.
     */
    @GET("/ms/feeds/api/v1/wedding_details")
    Observable<WeddingDetailItem> getWeddingDetails();

    /**
     * Despite the name it issues a PUT, replacing the record at the route getWeddingDetails reads.
     */
    @PUT("/ms/feeds/api/v1/wedding_details")
    Observable<Void> createWeddingDetails(@Body WeddingDetailsPayload weddingDetailsPayload);

    /**
     * Same request as fetchCurrentUserLocationObs.
     */
    @GET("v2/geo_location/detect")
    Observable<GeoLocationItem> fetchCurrentUserLocation();

    /**
     * Identical route and result type to fetchCurrentUserLocation.
     */
    @GET("v2/geo_location/detect")
    Observable<GeoLocationItem> fetchCurrentUserLocationObs();

    /**
     * onlyAnswered is an int flag, sent as its decimal value.
     */
    @GET("v2/vendors_faqs")
    Observable<InfoCollection> requestVendorInfo(
            @Query("vendorId") long vendorId,
            @Query("onlyAnswered") int onlyAnswered);

    /**
     * Posts a message body and discards the reply.
     */
    @POST("v2/messages")
    Observable<Void> sendMessage(@Body SendMessageToWhitelistedBody body);

    /**
     * Creates a review. editReview reuses SubmitReviewBody with a PUT to the review id.
     */
    @POST("v2/reviews")
    Observable<ReviewItem> submitReview(@Body SubmitReviewBody submitReviewBody);

    /**
     * Same absolute route as getCityCollection but with no query, parsed into the imported
     * CityCollection type.
     */
    @GET("/ms/feeds/api/v1/cities")
    Observable<CityCollection> getAllCities();

    /**
     * The include value is passed through the parameter named attr under the key "include".
     */
    @GET("/ms/backend-flask/api/v1/me")
    Observable<UserItem> getCurrentUserFlask(@Query("include") String attr);

    /**
     * Eligibility is looked up per numeric vendor id.
     */
    @GET("ms/bs-vendors/api/v1/vendors/{vendorId}/ask_quotation_eligibility")
    Observable<AskQuotationEligibility> fetchAskQuotationEligibility(
            @Path("vendorId") long vendorId);

    /**
     * The localization bucket travels as a header, and Retrofit omits the header when it is null.
     * category and excludeCategory are optional query filters.
     */
    @GET("/ms/backend-flask/api/v1/blog_articles")
    Observable<ArticleCollection> fetchBlogArticle(
            @Query("include") String include,
            @Query("excludeCategory") String exclude,
            @Query("category") String category,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("sort") String sort,
            @Query("isPublished") boolean isPublished,
            @Header("bs-localization-bucket") String bucket
    );

    /**
     * Same absolute route as fetchBlogArticle, without the category filters and with an
     * always-sent isHilda boolean.
     */
    @GET("/ms/backend-flask/api/v1/blog_articles")
    Observable<ArticleCollection> fetchBlogArticleWithIsHilda(
            @Query("include") String include,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("sort") String sort,
            @Query("isPublished") boolean isPublished,
            @Header("bs-localization-bucket") String bucket,
            @Query("isHilda") boolean isHilda
    );

    /**
     * Same request as fetchBlogCategoriesObs, with type as query and bucket as header.
     */
    @GET("/ms/backend-flask/api/v1/blog_categories")
    Observable<BlogCategoryCollection> fetchBlogCategories(
            @Query("type") String type,
            @Header("bs-localization-bucket") String bucket
    );

    /**
     * Identical route and arguments to fetchBlogCategories.
     */
    @GET("/ms/backend-flask/api/v1/blog_categories")
    Observable<BlogCategoryCollection> fetchBlogCategoriesObs(
            @Query("type") String type,
            @Header("bs-localization-bucket") String bucket
    );

    /**
     * Relative v2 route. It sends two headers, bs-localization-bucket and bs-translation-bucket,
     * plus an attr_type query.
     */
    @GET("v2/blog_articles/{articleId}/related")
    Observable<ArticleCollection> fetchRelatedBlog(
            @Path("articleId") String articleId,
            @Query("include") String include,
            @Query("limit") int limit,
            @Query("page") int page,
            @Header("bs-localization-bucket") String bucket,
            @Query("attr_type") String bs_attr_type,
            @Header("bs-translation-bucket") String bs_translation_bucket
    );

    /**
     * The first argument is the translation-bucket header, not the id. Argument order is header,
     * path id, type, include.
     */
    @GET("/ms/backend-flask/api/v1/blog_articles/{blogId}")
    Observable<ArticleItem> fetchArticleDetail(
            @Header("bs-translation-bucket") String bucket,
            @Path("blogId") String blogId,
            @Query("type") String type,
            @Query("include") String include
    );

    /**
     * View counter for a blog article keyed by a String id.
     */
    @POST("v2/views/blog_articles/{articleId}")
    Observable<Void> increaseBlogArticleView(@Path("articleId") String articleId);

    /**
     * The translation bucket goes as a header here. sort, include and attr_type are optional.
     */
    @GET("v2/blog_articles/{blogId}/comments")
    Observable<ArticleCommentCollection> fetchBlogCommentList(
            @Path("blogId") String blogId,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("sort") String sort,
            @Query("include") String include,
            @Query("attr_type") String attr_type,
            @Header("bs-translation-bucket") String bs_translation_bucket
    );

    /**
     * The blog id is a String and the comment id a long, both as path segments.
     */
    @DELETE("v2/blog_articles/{blogId}/comments/{commentId}")
    Observable<Void> deleteBlogComment(
            @Path("blogId") String blogId,
            @Path("commentId") long commentId
    );

    /**
     * Keyword search. The keywords string is sent as a query value.
     */
    @GET("v2/search/blog_articles")
    Observable<ArticleCollection> searchArticle(
            @Query("keywords") String keywords,
            @Query("limit") int limit,
            @Query("page") int page
    );

    /**
     * Blog id in the path and comment content in the body. The created comment is returned.
     */
    @POST("v2/blog_articles/{blogId}/comments")
    Observable<BlogCommentItem> postBlogComment(
            @Path("blogId") String blogId,
            @Body PostBlogCommentPayloadBody postBlogCommentModel
    );

    /**
     * Returns the slugs available for a given blog slug.
     */
    @GET("v2/blog_articles/{slug}/slug")
    Observable<AvailableSlugModel> getLocalizedBlogSlugs(@Path("slug") String slug);

    //==========================================PAY MY VENDOR===============================================//

    @GET("/ms/settlement/v1/banks")
    Observable<BankCollection> getBanks();

    /**
     * Parameterless list of the user's saved beneficiaries.
     */
    @GET("/ms/settlement/v1/beneficiaries")
    Observable<BeneficiaryCollection> getBeneficiaries();

    /**
     * Deletes a beneficiary by numeric id and discards the reply.
     */
    @DELETE("/ms/settlement/v1/beneficiaries/{id}")
    Observable<Void> deleteBeneficiary(@Path("id") long beneficiaryId);

    /**
     * Creates a beneficiary and returns the stored item.
     */
    @POST("/ms/settlement/v1/beneficiaries")
    Observable<BeneficiaryItem> createBeneficiary(@Body AddBeneficiaryPayloadBody addBeneficiaryPayloadBody);

    /**
     * Posts account details for validation. The result is a BankAccountValidateItem.
     */
    @POST("/ms/settlement/v1/account_validation")
    Observable<BankAccountValidateItem> validateBankAccount(@Body ValidateBankAccountPayload validateBankAccountPayload);

    /**
     * POST to the quotation's cancel_schedule route. The payload body carries the details.
     */
    @POST("/ms/quotation/v1/quotation/{quotationId}/cancel_schedule")
    Observable<Void> cancelSchedule(
            @Path("quotationId") long quotationId,
            @Body CancelSchedulePayload cancelSchedulePayload);

    /**
     * Cashback request keyed by quotation id, with no body.
     */
    @POST("/ms/quotation/v2/cashback/request/{quotationId}")
    Observable<Void> claimCashback(@Path("quotationId") long quotationId);

    /**
     * Parameterless summary of claimable cash.
     */
    @GET("/ms/quotation/v2/claimable_cash/summary")
    Observable<ClaimableCashSummaryCollection> getClaimableCashSummary();

    /**
     * Claims cash using the payload and discards the reply.
     */
    @POST("/ms/quotation/v2/claimable_cash/claim")
    Observable<Void> claimClaimableCash(@Body ClaimClaimableCashPayload claimClaimableCashPayload);

    /**
     * Creates the insurance profile with POST. editInsuranceProfile sends the same payload class
     * with PUT.
     */
    @POST("/ms/quotation/v2/insurance_profile")
    Observable<InsuranceProfileItem> createInsuranceProfile(@Body CreateInsuranceProfilePayload createInsuranceProfilePayload);

    /**
     * PUT on the same route as creation. The reply is discarded, so callers read the result back
     * with getInsuranceProfile.
     */
    @PUT("/ms/quotation/v2/insurance_profile")
    Observable<Void> editInsuranceProfile(@Body CreateInsuranceProfilePayload createInsuranceProfilePayload);

    /**
     * Reads the profile that the POST and PUT above write.
     */
    @GET("/ms/quotation/v2/insurance_profile")
    Observable<InsuranceProfileItem> getInsuranceProfile();

    //==========================================REVIEW================================================//

    @DELETE("v2/reviews/{reviewId}")
    Observable<Void> deleteReview(@Path("reviewId") long reviewId);

    /**
     * PUT to the review id with the same body type used to submit a new review.
     */
    @PUT("v2/reviews/{reviewId}")
    Observable<ReviewItem> editReview(
            @Path("reviewId") long reviewId,
            @Body SubmitReviewBody submitReviewModel
    );

    /**
     * vendorId is a boxed Long. When it is null Retrofit drops the key, so reviews for every
     * vendor are requested.
     */
    @GET("v2/reviews/self")
    Observable<ReviewsCollection> getMyReviews(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("sort") String sort,
            @Query("vendorId") Long vendorId,
            @Query("includingInjected") boolean includingInjected
    );

    /**
     * Both status and vendorId are primitives and always sent.
     */
    @GET("v2/reviews/self/vendorsCount")
    Observable<ReviewCountModel> getMyReviewsCountByVendor(
            @Query("status") int status,
            @Query("vendorId") long vendorId
    );

    //================================== SAVED VENDOR FEATURE ================================//
    @GET("v2/all_save_vendor_categories")
    Observable<SavedVendorCategoryCollection> getSavedVendorCategory();

    /**
     * The category id is a String path segment. limit precedes page.
     */
    @GET("v2/save_vendor/{categoryId}")
    Observable<SavedVendorCollection> getMySavedVendor(
            @Path("categoryId") String categoryId,
            @Query("limit") int limit,
            @Query("page") int page
    );

    //                   ============== LOGIN ===================
    @POST("v2/forgot_password")
    Observable<ResetPasswordModel> forgotPassword(@Body Object emailAccountPayloadBody);

    /**
     * Posts the link-based change-password payload. The reply is parsed as ChangePasswordModel,
     * the same type changePassword uses.
     */
    @POST("v2/forgot_save")
    Observable<ChangePasswordModel> changePasswordUsingToken(@Body ChangePasswordThroughLinkPayloadBody changePasswordThroughLinkPayloadBody);

    /**
     * Posts the logout payload and discards the reply.
     */
    @POST("v2/logout")
    Observable<Void> logout(@Body LogoutPayloadBody logoutPayloadBody);

    /**
     * Login returns the full UserItem on success.
     */
    @POST("v2/login")
    Observable<UserItem> login(@Body LoginPayloadBody loginPayloadBody);

    /**
     * Registers the device payload for the current user. The reply is discarded.
     */
    @POST("v2/mobile_apps/self")
    Observable<Void> registerDevice(@Body RegisterDevicePayloadBody registerDevicePayloadBody);

    /**
     * Resend request with the payload body and no response model.
     */
    @POST("v2/resend_email_verification")
    Observable<Void> resendEmailVerification(@Body ResendEmailPayloadBody payload);

    /**
     * The keyword becomes a percent-encoded path segment, so spaces and slashes are escaped rather
     * than altering the route.
     */
    @GET("v2/vendors/search/{keyword}")
    Observable<VendorCollection> searchVendorByName(
            @Path("keyword") String keyword,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("include") String include
    );

    /**
     * Same v3/vendors route as searchVendorWithSlug but uses the id keys: categoryId, countryId,
     * cityId and budgetId. Null filters are omitted.
     */
    @GET("v3/vendors")
    Observable<VendorCollection> searchVendorWithId(
            @Query("categoryId") String catSlug,
            @Query("countryId") String cntSlug,
            @Query("cityId") String cityId,
            @Query("budgetId") String budgetSlug,
            @Query("sort") String sort,
            @Query("sortDirection") String sortDirection,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("filter") String filter,
            @Query("include") String include

    );

    /**
     * Sends slug keys on the same route. The third argument is named cityId but goes out under
     * "citySlug".
     */
    @GET("v3/vendors")
    Observable<VendorCollection> searchVendorWithSlug(
            @Query("categorySlug") String catSlug,
            @Query("countrySlug") String cntSlug,
            @Query("citySlug") String cityId,
            @Query("budgetSlug") String budgetSlug,
            @Query("sort") String sort,
            @Query("sortDirection") String sortDirection,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("filter") String filter,
            @Query("include") String include
    );

    /**
     * next is passed through as a String rather than a page number. isBspay and isFlexi are boxed
     * and omitted when null, while the two booleans are always sent.
     */
    @GET("/ms/feeds/api/v1/vendors")
    Observable<Vendors> searchVendors(
            @Query("category") String category,
            @Query("country") String country,
            @Query("city") String city,
            @Query("budget") String budget,
            @Query("order") String order,
            @Query("next") String next,
            @Query("is_bspay") Integer isBspay,
            @Query("is_flexi") Integer isFlexi,
            @Query("ads") boolean showAds,
            @Query("is_mobile") boolean isMobile
    );

    /**
     * All flags are primitives and always sent. Only status, sort and the bucket header can be
     * dropped by passing null.
     */
    @GET("v2/banner")
    Observable<BannerCollection> getBanners(
            @Query("status") String status,
            @Query("sort") String sort,
            @Query("isMobile") boolean isMobile,
            @Query("isOnHomestream") boolean isOnHomestream,
            @Query("isTraditional") boolean isTraditional,
            @Query("isOnBlog") boolean isOnBlog,
            @Header("bs-localization-bucket") String bucket,
            @Query("isDeal") boolean isDeal
    );

    /**
     * Paged feed overload. Java picks it over the four-argument version when page and limit ints
     * are supplied.
     */
    @GET("/ms/feeds/api/v1/feeds")
    Observable<FeedCollection> getFeed(
            @Query("city") String city,
            @Query("allcategories") boolean allCategory,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("ads") boolean showAds,
            @Query("is_mobile") boolean isMobile
    );

    /**
     * Same route without page or limit, so the server's defaults apply.
     */
    @GET("/ms/feeds/api/v1/feeds")
    Observable<FeedCollection> getFeed(
            @Query("city") String city,
            @Query("allcategories") boolean allCategory,
            @Query("ads") boolean showAds,
            @Query("is_mobile") boolean isMobile
    );

    /**
     * The parameter named nextPage is sent under "page". categories is optional.
     */
    @GET("/ms/feeds/api/v1/feeds")
    Observable<FeedCollection> getUnAuthFeed(
            @Query("page") int nextPage,
            @Query("limit") int limit,
            @Query("ads") boolean showAds,
            @Query("is_mobile") boolean isMobile,
            @Query("categories") String categories
    );

    @GET("/ms/feeds/api/v1/feeds/{feedContentId}")
    Observable<Content> getContent(
            @Path("feedContentId") String slug,
            @Nullable @Query("budget") String budget,
            @Query("country") String country,
            @Nullable @Query("city") String city
    );

    /**
     * Returns the dashboard category model, not the older CategoryCollection.
     */
    @GET("/ms/feeds/api/v1/categories")
    Observable<CategoryCollectionDashboard> getCategories();

    /**
     * PUT replacing the user's category selection with the payload.
     */
    @PUT("/ms/feeds/api/v1/categories")
    Observable<Void> updateCategories(@Body UpdateCategoryPayload payload);

    /**
     * Dashboard budget list from the feeds service.
     */
    @GET("/ms/feeds/api/v1/budgets")
    Observable<BudgetCollectionDashboard> getBudgets();

    /**
     * Fully qualified because the imported CityCollection is a different class. page is always
     * sent, and search is omitted when null.
     */
    @GET("/ms/feeds/api/v1/cities")
    Observable<com.bellavex.android.api.oldModel.dashboard.CityCollection> getCityCollection(
            @Query("page") int page,
            @Query("search") String search
    );

    /**
     * Parameterless fetch of the point rate.
     */
    @GET("/ms/deals/api/v1/wedding_points")
    Observable<PointRate> fetchWeddingPointRate();

    /**
     * The first argument, named asc, is sent under "sort". The localization bucket goes as a
     * header.
     */
    @GET("v2/event")
    Observable<EventsCollection> fetchEvents(
            @Query("sort") String asc,
            @Query("status") String status,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("active") int active,
            @Header("bs-localization-bucket") String bs_localization_bucket,
            @Query("type") String type
    );

    /**
     * eventId is a String path segment. attr_type and include are optional.
     */
    @GET("v2/event/{eventId}")
    Observable<EventItem> fetchEventDetail(
            @Path("eventId") String eventId,
            @Query("attr_type") String attrType,
            @Query("include") String include
    );

    /**
     * The first argument, named vendorName, is sent as the bs-localization-bucket header. The
     * vendor filter itself is the numeric vendorId query.
     */
    @GET("v2/event")
    Observable<EventsCollection> fetchVendorEvents(
            @Header("bs-localization-bucket") String vendorName,
            @Query("vendorId") long vendorId,
            @Query("sort") String sort,
            @Query("status") String status,
            @Query("active") int active
    );

    /**
     * Posts a registration payload and returns the attendee record.
     */
    @POST("v2/event_attendees")
    Observable<EventAttendeeItem> registerEventAttendees(@Body EventRegistrationPayloadBody eventRegistrationPayloadBody);

    @GET
    Observable<BannerWrapper> fetchEventBanner(@Url String specialUrl);

    @GET("/ms/bs-vendors/api/v1/vendors/{vendorSlug}/instagram_feeds ")
    Observable<InstagramCollection> fetchInstagramFeed(
            @Path("vendorSlug") String vendorSlug,
            @Query("limit") int limit
    );

    /**
     * PUT of wedding details to the planner service. The reply is discarded.
     */
    @PUT("/ms/wedding-planner/api/v1/users/wedding_detail")
    Observable<Void> putWeddingDetailWPT(@Body PayloadWeddingDetailWPT payloadWeddingDetailWPT);

    /**
     * The result is a generic Page parameterised by section, pagination and meta types. Only limit
     * is sent.
     */
    @GET("/ms/wedding-planner/api/v1/user_tasks")
    Observable<Page<WeddingChecklistSection, Pagination, ChecklistMeta>> getUserTasks(@Query("limit") int limit);

    /**
     * appName and osType are query values, omitted when null.
     */
    @GET("v2/mobile_app_support")
    Observable<AppUpdateModel> getMobileAppSupportDetails(
            @Query("appName") String appName,
            @Query("os_type") String osType
    );

    /**
     * Same URL as getPaymentsTransactions, deserialized into the response model from the hilda
     * package.
     */
    @GET("v2/payments_transactions/{paymentCode}")
    Observable<PaymentTransactionsResponse> getPaymentTransactions(@Path("paymentCode") String paymentCode);

    /**
     * Parameterless status fetch.
     */
    @GET("v2/hilda_status")
    Observable<HildaStatusItem> getHildaStatus();

    /**
     * The numeric vendor id is a path segment before a trailing slash. type is a query.
     */
    @GET("v2/hilda_interuption/{vendorId}/")
    Observable<HildaInterruptionModel> requestHildaInterruption(
            @Path("vendorId") long vendorId,
            @Query("type") String type
    );

    /**
     * Parameterless country list.
     */
    @GET("v2/country/conditional_cities")
    Observable<CountryCollection> getCountryFilter();

    /**
     * The bucket header comes first, then osType. minimumVersion is a primitive and always sent.
     */
    @GET("v2/popups/self")
    Observable<PopUpCollection> fetchPopUp(@Header("bs-localization-bucket") String bucketId,
                                           @Query("osType")String osType,
                                           @Query("minimumVersion") int minimumVersion
    );

    /**
     * Closes a popup by String id and discards the reply.
     */
    @POST("v2/popups/self/{popUpId}/close")
    Observable<Void> closePopUp(@Path("popUpId") String popUpId);

    /**
     * Posts the token payload and returns its status.
     */
    @POST("v2/confirm_token")
    Observable<TokenStatusResponse> confirmToken(@Body ConfirmTokenPayloadBody payloadBody);

    /**
     * Sends the token in a per-call Bwc-Authorization header. A null token omits the header.
     */
    @POST("v3/connect")
    Observable<UserItem> connect(
            @Body SocialMediaConnectPayloadBody socialMediaConnectPayload,
            @Header("Bwc-Authorization") String token
    );

    /**
     * Posts a report body and returns the stored report.
     */
    @POST("v2/reports")
    Observable<ReportItem> sendReport(@Body ReportBody reportBody);

    /**
     * Parameter named uuid but typed Long. Null throws, since it fills a path segment.
     */
    @GET("/ms/bs-vendors/api/v1/vendors/{uuid}/activeness")
    Observable<VendorPenaltyStatus> getVendorPenaltyStatus(@Path("uuid") Long uuid);

    /**
     * Relative statistics route. The numeric vendor id is in the path and the lead details are in
     * the body.
     */
    @POST("ms/statistic/api/v1/leads/vendors/{vendorId}")
    Observable<Void> sendVendorLead(@Path("vendorId") long vendorId, @Body VendorLeads vendorLeadPayload);

    /**
     * Relative v2 counterpart of getCurrentUserFlask. include is omitted when null.
     */
    @GET("v2/me")
    Observable<UserItem> getCurrentUser(@Query("include") String include);

    /**
     * Overloaded with the slug version below on the same template. A long argument selects this
     * one, and attrType is sent with it.
     */
    @GET("v2/users/{userId}")
    Observable<UserItem> getUserData(
            @Path("userId") long userId,
            @Query("attrType") String attrType,
            @Query("include") String include
    );

    /**
     * A String argument selects this overload and fills the same path segment with a slug.
     */
    @GET("v2/users/{userSlug}")
    Observable<UserItem> getUserData(
            @Path("userSlug") String userSlug,
            @Query("attrType") String attrType,
            @Query("include") String include
    );


}
