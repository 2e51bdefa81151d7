/*
 * Renders a section header with its name and a menu icon. The model hands its section and listener
 * to the holder, which fills the title and wires two taps. A title tap reports the section and the
 * row view. A menu tap also passes the tapped icon view.
 */
package com.bellavex.user.mvp.weddingchecklist.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemWeddingChecklistHeaderBinding
import com.bellavex.user.ktx.extension.encodeEmoji

@EpoxyModelClass(layout = R.layout.item_wedding_checklist_header)
abstract class WeddingChecklistSectionHeadModel : EpoxyModelWithHolder<WeddingChecklistSectionHeadModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var section: WeddingChecklistSection

    @EpoxyAttribute
    lateinit var listener: Listener

    override fun bind(holder: ViewHolder) {
        holder.bind(section, listener)
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var itemView: ItemWeddingChecklistHeaderBinding

        override fun bindView(itemView: View) {
            this.itemView = ItemWeddingChecklistHeaderBinding.bind(itemView)
        }

        fun bind(section: WeddingChecklistSection, listener: Listener) {
            // The section name is shown only after passing through `encodeEmoji`.
            itemView.tvWeddingSectionTitle.text = section.name.encodeEmoji()

            itemView.tvWeddingSectionTitle.setOnClickListener { listener.onTitleClicked(section, itemView.root) }

            // Inside this lambda, `it` is `ivSectionMenu` itself, passed as `menuView`, while
            // `itemView.root` is the whole header row.
            itemView.ivSectionMenu.setOnClickListener { listener.onMenuClicked(section, it, itemView.root) }
        }
    }

    /**
     * Both callbacks receive the bound section and the header's root view; only `onMenuClicked`
     * also receives the clicked icon.
     */
    interface Listener {
        fun onMenuClicked(weddingChecklistSection: WeddingChecklistSection, menuView: View, itemView: View)
        fun onTitleClicked(weddingChecklistSection: WeddingChecklistSection, itemView: View)
    }
}
