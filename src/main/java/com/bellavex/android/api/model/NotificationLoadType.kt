/*
 * Notification kinds, parcelled by constant name inside NotificationLoad.
 */
package com.bellavex.android.api.model

enum class NotificationLoadType {
    SUCCESS, WARNING, COPIEDSUCCEED
}
