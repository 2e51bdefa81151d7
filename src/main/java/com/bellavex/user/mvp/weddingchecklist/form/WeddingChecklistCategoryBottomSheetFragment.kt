/*
 * Shows a bottom sheet that lists checklist categories and lets the user pick one. It reads and
 * writes an activity-scoped WeddingChecklistFormViewModel, so the pick is shared with the screen
 * that opened the sheet. If no categories are cached yet, it shows the loading view and asks the
 * view model to fetch them. Each time uiModelLiveData emits categories, it builds a new adapter
 * with the current selection. Tapping a row stores that category in the view model and dismisses
 * the sheet.
 */
package com.bellavex.user.mvp.weddingchecklist.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.model.Category
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentBottomsheetListBinding
import com.bellavex.user.databinding.ItemFilterOptionBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WeddingChecklistCategoryBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentBottomsheetListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: WeddingChecklistFormViewModel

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

        // Scoped to the activity rather than this fragment, so the selection made here outlives
        // the sheet and reaches the form.
        viewModel = ViewModelProviders.of(requireActivity()).get(WeddingChecklistFormViewModel::class.java)
        // The fetch is only triggered when nothing is cached; otherwise the observer below shows
        // the existing list straight away.
        if(viewModel.uiModelLiveData.value?.categories == null) {
            binding.loadingView.llLoading.visible()
            viewModel.fetchChecklistCategories()
        }

        binding.rvBottomSheetList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

        var categoryListAdapter: WeddingCheckListCategoryAdapter? = null
        // An emission whose categories are null leaves the loading view showing and the list
        // unchanged.
        viewModel.uiModelLiveData.observe(this.viewLifecycleOwner) {
            val categories = it?.categories
            if(categories != null) {
                binding.loadingView.llLoading.gone()
                // The adapter is rebuilt on every emission because it keeps its list and selection
                // as fixed values.
                categoryListAdapter = WeddingCheckListCategoryAdapter(categories, it.selectedCategory, object : Listener{
                    override fun onCategoryClick(category: Category) {
                        // The selection is written to the shared view model before the sheet
                        // closes.
                        viewModel.setSelectedCategory(category)
                        dismiss()
                    }
                })
                binding.rvBottomSheetList.adapter = categoryListAdapter
            }
        }

        binding.ivBottomSheetClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here.
        _binding = null
    }

    class WeddingCheckListCategoryAdapter(
        val categories: List<Category>,
        val selectedCategory: Category?,
        val listener: Listener
    ) :  RecyclerView.Adapter<WeddingCheckListCategoryAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_option, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val category = categories[position]
            // Rows are matched to the selection by id, not by object equality; a null selection
            // leaves every row unchecked.
            holder.bind(category, selectedCategory?.id == category.id, listener)
        }

        override fun getItemCount(): Int {
            return categories.size
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding = ItemFilterOptionBinding.bind(itemView)

            fun bind(item: Category, checked: Boolean, listener: Listener) {
                binding.filterOptionTextview.text = item.name
                // Both branches are needed because a recycled holder may still show the check mark
                // from its previous row.
                if (checked) {
                    binding.filterOptionCheckboxImageView.visible()
                } else {
                    binding.filterOptionCheckboxImageView.gone()
                }

                binding.root.setOnClickListener {
                    listener.onCategoryClick(item)
                }
            }
        }
    }

    interface Listener {
        fun onCategoryClick(category: Category)
    }
}
