/*
 * Renders each MainFilterItem as a chip. The text is the item's description, or its label resource
 * when the description is blank, and the chip takes one of two colour schemes when it has an icon.
 * A click on a chip reports only the item's FilterType through Listener. The item decoration puts
 * a 5 dp gap before every chip but the first.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutSearchResultFilterItemBinding
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.setLeftDrawable
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilterItem

/**
 * The list is only read. The adapter never posts change notifications, so showing new filters
 * means building a new adapter, as FilterSummaryView.setFilters does.
 */
internal class FilterSummaryAdapter(private val filters: List<MainFilterItem>, private val listener: Listener? = null) : RecyclerView.Adapter<FilterSummaryAdapter.FilterSummaryViewHolder>() {

    class FilterSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = LayoutSearchResultFilterItemBinding.bind(itemView)

        fun bind(mainFilterItem: MainFilterItem, listener: Listener?) {
            // A description that is empty or only whitespace falls back to the label resource.
            binding.textViewName.text = if (mainFilterItem.description.isNotBlank()) mainFilterItem.description else binding.root.context.getString(mainFilterItem.labelResId)
            // An iconResId of 0 means no icon. The else branch clears the drawables and padding
            // because a recycled holder may still carry an earlier item's icon.
            if (mainFilterItem.iconResId != 0) {
                // Inverted chips use the primary colour for icon and text on a hollow background.
                // The others use white on a filled background.
                if (mainFilterItem.isInverted) {
                    binding.textViewName.setLeftDrawable(mainFilterItem.iconResId, R.color.lib_widget_color_primary)
                    binding.textViewName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.lib_widget_color_primary))
                    binding.container.background = ContextCompat.getDrawable(binding.root.context, R.drawable.background_rounded_pink_hollow)
                } else {
                    binding.textViewName.setLeftDrawable(mainFilterItem.iconResId, R.color.white)
                    binding.textViewName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    binding.container.background = ContextCompat.getDrawable(binding.root.context, R.drawable.background_rounded_pink)
                }

                binding.textViewName.compoundDrawablePadding = 5.dpToPx()
            } else {
                binding.textViewName.setCompoundDrawables(null, null, null, null)
                binding.textViewName.compoundDrawablePadding = 0
            }

            binding.root.setOnClickListener {
                listener?.onClickFilter(mainFilterItem.type)
            }
        }
    }

    interface Listener {
        fun onClickFilter(type: FilterType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterSummaryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_search_result_filter_item, parent, false)
        return FilterSummaryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FilterSummaryViewHolder, position: Int) {
        holder.bind(filters[position], listener)
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    class FilterSummaryItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // getChildAdapterPosition is 0 for the first chip, so it gets no offset. It returns -1
            // (NO_POSITION) for a view being removed, which also gets no offset.
            if (parent.getChildAdapterPosition(view) > 0) outRect.set(5.dpToPx(), 0, 0, 0)
        }
    }
}
