/*
 * Common shape of share settings. shareLinkIntent matches packageName against installed apps'
 * package names.
 */
package com.bellavex.user.ktx.utility

interface ShareableProviderProperties {
    val text: String
    val title: String
    val packageName: String
}
