package com.bellavex.user.mvp.weddingchecklist.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class WeddingChecklistSeparatorModel :
    EpoxyModelWithHolder<WeddingChecklistSeparatorModel.SeparatorHolder>() {

    class SeparatorHolder : EpoxyHolder() {

        /**
         * The separator has no views to bind; its layout shows as is.
         */
        override fun bindView(itemView: View) {
            // noop
        }
    }
}
