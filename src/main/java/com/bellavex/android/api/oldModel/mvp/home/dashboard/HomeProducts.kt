/*
 * Wraps a ProductsContent section as HomeContent of type "products", using title as the id given
 * to HomeContent.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard

import com.bellavex.android.api.oldModel.dashboard.ProductsContent
import com.bellavex.android.api.oldModel.deal.Deal

data class HomeProducts(val title: String, val description: String, val targetHref: String, val resultSize: Int, val deals: List<Deal>) : HomeContent(title) {

    override fun getType(): String = "products"

    /**
     * Flattens products.deals into deals; the other fields copy across unchanged.
     */
    constructor(productsContent: ProductsContent): this(
            productsContent.title,
            productsContent.description,
            productsContent.targetHref,
            productsContent.resultSize,
            productsContent.products.deals
    )
}
