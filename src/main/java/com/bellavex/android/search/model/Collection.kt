/*
 * Wraps a list under data; out T lets Collection<Article> pass as Collection<Any>.
 */
package com.bellavex.android.search.model

data class Collection<out T>(
    val data: List<T>
)
