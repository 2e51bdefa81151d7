/*
 * Data class event whose single field is a Calendar instance.
 */
package com.bellavex.user.events.view.weddingDetails

import java.util.Calendar

data class SetDateEvent(
    val calendar: Calendar
)
