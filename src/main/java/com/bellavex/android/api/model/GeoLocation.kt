/*
 * Holds a country nested one level down inside an Item wrapper.
 */
package com.bellavex.android.api.model

data class GeoLocation(val country: Item<Country>)
