/*
 * Builds an Epoxy list of paged transactions, with an optional filter carousel on top and empty or
 * loading rows below. Three properties feed it: the UI model, the paging network state and the
 * initial load state. Each assignment triggers a model rebuild. Clicks on filters and transaction
 * rows go to the optional Listener, and with no listener they are ignored.
 */
package com.bellavex.user.mvp.bspay.order

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.bellavex.android.api.oldModel.InitialNetworkState
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.epoxy.view.HorizontalCarouselModel_
import com.bellavex.user.mvp.bspay.order.model.Transaction
import com.bellavex.user.mvp.bspay.order.model.TransactionFilter
import com.bellavex.user.mvp.bspay.order.view.EmptyTransactionModel_
import com.bellavex.user.mvp.bspay.order.view.TransactionFilterModel
import com.bellavex.user.mvp.bspay.order.view.TransactionFilterModel_
import com.bellavex.user.mvp.bspay.order.view.TransactionModel
import com.bellavex.user.mvp.bspay.order.view.TransactionModel_
import com.bellavex.user.mvp.home.dashboard.view.loading.HomeLoadingModel_

class TransactionListController(
    private val listener: Listener? = null
) : PagedListEpoxyController<Transaction>() {

    interface Listener {
        fun onClickTransaction(transaction: Transaction)
        fun onClickPayNow(transaction: Transaction)
        fun onClickChatVendor(transaction: Transaction)
        fun onClickFilter(filter: TransactionFilter)
    }

    /**
     * Setting this, or either state below, calls requestModelBuild, so addModels reads the new
     * value on the next build.
     */
    var uiModel: TransactionListUiModel? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var networkState: NetworkState? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var initialNetworkState: InitialNetworkState? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Model order is fixed: the filter carousel first, then the paged transaction rows passed in,
     * then the empty marker, then the loading footer.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        val filters = uiModel?.filters

        // The carousel appears only when the UI model exists and has at least one filter. Filter
        // ids come from the list index, so reordering the filters changes their ids.
        if (!filters.isNullOrEmpty()) {
            HorizontalCarouselModel_()
                .id("transactionFilters")
                .padding(Carousel.Padding.dp(20, 10, 10, 10, 5))
                .models(filters.mapIndexed { i, filter ->
                    TransactionFilterModel_()
                        .id("filter_${i}")
                        .filter(filter)
                        .listener(object : TransactionFilterModel.Listener {
                            override fun onClickFilter(filter: TransactionFilter) {
                                listener?.onClickFilter(filter)
                            }
                        })
                })
                .addTo(this)
        }

        super.addModels(models)

        /* EMPTY STATE */
        if (initialNetworkState == InitialNetworkState.LOADED_EMPTY) {
            EmptyTransactionModel_()
                .id("emptyTransaction")
                .addTo(this)
        }

        /* LOADING STATE */
        if (networkState == NetworkState.LOADING) {
            HomeLoadingModel_()
                .id("footerLoading")
                .addTo(this)
        }
    }

    /**
     * Placeholders are not expected, so a null item throws IllegalArgumentException. The row id
     * comes from the transaction id, so two transactions with the same id get the same Epoxy id.
     */
    override fun buildItemModel(currentPosition: Int, item: Transaction?): EpoxyModel<*> = requireNotNull(item) { "Transaction must not be null!" }.run {
        TransactionModel_()
            .id("transaction_${item.id}")
            .transaction(item)
            .listener(object : TransactionModel.Listener {
                override fun onClickPayNow(transaction: Transaction) {
                    listener?.onClickPayNow(transaction)
                }

                override fun onClickChatVendor(transaction: Transaction) {
                    listener?.onClickChatVendor(transaction)
                }

                override fun onClickTransaction(transaction: Transaction) {
                    listener?.onClickTransaction(transaction)
                }
            })
    }
}
