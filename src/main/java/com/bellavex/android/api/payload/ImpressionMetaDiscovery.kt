/*
 * Impression metadata whose page is non-null, narrowing the nullable page declared in the
 * interface.
 */
package com.bellavex.android.api.payload

data class ImpressionMetaDiscovery(
    override var screen: String,
    override var page: Int,
    override var version: Int,
): ImpressionMeta {
    // Uses the current payload VERSION
    constructor(screen: String, page: Int) : this(screen, page, VERSION)
}
