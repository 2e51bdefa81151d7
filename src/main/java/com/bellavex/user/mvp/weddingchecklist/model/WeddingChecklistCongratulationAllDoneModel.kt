/*
 * Renders a congratulation row that reports any tap on the whole item through
 * `listener.onClickItem`. The model passes its listener to the holder on each bind, and the holder
 * attaches it to the row view it captured earlier.
 */
package com.bellavex.user.mvp.weddingchecklist.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R

@EpoxyModelClass(layout = R.layout.item_wedding_checklist_congratulation_all_task_done)
abstract class WeddingChecklistCongratulationAllDoneModel : EpoxyModelWithHolder<WeddingChecklistCongratulationAllDoneModel.CongratsViewHolder>() {

    /**
     * Must be set before the model is bound, or reading this lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var listener: Listener

    override fun bind(holder: CongratsViewHolder) {
        holder.bind(listener)
    }

    class CongratsViewHolder : EpoxyHolder() {
        /**
         * Captured in `bindView`, which runs before any `bind` call that uses it.
         */
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
        }

        fun bind(listener: Listener) {
            // The click listener is replaced on every bind, so a recycled view calls the listener
            // of the model currently bound to it.
            itemView.setOnClickListener {
                listener.onClickItem()
            }
        }
    }

    interface Listener {
        fun onClickItem()
    }
}
