/*
 * Share settings carrying only text, with an empty title and package name com.facebook.orca for
 * matching.
 */
package com.bellavex.user.ktx.utility

data class MessengerShareableProvider(
    override val text: String
): ShareableProviderProperties {
    override val title: String
        get() = ""
    override val packageName: String
        get() = "com.facebook.orca"
}
