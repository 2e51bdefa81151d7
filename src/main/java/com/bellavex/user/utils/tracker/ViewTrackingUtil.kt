/*
 * Builds the analytics payloads (PayloadTrackingView) that the app sends for search, product,
 * banner and screen events. In the builders that take sessions, userId is the account uuid when a
 * session exists and the guest uuid otherwise, while clientId is always the guest uuid. Entity
 * types and screen names are written as their enum text lowercased with Locale.ROOT. For search,
 * generateInitialSearchMeta creates the meta that the keyword, view and click builders carry, and
 * extractUntrackedItems finds displayed payloads that are not yet in the tracked set.
 */
package com.bellavex.user.utils.tracker

import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.android.api.payload.tracking.BannerMetaTrackingView
import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.payload.tracking.ProductMetaTrackingView
import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView
import com.bellavex.android.api.payload.tracking.TrackingEntityType
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.api.storage.UserSession
import com.bellavex.user.utils.GuestUserSession
import java.util.Locale
import java.util.UUID

/**
 * The object holds no fields, so it has no shared state or call order. Each builder's result
 * depends only on its arguments, except that generateInitialSearchMeta reads a random UUID and the
 * clock.
 */
object ViewTrackingUtil {

  /**
   * userId is the account uuid when a session exists, otherwise the guest uuid. clientId is
   * always the guest uuid, so a logged-in user's events still carry the device's guest id. The
   * copy overwrites any currentScreen and action already on meta with this screen and "view".
   */
  fun generateSearchViewItem(userSession: UserSession,
                             guestUserSession: GuestUserSession,
                             itemId: String,
                             trackingEntityType: TrackingEntityType,
                             meta: SearchMetaTrackingView,
                             trackingScreenName: TrackingScreenName): PayloadTrackingView =
      PayloadTrackingView(
          userId = if (userSession.isExists) userSession.account.data.uuid else guestUserSession.guestUuid,
          clientId = guestUserSession.guestUuid,
          entityId = itemId,
          entityType = trackingEntityType.toString().toLowerCase(Locale.ROOT),
          meta = meta.copy(currentScreen = trackingScreenName.toString().toLowerCase(Locale.ROOT), action = "view")
      )

  /**
   * This matches generateSearchViewItem except that action is "click". Because copy keeps every
   * other field of meta, a view payload and a click payload built from the same meta carry the
   * same searchId, keyword and timestamp.
   */
  fun generateSearchClickItem(userSession: UserSession,
                              guestUserSession: GuestUserSession,
                              itemId: String,
                              trackingEntityType: TrackingEntityType,
                              meta: SearchMetaTrackingView,
                              trackingScreenName: TrackingScreenName): PayloadTrackingView =
      PayloadTrackingView(
          userId = if (userSession.isExists) userSession.account.data.uuid else guestUserSession.guestUuid,
          clientId = guestUserSession.guestUuid,
          entityId = itemId,
          entityType = trackingEntityType.toString().toLowerCase(Locale.ROOT),
          meta = meta.copy(currentScreen = trackingScreenName.toString().toLowerCase(Locale.ROOT), action = "click")
      )

  /**
   * meta is sent unchanged: no currentScreen or action is set, and no entityId is given.
   */
  fun generateSearchTrackingKeyword(userSession: UserSession,
                                    guestUserSession: GuestUserSession,
                                    metaTrackingView: SearchMetaTrackingView): PayloadTrackingView =
      PayloadTrackingView(
          userId = if (userSession.isExists) userSession.account.data.uuid else guestUserSession.guestUuid,
          clientId = guestUserSession.guestUuid,
          entityType = TrackingEntityType.SEARCH_KEYWORD.toString().toLowerCase(Locale.ROOT),
          meta = metaTrackingView
      )

  /**
   * Each call draws a new random searchId, so two calls for the same keyword give two different
   * search ids. A meta should be created once per search and then reused for that search's
   * keyword, view and click payloads. The timestamp is epoch milliseconds taken at creation, not
   * at send time, and fields not passed keep their constructor defaults.
   */
  fun generateInitialSearchMeta(keyword: String): SearchMetaTrackingView =
      SearchMetaTrackingView(
          searchId = UUID.randomUUID().toString(),
          timestamp = System.currentTimeMillis(),
          keyword = keyword
      )

  /**
   * Returns the payloads in displayedItems that trackedItems does not contain. Neither set is
   * changed, so marking the returned items as tracked is left to the caller. Membership relies on
   * PayloadTrackingView's equals and hashCode. For example, displayed {A, B, C} with tracked {B}
   * gives A and C, in whatever order the HashSet iterates. An empty displayed set gives an empty
   * list.
   */
  fun extractUntrackedItems(displayedItems: HashSet<PayloadTrackingView>,
                            trackedItems: HashSet<PayloadTrackingView>): List<PayloadTrackingView> {
    // The result is a new list on every call, so a caller that changes it does not affect either
    // input set.
    val difference = arrayListOf<PayloadTrackingView>()
    displayedItems.forEach {
      // contains on a HashSet is a hash lookup, so the whole pass is linear in the size of
      // displayedItems.
      if (!trackedItems.contains(it)) difference.add(it)
    }
    return difference
  }

