/*
 * Epoxy model for the proposition card: bind passes the model's proposition and listener to the
 * holder, which fills the title, the benefit list and the action button. The holder sets up its
 * nested vertical list once in bindView and keeps one adapter across binds. A null proposition
 * clears the title, empties the benefits and hides the button.
 */
package com.bellavex.user.mvp.home.dashboard.view.proposition

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeProposition
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutHomePropositionBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible

/**
 * The home feed's proposition card: a title, the list of benefits and an action button whose
 * label comes from the proposition's action.
 */
@EpoxyModelClass(layout = R.layout.layout_home_proposition)
abstract class HomePropositionModel : EpoxyModelWithHolder<HomePropositionModel.HomePropositionViewHolder>() {

    interface Listener {
        fun onClickActionButton()
    }

    @EpoxyAttribute
    var homeProposition: HomeProposition? = null

    /**
     * DoNotHash keeps the listener out of the model's equality, so a new listener instance alone
     * does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: Listener? = null

    override fun bind(holder: HomePropositionViewHolder) = holder.bind(homeProposition, listener)

    class HomePropositionViewHolder : EpoxyHolder() {
        private lateinit var itemView: LayoutHomePropositionBinding
        // One adapter per holder; later binds replace its benefits instead of replacing the
        // adapter.
        private val adapter = HomePropositionAdapter()

        override fun bindView(itemView: View) {
            // Epoxy calls bindView before bind, so itemView is ready when bind runs.
            this.itemView = LayoutHomePropositionBinding.bind(itemView)
            this.itemView.rvPropositionContent.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            this.itemView.rvPropositionContent.adapter = adapter
        }

        fun bind(homeProposition: HomeProposition?, listener: Listener?) {
            itemView.tvPropositionTitle.text = homeProposition?.title
            // A null proposition or a null benefit list gives an empty list.
            adapter.benefits = homeProposition?.benefit ?: listOf()
            // Without an action title there is no button.
            val actionTitle = homeProposition?.action?.title
            if (actionTitle.isNullOrEmpty()) {
                itemView.tvPropositionAction.gone()
            } else {
                itemView.tvPropositionAction.visible()
                itemView.tvPropositionAction.text = actionTitle
            }
            // The click listener is set even when the button is hidden; with a null listener a tap
            // does nothing.
            itemView.tvPropositionAction.setOnClickListener { listener?.onClickActionButton() }
        }
    }
}
