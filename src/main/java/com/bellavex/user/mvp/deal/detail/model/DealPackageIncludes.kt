/*
 * A parcelable header with its list of body lines for a deal package, copied field for field from
 * the API-layer model by the secondary constructor.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcelable
import com.bellavex.android.api.oldModel.deal.DealPackageIncludes as ApiDealPackageIncludes
import kotlinx.parcelize.Parcelize

@Parcelize
data class DealPackageIncludes(
    val header: String,
    val body: List<String>
) : Parcelable {

    constructor(apiDealPackageIncludes: ApiDealPackageIncludes) : this(
        header = apiDealPackageIncludes.header,
        body = apiDealPackageIncludes.body
    )
}
