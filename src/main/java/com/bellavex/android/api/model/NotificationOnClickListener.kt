/*
 * Click actions, parcelled by name; NotificationLoad writes none when absent.
 */
package com.bellavex.android.api.model

enum class NotificationOnClickListener {
    WEDDING_CHECKLIST
}
