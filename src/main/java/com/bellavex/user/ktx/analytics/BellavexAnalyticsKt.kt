/*
 * Names of the analytics preferences file and its first-install flag key.
 */
package com.bellavex.user.ktx.analytics

private const val ANALYTICS_PREFERENCES = "analyticsPreferences"

private const val KEY_FIRST_INSTALL = "BellavexAnalytics:isFirstInstall"
