/*
 * Holds the app identity sent as JSON through Gson, with the app name and platform defaulted so
 * callers supply only the version values.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class PayloadDeviceInfo(
    @SerializedName("app_name")
    val appName: String = "bellavex-user",

    @SerializedName("platform")
    val platform: String = "android",

    @SerializedName("app_version_code")
    val versionCode: String,

    @SerializedName("app_version_number")
    val versionNumber: String
  ) {

  companion object {
    /**
     * Converts the integer version number to text, so 42 serializes as "42".
     */
    fun createPayload(
      versionNumber: Int,
      versionCode: String
    ): PayloadDeviceInfo {
      return PayloadDeviceInfo(
          versionCode = versionCode,
          versionNumber = versionNumber.toString()
      )
    }
  }
}
