/*
 * Binds the empty-results layout. bindView caches the view binding once, and each bind then sets
 * the button's visibility from showButton, hooking its click to the model's listener only when it
 * is shown.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.databinding.ModelAdvancedSearchEmptyBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible

class AdvancedSearchEmptyViewHolder : EpoxyHolder() {

    /**
     * Set in bindView, which Epoxy calls before any bind, so bind can use it without a null check.
     */
    private lateinit var itemView: ModelAdvancedSearchEmptyBinding

    override fun bindView(itemView: View) {
        this.itemView = ModelAdvancedSearchEmptyBinding.bind(itemView)
    }

    fun bind(showButton: Boolean, listener: AdvancedSearchEmptyModel.Listener?) {
        // Visible case sets a fresh click lambda each bind, so the latest listener passed in is
        // the one invoked.
        if (showButton) {
            itemView.btnChangeKeyword.visible()
            itemView.btnChangeKeyword.setOnClickListener { listener?.onClickItem() }
        } else {
            itemView.btnChangeKeyword.gone()
        }
    }

}
