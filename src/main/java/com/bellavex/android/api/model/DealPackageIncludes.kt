/*
 * Pairs a header with its body lines; with no SerializedName, JSON keys must match these property
 * names.
 */
package com.bellavex.android.api.model

data class DealPackageIncludes(
    val header: String,
    val body: List<String>
)
