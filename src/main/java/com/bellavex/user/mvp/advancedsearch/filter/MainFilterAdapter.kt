/*
 * Shows the visible entries of a MainFilter as rows in a RecyclerView, each bound through
 * FilterViewHolder to a single layout. Plain rows report a tap to the Listener with the current
 * filter. The flexi-schedule row instead shows a checkbox whose changes write a new
 * FilterFlexiReschedule into the adapter's mainFilter before reporting. Because the holder is an
 * inner class, all rows read and replace that same mainFilter field.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemAdvancedSearchFilterBinding
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterFlexiReschedule
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilterItem

internal class MainFilterAdapter(
    var mainFilter: MainFilter,
    private val listener: Listener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filtered once at construction, so later reassignments of mainFilter do not change which rows
     * are shown or their order; positions index this list, not mainFilter.items.
     */
    private val items = mainFilter.items.filter {
        it.isVisible
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // This is the only value getItemViewType returns, so the throwing branch is reached
            // only if that method starts returning other types.
            R.layout.item_advanced_search_filter -> {
                FilterViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_advanced_search_filter,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("Unexpected view type!")
        }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Holders of any other class are left unbound.
        if (holder is FilterViewHolder) holder.bind(item, listener)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item.type) {
            else -> R.layout.item_advanced_search_filter
        }
    }

    inner class FilterViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemAdvancedSearchFilterBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(item: MainFilterItem, listener: Listener?) = binding.run {
            textViewFilterLabel.text =
                binding.root.context.getString(item.labelResId)
            // A non-blank description string wins over descriptionResId; a resource id of 0 means
            // none, which leaves the text empty.
            textViewFilterDescription.text = when {
                item.description.isNotBlank() -> item.description
                item.descriptionResId != 0 -> binding.root.context.getString(item.descriptionResId)
                else -> ""
            }

            // Visibilities are set in both branches because a recycled holder can move between the
            // flexi row and other rows.
            if (item.type == FilterType.DEAL_FLEXI_SCHEDULE) {
                checkBoxFlexiOnly.visibility = View.VISIBLE
                textViewFilterDescription.visibility = View.GONE
                imageViewArrowRight.visibility = View.GONE

                // Clearing the listener first stops the isChecked assignment on a recycled holder
                // from firing the previous binding's listener and reporting a change the user
                // never made.
                checkBoxFlexiOnly.setOnCheckedChangeListener(null)
                checkBoxFlexiOnly.isChecked = item.hasSelectedFilter
            } else {
                checkBoxFlexiOnly.visibility = View.GONE
                textViewFilterDescription.visibility = View.VISIBLE
                imageViewArrowRight.visibility = View.VISIBLE
            }

            // Attached on every row but reachable only where the checkbox is visible. Checked
            // stores FilterFlexiReschedule(1) and unchecked stores FilterFlexiReschedule(null);
            // copy keeps the other fields of mainFilter.
            checkBoxFlexiOnly.setOnCheckedChangeListener { _, isChecked ->
                mainFilter = if (isChecked) mainFilter.copy(
                    filterFlexiReschedule = FilterFlexiReschedule(1)
                )
                else mainFilter.copy(
                    filterFlexiReschedule = FilterFlexiReschedule(null)
                )

                listener?.onClickMainFilterItem(mainFilter, item.type)
            }

            // For the flexi row, a tap anywhere on the row flips the checkbox, and the listener is
            // then called only through the checked-change listener above.
            root.setOnClickListener {
                if (item.type == FilterType.DEAL_FLEXI_SCHEDULE) {
                    val newChecked = !(checkBoxFlexiOnly.isChecked)
                    checkBoxFlexiOnly.isChecked = newChecked
                } else listener?.onClickMainFilterItem(mainFilter, item.type)
            }
        }
    }

    interface Listener {

        /**
         * From clicks any [MainFilterItem] and being handled from master screen.
         */
        fun onClickMainFilterItem(mainFilter: MainFilter, type: FilterType)
    }
}
