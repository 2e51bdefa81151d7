/*
 * Presents a MainFilter in a bottom-sheet dialog with a MainFilterAdapter list and relays the
 * user's choices to a Listener. The filter arrives through the fragment arguments. setupDialog
 * reads it into a local variable that the adapter callback replaces and the apply button sends.
 * Tapping a non-flexi row forwards it and closes the sheet at once. Toggling the flexi row only
 * updates and forwards the filter, leaving the sheet open until apply, close or a swipe hides it.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentMainFilterBinding
import com.bellavex.user.ktx.extension.getScreenHeight
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Arguments key under which newInstance stores the filter and setupDialog reads it back.
 */
private const val EXTRA_MAIN_FILTERS = "extraMainFilter"

class MainFilterSheetFragment : BottomSheetDialogFragment() {

    private lateinit var container: View
    private lateinit var buttonClose: View
    private lateinit var buttonApply: View
    private lateinit var recyclerViewFilter: RecyclerView
    var listener: Listener? = null

    companion object{
        /**
         * The filter goes into the arguments Bundle as a Parcelable, while the listener is only
         * assigned to the instance field.
         */
        fun newInstance(mainFilter: MainFilter, listener: Listener? = null): MainFilterSheetFragment {
            return MainFilterSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_MAIN_FILTERS, mainFilter)
                }
                this.listener = listener
            }
        }
    }

    /**
     * Swiping the sheet fully down reaches STATE_HIDDEN, and dismissing there removes the dialog
     * instead of leaving it open with nothing visible.
     */
    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val binding = FragmentMainFilterBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        (binding.root.parent as View).let {
            val parent = it
            val behavior = BottomSheetBehavior.from(parent)
            behavior.setBottomSheetCallback(callback)
        }

        binding.root.requestLayout()

        // This must run before container, the buttons and the list are touched below, because
        // those lateinit fields are assigned only there.
        initViews(binding.root)

        // Missing arguments fail immediately. This is a var so that the listener and the apply
        // button share one copy that row clicks keep updating.
        var mainFilter = arguments?.getParcelable<MainFilter>(EXTRA_MAIN_FILTERS)
            ?: throw IllegalStateException("MainFilter must be set!")

        context?.let {
            val layoutParams = container.layoutParams
            // Sheet content is set to half the screen height; for example, 2400 px gives 1200 px.
            layoutParams.height = it.getScreenHeight() / 2
            container.layoutParams = layoutParams
        }

        buttonClose.setOnClickListener {
            dismiss()
        }

        recyclerViewFilter.apply {
            layoutManager =
                LinearLayoutManager(
                    this@MainFilterSheetFragment.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            adapter =
                MainFilterAdapter(
                    mainFilter,
                    object : MainFilterAdapter.Listener {
                        override fun onClickMainFilterItem(newFilter: MainFilter, type: FilterType) {
                            // Stored so that a later apply sends the result of the latest flexi
                            // toggle.
                            mainFilter = newFilter
                            listener?.onClickMainFilterItem(mainFilter, type)
                            // The flexi row keeps the sheet open so it can be toggled more than
                            // once before apply.
                            if (type != FilterType.DEAL_FLEXI_SCHEDULE) {
                                dismiss()
                            }
                        }
                    }
                )
        }

        // Sends the filter as last updated by row clicks, or the one from the arguments if nothing
        // was clicked.
        buttonApply.setOnClickListener {
            listener?.onClickMainFilterApply(mainFilter)
            dismiss()
        }
    }

    private fun initViews(view: View) = view.run {
        container = view.findViewById(R.id.container)
        buttonApply = view.findViewById(R.id.buttonApplyFilter)
        buttonClose = view.findViewById(R.id.ivBack)
        recyclerViewFilter = view.findViewById(R.id.recyclerViewMainFilter)
    }

    interface Listener {
        /**
         * From clicks any [MainFilterItem] and being handled from master screen.
         */
        fun onClickMainFilterItem(mainFilter: MainFilter, type: FilterType)

        /**
         * Called when the apply button is clicked, with the currently selected filter.
         */
        fun onClickMainFilterApply(mainFilter: MainFilter)
    }
}
