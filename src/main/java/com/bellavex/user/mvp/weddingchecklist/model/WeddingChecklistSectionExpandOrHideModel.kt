/*
 * Renders the toggle row that follows a section's tasks. The model hands the section and listener
 * to the holder. The holder picks its label and chevron from `section.expanded`, and each tap
 * passes the section to `onclickExpandOrHide`. Binding only reads `expanded`, so the row changes
 * only after the controller rebuilds with a section whose state has changed.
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
import com.bellavex.user.databinding.ItemExpandHideWeddingChecklistSectionBinding

@EpoxyModelClass(layout = R.layout.item_expand_hide_wedding_checklist_section)
abstract class WeddingChecklistSectionExpandOrHideModel : EpoxyModelWithHolder<WeddingChecklistSectionExpandOrHideModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var section: WeddingChecklistSection

    @EpoxyAttribute
    lateinit var listener: Listener

    override fun bind(holder: ViewHolder) {
        holder.bind(section, listener)
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var itemView: ItemExpandHideWeddingChecklistSectionBinding

        override fun bindView(itemView: View) {
            this.itemView = ItemExpandHideWeddingChecklistSectionBinding.bind(itemView)
        }

        fun bind(section: WeddingChecklistSection, listener: Listener) {
            // When expanded, the row shows the "see less" text and an upward chevron; when
            // collapsed, it shows the "see more" text and a downward chevron.
            if (section.expanded) {
                itemView.tvExpandOrHide.text = itemView.root.context.getString(R.string.wedding_section_see_less)
                val endDrawable = ContextCompat.getDrawable(itemView.root.context, R.drawable.chevron_pink_up)
                // The chevron is drawn at 70% of its intrinsic size, truncated per side. A null
                // drawable leaves the end slot empty.
                endDrawable?.setBounds(0, 0, (endDrawable.intrinsicWidth * 0.7).toInt(), (endDrawable.intrinsicHeight * 0.7).toInt())
                // The chevron goes in the end slot, after the text.
                itemView.tvExpandOrHide.setCompoundDrawables(null, null, endDrawable, null)
            } else {
                // The format argument is `totalChecklists` minus 4: a section with 10 tasks shows
                // 6 in the "see more" text.
                itemView.tvExpandOrHide.text = itemView.root.context.getString(R.string.wedding_section_see_more, section.totalChecklists - 4)
                val endDrawable = ContextCompat.getDrawable(itemView.root.context, R.drawable.chevron_pink_down)
                endDrawable?.setBounds(0, 0, (endDrawable.intrinsicWidth * 0.7).toInt(), (endDrawable.intrinsicHeight * 0.7).toInt())
                itemView.tvExpandOrHide.setCompoundDrawables(null, null, endDrawable, null)
            }

            // This is set after either branch, so each bind points the tap at the current section.
            itemView.root.setOnClickListener { listener.onclickExpandOrHide(section) }
        }
    }

    interface Listener {
        fun onclickExpandOrHide(section: WeddingChecklistSection)
    }
}
