/*
 * Share settings adding a subject, which shareLinkIntent sets as EXTRA_SUBJECT for package
 * com.google.android.gm.
 */
package com.bellavex.user.ktx.utility

data class GmailShareableProvider(
    override val title: String,
    override val text: String,
    val subject: String
) : ShareableProviderProperties {
    override val packageName: String
        get() = "com.google.android.gm"
}
