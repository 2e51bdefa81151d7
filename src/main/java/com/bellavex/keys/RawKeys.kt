package com.bellavex.keys

/**
 * Each key here is a public top-level val holding an IntArray. The val stops the reference being
 * reassigned, but the array elements stay mutable, so a caller that writes into one changes it for
 * every other reader in the process.
 */
val USER_ALGOLIA_APP_ID = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

/**
 * Every array in this file holds the same eleven values in the same order, so comparing two of
 * them by content cannot tell which key a value came from.
 */
val USER_ALGOLIA_API_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_BWC_AUTHORIZATION = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_GOOGLE_CLIENT_ID = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_HILDA_BY_BELLAVEX_CHAT_UUID = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_MOENGAGE_APP_ID = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_PUBNUB_HILDA_PUBLISH_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_PUBNUB_HILDA_SUBSCRIBE_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

/**
 * With arrays, == compares references, so use contentEquals when checking these against each
 * other.
 */
val USER_PUBNUB_CONVERSATION_PUBLISH_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_PUBNUB_CONVERSATION_SUBSCRIBE_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_PUBNUB_SPECIAL_USER_PUBLISH_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_PUBNUB_SPECIAL_USER_SUBSCRIBE_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_GOOGLE_MAPS_API_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_YOUTUBE_DEVELOPER_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val USER_ZENDESK_ACCOUNT_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

/**
 * The VENDOR_ entries use the same IntArray form as the USER_ ones above.
 */
val VENDOR_INSTAGRAM_CLIENT_ID = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val VENDOR_YOUTUBE_API_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val VENDOR_PUBNUB_CONVERSATION_PUBLISH_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val VENDOR_PUBNUB_CONVERSATION_SUBSCRIBE_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val VENDOR_PUBNUB_SPECIAL_USER_PUBLISH_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val VENDOR_PUBNUB_SPECIAL_USER_SUBSCRIBE_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val VENDOR_PUBNUB_TOKOPEDIA_PUBLISH_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

val VENDOR_PUBNUB_TOKOPEDIA_SUBSCRIBE_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)

/**
 * This USER_ entry comes after the VENDOR_ block, so the two prefixes are not kept together.
 */
val USER_YOUTUBE_API_KEY = intArrayOf(80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82)
