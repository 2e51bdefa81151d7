/*
 * Shows a paged list of point activities through Epoxy, with one row per item, followed by an
 * optional empty-state row and a loading footer. Setting either state property triggers a model
 * rebuild, so the rows follow the data source's status without any other call. The empty row's
 * button reports to the optional listener.
 */
package com.bellavex.user.mvp.weddingpoints

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.bellavex.android.api.oldModel.InitialNetworkState
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.mvp.home.dashboard.view.loading.HomeLoadingModel_
import com.bellavex.user.mvp.weddingpoints.model.PointActivity
import com.bellavex.user.mvp.weddingpoints.view.EmptyPointActivityModel
import com.bellavex.user.mvp.weddingpoints.view.EmptyPointActivityModel_
import com.bellavex.user.mvp.weddingpoints.view.PointActivityModel_

class PointActivityListController(private val listener: Listener? = null)
    : PagedListEpoxyController<PointActivity>() {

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
     * The extra models come after super.addModels, so both always follow the paged rows. The empty
     * row needs LOADED_EMPTY, and the footer shows whenever networkState is LOADING, for the first
     * page and for later pages alike.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        super.addModels(models)

        if (initialNetworkState == InitialNetworkState.LOADED_EMPTY) {
            EmptyPointActivityModel_()
                    .id("emptyPointActivity")
                    .listener(object : EmptyPointActivityModel.Listener {
                        override fun onClickButtonAction() {
                            // The listener is optional, so with none set the button click does
                            // nothing.
                            listener?.onClickFindProduct()
                        }
                    })
                    .addTo(this)
        }

        if (networkState == NetworkState.LOADING) {
            HomeLoadingModel_()
                    .id("footerLoading")
                    .addTo(this)
        }
    }

    override fun buildItemModel(currentPosition: Int, item: PointActivity?): EpoxyModel<*> {
        // WeddingPointsViewModel builds the list with placeholders disabled, so a null item is
        // treated as an error instead of being drawn as a blank row.
        item ?: throw IllegalArgumentException("Point Activity must not be null!")

        // The id comes from item.id, which lets Epoxy match rows across page loads and rebuilds.
        return PointActivityModel_()
                .id("pointActivity_${item.id}")
                .pointActivity(item)
    }

    interface Listener {
        fun onClickFindProduct()
    }
}
