/*
 * Routes analytics calls from screens and features to Firebase Analytics and MoEngage. Each public
 * logging or property call reads an AnalyticsEvent.Type and hands off to private per-back-end
 * methods, which fetch the SDK instance on every call. Screen tracking looks up an activity's or
 * fragment's simple class name in Screen.screenNameMap. It logs a Firebase screen-view event only
 * when the resulting name passes eligibleFirebaseScreen. login() sets Firebase identity,
 * initialises MoEngage and pushes the session's user attributes, while logout() clears both; a
 * shared-preferences flag remembers whether the install has already been reported.
 */
package com.bellavex.user.ktx.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bellavex.android.api.storage.UserSession
import com.bellavex.keys.Keys
import com.bellavex.user.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.inject.Inject
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.MoEngage
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus
import com.moengage.push.PushManager
import com.moengage.pushbase.MoEPushHelper
import java.util.Locale

/**
 * Built by injection. application feeds MoEngage setup and its helper in login() and logout();
 * context serves the Firebase, push and preference calls; gson parses the JSON form of logEvent.
 */
class BellavexAnalytics @Inject constructor(
        val application: Application,
        val context: Context,
        val gson: Gson,
        val userSession: UserSession
) {

    /**
     * Passing null clears the Firebase user id, which login() does when there is no session and
     * logout() always does.
     */
    private fun setUserId(userId: String?) {
        FirebaseAnalytics.getInstance(context).setUserId(userId)
    }

    /**
     * Firebase user properties take only strings, so the Int is sent there as its decimal text (7
     * becomes "7") but kept as a number for MoEngage. Any Type value other than the three handled
     * ones does nothing.
     */
    fun setUserProperty(
            key: String,
            value: Int,
            type: AnalyticsEvent.Type = AnalyticsEvent.Type.ALL) {
        when (type) {
            AnalyticsEvent.Type.ALL -> {
                setUserPropertyFirebase(key, value.toString())
                setUserPropertyMoEngage(key, value)
            }
            AnalyticsEvent.Type.FIREBASE -> setUserPropertyFirebase(key, value.toString())
            AnalyticsEvent.Type.MOENGAGE -> setUserPropertyMoEngage(key, value)
            else -> Unit
        }
    }

    /**
     * String form of the same dispatch; with the default ALL the property is written to both back
     * ends.
     */
    fun setUserProperty(
            key: String,
            value: String,
            type: AnalyticsEvent.Type = AnalyticsEvent.Type.ALL) {
        when (type) {
            AnalyticsEvent.Type.ALL -> {
                setUserPropertyFirebase(key, value)
                setUserPropertyMoEngage(key, value)
            }
            AnalyticsEvent.Type.FIREBASE -> setUserPropertyFirebase(key, value)
            AnalyticsEvent.Type.MOENGAGE -> setUserPropertyMoEngage(key, value)
            else -> Unit
        }
    }

    private fun setUserPropertyFirebase(key: String, value: String) {
        FirebaseAnalytics.getInstance(context).setUserProperty(key, value)
    }

    /**
     * The two MoEngage overloads are chosen by the static type of value, so an Int attribute stays
     * numeric on MoEngage.
     */
    private fun setUserPropertyMoEngage(key: String, value: Int) {
        MoEHelper.getInstance(context).setUserAttribute(key, value)
    }

    private fun setUserPropertyMoEngage(key: String, value: String) {
        MoEHelper.getInstance(context).setUserAttribute(key, value)
    }

    /**
     * Only activities with a non-blank entry in Screen.screenNameMap reach logScreen. For example
     * MyOrderActivity maps to "my_order", which is eligible and logged, while MainMenuActivity
     * maps to "main_menu", which logScreen then drops.
     */
    fun logActivity(activity: Activity) {
        val screenName = Screen.screenNameMap[activity.javaClass.simpleName]
        val screenClass = activity.javaClass.simpleName
        if (screenName.isNullOrBlank()) return

        logScreen(activity, screenName, screenClass)
    }

    fun logFragment(fragment: Fragment, activity: Activity) {
        val screenName = Screen.screenNameMap[fragment.javaClass.simpleName]
        // The mapped name of the host activity, not its class name, is passed on, so it is null
        // when the activity has no entry.
        val screenClass = Screen.screenNameMap[activity.javaClass.simpleName]
        if (screenName.isNullOrBlank()) return

        logScreen(activity, screenName, screenClass)
    }

    /**
     * Takes the screen name as given, with no map lookup or blank check; logScreen still filters
     * it through eligibleFirebaseScreen.
     */
    fun logFragment(screenName: String, activity: Activity) {
        logScreen(activity, screenName, Screen.screenNameMap[activity.javaClass.simpleName])
    }

    /**
     * The JSON must be an object that Gson can read as a string-to-string map, such as
     * {"page":"home"}; malformed JSON makes Gson throw, and nothing here catches it. The resulting
     * event always goes to Firebase only.
     */
    fun logEvent(name: String, json: String) {
        val parameters = gson.fromJson<Map<String, String>>(json, object : TypeToken<Map<String, String>>() {}.type)
        val event = AnalyticsEvent(name, parameters, AnalyticsEvent.Type.FIREBASE)
        logEvent(event)
    }

    /**
     * Central dispatcher for every logging path in this class; ALL sends the same event to
     * Firebase first, then to MoEngage.
     */
    fun logEvent(event: AnalyticsEvent) {
        when (event.type) {
            AnalyticsEvent.Type.ALL -> {
                logEventFirebase(event)
                logEventMoEngage(event)
            }
            AnalyticsEvent.Type.FIREBASE -> logEventFirebase(event)
            AnalyticsEvent.Type.MOENGAGE -> logEventMoEngage(event)
            else -> Unit
        }
    }

    private fun logEventFirebase(event: AnalyticsEvent) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val eventName = event.name
        val params = Bundle()
        event.parameters.forEach {
            // A Bundle value is wrapped in a one-element parcelable array. Every other value is
            // sent as its toString() text, so a Double 12.5 arrives as "12.5" rather than as a
            // number.
            if (it.value is Bundle) {
                params.putParcelableArray(it.key, arrayOf(it.value as? Bundle))
            } else {
                params.putString(it.key, it.value.toString())
            }
        }
        firebaseAnalytics.logEvent(eventName, params)
    }

    /**
     * Each parameter with a non-null value becomes a MoEngage attribute under its own key, and the
     * event is tracked under the same name used for Firebase.
     */
    private fun logEventMoEngage(event: AnalyticsEvent) {
        val helper = MoEHelper.getInstance(context)
        val properties = Properties()

        // Null values are skipped
        event.parameters.forEach { item ->
            item.value?.let { properties.addAttribute(item.key, it) }
        }

        helper.trackEvent(event.name, properties)
    }

    /**
     * Only FIREBASE-typed events are sent; ALL and MOENGAGE events are dropped here, unlike in
     * logEvent.
     */
    fun gtmLogEvent(event: AnalyticsEvent) {
        when (event.type) {
            AnalyticsEvent.Type.FIREBASE -> logEventGtmFirebase(event)
            else -> Unit
        }
    }

    private fun logEventGtmFirebase(event: AnalyticsEvent) {
        // bundleOf keeps each value's own type, so an Int stays an Int, unlike the string
        // conversion in logEventFirebase. It throws IllegalArgumentException for a value type a
        // Bundle cannot hold.
        val params = bundleOf(*event.parameters.toList().toTypedArray())
        FirebaseAnalytics.getInstance(context).logEvent(event.name, params)
    }

    /**
     * Only the screen name decides the outcome. Names that pass eligibleFirebaseScreen become a
     * Firebase screen-view event with no slug, id or type.
     */
    fun logScreen(activity: Activity, screenName: String, overloadScreenName: String?) {
        if (eligibleFirebaseScreen(screenName)) {
            logEvent(AnalyticsEvent.firebaseScreenView(screenName, null, null, null))
        }
    }

    /**
     * Sets Firebase identity from the session, or blanks it when there is none. account_type is
     * "vendor" or "user" for a session and empty otherwise, whereas logout() sets it to "guest".
     */
    fun login() {
        if (userSession.isExists()) {
            setUserId(userSession.getAccountId().toString())
            setUserProperty("account_id", userSession.getAccountId().toString(), AnalyticsEvent.Type.FIREBASE)
            setUserProperty("account_type", if (userSession.isVendor()) "vendor" else "user", AnalyticsEvent.Type.FIREBASE)
        } else {
            setUserId(null)
            setUserProperty("account_id", "", AnalyticsEvent.Type.FIREBASE)
            setUserProperty("account_type", "", AnalyticsEvent.Type.FIREBASE)
        }

        /*
        * Initialise MoEngage
        * */
        MoEngage.Builder(application, Keys.BS_USER_MOENGAGE_APP_ID)
                .setNotificationLargeIcon(R.mipmap.ic_launcher_foreground)
                .setNotificationSmallIcon(R.mipmap.notification_white_icon)
                .optOutTokenRegistration()
                .build().also {
                    // MoEngage is built and initialised on every login() call, before the helper
                    // is fetched below.
                    MoEngage.initialise(it)
                }

        // The helper is fetched after initialisation above. isFirstInstall() flips its flag on its
        // first read, so only the first login() after install reports INSTALL; every later call,
        // including on later launches, reports UPDATE.
        val moEHelper = MoEHelper.getInstance(application.applicationContext)

        // Report an install the first time, an update afterwards.
        if (isFirstInstall()) moEHelper.setAppStatus(AppStatus.INSTALL)
        else moEHelper.setAppStatus(AppStatus.UPDATE)

        if (userSession.isExists()) {
            moEHelper.setUniqueId(userSession.getAccountId().toString())
            // The full name is split once, at the first space: "Ana Maria Lopez" gives first name
            // "Ana" and last name "Maria Lopez", and "Ana" gives only a first name. An empty name
            // splits into one empty string, so the first name is set to "". A missing user or name
            // leaves nameSet null and skips both setters.
            val nameSet = userSession.getUser()?.getFullName()?.split(" ", ignoreCase = true, limit = 2)
            if (!nameSet.isNullOrEmpty()) moEHelper.setFirstName(nameSet.first())
            if (!nameSet.isNullOrEmpty() && nameSet.size > 1) moEHelper.setLastName(nameSet.last())
            // Missing user fields are sent as empty strings rather than skipped.
            moEHelper.setFullName(userSession.getUser()?.getFullName() ?: "")
            moEHelper.setEmail(userSession.getUser()?.getEmail() ?: "")
            moEHelper.setNumber(userSession.getUser()?.getFirstContact()?.getDetail() ?: "")
        }
    }

    /**
     * Clears Firebase identity and marks the account as "guest", then logs the user out of
     * MoEngage; MoEngage is not initialised again here.
     */
    fun logout() {
        setUserId(null)
        setUserProperty("account_id", "", AnalyticsEvent.Type.FIREBASE)
        setUserProperty("account_type", "guest", AnalyticsEvent.Type.FIREBASE)

        val moEHelper = MoEHelper.getInstance(application.applicationContext)
        moEHelper.logoutUser()
    }

    /**
     * Forwards the token to MoEngage's PushManager together with this class's context.
     */
    fun registerPushNotificationToken(token: String) {
        PushManager.getInstance().refreshToken(context, token)
    }

    /**
     * Lets a push handler test a message's data map before passing the same map to
     * handleMoEngagePushNotification.
     */
    fun isFromMoEngage(data: Map<String, String>): Boolean {
        return MoEPushHelper.getInstance().isFromMoEngagePlatform(data)
    }

    fun handleMoEngagePushNotification(data: Map<String, String>) {
        MoEPushHelper.getInstance().handlePushPayload(context, data)
    }

    /**
     * Reads a flag that defaults to true and writes false after the first true read, so this
     * returns true only once until app data is cleared. The write uses apply(), which commits
     * asynchronously.
     */
    private fun isFirstInstall(): Boolean {
        val sharedPreferences = context.getSharedPreferences("analyticsPreferences", Context.MODE_PRIVATE)
        val result = sharedPreferences.getBoolean("BellavexAnalytics:isFirstInstall", true)

        if (result) {
            sharedPreferences.edit().putBoolean("BellavexAnalytics:isFirstInstall", false).apply()
        }

        return result
    }

    /**
     * Falls back to the given name, so an unmapped "FooActivity" is returned unchanged.
     */
    fun getScreenName(activityName: String): String {
        return Screen.screenNameMap[activityName] ?: activityName
    }

    /**
     * This is a case-insensitive substring match against Screen.firebaseScreens, not an equality
     * test. "NOTIFICATIONS" and "my_order" pass, and so would any name containing "discovery";
     * "notification_list" fails because it does not contain "notifications".
     */
    fun eligibleFirebaseScreen(screenName: String): Boolean {
        Screen.firebaseScreens.forEach {
            if (screenName.contains(it, true))
                return true
        }
        return false
    }

    fun logFirebaseScreen(property: AnalyticProperty) {
        // Nothing is logged when the property has no screen name. The enum name is lowercased with
        // the root locale, so VENDOR_DETAIL becomes "vendor_detail".
        property.screenName?.let {
            logEvent(AnalyticsEvent.firebaseScreenView(
                    it.name.lowercase(Locale.ROOT),
                    property.objectSlugValue,
                    property.objectIDValue,
                    property.type)
            )
        }
    }

    /**
     * The fragment's mapped name wins over the activity's. If neither is mapped, or both are null,
     * no event is sent; passing only an activity works because both lookups use the simple class
     * name.
     */
    fun logShowSignIn(fragment: Fragment? = null, activity: Activity? = null, objectSlug: String) {
        val screenName = Screen.screenNameMap[fragment?.javaClass?.simpleName]
                ?: Screen.screenNameMap[activity?.javaClass?.simpleName]

        screenName?.let {
            logEvent(AnalyticsEvent.firebaseShowSignInEvent(it, objectSlug))
        }
    }

    class Platform {
        companion object {
            const val ANDROID = "Android"
        }
    }

    /**
     * Screen name strings reported to analytics, plus lookup tables keyed by simple class name.
     * Private constants are reachable from outside only through these tables.
     */
    class Screen {
        companion object {
            private const val MAIN_MENU = "main_menu"
            private const val DISCOVERY = "discovery"
            const val INSPIRATIONS = "inspirations"
            private const val VENDOR_CATEGORY = "vendor_category"
            private const val USER_PROFILE = "user_profile"
            private const val VENDOR_LIST = "vendor_list"
            private const val VENDOR_LISTING = "vendor_listing"
            private const val VENDOR_LIST_CATEGORY = "vendor_list_category"
            private const val SEARCH_RESULT = "search_result"
            private const val SEARCH_RESULT_STORE = "search_result_store"
            private const val SEARCH_RESULT_PACKAGE = "search_result_wedding_package"
            private const val SEARCH_RESULT_VENDOR = "search_result_vendor"
            private const val SEARCH_RESULT_PROJECT = "search_result_project"
            private const val SEARCH_RESULT_ARTICLE = "search_result_article"
            private const val CHAT_LIST = "chat_list"
            private const val CHAT_DETAIL = "chat_detail"
            private const val NOTIFICATIONS = "notifications"
            private const val NOTIFICATION_LIST = "notification_list"
            private const val QUOTATION_LIST = "quotation_list"
            private const val QUOTATION_DETAIL = "quotation_detail"
            const val QUOTATION_PAYMENT_DETAIL = "quotation_payment_detail"
            const val MY_ORDER = "my_order"
            const val EVENTS = "events"
            const val STORE = "store"
            const val STORE_HOME = "store_home"
            const val STORE_LIST = "store_list"
            const val STORE_LIST_CATEGORY = "store_list_category"
            const val STORE_FLASH_DEALS = "store_flash_deals"
            const val STORE_ATTRIBUTION_LIST = "bsn_storeattr"
            const val STORE_DEAL_CATEGORY = "store_deal_category"
            const val STORE_DEAL_LIST = "store_deal_list"
            const val STORE_FLASH_LIST = "store_flash_list"
            const val STORE_PRODUCT_CATEGORY = "store_product_category"
            const val STORE_PRODUCT_LIST = "store_product_list"
            const val BLOG_HOME = "blog_home"

            const val STORE_OVERVIEW = "store_overview"
            private const val PROJECT_DETAIL = "project_detail"
            private const val PROJECT_DETAIL_INSTAGRAM = "project_detail_instagram"
            private const val MY_SAVED_VENDOR = "my_saved_vendor"
            const val STORE_PRODUCT_DETAIL = "store_product_detail"
            const val STORE_PRODUCT_AMOUNT = "store_product_amount"
            const val STORE_PRODUCT_SERVICE_DATE = "store_product_service_date"
            const val STORE_PDP = "store_pdp"
            const val VENDOR_DETAIL = "vendor_detail"
            const val VENDOR_DETAIL_PRODUCT_LIST = "vendor_detail_product_list"
            const val VENDOR_DETAIL_REVIEW_LIST = "vendor_detail_review_list"
            const val VENDOR_DETAIL_PROJECT_DETAIL = "vendor_detail_project_detail"
            const val VENDOR_DETAIL_INSTAGRAM_LIST = "vendor_detail_instagram_list"
            const val VENDOR_DETAIL_WORK_DETAIL = "vendor_detail_work_detail"
            const val VENDOR_DETAIL_PRICELIST = "vendor_detail_pricelist"
            const val VENDOR_DETAIL_PROJECT_LIST = "vendor_detail_project_list"
            const val VENDOR_DETAIL_ABOUT = "vendor_detail_about"
            const val VENDOR_DETAIL_OVERVIEW = "vendor_detail_overview"
            const val VENDOR_DETAIL_WRITE_REVIEW = "vendor_detail_write_review"
            const val VENDOR_DETAIL_REVIEW_DETAIL = "vendor_detail_review_detail"
            const val STORE_PRODUCT_INQUIRY = "store_product_inquiry"
            const val SEARCH_RESULT_OVERVIEW = "search_result_overview"
            const val SEARCH_OVERVIEW = "search_result_overview"
            const val SEARCH_RECOMMENDATION = "search_recommendation"
            private const val NOTIFICATION = "notification"
            const val LOGIN = "login"
            const val FORGOT_PASSWORD = "forgot_password"
            const val VERIFICATION = "verification"
            const val REGISTER = "register"
            const val PROMO_LIST = "promo_list"

            /**
             * Keys are simple class names, so renaming a class stops its screen tracking without
             * any error. Several classes share one name; for example SearchResultActivity and
             * SearchResultFragment both give "vendor_list". If a key were put twice, only the last
             * value would be kept.
             */
            val screenNameMap: HashMap<String, String> = HashMap<String, String>().apply {
                put("MainMenuActivity", MAIN_MENU)
                put("HomeDashboardFragment", DISCOVERY)
                put("VendorSearchFragment", VENDOR_CATEGORY)
                put("MyProfileFragment", USER_PROFILE)
                put("SearchResultActivity", VENDOR_LIST)
                put("SearchResultFragment", VENDOR_LIST)
                put("SearchFilterBottomSheetFragment", VENDOR_LISTING)
                put("AdvancedSearchListActivity", SEARCH_RESULT)
                put("StoreFragment", SEARCH_RESULT_STORE)
                put("PackagesFragment", SEARCH_RESULT_PACKAGE)
                put("VendorFragment", SEARCH_RESULT_VENDOR)
                put("AlbumFragment", SEARCH_RESULT_PROJECT)
                put("ArticleFragment", SEARCH_RESULT_ARTICLE)
                put("ConversationActivity", CHAT_LIST)
                put("ChatActivity", CHAT_DETAIL)
                put("NotificationActivity", NOTIFICATIONS)
                put("NotificationFragment", NOTIFICATION_LIST)
                put("MyOrderActivity", MY_ORDER)
                put("BookingDetailsActivity", QUOTATION_DETAIL)
                put("PaymentDetailActivity", QUOTATION_PAYMENT_DETAIL)
                put("StoreDashboardFragment", STORE_OVERVIEW)
                put("EventsFragment", EVENTS)
                put("BlogFragment", BLOG_HOME)
                put("HomeStreamFragment", INSPIRATIONS)
                put("ViewHomeStream", INSPIRATIONS)
                put("VendorProductListActivity", VENDOR_DETAIL_PRODUCT_LIST)
                put("VendorDetailActivity", VENDOR_DETAIL)
                put("ProjectDetailActivity", PROJECT_DETAIL)
                put("WriteReviewActivity", VENDOR_DETAIL_WRITE_REVIEW)
                put("DealDetailActivity", STORE_PRODUCT_DETAIL)
                put("DealOrderBottomFragment", STORE_PRODUCT_AMOUNT)
                put("OrderNowActivity", STORE_PRODUCT_SERVICE_DATE)
                put("StoreCategoriesFragment", STORE_LIST)
                put("VendorProjectActivity", VENDOR_DETAIL_PROJECT_LIST)
                put("ReviewListActivity", VENDOR_DETAIL_REVIEW_LIST)
                put("VendorPricelistActivity", VENDOR_DETAIL_PRICELIST)
                put("DealMessageActivity", STORE_PRODUCT_INQUIRY)
                put("AdvancedSearchFragment", SEARCH_RESULT_OVERVIEW)
                put("StoreListFragment", STORE_LIST_CATEGORY)
                // EVENT_DETAIL is declared further down, but as a compile-time constant it is
                // inlined, so the order works. A non-const val declared there would still be null
                // when this map is built.
                put("EventDetailActivity", EVENT_DETAIL)
                put("CampaignListActivity", PROMO_LIST)
            }

            /**
             * Maps simple class names to UserDefinedScreenName values rather than strings, and
             * covers fewer classes than screenNameMap.
             */
            val userDefinedNameMap: HashMap<String, UserDefinedScreenName> =
                    HashMap<String, UserDefinedScreenName>().apply {
                        put("HomeDashboardFragment", UserDefinedScreenName.DISCOVERY)
                        put("SearchResultActivity", UserDefinedScreenName.VENDOR_LIST)
                        put("SearchResultFragment", UserDefinedScreenName.VENDOR_LIST)
                        put("VendorDetailActivity", UserDefinedScreenName.VENDOR_DETAIL)
                        put("WeddingChecklistActivity", UserDefinedScreenName.WPT_LISTING)
                        put("WeddingPointsActivity", UserDefinedScreenName.WEDDING_POINTS)
                        put("DealDetailActivity", UserDefinedScreenName.STORE_PRODUCT_DETAIL)
                    }

            private const val EVENT_DETAIL = "event_detail"

            /**
             * eligibleFirebaseScreen tests these entries as substrings, so adding a short entry
             * here can make many longer screen names eligible.
             */
            val firebaseScreens = listOf(DISCOVERY, VENDOR_CATEGORY, STORE_OVERVIEW, USER_PROFILE, CHAT_LIST, MY_ORDER, QUOTATION_DETAIL, QUOTATION_PAYMENT_DETAIL, NOTIFICATIONS)

            /**
             * A separate class-name table whose names differ from screenNameMap for some classes.
             * For example, DealDetailActivity gives "store_pdp" here but "store_product_detail"
             * there, and several search fragments collapse to "search_result".
             */
            val viewScreenNameMap: HashMap<String, String> = HashMap<String, String>().apply {
                put("AdvancedSearchFragment", SEARCH_RESULT)
                put("HomeDashboardFragment", DISCOVERY)
                put("StoreCategoriesFragment", STORE)
                put("StoreDashboardFragment", STORE_HOME)
                put("DealDetailActivity", STORE_PDP)
                put("NotificationFragment", NOTIFICATION)
                put("PackagesFragment", SEARCH_RESULT)
                put("StoreFragment", SEARCH_RESULT)
                put("StoreListFragment", STORE)
                put("ChatActivity", CHAT_DETAIL)
            }
        }
    }

    /**
     * Parameter key strings for analytics events.
     */
    class Param {
        companion object {
            const val SCREEN_NAME = "screen_name"
            const val LIST_NAME = "list"
            const val LIST_POSITION = "position"
            const val CURRENT_PAGE = "current_page"
            const val OBJECT_ID = "object_id"
            const val OBJECT_SLUG = "object_slug"
            const val OBJECT_TYPE = "object_type"
            const val IS_PROMOTED = "is_promoted"
            const val FIREBASE_SCREEN = "firebase_screen"

            const val TYPE = "type"

            const val ITEM_SLUG = "item_slug"
            const val ITEM_CATEGORY = "item_category"
            const val ITEM_ID = "item_id"
            const val ITEM_NAME = "item_name"
            const val ITEM_PRICE = "item_price"
            const val ITEM_QUANTITY = "item_quantity"
            const val CURRENCY = "currency"

            const val PRODUCT_NAME = "product_name"
            const val PRODUCT_ID = "product_id"
            const val VENDOR_NAME = "vendor_name"
            const val VENDOR_ID = "vendor_id"
            const val PROJECT_ID = "project_id"
            const val PROJECT_NAME = "project_name"

            const val PRICE = "price"
            const val TOTAL_PRICE = "total_price"
            const val CATEGORY = "category"
            const val LABEL = "label"

            const val TRANSACTION_ID = "transaction_id"
            const val AFFILIATION = "affiliation"
            const val SUCCESS_STATUS = "success_status"
            const val FAIL_REASON = "fail_reason"

            const val VENDOR_SLUG = "vendor_slug"
            const val IS_FLASH_DEAL = "is_flash_deal"
            const val IS_FLEXI = "is_flexi"

            const val MOBILE_NUMBER = "mobile_number"
            const val EMAIL = "email_address"
            const val LOGIN_PLATFORM = "login_platform"
            const val COUNTRY = "country"

            const val USER_ID = "user_id"
            const val PAGE = "page"
            const val ACTION = "action"
        }
    }

    class Impression {
        companion object {
            const val VENDOR_PRODUCT_LIST = "vendor_product_list"
            const val DEAL_LIST = "deal_list"
            const val FLASH_DEAL_LIST = "flash_list"
            const val ATTRIBUTION_LIST = "attribution_list"
            const val PRODUCT_LIST = "product_list"
            const val PRODUCTS_YOU_MAY_LIKE = "products_you_may_like"
            const val DEALS_YOU_MAY_LIKE = "deals_you_may_like"
            const val STORE_OVERVIEW_FLASH = "store_overview_flash"
            const val STORE_OVERVIEW_PACKAGE = "store_overview_package"
            const val STORE_OVERVIEW_DEAL = "store_overview_deal"
        }
    }

    /**
     * Key strings for user properties, in the form taken by setUserProperty.
     */
    class UserProperty {
        companion object {
            const val LAST_VIEWED_VENDOR_NAME = "last_viewed_vendor_name"
            const val LAST_VIEWED_VENDOR_SLUG = "last_viewed_vendor_slug"
            const val LAST_VIEWED_ITEM_NAME = "last_viewed_item_name"
            const val LAST_VIEWED_ITEM_SLUG = "last_viewed_item_slug"
            const val LAST_VIEWED_ITEM_CATEGORY_NAME = "last_viewed_item_category_name"
            const val LAST_VIEWED_ITEM_CATEGORY_SLUG = "last_viewed_item_category_slug"
            const val LAST_VIEWED_ITEM_SUB_CATEGORY_NAME = "last_viewed_item_subcategory_name"
            const val LAST_VIEWED_ITEM_SUB_CATEGORY_SLUG = "last_viewed_item_subcategory_slug"
            const val LAST_VIEWED_VENDOR_CATEGORY_NAME = "last_viewed_vendor_category_name"
            const val LAST_VIEWED_VENDOR_CATEGORY_SLUG = "last_viewed_vendor_category_slug"
        }
    }

    /**
     * Values held in Screen.userDefinedNameMap; WPT_LISTING and WEDDING_POINTS appear there, while
     * LOGIN and several others do not.
     */
    enum class UserDefinedScreenName {
        DISCOVERY,
        VENDOR_LIST,
        VENDOR_DETAIL,
        STORE_PRODUCT_DETAIL,
        LOGIN,
        REGISTER,
        CHANGE_PASSWORD,
        VERIFICATION,
        PROMO_LIST,
        WPT_LISTING,
        WEDDING_POINTS,
        PROMO_CODE_LIST
    }

    /**
     * A second set of screen strings. STORE_ATTRIBUTION_LIST here is "store_attribution_list",
     * while Screen.STORE_ATTRIBUTION_LIST is "bsn_storeattr".
     */
    class MoEngageScreen {
        companion object {
            const val STORE_PRODUCT_CATEGORY = "store_product_category"
            const val STORE_PRODUCT_LIST = "store_product_list"
            const val STORE_ATTRIBUTION_LIST = "store_attribution_list"
            private const val DISCOVERY = "discovery"
            const val STORE_DEAL_CATEGORY = "store_deal_category"
            const val STORE_DEAL_LIST = "store_deal_list"
            const val STORE_FLASH_LIST = "store_flash_list"
        }
    }
}
