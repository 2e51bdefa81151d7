/*
 * Renders one wedding checklist task as an Epoxy row: the model's bind hands its attributes to the
 * holder, which fills the name, category, done checkbox, an optional month label and an overdue
 * warning icon. Clicks on the menu icon, checkbox, checkbox area, warning icon and whole card each
 * go to the Listener the model carries. Epoxy calls bindView before bind, so the binding exists
 * when bind reads it.
 */
package com.bellavex.user.mvp.weddingchecklist.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.model.Checklists
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemWeddingChecklistTaskBinding
import com.bellavex.user.ktx.extension.encodeEmoji
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import org.joda.time.DateTime

@EpoxyModelClass(layout = R.layout.item_wedding_checklist_task)
abstract class WeddingChecklistSectionTaskModel :
    EpoxyModelWithHolder<WeddingChecklistSectionTaskModel.ViewHolder>() {

    @EpoxyAttribute
    var showDate: Boolean? = null

    @EpoxyAttribute
    lateinit var checklist: Checklists

    @EpoxyAttribute
    lateinit var listener: Listener

    /**
     * A null showDate is treated as false, so the month label stays hidden unless it is set.
     */
    override fun bind(holder: ViewHolder) {
        holder.bind(
            checklists = checklist,
            showDate = showDate ?: false,
            listener = listener,
        )
    }

    class ViewHolder : EpoxyHolder() {

        lateinit var itemView: ItemWeddingChecklistTaskBinding

        override fun bindView(itemView: View) {
            this.itemView = ItemWeddingChecklistTaskBinding.bind(itemView)
        }

        fun bind(checklists: Checklists, showDate: Boolean, listener: Listener) = with(itemView) {
            tvChecklistName.text = checklists.name.encodeEmoji()
            // The status match ignores case, so "Done" or "DONE" also tick the box.
            cbWeddingTask.isChecked = checklists.status.equals("done", true)
            tvWeddingTaskDesc.text = checklists.category.name

            if (!showDate) {
                tvMonth.gone()
            } else {
                tvMonth.visible()
            }
            // The month text is set even while the label is hidden, as the full month name plus a
            // four-digit year.
            tvMonth.text = checklists.dueDate.toString("MMMM yyyy")

            // Click listeners are reassigned on every bind, so a recycled row reports the task it
            // now shows.
            ivWeddingTaskMenu.setOnClickListener {
                listener.onMenuClicked(checklists, it)
            }

            cbWeddingTask.setOnClickListener {
                listener.onChecklistClicked(checklists)
            }

            // The wider tap area flips the checkbox by hand before notifying, while a direct
            // checkbox tap relies on the checkbox's own toggle.
            cbClickArea.setOnClickListener {
                cbWeddingTask.isChecked = !cbWeddingTask.isChecked
                listener.onChecklistClicked(checklists)
            }

            // Overdue once the month after the due date has started and the task is not done
            with(checklists) {
                // For a task due on the 15th of a month, the cutoff is midnight on the 1st of the
                // next month, and the icon stays hidden until then or once the task is done.
                if (DateTime.now().isBefore(
                        dueDate.plusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay(),
                    ) ||
                    status.equals("done", true)
                ) {
                    ivWarningOverdue.gone()
                } else {
                    ivWarningOverdue.visible()
                    ivWarningOverdue.setOnClickListener { view ->
                        listener.onClickAlertIcon(view)
                    }
                }
            }
            root.setOnClickListener {
                listener.onClickCardItem(checklists)
            }
        }
    }

    interface Listener {
        fun onMenuClicked(checklists: Checklists, view: View)
        fun onChecklistClicked(checklists: Checklists)
        fun onClickAlertIcon(view: View)
        fun onClickCardItem(checklists: Checklists)
    }
}
