/*
 * Shows a titled bottom sheet of string options, highlights the one matching the selected value,
 * and reports a tap back to the caller. newInstance fills the public fields. onViewCreated then
 * binds them into a RecyclerView whose adapter gets itemListener, which calls the caller's
 * listener and then closes the sheet. The view binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.bellavex.user.mvp.home.questionnaire.step4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentBottomsheetListBinding
import com.bellavex.user.databinding.ItemOptionHighlightsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ListBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance. They are not saved in arguments, so a sheet the system recreates
     * (after a rotation) has none of them and closes in onViewCreated.
     */
    lateinit var title: String
    /**
     * This is compared with each pair's String label, not its Int. Null matches no label, so
     * nothing is highlighted.
     */
    var selectedItem: String? = null
    lateinit var items: List<Pair<Int, String>>
    lateinit var listener: (Pair<Int, String>) -> Unit

    private var _binding: FragmentBottomsheetListBinding? = null
    /**
     * The getter throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentBottomsheetListBinding
        get() = _binding!!

    /**
     * The adapter captures this value in onViewCreated, so it can only be replaced before then.
     * The default forwards the tapped pair to listener and then dismisses the sheet.
     */
    var itemListener: (Pair<Int, String>) -> Unit = { item ->
        listener.invoke(item)
        dismiss()
    }

    companion object {
        fun newInstance(title: String, items: List<Pair<Int, String>>, selectedItem: String?,
                                  selectedItemListener: (Pair<Int, String>) -> Unit): ListBottomSheetFragment {
            return ListBottomSheetFragment().apply {
                this.title = title
                this.items = items
                this.selectedItem = selectedItem
                this.listener = selectedItemListener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBottomsheetListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only title is checked, since newInstance sets items and listener together with it.
        if (!this::title.isInitialized) {
            dismiss()
            return
        }

        binding.tvBottomSheetTitle.text = title
        binding.ivBottomSheetClose.setOnClickListener {
            dismiss()
        }

        binding.rvBottomSheetList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = BottomSheetListAdapter(items, selectedItem, itemListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references, which would otherwise stay held while the fragment
        // outlives its view.
        _binding = null
    }

    class BottomSheetListAdapter(
            val items: List<Pair<Int, String>>,
            val selectedItem: String?,
            val listener: (Pair<Int, String>) -> Unit
    ) :
            RecyclerView.Adapter<BottomSheetListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_option_highlights, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // With items [(1,"Low"),(2,"High")] and selectedItem "High", position 1 is drawn in
            // pink_light_2 and position 0 in dark_gray_1.
            holder.bind(item, item.second == selectedItem, listener)
        }

        override fun getItemCount(): Int = items.size

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding = ItemOptionHighlightsBinding.bind(itemView)

            fun bind(item: Pair<Int, String>, selected: Boolean, listener: (Pair<Int, String>) -> Unit) {
                binding.tvOption.text = item.second
                // Both branches set a colour, because a recycled holder would otherwise keep the
                // highlight from its previous item.
                if (selected) {
                    binding.tvOption.setTextColor(ContextCompat.getColor(binding.root.context, R.color.pink_light_2))
                } else {
                    binding.tvOption.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_gray_1))
                }
                // The click listener is set again on every bind, so a recycled row reports the
                // item it now shows.
                binding.root.setOnClickListener {
                    listener.invoke(item)
                }
            }
        }
    }
}
