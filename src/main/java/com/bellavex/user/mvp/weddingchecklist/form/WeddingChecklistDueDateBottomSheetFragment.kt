/*
 * Shows a bottom sheet for picking a due date as a month and year, then writes it to the
 * activity-scoped WeddingChecklistFormViewModel. A four-column grid always shows 12 months, and
 * prev/next arrows step a local displayedYear. Each step passes the year to the adapter through
 * showYear and updates the year text. checkNextPrev then reads that text back, so the text must be
 * set before it runs. Tapping a month sends the 1-based month and displayedYear to
 * viewModel.setDate and dismisses the sheet.
 */
package com.bellavex.user.mvp.weddingchecklist.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentDueDateCalendarMonthBottomsheetBinding
import com.bellavex.user.databinding.ItemButtonMonthBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormatSymbols
import javax.inject.Inject
import org.joda.time.DateTime

class WeddingChecklistDueDateBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentDueDateCalendarMonthBottomsheetBinding? = null
    private val binding get() = _binding!!

    lateinit var viewModel: WeddingChecklistFormViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDueDateCalendarMonthBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(requireActivity()).get(WeddingChecklistFormViewModel::class.java)
        // The sheet opens on the year of the date already held in the view model.
        val selectedDate = viewModel.selectedDate
        binding.tvYear.text = selectedDate.year.toString()
        // Captured by the click listeners below, so a month tap always uses the year currently on
        // screen.
        var displayedYear: Int = selectedDate.year

        binding.rvMonth.apply {
            setHasFixedSize(true)
            // With four columns, the 12 months fill three rows.
            layoutManager = GridLayoutManager(requireContext(), 4)
        }

        val adapter: ButtonMonthAdapter = ButtonMonthAdapter(selectedDate, object : ButtonMonthAdapter.Listener{
            override fun onMonthClick(month: Int) {
                // month arrives 1-based; tapping the third cell (March, position 2) sends 3.
                viewModel.setDate(month, displayedYear)
                dismiss()
            }
        })
        binding.rvMonth.adapter = adapter

        checkNextPrev()

        binding.ivPrev.setOnClickListener {
            displayedYear -= 1
            adapter.showYear(displayedYear)
            // The text must change before checkNextPrev, which parses the year from it.
            binding.tvYear.text = displayedYear.toString()
            checkNextPrev()
        }
        binding.ivNext.setOnClickListener {
            displayedYear += 1
            adapter.showYear(displayedYear)
            binding.tvYear.text = displayedYear.toString()
            checkNextPrev()
        }

        binding.ibClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun checkNextPrev() {
        // Parses the year shown on screen rather than displayedYear, so this breaks if tvYear ever
        // holds anything but an integer.
        val selectedYear = Integer.parseInt(binding.tvYear.text.toString())
        val minimumYear = DateTime.now().year
        // Arrows are hidden only on exact matches: with current year Y, prev hides at Y and next
        // hides at Y + 10. INVISIBLE keeps their layout space, so the year text does not shift.
        if (selectedYear == minimumYear) {
            binding.ivPrev.visibility = View.INVISIBLE
        } else {
            binding.ivPrev.visibility = View.VISIBLE
        }
        if (selectedYear == minimumYear + 10) {
            binding.ivNext.visibility = View.INVISIBLE
        } else {
            binding.ivNext.visibility = View.VISIBLE
        }
    }

    class ButtonMonthAdapter(
        val selectedDate: DateTime,
        val listener: Listener
    ) :  RecyclerView.Adapter<ButtonMonthAdapter.ViewHolder>() {

        /**
         * The year being displayed; it drives the greying and highlighting in bind.
         */
        var year: Int = selectedDate.year

        fun showYear(year: Int) {
            this.year = year
            // A full rebind is needed because every cell's colour and clickability depend on the
            // year.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_button_month, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(position, selectedDate, year, listener)
        }

        override fun getItemCount(): Int {
            // Position 0 is January and position 11 is December.
            return 12
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding = ItemButtonMonthBinding.bind(itemView)

            fun bind(position: Int, selectedDate: DateTime, displayedYear: Int, listener: Listener) {
                // Month names come from the default locale, cut to their first three characters.
                binding.tvMonthName.text = DateFormatSymbols().months[position].substring(0, 3)
                // The colour and listener are reset on every bind because recycled holders keep
                // the previous cell's state.
                binding.tvMonthName.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.black))
                itemView.setOnClickListener {
                    // The cell turns red at once, before the callback dismisses the sheet.
                    binding.tvMonthName.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
                    listener.onMonthClick(position + 1)
                }
                // Months already past in the current year are greyed out and not selectable
                if (DateTime.now().monthOfYear - 1 > position && DateTime.now().year == displayedYear) {
                    // Example: in April (monthOfYear 4), positions 0 to 2 (January to March) are
                    // greyed in the current year.
                    binding.tvMonthName.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_2))
                    // The empty listener replaces the one set above, so a tap on a past month does
                    // nothing.
                    itemView.setOnClickListener {  }
                } else if (selectedDate.year == displayedYear && selectedDate.monthOfYear - 1 == position) {
                    // A selected month that has already passed stays grey, because the past-month
                    // branch is checked first.
                    binding.tvMonthName.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
                }
            }
        }

        interface Listener {
            fun onMonthClick(month: Int)
        }
    }
}
