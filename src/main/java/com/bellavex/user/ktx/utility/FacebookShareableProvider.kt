/*
 * Share settings carrying only text, with an empty title and package name com.facebook.katana for
 * matching.
 */
package com.bellavex.user.ktx.utility

data class FacebookShareableProvider(
    override val text: String
): ShareableProviderProperties {
    override val title: String
        get() = ""
    override val packageName: String
        get() = "com.facebook.katana"
}
