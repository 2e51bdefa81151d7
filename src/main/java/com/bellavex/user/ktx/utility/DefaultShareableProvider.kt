/*
 * Generic share settings with title and text. Its package name is the fixed string "default".
 */
package com.bellavex.user.ktx.utility

data class DefaultShareableProvider(
    override val title: String,
    override val text: String
): ShareableProviderProperties {
    override val packageName: String
        get() = "default"
}
