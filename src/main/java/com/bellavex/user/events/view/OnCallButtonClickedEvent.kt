/*
 * Event pairing a vendor id with a nullable slug; both stay mutable.
 */
package com.bellavex.user.events.view

data class OnCallButtonClickedEvent(var vendorId: Long,var slug: String?)
