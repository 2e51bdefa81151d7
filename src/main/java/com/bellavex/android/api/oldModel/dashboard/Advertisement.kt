/*
 * Wraps a nullable list of ad ids, read from the JSON key that matches the property name.
 */
package com.bellavex.android.api.oldModel.dashboard

data class Advertisement(
        val ids: List<String>?)