  /**
   * page is sent as the meta's page.
   */
  fun generateProductViewItem(userSession: UserSession,
                              guestUserSession: GuestUserSession,
                              itemId: String,
                              trackingScreenName: TrackingScreenName,
                              sectionName: String? = null,
                              page: Int? = null): PayloadTrackingView =
      PayloadTrackingView(
          userId = if (userSession.isExists) userSession.account.data.uuid else guestUserSession.guestUuid,
          clientId = guestUserSession.guestUuid,
          entityId = itemId,
          entityType = TrackingEntityType.PRODUCT_IMPRESSION.toString().toLowerCase(Locale.ROOT),
          meta = ProductMetaTrackingView(
              currentScreen = trackingScreenName.toString().toLowerCase(Locale.ROOT),
              section = sectionName,
              page = page)
      )

  /**
   * A null uuid falls back to guestUuid, so userId is never null. clientId is always guestUuid.
   */
  fun generateProductViewItem(uuid: String?,
                              guestUuid: String,
                              itemId: String,
                              trackingScreenName: TrackingScreenName,
                              sectionName: String?,
                              page: Int? = null): PayloadTrackingView =
      PayloadTrackingView(
          userId = uuid ?: guestUuid,
          clientId = guestUuid,
          entityId = itemId,
          entityType = TrackingEntityType.PRODUCT_IMPRESSION.toString().toLowerCase(Locale.ROOT),
          meta = ProductMetaTrackingView(
              currentScreen = trackingScreenName.toString().toLowerCase(Locale.ROOT),
              section = sectionName,
              page = page)
      )

  /**
   * This differs from the session-based generateProductViewItem only in entityType, which is
   * PRODUCT_CONVERSION instead of PRODUCT_IMPRESSION. sectionName and page default to null and are
   * placed into ProductMetaTrackingView as given.
   */
  fun generateProductClickItem(userSession: UserSession,
                               guestUserSession: GuestUserSession,
                               itemId: String,
                               trackingScreenName: TrackingScreenName,
                               sectionName: String? = null,
                               page: Int? = null): PayloadTrackingView =
      PayloadTrackingView(
          userId = if (userSession.isExists) userSession.account.data.uuid else guestUserSession.guestUuid,
          clientId = guestUserSession.guestUuid,
          entityId = itemId,
          entityType = TrackingEntityType.PRODUCT_CONVERSION.toString().toLowerCase(Locale.ROOT),
          meta = ProductMetaTrackingView(
              currentScreen = trackingScreenName.toString().toLowerCase(Locale.ROOT),
              section = sectionName,
              page = page)
      )

  /**
   * This overload sends uuid as userId with no guest fallback, unlike the nullable-uuid view
   * overload above.
   */
  fun generateProductClickItem(uuid: String,
                               guestUuid: String,
                               itemId: String,
                               trackingScreenName: TrackingScreenName,
                               sectionName: String? = null,
                               page: Int? = null): PayloadTrackingView =
      PayloadTrackingView(
          userId = uuid,
          clientId = guestUuid,
          entityId = itemId,
          entityType = TrackingEntityType.PRODUCT_CONVERSION.toString().toLowerCase(Locale.ROOT),
          meta = ProductMetaTrackingView(
              currentScreen = trackingScreenName.toString().toLowerCase(Locale.ROOT),
              section = sectionName,
              page = page)
      )

  /**
   * entityId is banner.id converted with toString, so the payload's entityId is the banner id as
   * text. orderPriority is copied from the banner into the meta unchanged, next to the lowercased
   * screen name.
   */
  fun generateBannerViewItem(userSession: UserSession,
                             guestUserSession: GuestUserSession,
                             trackingScreenName: TrackingScreenName,
                             banner: HomeBanner): PayloadTrackingView =
      PayloadTrackingView(
          userId = if (userSession.isExists) userSession.account.data.uuid else guestUserSession.guestUuid,
          clientId = guestUserSession.guestUuid,
          entityId = banner.id.toString(),
          entityType = TrackingEntityType.BANNER_IMPRESSION.toString().toLowerCase(Locale.ROOT),
          meta = BannerMetaTrackingView(currentScreen = trackingScreenName.toString().toLowerCase(Locale.ROOT),
              orderPriority = banner.orderPriority)
      )

  /**
   * This is the conversion counterpart of generateBannerViewItem, with the same userId rule,
   * entityId and meta, and BANNER_CONVERSION as the entityType.
   */
  fun generateBannerClickItem(userSession: UserSession,
                              guestUserSession: GuestUserSession,
                              trackingScreenName: TrackingScreenName,
                              banner: HomeBanner): PayloadTrackingView =
      PayloadTrackingView(
          userId = if (userSession.isExists) userSession.account.data.uuid else guestUserSession.guestUuid,
          clientId = guestUserSession.guestUuid,
          entityId = banner.id.toString(),
          entityType = TrackingEntityType.BANNER_CONVERSION.toString().toLowerCase(Locale.ROOT),
          meta = BannerMetaTrackingView(currentScreen = trackingScreenName.toString().toLowerCase(Locale.ROOT),
              orderPriority = banner.orderPriority)
      )


  /**
   * Unlike the other builders, the screen name becomes the entityType here, and previousPage is
   * sent as the payload's previousPage. Its default is "", not null, and an explicit null is passed through.
   * Locale.ROOT keeps the lowercased value independent of the device language.
   */
  fun generateTrackingView(uuid: String,
                           clientId: String,
                           entityId: String,
                           previousPage: String? = "",
                           trackingScreenName: TrackingScreenName): PayloadTrackingView =
      PayloadTrackingView(
          userId = uuid,
          clientId = clientId,
          entityId = entityId,
          entityType = trackingScreenName.toString().toLowerCase(Locale.ROOT),
          previousPage = previousPage
      )


}
