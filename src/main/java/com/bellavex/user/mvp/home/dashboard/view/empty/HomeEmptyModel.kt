package com.bellavex.user.mvp.home.dashboard.view.empty

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R

/**
 * The row shown when the home feed has nothing to show. It has nothing to bind.
 */
@EpoxyModelClass(layout = R.layout.layout_home_empty)
abstract class HomeEmptyModel : EpoxyModelWithHolder<HomeEmptyModel.HomeEmptyViewHolder>() {

    class HomeEmptyViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
