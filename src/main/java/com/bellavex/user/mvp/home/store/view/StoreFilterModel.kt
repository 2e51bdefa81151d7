/*
 * Epoxy list row that shows an optional title and a FilterSummaryView for one MainFilter,
 * forwarding summary taps to a Listener. The generated model subclass holds the attributes; bind
 * hands them to the ViewHolder, which fills the view binding. The model itself is also passed so
 * the ViewHolder can read the title.
 */
package com.bellavex.user.mvp.home.store.view

import com.bellavex.user.R
import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.databinding.ModelStoreFilterBinding
import com.bellavex.user.mvp.advancedsearch.filter.FilterSummaryView
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

@EpoxyModelClass(layout = R.layout.model_store_filter)
abstract class StoreFilterModel : EpoxyModelWithHolder<StoreFilterModel.ViewHolder>() {
    @EpoxyAttribute
    @get:StringRes
    var title: Int? = null

    @EpoxyAttribute
    var hideTitle: Boolean = false

    @EpoxyAttribute
    var hideMainFilter: Boolean = false

    /**
     * Must be set before bind runs, or reading this lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var mainFilter: MainFilter

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) = holder.bind(
        mainFilter = mainFilter,
        hideTitle = hideTitle,
        hideMainFilter = hideMainFilter,
        listener = listener,
        deal = this
    )

    /**
     * Receives taps on the summary's main filter or on one of its filter items, as relayed from
     * FilterSummaryView.
     */
    interface Listener {
        fun onClickMainFilter(mainFilter: MainFilter)
        fun onClickFilterItem(mainFilter: MainFilter, type: FilterType)
    }

    class ViewHolder : EpoxyHolder() {
        private lateinit var itemView: ModelStoreFilterBinding
        /**
         * Runs when the view is created; bind depends on this binding already existing.
         */
        override fun bindView(itemView: View) {
            this.itemView = ModelStoreFilterBinding.bind(itemView)
        }

        fun bind(
            mainFilter: MainFilter,
            hideTitle: Boolean,
            hideMainFilter: Boolean,
            listener: Listener?,
            deal: StoreFilterModel
        ) {
            // With a null title the text is not touched, so the view keeps whatever it showed
            // before; only its visibility is set on the next line.
            deal.title?.let { id ->
                itemView.textViewTitle.text = itemView.root.context.getString(id)
            }
            itemView.textViewTitle.setVisibility(if (hideTitle) View.GONE else View.VISIBLE)
            // Only the true case calls into the summary view; false makes no call here.
            if (hideMainFilter) {
                itemView.filterSummaryStoreCategories.hideMainFilter()
            }
            itemView.filterSummaryStoreCategories.setFilters(mainFilter)
            // Each bind installs a new relay object, so a reused row sends taps to the current
            // model's listener; with a null listener, taps do nothing.
            itemView.filterSummaryStoreCategories.listener = object : FilterSummaryView.Listener {
                override fun onClickSummaryFilter(mainFilter: MainFilter, type: FilterType) {
                    listener?.onClickFilterItem(mainFilter, type)
                }

                override fun onClickSummaryMainFilter(mainFilter: MainFilter) {
                    listener?.onClickMainFilter(mainFilter)
                }
            }
        }
    }
}
