package com.bellavex.user.mvp.home.dashboard.view.loading

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R

/**
 * A row with a spinner, shown while a list loads more items. It has nothing to bind.
 */
@EpoxyModelClass(layout = R.layout.layout_home_loading)
abstract class HomeLoadingModel : EpoxyModelWithHolder<HomeLoadingModel.HomeLoadingViewHolder>() {

    class HomeLoadingViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
