/*
 * Search error holding its status code; within this package the name shadows Kotlin's Exception.
 */
package com.bellavex.android.search

data class Exception(val statusCode: Int, override val message: String?) : Throwable(message)
