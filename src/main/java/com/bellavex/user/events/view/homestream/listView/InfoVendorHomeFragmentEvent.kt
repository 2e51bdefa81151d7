/*
 * Holds a single vendor id, declared var so it can be reassigned.
 */
package com.bellavex.user.events.view.homestream.listView

data class InfoVendorHomeFragmentEvent(var vendorId: Long)
