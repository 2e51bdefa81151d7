/*
 * Shows a header text beside a horizontal strip of chips, one for each MainFilter item that has a
 * selected filter. setFilters must run before any click, because it sets the lateinit mainFilter
 * that the root click handler and the header read. A root click reports the whole filter; a chip
 * click reports the filter plus that chip's type. Scrolling switches the header between a count
 * text and empty text.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutFilterSummaryBinding
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

class FilterSummaryView @JvmOverloads constructor(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {
    /**
     * A root click before setFilters throws UninitializedPropertyAccessException.
     */
    lateinit var mainFilter: MainFilter
    private val binding = LayoutFilterSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: Listener? = null

    init {
        binding.root.setOnClickListener {
            listener?.onClickSummaryMainFilter(mainFilter)
        }
    }

    fun setFilters(mainFilter: MainFilter) {
        this.mainFilter = mainFilter

        binding.recyclerViewFilterSummary.clipToOutline = true
        binding.recyclerViewFilterSummary.adapter = FilterSummaryAdapter(mainFilter.items.filter { it.hasSelectedFilter }, object : FilterSummaryAdapter.Listener {
            override fun onClickFilter(type: FilterType) {
                listener?.onClickSummaryFilter(mainFilter, type)
            }
        })

        // Decorations and scroll listeners are cleared first because setFilters can run again on
        // the same view. Without this, gaps and listeners would pile up.
        binding.recyclerViewFilterSummary.removeAllItemDecorations()
        binding.recyclerViewFilterSummary.addItemDecoration(FilterSummaryAdapter.FilterSummaryItemDecoration())

        val messageLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewFilterSummary.layoutManager = messageLayoutManager
        binding.recyclerViewFilterSummary.clearOnScrollListeners()
        binding.recyclerViewFilterSummary.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This is true only while the first chip is fully shown. Once that chip scrolls
                // partly off, the header text is emptied.
                setMainFilterText(messageLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)
            }
        })
        // The header starts with the count text, since a new list opens at its first chip.
        setMainFilterText(true)

        requestLayout()
    }

    private fun setMainFilterText(isFirstItemVisible: Boolean) {
        if (isFirstItemVisible) {
            // The count leaves out one selected item. With 3 selected items filterCount is 2 and
            // the plural string gets 2. With 1 or 0 selected it is 0 or -1, so the singular string
            // is used.
            val filterCount = mainFilter.items.count { it.hasSelectedFilter } - 1
            binding.textViewMainFilter.text = if (filterCount > 0) context.getString(R.string.search_result_filters, filterCount) else context.getString(R.string.search_result_filter)
            binding.textViewMainFilter.compoundDrawablePadding = 5.dpToPx()
        } else {
            binding.textViewMainFilter.text = ""
            binding.textViewMainFilter.compoundDrawablePadding = 0
        }
    }

    /**
     * Only the header is hidden; later setFilters calls still update its text.
     */
    fun hideMainFilter() {
        binding.textViewMainFilter.visibility = View.GONE
    }

    interface Listener {
        fun onClickSummaryMainFilter(mainFilter: MainFilter)
        fun onClickSummaryFilter(mainFilter: MainFilter, type: FilterType)
    }
}
