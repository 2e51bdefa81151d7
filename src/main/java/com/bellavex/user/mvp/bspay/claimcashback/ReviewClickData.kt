/*
 * Holds a possibly absent review with a required vendor as one immutable value.
 */
package com.bellavex.user.mvp.bspay.claimcashback

import com.bellavex.android.api.oldModel.ReviewModel
import com.bellavex.android.api.oldModel.VendorModel

internal data class ReviewClickData(
    val review: ReviewModel?,
    val vendor: VendorModel,
)
