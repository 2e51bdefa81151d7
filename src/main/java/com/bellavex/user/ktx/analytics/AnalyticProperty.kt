/*
 * Optional analytics attributes, all null by default; screenName is exposed as a plain Java field.
 */
package com.bellavex.user.ktx.analytics

data class AnalyticProperty(
    @JvmField val screenName: BellavexAnalytics.UserDefinedScreenName? = null,
    val objectIDValue: String? = null,
    val objectSlugValue: String? = null,
    val type: String? = null
)
