/*
 * Wraps a vendor attributions content record as a home dashboard entry, passing its id to
 * HomeContent and keeping the mutable page, loading flag and source content alongside the copied
 * display values.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard

import com.bellavex.android.api.oldModel.dashboard.VendorAttributionsContent

data class HomeVendorAttributions(val contentId: String,
                                  val resultSize: Int,
                                  val vendors: List<Vendor>?,
                                  val title: String?,
                                  val description: String?,
                                  var isLoading: Boolean = false,
                                  var content: VendorAttributionsContent?,
                                  var page: Int) : HomeContent(contentId) {
    override fun getType(): String = "vendor_attributions"

    /**
     * Builds the entry from one content record: a null vendor list stays null rather than becoming
     * empty, each vendor is copied field by field into a Vendor, and isLoading starts false.
     */
    constructor(vendorAttributionsContent: VendorAttributionsContent, page: Int) : this(
        vendorAttributionsContent.id,
        vendorAttributionsContent.resultSize,
        vendorAttributionsContent.vendors?.map {
            Vendor(it.id, it.name, it.featuredProjectCover, it.averageRating, it.reviewCount,
                it.isBellavexPay, it.isFlexi, it.advertisementId)
        },
        vendorAttributionsContent.attributionTitle,
        vendorAttributionsContent.attributionDescription,
        false, vendorAttributionsContent, page
    )
}
