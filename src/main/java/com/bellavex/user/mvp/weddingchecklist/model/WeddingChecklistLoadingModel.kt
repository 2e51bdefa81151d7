/*
 * Shows a loading row from its layout alone; the holder keeps no view reference because nothing
 * changes between binds.
 */
package com.bellavex.user.mvp.weddingchecklist.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R

@EpoxyModelClass(layout = R.layout.item_wedding_checklist_loading)
abstract class WeddingChecklistLoadingModel : EpoxyModelWithHolder<WeddingChecklistLoadingModel.LoadingViewHolder>() {

    class LoadingViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // Don't need to bind anything
        }
    }
}
