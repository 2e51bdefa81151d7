/*
 * Checkout request body made of a service date, a payment term string, a success URL with a fixed
 * default, and device data. The companion factories fill paymentTerm with a literal and build
 * appData from the version number and version code.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDate

data class PayloadDealCheckout(
  @SerializedName("service_date") val serviceDate: LocalDate,
  @SerializedName("payment_term") val paymentTerm: String,
  @SerializedName("success_url") val successUrl: String = "https://www.shop.example/notification",
  @SerializedName("app_data") val appData: PayloadDeviceInfo
) {
  companion object {
    /**
     * Leaves successUrl at its default and sets the payment term to "dp".
     */
    fun dp(serviceDate: LocalDate, versionNumber: Int, versionCode: String) = PayloadDealCheckout(
        serviceDate = serviceDate,
        paymentTerm = "dp",
        appData = PayloadDeviceInfo.createPayload(versionNumber, versionCode)
    )

    /**
     * Same as dp, except that the payment term is "full".
     */
    fun full(serviceDate: LocalDate, versionNumber: Int, versionCode: String) = PayloadDealCheckout(
        serviceDate = serviceDate,
        paymentTerm = "full",
        appData = PayloadDeviceInfo.createPayload(versionNumber, versionCode)
    )
  }
}
