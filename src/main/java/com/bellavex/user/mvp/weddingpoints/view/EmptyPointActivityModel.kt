/*
 * An Epoxy model that binds a fixed layout: Epoxy calls bindView once per holder to attach the
 * view binding, then bind each time the model is shown, which sets both texts from string
 * resources and routes the button's click to the model's listener.
 */
package com.bellavex.user.mvp.weddingpoints.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelEmptyPointActivityBinding

/**
 * Shown when the points history is empty, with a button that leads to the products where points
 * are earned.
 */
@EpoxyModelClass(layout = R.layout.model_empty_point_activity)
abstract class EmptyPointActivityModel : EpoxyModelWithHolder<EmptyPointActivityModel.ViewHolder>() {

    interface Listener {
        fun onClickButtonAction()
    }

    /**
     * DoNotHash leaves the listener out of the model's equals and hashCode, so a new listener
     * instance alone does not count as a change in Epoxy's diff.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) = holder.bind(listener)

    class ViewHolder : EpoxyHolder() {
        private lateinit var itemView: ModelEmptyPointActivityBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelEmptyPointActivityBinding.bind(itemView)
        }

        fun bind(listener: Listener?) {
            itemView.tvEmpty.setText(R.string.point_activity_empty)
            itemView.tvEmptyDesc.setText(R.string.point_activity_empty_description)
            // The lambda captures the listener passed to this bind; with a null listener the
            // button still takes clicks but does nothing.
            itemView.btnFindProduct.setOnClickListener { listener?.onClickButtonAction() }
        }
    }
}
