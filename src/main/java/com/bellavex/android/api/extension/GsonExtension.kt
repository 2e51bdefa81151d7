/*
 * Reified fromJson that keeps generic arguments, e.g. List<Item>, through an anonymous TypeToken.
 */
package com.bellavex.android.api.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)
