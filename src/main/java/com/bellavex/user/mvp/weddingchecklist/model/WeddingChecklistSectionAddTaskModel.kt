/*
 * Renders an "add task" row for one checklist section. The model hands its section and listener to
 * the holder, which sets a scaled start icon and reports taps through `onClickAdd` with that
 * section.
 */
package com.bellavex.user.mvp.weddingchecklist.model

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemWeddingChecklistAddTaskBinding

@EpoxyModelClass(layout = R.layout.item_wedding_checklist_add_task)
abstract class WeddingChecklistSectionAddTaskModel : EpoxyModelWithHolder<WeddingChecklistSectionAddTaskModel.ViewHolder>() {

    /**
     * Both `section` and `listener` are lateinit and must be set in the builder before binding.
     */
    @EpoxyAttribute
    lateinit var section: WeddingChecklistSection

    @EpoxyAttribute
    lateinit var listener: Listener

    override fun bind(holder: ViewHolder) {
        holder.bind(section, listener)
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var itemView: ItemWeddingChecklistAddTaskBinding

        override fun bindView(itemView: View) {
            this.itemView = ItemWeddingChecklistAddTaskBinding.bind(itemView)
        }

        fun bind(section: WeddingChecklistSection, listener: Listener) {
            // The icon is fetched again on every bind. If it resolves to null,
            // `setCompoundDrawables` simply shows no start icon.
            val startDrawable = ContextCompat.getDrawable(itemView.root.context, R.drawable.ic_add_checklist)
            // The icon is scaled to 70% of its intrinsic size, with each side truncated: a 24×24
            // icon gets bounds of 16×16 (24 × 0.7 = 16.8).
            startDrawable?.setBounds(0, 0, (startDrawable.intrinsicWidth * 0.7).toInt(), (startDrawable.intrinsicHeight * 0.7).toInt())
            // `setCompoundDrawables` honours the bounds set just above, which the intrinsic-bounds
            // variant would override.
            itemView.tvAddChecklist.setCompoundDrawables(startDrawable, null, null, null)
            // The listener is rebound each time, so a recycled row reports the section of its
            // current model.
            itemView.root.setOnClickListener { listener.onClickAdd(section) }
        }
    }

    interface Listener {
        fun onClickAdd(section: WeddingChecklistSection)
    }
}
