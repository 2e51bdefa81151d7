@file:JvmName("IntentExtensionKt")

package com.bellavex.user.ktx.extension

import android.content.Intent

/**
 * The long extra under the key, or null when the intent has none.
 */
fun Intent.getLongExtra(key: String): Long? = if (hasExtra(key)) getLongExtra(key, 0L) else null
