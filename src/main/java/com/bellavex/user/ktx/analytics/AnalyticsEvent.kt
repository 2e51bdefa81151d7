/*
 * Builds immutable descriptions of analytics events: a name, a map of named parameters, a
 * destination Type and an optional numeric value. Callers get instances only through the
 * companion's factory functions, each of which fixes the event name, the parameter keys and the
 * Type, and fills values from its arguments. Nothing here sends an event; the receiver reads name,
 * parameters, type and valueToSum. Two parameter styles exist: some Firebase factories filter a
 * pair list so that null values drop their keys, while all others use mapOf and keep keys whose
 * values are null.
 */
package com.bellavex.user.ktx.analytics

import android.os.Bundle
import java.util.Locale

/**
 * As a data class, two events with the same name, parameters, type and valueToSum compare equal
 * and hash alike, so duplicates can be detected by value. Parameter values are typed Any? so a map
 * can hold strings, numbers, booleans, a Bundle or null.
 */
data class AnalyticsEvent(
    val name: String,
    val parameters: Map<String, Any?>,
    val type: Type,
    val valueToSum: Double? = null
) {

    /**
     * Tags each event with a destination; the factories below set FIREBASE, MOENGAGE or PIXEL to
     * match their name prefix.
     */
    enum class Type {
        MOENGAGE,
        FIREBASE,
        PIXEL,
        ALL
    }

    /**
     * Every factory returns a fresh event and keeps no state, so they can be called in any order
     * and from any thread the caller chooses.
     */
    companion object {

        /**
         * Pairs with a null value are removed by mapNotNull before toMap, so the map holds only
         * present fields; screenName is non-null and is always kept. Example: screenName "home"
         * with all other arguments null yields just screen_name=home.
         */
        fun firebaseScreenView(screenName: String, objectSlug: String?, objectId: String?, objectType: String?): AnalyticsEvent {

            return AnalyticsEvent(
                name = "screen_view",
                parameters = listOf(
                    "screen_name" to screenName,
                    "object_slug" to objectSlug,
                    "object_id" to objectId,
                    "object_type" to objectType
                ).mapNotNull { (key, value) ->
                    value?.let { key to it }
                }.toMap(),
                type = Type.FIREBASE
            )
        }

        /**
         * Same null-dropping build as firebaseScreenView, with page and action added; page is a
         * non-null Int, so it is always present and is stored as a number, not text.
         */
        fun firebaseEngagement(
            screenName: String,
            page: Int,
            objectSlug: String?,
            objectId: String?,
            objectType: String?,
            action: String
        ): AnalyticsEvent {

            return AnalyticsEvent(
                name = "screen_engagement",
                parameters = listOf(
                    "screen_name" to screenName,
                    "page" to page,
                    "object_slug" to objectSlug,
                    "object_id" to objectId,
                    "object_type" to objectType,
                    "action" to action
                ).mapNotNull { (key, value) ->
                    value?.let { key to it }
                }.toMap(),
                type = Type.FIREBASE
            )
        }

        /**
         * object_type is fixed to "configurable_popup" and action and screenName are non-null, so
         * only object_slug can be left out, when objectSlug is null.
         */
        fun firebaseConfigPopup(
            objectSlug: String?,
            screenName: String,
            action: String
        ): AnalyticsEvent {

            return AnalyticsEvent(
                name = "configurable_popup_click",
                parameters = listOf(
                    "action" to action,
                    "object_slug" to objectSlug,
                    "object_type" to "configurable_popup",
                    "screen_name" to screenName
                ).mapNotNull { (key, value) ->
                    value?.let { key to it }
                }.toMap(),
                type = Type.FIREBASE
            )
        }

        /**
         * screen_name is lowercased with the device's default locale, so the result can vary by
         * locale: under a Turkish locale "INBOX" becomes "ınbox" with a dotless i, while
         * firebaseEventProperty uses Locale.ROOT. Null objectSlug or objectType drops that key.
         */
        fun firebasePromoSection(
            action: String,
            objectSlug: String?,
            objectType: String?,
            screenName: String
        ) = AnalyticsEvent(
            name = "promo_section",
            parameters = listOf(
                "action" to action,
                "object_slug" to objectSlug,
                "object_type" to objectType,
                "screen_name" to screenName.lowercase(Locale.getDefault())
            ).mapNotNull { (key, value) ->
                value?.let { key to it }
            }.toMap(),
            type = Type.FIREBASE
        )

        /**
         * Like firebasePromoSection with action fixed to "click" and a different event name;
         * screen_name is lowercased with the default locale as well.
         */
        fun firebasePromoSectionViewAll(
            objectSlug: String?,
            objectType: String?,
            screenName: String
        ) = AnalyticsEvent(
            name = "promo_section_view_all",
            parameters = listOf(
                "action" to "click",
                "object_slug" to objectSlug,
                "object_type" to objectType,
                "screen_name" to screenName.lowercase(Locale.getDefault())
            ).mapNotNull { (key, value) ->
                value?.let { key to it }
            }.toMap(),
            type = Type.FIREBASE
        )

        /**
         * Carries no screen_name; action is always "click", and a null slug or type leaves that
         * key out.
         */
        fun firebaseClickSearch(
            objectSlug: String?,
            objectType: String?
        ): AnalyticsEvent {

            return AnalyticsEvent(
                name = "search_suggestion",
                parameters = listOf(
                    "object_slug" to objectSlug,
                    "object_type" to objectType,
                    "action" to "click"
                ).mapNotNull { (key, value) ->
                    value?.let { key to it }
                }.toMap(),
                type = Type.FIREBASE
            )
        }

        /**
         * Reads the fields of an AnalyticProperty instead of separate arguments, and the caller
         * supplies the event name, so one helper serves many events. action defaults to "click".
         */
        fun firebaseEventProperty(
            eventName: String,
            property: AnalyticProperty,
            action: String = "click"
        ): AnalyticsEvent {
            // screen_name comes from property.screenName's name, lowercased with Locale.ROOT so
            // the text does not depend on the device locale; if screenName is null the key is
            // omitted, as is any other null field.
            return AnalyticsEvent(
                name = eventName,
                parameters = listOf(
                    "screen_name" to (property.screenName?.name?.lowercase(Locale.ROOT)),
                    "object_slug" to property.objectSlugValue,
                    "object_type" to property.type,
                    "object_id" to property.objectIDValue,
                    "action" to action
                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
                type = Type.FIREBASE
            )
        }

        /**
         * screenName may be null here: when it is, screen_name is omitted; otherwise it is
         * lowercased with the default locale. object_type and action are fixed.
         */
        fun firebaseShowSignInEvent(
            screenName: String?,
            objectSlugValue: String?
        ) = AnalyticsEvent(
            name = "show_sign_in",
            parameters = listOf(
                "screen_name" to screenName?.lowercase(Locale.getDefault()),
                "object_slug" to objectSlugValue,
                "object_type" to "login_trigger",
                "action" to "click"
            ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
            type = Type.FIREBASE
        )

        /**
         * Uses mapOf, so every key is present even when its value is null. Transaction and item
         * fields sit side by side in one flat map, and currency, value and price are passed
         * through as text, not parsed to numbers.
         */
        fun firebasePurchaseProduct(
            transactionCurrency: String?,
            transactionValue: String?,
            transactionId: String?,
            itemId: String?,
            itemSlug: String?,
            itemCategory: String?,
            itemPrice: String?,
            vendorId: String?,
            vendorSlug: String?
        ) = AnalyticsEvent(
            name = "ecommerce_purchase",
            parameters = mapOf(
                "currency" to transactionCurrency,
                "value" to transactionValue,
                "transaction_id" to transactionId,
                // items object
                "item_id" to itemId,
                "item_name" to itemSlug,
                "item_category" to itemCategory,
                "price" to itemPrice,
                "vendor_id" to vendorId,
                "vendor_name" to vendorSlug
            ),
            type = Type.FIREBASE
        )

        /**
         * The nine-argument overload; Kotlin picks it over the one-argument firebaseViewProduct
         * below by argument count. All keys stay present with null values allowed, and "items"
         * holds a Bundle whose only entry is item_id, which falls back to an empty string when
         * itemId is null.
         */
        fun firebaseViewProduct(
            itemId: String?,
            itemSlug: String?,
            itemCategory: String?,
            itemPrice: String?,
            itemCurrency: String?,
            itemValue: String?,
            vendorId: String?,
            vendorSlug: String?,
            affiliation: String?,
        ) = AnalyticsEvent(
            name = "view_item",
            parameters = mapOf(
                "item_id" to itemId,
                "item_name" to itemSlug,
                "item_category" to itemCategory,
                "items" to Bundle().also {it.putString("item_id",itemId ?: "") },
                "price" to itemPrice,
                "currency" to itemCurrency,
                "value" to itemValue,
                "vendor_id" to vendorId,
                "vendor_name" to vendorSlug,
                "affiliation" to affiliation,
            ),
            type = Type.FIREBASE
        )

        /**
         * Flat mapOf of item, list, position and vendor fields with nulls kept; list and position
         * are whatever text the caller passes.
         */
        fun firebaseImpressionProduct(
            itemId: String?,
            itemSlug: String?,
            itemCategory: String?,
            itemPrice: String?,
            listName: String?,
            itemPosition: String?,
            vendorId: String?,
            vendorSlug: String?
        ) = AnalyticsEvent(
            name = "impression",
            parameters = mapOf(
                "item_id" to itemId,
                "item_name" to itemSlug,
                "item_category" to itemCategory,
                "price" to itemPrice,
                "list" to listName,
                "position" to itemPosition,
                "vendor_id" to vendorId,
                "vendor_name" to vendorSlug
            ),
            type = Type.FIREBASE
        )

        /**
         * Same keys and value handling as firebaseImpressionProduct; only the event name differs,
         * so the two are told apart by name alone.
         */
        fun firebaseImpressionClickProduct(
            itemId: String?,
            itemSlug: String?,
            itemCategory: String?,
            itemPrice: String?,
            listName: String?,
            itemPosition: String?,
            vendorId: String?,
            vendorSlug: String?
        ) = AnalyticsEvent(
            name = "impression_click",
            parameters = mapOf(
                "item_id" to itemId,
                "item_name" to itemSlug,
                "item_category" to itemCategory,
                "price" to itemPrice,
                "list" to listName,
                "position" to itemPosition,
                "vendor_id" to vendorId,
                "vendor_name" to vendorSlug
            ),
            type = Type.FIREBASE
        )

        /**
         * Uses product_id and product_name keys, while moEngageStoreSendChat sends the same kind
         * of action with item_* keys; type is fixed to "send_chat" and null arguments stay as null
         * values.
         */
        fun firebaseSendProductInquiry(
            productId: String?,
            productSlug: String?,
            vendorId: String?,
            vendorSlug: String?
        ) = AnalyticsEvent(
                name = "store_action",
                parameters = mapOf(
                        // item object
                        "type" to "send_chat",
                        "product_id" to productId,
                        "product_name" to productSlug,
                        "vendor_id" to vendorId,
                        "vendor_name" to vendorSlug
                ),
                type = Type.FIREBASE
        )

        /**
         * vendorId is a nullable Long turned into text with toString before it goes into the map;
         * type and vendorSlug may be null and stay in the map as nulls.
         */
        fun firebaseLead(
            type: String?,
            vendorId: Long?,
            vendorSlug: String?
        ) = AnalyticsEvent(
            name = "leads",
            parameters = mapOf(
                "type" to type,
                "vendor_id" to vendorId.toString(),
                "vendor_name" to vendorSlug
            ),
            type = Type.FIREBASE
        )

        /**
         * Event name is "screen", distinct from the "screen_view" event of firebaseScreenView, and
         * the only parameter is screen_name, taken as passed with no lowercasing.
         */
        fun firebaseScreen(
            screenName: String
        ) = AnalyticsEvent(
            name = "screen",
            parameters = mapOf(
                "screen_name" to screenName
            ),
            type = Type.FIREBASE
        )

        /**
         * The flag is written into the action text by a string template, so isFlexi true gives
         * action "view_vendor_true" and false gives "view_vendor_false"; the slug goes in label.
         */
        fun firebaseViewVendor(vendorSlug: String, isFlexi: Boolean) =
            AnalyticsEvent(
                name = "vendor",
                parameters = mapOf(
                    "category" to "vendor_detail",
                    "action" to "view_vendor_$isFlexi",
                    "label" to vendorSlug
                ),
                type = Type.FIREBASE
            )

        /**
         * One-argument overload that shares its Kotlin name with the view_item factory above but
         * builds a "store" event in the category, action and label form.
         */
        fun firebaseViewProduct(productSlug: String) =
            AnalyticsEvent(
                name = "store",
                parameters = mapOf(
                    "category" to "store_pdp",
                    "action" to "view_product",
                    "label" to productSlug
                ),
                type = Type.FIREBASE
            )

        /**
         * category is fixed to "store_home"; the banner title is carried as the label.
         */
        fun firebaseClickStoreBanner(title: String) =
            AnalyticsEvent(
                name = "store",
                parameters = mapOf(
                    "category" to "store_home",
                    "action" to "click_banner",
                    "label" to title
                ),
                type = Type.FIREBASE
            )

        /**
         * The category is built from dealType, so dealType "flash" gives category "store_flash";
         * an empty dealType gives just "store_".
         */
        fun firebaseClickStoreProductBanner(dealType: String, title: String) =
            AnalyticsEvent(
                name = "store",
                parameters = mapOf(
                    "category" to "store_$dealType",
                    "action" to "click_banner",
                    "label" to title
                ),
                type = Type.FIREBASE
            )

        /**
         * Same category, action and label form as the store banner events, under the "discovery"
         * event name and category.
         */
        fun firebaseClickHomeBanner(title: String) =
            AnalyticsEvent(
                name = "discovery",
                parameters = mapOf(
                    "category" to "discovery",
                    "action" to "click_banner",
                    "label" to title
                ),
                type = Type.FIREBASE
            )

        /**
         * A null objectType falls back to "banner", so object_type is never null here; shares the
         * "banner" event name with firebaseLoadBanner and differs only by action "click".
         */
        fun firebaseClickBanner(bannerSlug: String, screenName: String, objectType: String?) = AnalyticsEvent(
            name = "banner",
            parameters = mapOf(
                "action" to "click",
                "object_slug" to bannerSlug,
                "object_type" to (objectType ?: "banner"),
                "screen_name" to screenName
            ),
            type = Type.FIREBASE
        )

        /**
         * Identical to firebaseClickBanner except action is "load", so readers separate displays
         * from clicks by the action value.
         */
        fun firebaseLoadBanner(bannerSlug: String, screenName: String, objectType: String?) = AnalyticsEvent(
            name = "banner",
            parameters = mapOf(
                "action" to "load",
                "object_slug" to bannerSlug,
                "object_type" to (objectType ?: "banner"),
                "screen_name" to screenName
            ),
            type = Type.FIREBASE
        )

        /**
         * Sent under the "discovery" name with category "ticker_banner"; the campaign name goes
         * into label.
         */
        fun firebaseClickHomeInfo(campaignName: String) =
            AnalyticsEvent(
                name = "discovery",
                parameters = mapOf(
                    "category" to "ticker_banner",
                    "action" to "click",
                    "label" to campaignName
                ),
                type = Type.FIREBASE
            )

        /**
         * Uses the object_slug and object_type form instead of category and label; object_type is
         * always "banner", and action "click" separates it from firebaseDisplayedInfoV2.
         */
        fun firebaseClickInfoV2(campaignName: String, screenName: String) =
            AnalyticsEvent(
                name = "campaign_banner",
                parameters = mapOf(
                    "action" to "click",
                    "object_slug" to campaignName,
                    "object_type" to "banner",
                    "screen_name" to screenName
                ),
                type = Type.FIREBASE
            )

        /**
         * Same event name and keys as firebaseClickInfoV2, with action "load" for the display
         * case.
         */
        fun firebaseDisplayedInfoV2(campaignName: String, screenName: String) =
            AnalyticsEvent(
                name = "campaign_banner",
                parameters = mapOf(
                    "action" to "load",
                    "object_slug" to campaignName,
                    "object_type" to "banner",
                    "screen_name" to screenName
                ),
                type = Type.FIREBASE
            )

        /**
         * Caller chooses both the event name and the category; action and label are fixed, so
         * every call reports a click on the same filter.
         */
        fun firebaseToggleFlexiRescheduleFilter(eventName: String, category : String) =
            AnalyticsEvent(
                name = eventName,
                parameters = mapOf(
                    "category" to category,
                    "action" to "click",
                    "label" to "filter_flexi_reschedule"
                ),
                type = Type.FIREBASE
            )

        /**
         * category "receive" separates this from firebaseOpenPushNotification under the shared
         * "pushNotif" name; the campaign goes in action and the time text is passed through
         * unchanged as label.
         */
        fun firebaseReceivePushNotification(pnCampaign: String, receivedDateTime: String) =
            AnalyticsEvent(
                name = "pushNotif",
                parameters = mapOf(
                    "category" to "receive",
                    "action" to pnCampaign,
                    "label" to receivedDateTime
                ),
                type = Type.FIREBASE
            )

        /**
         * Same shape as firebaseReceivePushNotification with category "open".
         */
        fun firebaseOpenPushNotification(pnCampaign: String, openDateTime: String) =
            AnalyticsEvent(
                name = "pushNotif",
                parameters = mapOf(
                    "category" to "open",
                    "action" to pnCampaign,
                    "label" to openDateTime
                ),
                type = Type.FIREBASE
            )

        // Screen view event sent to MoEngage
        fun moEngageScreenView(screenName: String) = AnalyticsEvent(
            name = "screen_view",
            type = Type.MOENGAGE,
            parameters = mapOf(
                "screen_name" to screenName
            )
        )

        /**
         * A null userId is sent as 0, so user_id is always an Int. country and failReason may be
         * null and are kept as null values; loginPlatform defaults to "Android", but a caller
         * passing null explicitly sends null.
         */
        fun moEngageRegister(
            successStatus: Boolean,
            currentPage: String,
            userId: Long?,
            email: String,
            country: String?,
            failReason: String? = null,
            loginPlatform: String? = "Android"
        ) = AnalyticsEvent(
            name = "register",
            type = Type.MOENGAGE,
            parameters = mapOf(
                "current_page" to currentPage,
                "success_status" to successStatus,
                "user_id" to (userId?.toInt() ?: 0),
                "email_address" to email,
                "country" to country,
                "fail_reason" to failReason,
                "login_platform" to loginPlatform
            )
        )

        /**
         * Same handling as moEngageRegister plus mobile_number, which may be null; user_id falls
         * back to 0 when userId is null.
         */
        fun moEngageLogin(
            successStatus: Boolean,
            currentPage: String,
            userId: Long?,
            email: String,
            mobileNumber: String?,
            country: String?,
            failReason: String? = null,
            loginPlatform: String? = "Android"
        ) = AnalyticsEvent(
            name = "login",
            type = Type.MOENGAGE,
            parameters = mapOf(
                "current_page" to currentPage,
                "success_status" to successStatus,
                "user_id" to (userId?.toInt() ?: 0),
                "email_address" to email,
                "mobile_number" to mobileNumber,
                "country" to country,
                "fail_reason" to failReason,
                "login_platform" to loginPlatform
            )
        )

        /**
         * current_page may be null and stays in the map with a null value; success_status is a
         * boolean, not text.
         */
        fun moEngageLogout(
            successStatus: Boolean,
            currentPage: String?
        ) = AnalyticsEvent(
            name = "logout",
            type = Type.MOENGAGE,
            parameters = mapOf(
                "success_status" to successStatus,
                "current_page" to currentPage
            )
        )

        /**
         * All values are non-null and keep their native types, with Int ids, a Double price and
         * booleans, unlike the Firebase view_item event, which passes price and ids as text.
         */
        fun moEngageViewProduct(
            itemId: Int,
            itemSlug: String,
            itemName: String,
            itemCategory: String,
            itemPrice: Double,
            itemCurrency: String,
            vendorId: Int,
            vendorSlug: String,
            vendorName: String,
            isFlashDeal: Boolean,
            isPromoted: Boolean,
            isFlexi: Boolean
        ) = AnalyticsEvent(
            name = "view_item",
            type = Type.MOENGAGE,
            parameters = mapOf(
                "item_id" to itemId,
                "item_slug" to itemSlug,
                "item_name" to itemName,
                "item_category" to itemCategory,
                "item_price" to itemPrice,
                "currency" to itemCurrency,
                "vendor_id" to vendorId,
                "vendor_slug" to vendorSlug,
                "vendor_name" to vendorName,
                "is_flash_deal" to isFlashDeal,
                "is_promoted" to isPromoted,
                "is_flexi" to isFlexi
            )
        )

        /**
         * Price is sent under "price" here, while moEngageViewProduct uses "item_price"; itemId is
         * text but vendorId is an Int, and total_price is taken as given rather than computed from
         * quantity and price.
         */
        fun moEngageCheckout(
            currency: String,
            itemQuantity: Int,
            totalPrice: Double,
            itemId: String,
            itemSlug: String,
            itemName: String,
            vendorId: Int,
            vendorSlug: String,
            vendorName: String,
            itemPrice: Double,
            itemCategory: String
        ) = AnalyticsEvent(
            name = "checkout",
            type = Type.MOENGAGE,
            parameters = mapOf(
                "currency" to currency,
                "item_quantity" to itemQuantity,
                "total_price" to totalPrice,
                "item_id" to itemId,
                "item_slug" to itemSlug,
                "item_name" to itemName,
                "vendor_id" to vendorId,
                "vendor_slug" to vendorSlug,
                "vendor_name" to vendorName,
                "price" to itemPrice,
                "item_category" to itemCategory
            )
        )

        /**
         * Same fields and types as moEngageCheckout plus transaction_id, under the
         * "ecommerce_purchase" name that the Firebase purchase factory also uses, told apart by
         * Type.
         */
        fun moEngagePurchaseProduct(
            currency: String,
            itemQuantity: Int,
            totalPrice: Double,
            transactionId: String,
            itemId: String,
            itemSlug: String,
            itemName: String,
            vendorId: Int,
            vendorSlug: String,
            vendorName: String,
            itemPrice: Double,
            itemCategory: String
        ) = AnalyticsEvent(
            name = "ecommerce_purchase",
            type = Type.MOENGAGE,
            parameters = mapOf(
                "currency" to currency,
                "item_quantity" to itemQuantity,
                "total_price" to totalPrice,
                "transaction_id" to transactionId,
                "item_id" to itemId,
                "item_slug" to itemSlug,
                "item_name" to itemName,
                "vendor_id" to vendorId,
                "vendor_slug" to vendorSlug,
                "vendor_name" to vendorName,
                "price" to itemPrice,
                "item_category" to itemCategory
            )
        )

        /**
         * vendorId arrives as a Long and is sent as text; is_flexi stays a boolean.
         */
        fun moEngageVendorView(
            vendorId: Long,
            vendorSlug: String,
            vendorName: String,
            isFlexi: Boolean
        ) = AnalyticsEvent(
            name = "vendor_view",
            type = Type.MOENGAGE,
            parameters = mapOf(
                "vendor_id" to vendorId.toString(),
                "vendor_slug" to vendorSlug,
                "vendor_name" to vendorName,
                "is_flexi" to isFlexi
            )
        )

        /**
         * Shares the "vendor_view" event name with moEngageVendorView, so the two are told apart
         * by the presence of project_id and project_name; both ids are sent as text.
         */
        fun moEngageProjectView(
            projectId: Long,
            projectName: String,
            vendorId: Long,
            vendorSlug: String,
            vendorName: String
        ) = AnalyticsEvent(
            name = "vendor_view",
            type = Type.MOENGAGE,
            parameters = mapOf(
                "project_id" to projectId.toString(),
                "project_name" to projectName,
                "vendor_id" to vendorId.toString(),
                "vendor_slug" to vendorSlug,
                "vendor_name" to vendorName
            )
        )

        /**
         * vendorId?.toString keeps a null vendorId as a null value rather than text; item fields
         * are non-null.
         */
        fun moEngageStoreSendChat(
            itemId: String,
            itemSlug: String,
            itemName: String,
            vendorId: Long?,
            vendorSlug: String?,
            vendorName: String?
        ) = AnalyticsEvent(
            name = "store_action",
            type = Type.MOENGAGE,
            parameters = mapOf(
                // item object
                "type" to "send_chat",
                "item_id" to itemId,
                "item_slug" to itemSlug,
                "item_name" to itemName,
                "vendor_id" to vendorId?.toString(),
                "vendor_slug" to vendorSlug,
                "vendor_name" to vendorName
            )
        )

        /**
         * vendorId is non-null and sent as text, and screen_name is sent as passed; vendorSlug and
         * vendorName may be null and are kept as null values.
         */
        fun moEngageLead(
            type: String,
            screenName: String,
            vendorId: Long,
            vendorSlug: String?,
            vendorName: String?
        ) = AnalyticsEvent(
            name = "leads",
            type = Type.MOENGAGE,
            parameters = mapOf(
                "type" to type,
                "screen_name" to screenName,
                "vendor_id" to vendorId.toString(),
                "vendor_slug" to vendorSlug,
                "vendor_name" to vendorName
            )
        )

        /**
         * Sent as "impression_list_click", unlike the Firebase "impression_click" event; price and
         * position are text, while vendor fields and category may be null.
         */
        fun moEngageImpressionClickProduct(
            itemId: String,
            itemSlug: String,
            itemName: String,
            itemCategory: String?,
            itemPrice: String,
            listName: String,
            itemPosition: String,
            currency: String,
            vendorId: String?,
            vendorSlug: String?,
            vendorName: String?
        ) = AnalyticsEvent(
            name = "impression_list_click",
            type = Type.MOENGAGE,
            parameters = mapOf(
                "item_id" to itemId,
                "item_slug" to itemSlug,
                "item_name" to itemName,
                "item_category" to itemCategory,
                "price" to itemPrice,
                "list" to listName,
                "position" to itemPosition,
                "currency" to currency,
                "vendor_id" to vendorId,
                "vendor_slug" to vendorSlug,
                "vendor_name" to vendorName
            )
        )

        /**
         * The only factory here that sets valueToSum; extraParams becomes the parameter map as
         * given, with no filtering of nulls, and the caller chooses the event name.
         */
        fun pixelGTMLog(
            eventName: String,
            vts: Double?,
            extraParams: Map<String, Any?>
        ): AnalyticsEvent =
            AnalyticsEvent(
                name = eventName,
                type = Type.PIXEL,
                parameters = extraParams,
                valueToSum = vts
            )
    }
}
