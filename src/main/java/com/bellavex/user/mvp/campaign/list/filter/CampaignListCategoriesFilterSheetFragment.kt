/*
 * Provides a bottom sheet that lists the category filters from the activity-scoped
 * CampaignListViewModel, which it shares with the other filter sheet and the list screen. It
 * requests the categories only if none are loaded. It rebuilds the adapter on every model update
 * so that the check mark follows the staged category. Tapping a category or the back arrow reports
 * to listener and then closes the sheet. Cancelling the sheet discards the staged choice.
 */
package com.bellavex.user.mvp.campaign.list.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bellavex.android.api.model.CampaignCategory
import com.bellavex.user.databinding.FragmentCampaignListCategoryFilterBinding
import com.bellavex.user.mvp.campaign.list.CampaignListViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CampaignListCategoriesFilterSheetFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel : CampaignListViewModel

    var listener : Listener? = null

    private var _binding : FragmentCampaignListCategoryFilterBinding? = null

    private val binding : FragmentCampaignListCategoryFilterBinding
        get() = _binding!!

    /**
     * The sheet does not stage the tapped category itself; it only hands the category to listener,
     * which can be null, so a tap with no listener just closes the sheet.
     */
    var itemListener : (CampaignCategory) -> Unit = {
        listener?.onCategoryFilterItemClickListener(it)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCampaignListCategoryFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, so the sheet reads and stages the same model
        // that the list screen later applies.
        viewModel = ViewModelProviders.of(requireActivity()).get(CampaignListViewModel::class.java)
        // Categories are fetched if there is no model value yet or no filters loaded, so reopening
        // the sheet reuses the loaded list.
        if(viewModel.uiModelLiveData.value?.filters == null) {
            viewModel.fetchTags()
        }
        var listAdapter : CampaignCategoryAdapter? = null
        binding.rvCategory.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Any model update that has filters replaces the adapter, including network-state updates,
        // because the adapter cannot change its selection in place.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, Observer {
            if(it.filters != null) {
                listAdapter = CampaignCategoryAdapter(it.filters, it.tempActiveFilter, itemListener)
                binding.rvCategory.adapter = listAdapter
            }
        })

        binding.ivBack.setOnClickListener {
            listener?.onBackFromCategory()
            dismiss()
        }
    }

    /**
     * onCancel runs only when the user cancels the sheet, such as with a back press or an outside
     * touch, not on the dismiss() calls above. A staged choice survives the buttons but is rolled
     * back on cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.resetTempCampaignCategory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives; after this, the binding getter
        // throws.
        _binding = null
    }

    interface Listener {
        fun onCategoryFilterItemClickListener(campaignCategory: CampaignCategory)
        fun onBackFromCategory()
    }
}
