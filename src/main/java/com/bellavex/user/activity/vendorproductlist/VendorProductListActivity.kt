package com.bellavex.user.activity.vendorproductlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bellavex.android.api.oldModel.base.Identifier

fun Context.VendorProductListActivityIntent(slugOrId: String, sort: String?, bestOffer: String?): Intent = Intent(this, VendorProductListActivity::class.java)
        .apply {
            val bundle = Bundle()

            val vendorIdentifier = Identifier(slugOrId)

            this.putExtra("vendor_id", vendorIdentifier.id)
            this.putExtra("vendor_slug", vendorIdentifier.slug)
            // Only the exact string "true" turns the filter on. Null or any other text gives
            // false.
            this.putExtra("filter_deals", bestOffer == "true")
            this.putExtra("filter_sort", sort)

            this.putExtras(bundle)
        }
