/*
 * Epoxy model for one project card in a list. bind loads the project's cover into the cover image
 * with Picasso, using a Transformation URI. It also shows the name as HTML-rendered text and
 * forwards taps on the whole card to the optional Listener. The holder keeps the view binding
 * created in bindView, which Epoxy calls before bind, so bind reuses it without looking views up
 * again.
 */
package com.bellavex.user.mvp.vendor.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.media.transformation.Transformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelOtherProjectBinding
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.mvp.vendor.model.Project
import com.squareup.picasso.Picasso

@EpoxyModelClass(layout = R.layout.model_other_project)
abstract class OtherProjectModel : EpoxyModelWithHolder<OtherProjectModel.ViewHolder>() {
    /**
     * Must be assigned before the model is bound; reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var project: Project

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) = holder.bind(project, listener)

    class ViewHolder : EpoxyHolder() {
        lateinit var itemView: ModelOtherProjectBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelOtherProjectBinding.bind(itemView)
        }

        fun bind(project: Project, listener: Listener?) {
            with(itemView) {
                Picasso.get()
                    .load(
                        Transformation
                            .Image(project.cover)
                            .width(320)
                            .scaleMode("fill")
                            .extension(".png")
                            .quality(0.8f)
                            .buildUri()
                    )
                    .placeholder(R.drawable.img_store_placeholder)
                    .into(imageViewCover)
                textViewName.text = project.name.toSpannedHtml()

                // A null listener leaves the card clickable but doing nothing.
                root.setOnClickListener { listener?.onClick(project) }
            }
        }
    }

    interface Listener {
        fun onClick(project: Project)
    }
}
