/*
 * Provides the main filter bottom sheet. It shows the staged category from the activity-scoped
 * CampaignListViewModel and routes the user either to category selection or to applying the
 * filter, reporting each through listener before closing. It does not apply the filter itself.
 * Cancelling it rolls back the staged category.
 */
package com.bellavex.user.mvp.campaign.list.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bellavex.user.databinding.FragmentCampaignListMainFilterBinding
import com.bellavex.user.mvp.campaign.list.CampaignListViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CampaignListMainFilterSheetFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel : CampaignListViewModel

    var listener : Listener? = null

    private var _binding : FragmentCampaignListMainFilterBinding? = null

    private val binding : FragmentCampaignListMainFilterBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCampaignListMainFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity()).get(CampaignListViewModel::class.java)
        // The label shows tempActiveFilter, so a category picked in the category sheet appears
        // here before it is applied.
        viewModel.uiModelLiveData.observe(this, Observer {
            binding.tvCategory.text = it.tempActiveFilter.name
        })

        binding.llFilterCategory.setOnClickListener {
            listener?.onClickFilterCategory()
            dismiss()
        }

        // Apply is left to listener; with no listener set, the sheet only closes and the staged
        // choice stays unapplied.
        binding.btnApplyFilter.setOnClickListener {
            listener?.onClickApply()
            dismiss()
        }

        binding.ivBack.setOnClickListener { dismiss() }
    }

    /**
     * This runs only on a cancel, not on the dismiss() calls above, so only a cancel discards the
     * staged category.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.resetTempCampaignCategory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding getter throws once the view is gone, so no view access may follow.
        _binding = null
    }

    interface Listener {
        fun onClickApply()
        fun onClickFilterCategory()
    }
}
