/*
 * Picks which unavailable state DealAvailabilityModel hands to its holder.
 */
package com.bellavex.user.mvp.deal.detail.view

enum class AvailabilityType {
  NOTAVAILABLE, NOTACTIVE
}
