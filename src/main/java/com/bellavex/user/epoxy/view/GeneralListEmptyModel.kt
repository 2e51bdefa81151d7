package com.bellavex.user.epoxy.view

import android.view.View

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelListEmptyBinding

/**
 * Available limitation for using default(empty) List layout
 * - ImageResId (can be null when there are no image needed)
 * - Title (can be null when there are no textview needed)
 * - Subtitle (can be null when there are no textview needed)
 * - Button Title (can be null when there are no button needed)
 * - Button click listener (can be null when there are no button needed)
 *
 * If at least text data was send, will show text
 * If button text was send, will show button
 * Action will be <object: Listener> anonymous, you can see implementation below
 *
 * sample of use :
 * generalListEmpty {
 *      id("empty-state")
 *      emptyImageResId(R.drawable.search_empty)
 *      title("Empty List Title")
 *      subtitle("Empty List Subtitle")
 *      buttonText("Empty List Button")
 *      listener(object : GeneralListEmptyModel.Listener {
 *          override fun onClickButtonAction() {
 *              // Do something if user pressed on the button action
 *          }
 *      })
 * }
 */

@EpoxyModelClass(layout = R.layout.model_list_empty)
abstract class GeneralListEmptyModel : EpoxyModelWithHolder<GeneralListEmptyModel.ViewHolder>() {
    /**
     * Every field is optional; null, or blank text, hides the matching view on bind.
     */
    @EpoxyAttribute
    var emptyImageResId: Int? = null
    @EpoxyAttribute
    var title: String? = null
    @EpoxyAttribute
    var subtitle: String? = null
    @EpoxyAttribute
    var buttonText: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(emptyImageResId,title,subtitle,buttonText,listener)
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var itemView: ModelListEmptyBinding

        /**
         * bind() reads this lateinit binding, so bindView must run first or access throws.
         */
        override fun bindView(itemView: View) {
            this.itemView = ModelListEmptyBinding.bind(itemView)
        }

        fun bind(
            emptyImageResId: Int?,
            title: String?,
            subtitle: String?,
            buttonText: String?,
            listener: Listener?
        ): Unit? {
            itemView.run {
                // Visibility is set on every bind, so a recycled holder never shows views left
                // over from an earlier model.
                ivEmptyList.isVisible = emptyImageResId != null
                tvEmptyTitle.isVisible = !title.isNullOrBlank()
                tvEmptySubtitle.isVisible = !subtitle.isNullOrBlank()
                btnEmptyAction.isVisible = !buttonText.isNullOrBlank()
            }

            // The drawable is only replaced when an id is given; otherwise the view is hidden
            // above.
            emptyImageResId?.let { resId ->
                itemView.run {
                    ivEmptyList.setImageResource(resId)
                }
            }

            // Returns null when no listener was given
            return itemView.run {
                // Null or blank text is still assigned here; those views were already hidden
                // above.
                tvEmptyTitle.text = title
                tvEmptySubtitle.text = subtitle
                btnEmptyAction.text = buttonText
                btnEmptyAction.setOnClickListener(null)
                listener?.let {
                    btnEmptyAction.setOnClickListener {
                        listener.onClickButtonAction()
                    }
                }
            }
        }
    }

    /**
     * Callback for the action button, attached only when a listener is supplied.
     */
    interface Listener {
        fun onClickButtonAction()
    }
}
