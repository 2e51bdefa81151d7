/*
 * Supplies identifiers and keys for outside services, each kept as an array of character codes and
 * turned into a String by decodeKey. Every property picks either a staging array or a regular
 * array by asking GlobalConfig.isStagingEnvironment(), so the environment must be settled before
 * Keys is first used. encodeKey goes the other way and turns plain text into an array of codes.
 */
package com.bellavex.keys

import com.bellavex.core.config.GlobalConfig

/**
 * Properties are set in declaration order when the object is first accessed. Each value is
 * computed once and stored, so a later change to the environment flag is not picked up.
 */
object Keys {
    @JvmStatic
    val BS_USER_ALGOLIA_APP_ID =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_ALGOLIA_APP_ID) else decodeKey(
            USER_ALGOLIA_APP_ID
        )
    /**
     * Uses the same pattern as the app id: there is a staging array and a regular array, and only
     * the chosen one is decoded.
     */
    @JvmStatic
    val BS_USER_ALGOLIA_API_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_ALGOLIA_API_KEY) else decodeKey(USER_ALGOLIA_API_KEY)
    @JvmStatic
    val BS_USER_BWC_AUTHORIZATION =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_BWC_AUTHORIZATION) else decodeKey(
            USER_BWC_AUTHORIZATION
        )

    @JvmStatic
    val BS_USER_GOOGLE_CLIENT_ID =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_GOOGLE_CLIENT_ID) else decodeKey(
            USER_GOOGLE_CLIENT_ID
        )

    @JvmStatic
    val BS_USER_HILDA_BY_BELLAVEX_CHAT_UUID =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_HILDA_BY_BELLAVEX_CHAT_UUID) else decodeKey(
            USER_HILDA_BY_BELLAVEX_CHAT_UUID
        )

    @JvmStatic
    val BS_USER_MOENGAGE_APP_ID =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_MOENGAGE_APP_ID) else decodeKey(
            USER_MOENGAGE_APP_ID
        )

    /**
     * The PubNub entries come in publish and subscribe pairs, and each half runs its own staging
     * check when it is initialized.
     */
    @JvmStatic
    val BS_USER_PUBNUB_HILDA_PUBLISH_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_PUBNUB_HILDA_PUBLISH_KEY) else decodeKey(
            USER_PUBNUB_HILDA_PUBLISH_KEY
        )

    @JvmStatic
    val BS_USER_PUBNUB_HILDA_SUBSCRIBE_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_PUBNUB_HILDA_SUBSCRIBE_KEY) else decodeKey(
            USER_PUBNUB_HILDA_SUBSCRIBE_KEY
        )

    @JvmStatic
    val BS_USER_PUBNUB_CONVERSATION_PUBLISH_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_PUBNUB_CONVERSATION_PUBLISH_KEY) else decodeKey(
            USER_PUBNUB_CONVERSATION_PUBLISH_KEY
        )

    @JvmStatic
    val BS_USER_PUBNUB_CONVERSATION_SUBSCRIBE_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_PUBNUB_CONVERSATION_SUBSCRIBE_KEY) else decodeKey(
            USER_PUBNUB_CONVERSATION_SUBSCRIBE_KEY
        )

    @JvmStatic
    val BS_USER_PUBNUB_SPECIAL_USER_PUBLISH_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_PUBNUB_SPECIAL_USER_PUBLISH_KEY) else decodeKey(
            USER_PUBNUB_SPECIAL_USER_PUBLISH_KEY
        )

    @JvmStatic
    val BS_USER_PUBNUB_SPECIAL_USER_SUBSCRIBE_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_PUBNUB_SPECIAL_USER_SUBSCRIBE_KEY) else decodeKey(
            USER_PUBNUB_SPECIAL_USER_SUBSCRIBE_KEY
        )

    @JvmStatic
    val BS_USER_GOOGLE_MAPS_API_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_GOOGLE_MAPS_API_KEY) else decodeKey(
            USER_GOOGLE_MAPS_API_KEY
        )

    /**
     * The property name says developer key, but its value comes from the YOUTUBE_API_KEY arrays;
     * callers find it by this property name.
     */
    @JvmStatic
    val BS_USER_YOUTUBE_DEVELOPER_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_YOUTUBE_API_KEY) else decodeKey(
            USER_YOUTUBE_API_KEY
        )

    @JvmStatic
    val BS_USER_ZENDESK_ACCOUNT_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_USER_ZENDESK_ACCOUNT_KEY) else decodeKey(
            USER_ZENDESK_ACCOUNT_KEY
        )

    /**
     * From here on, properties read the VENDOR arrays instead of the USER ones, and each one still
     * goes through the staging check.
     */
    @JvmStatic
    val BS_VENDOR_INSTAGRAM_CLIENT_ID =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_VENDOR_INSTAGRAM_CLIENT_ID) else decodeKey(
            VENDOR_INSTAGRAM_CLIENT_ID
        )

    @JvmStatic
    val BS_VENDOR_PUBNUB_CONVERSATION_PUBLISH_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_VENDOR_PUBNUB_CONVERSATION_PUBLISH_KEY) else decodeKey(
            VENDOR_PUBNUB_CONVERSATION_PUBLISH_KEY
        )

    @JvmStatic
    val BS_VENDOR_PUBNUB_CONVERSATION_SUBSCRIBE_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_VENDOR_PUBNUB_CONVERSATION_SUBSCRIBE_KEY) else decodeKey(
            VENDOR_PUBNUB_CONVERSATION_SUBSCRIBE_KEY
        )

    @JvmStatic
    val BS_VENDOR_PUBNUB_SPECIAL_USER_PUBLISH_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_VENDOR_PUBNUB_SPECIAL_USER_PUBLISH_KEY) else decodeKey(
            VENDOR_PUBNUB_SPECIAL_USER_PUBLISH_KEY
        )

    @JvmStatic
    val BS_VENDOR_PUBNUB_SPECIAL_USER_SUBSCRIBE_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_VENDOR_PUBNUB_SPECIAL_USER_SUBSCRIBE_KEY) else decodeKey(
            VENDOR_PUBNUB_SPECIAL_USER_SUBSCRIBE_KEY
        )

    @JvmStatic
    val BS_VENDOR_PUBNUB_TOKOPEDIA_PUBLISH_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_VENDOR_PUBNUB_TOKOPEDIA_PUBLISH_KEY) else decodeKey(
            VENDOR_PUBNUB_TOKOPEDIA_PUBLISH_KEY
        )

    @JvmStatic
    val BS_VENDOR_PUBNUB_TOKOPEDIA_SUBSCRIBE_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_VENDOR_PUBNUB_TOKOPEDIA_SUBSCRIBE_KEY) else decodeKey(
            VENDOR_PUBNUB_TOKOPEDIA_SUBSCRIBE_KEY
        )

    @JvmStatic
    val BS_VENDOR_YOUTUBE_API_KEY =
        if (GlobalConfig.isStagingEnvironment()) decodeKey(STAGING_VENDOR_YOUTUBE_API_KEY) else decodeKey(
            VENDOR_YOUTUBE_API_KEY
        )


    // Each element is a character code; the key is their concatenation.
    fun decodeKey(keys: IntArray): String {
        // joinToString with an empty separator joins the characters in array order, and an empty
        // array gives an empty string. For example, [72, 105] becomes "Hi".
        return keys.joinToString("") {
            // toChar keeps the low 16 bits of the Int as one UTF-16 code unit, so each element
            // adds exactly one char.
            it.toChar().toString()
        }
    }

    /**
     * Returns the UTF-8 bytes of the text widened to Int. Bytes above 127 come out negative
     * because Kotlin's Byte is signed.
     */
    fun encodeKey(keys: String): IntArray {
        // When every character of the text is below 128, each byte equals that character's code,
        // so decodeKey(encodeKey(s)) gives back s. For example, "Ab" becomes [65, 98], which
        // decodes to "Ab".
        return keys.encodeToByteArray().map { it.toInt() }.toIntArray()
    }

}
