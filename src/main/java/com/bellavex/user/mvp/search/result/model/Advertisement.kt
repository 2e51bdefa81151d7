/*
 * Carries a nullable list of string ids, where null differs from empty.
 */
package com.bellavex.user.mvp.search.result.model

data class Advertisement(val ids: List<String>?)
