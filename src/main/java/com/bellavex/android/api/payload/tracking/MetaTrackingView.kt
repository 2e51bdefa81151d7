/*
 * Base type for tracking meta payloads, where each subtype must supply a current screen.
 */
package com.bellavex.android.api.payload.tracking

import android.os.Parcelable

abstract class MetaTrackingView: Parcelable {

    abstract val currentScreen: String

}
