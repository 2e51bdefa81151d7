/*
 * Request body for adding a beneficiary, where Gson writes each property under its SerializedName
 * key and the last four properties may be null.
 */
package com.bellavex.android.api.oldModel.payloadBody

import com.google.gson.annotations.SerializedName

class AddBeneficiaryPayloadBody(
  @SerializedName("name") val accountName: String,
  @SerializedName("bank") val bankCode: String,
  @SerializedName("account") val accountNumber: String,
  @SerializedName("email") val email: String?,
  @SerializedName("city") val city: String?,
  @SerializedName("branch") val branch: String?,
  @SerializedName("address") val address: String?
)
