/*
 * Builds the RecyclerView content for a paged list of quotations, turning each loaded Quotation
 * into one QuotationModel_ and then appending an empty-list placeholder and a loading footer
 * according to two state fields. Assigning either state field triggers a model rebuild, so the
 * host only has to set states and submit lists. Row clicks are forwarded to the optional Listener
 * and are dropped when none was given.
 */
package com.bellavex.user.mvp.bspay.order.transaction.custom

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.bellavex.android.api.oldModel.InitialNetworkState
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.mvp.bspay.order.model.Quotation
import com.bellavex.user.mvp.bspay.order.view.QuotationModel
import com.bellavex.user.mvp.bspay.order.view.QuotationModel_
import com.bellavex.user.mvp.bspay.order.view.emptyTransaction
import com.bellavex.user.mvp.home.dashboard.view.loading.homeLoading

class CustomTransactionController(
    private val listener: Listener? = null,
) : PagedListEpoxyController<Quotation>() {

    var networkState: NetworkState? = null
        set(value) {
            field = value
            // Rebuilding on assignment makes the footer and placeholder appear or disappear
            // without a new page list being submitted.
            requestModelBuild()
        }
    var initialNetworkState: InitialNetworkState? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun addModels(models: List<EpoxyModel<*>>) {
        super.addModels(models)

        // The placeholder is added only when the first load reported zero results; a first load
        // that returned data, or that failed, adds nothing here.
        if (initialNetworkState == InitialNetworkState.LOADED_EMPTY) {
            emptyTransaction {
                id("emptyTransaction")
            }
        }

        // Added after the paged items whenever any page, first or later, is loading.
        if (networkState == NetworkState.LOADING) {
            homeLoading {
                id("footerLoading")
            }
        }
    }

    override fun buildItemModel(currentPosition: Int, item: Quotation?): EpoxyModel<*> {
        // A null item, as a PagedList yields for unloaded placeholders, throws
        // IllegalArgumentException here, so the list must be built without placeholders.
        requireNotNull(item) { "Quotation must not be null!" }
        return QuotationModel_()
            .id("quotation_${item.id}")
            .quotation(item)
            .listener(object : QuotationModel.Listener {
                override fun onClickQuotation(quotation: Quotation) {
                    listener?.onClickQuotation(quotation)
                }
            })
    }

    interface Listener {
        fun onClickQuotation(quotation: Quotation)
    }
}
