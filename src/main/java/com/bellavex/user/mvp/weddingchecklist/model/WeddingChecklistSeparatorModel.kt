/*
 * Draws a fixed separator row in the checklist; it declares no attributes, so every instance looks
 * alike.
 */
package com.bellavex.user.mvp.weddingchecklist.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R

@EpoxyModelClass(layout = R.layout.layout_wedding_checklist_separator)
abstract class WeddingChecklistSeparatorModel :
    EpoxyModelWithHolder<WeddingChecklistSeparatorModel.SeparatorHolder>() {

    class SeparatorHolder : EpoxyHolder() {

        /**
         * Nothing is bound, so the holder keeps no views.
         */
        override fun bindView(itemView: View) {
            // noop
        }
    }
}
