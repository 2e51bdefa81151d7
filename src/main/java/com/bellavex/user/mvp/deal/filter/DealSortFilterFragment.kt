/*
 * Shows the deal sort options in a bottom sheet and reports the result through two relays.
 * newInstance packs the current sort and a NavType into the arguments; onViewCreated unpacks them,
 * sets up the sheet behavior and fills the list. Tapping a row emits that sort on
 * applyButtonClickObservable and then dismisses, so callers must subscribe before the sheet is
 * used. The back icon emits on backClickObservable only for BACK.
 */
package com.bellavex.user.mvp.deal.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentSearchFilterListBinding
import com.bellavex.user.ktx.extension.getScreenHeight
import com.bellavex.user.ktx.extension.gone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxrelay.PublishRelay
import org.parceler.Parcels

class DealSortFilterFragment : BottomSheetDialogFragment() {

    enum class NavType {
        BACK, CLOSE
    }

    private var _binding: FragmentSearchFilterListBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private lateinit var contentView: View

    var backClickObservable: PublishRelay<Void> = PublishRelay.create()
    var applyButtonClickObservable: PublishRelay<FilterDealSort> = PublishRelay.create()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchFilterListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view
        // Initialize Bottom Sheet Behavior
        val parent = contentView.parent as View
        // The cast assumes the content view sits directly in a child of a CoordinatorLayout, as in
        // the bottom sheet dialog's layout; any other parent throws ClassCastException.
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        val bottomSheetBehavior = if (behavior is BottomSheetBehavior<*>) behavior else null
        bottomSheetBehavior?.let {
            it.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            // Opens at half the screen height; for example, a 1920-pixel screen gives a 960-pixel
            // peek.
            it.peekHeight = requireContext().getScreenHeight() / 2
        }

        // Both arguments come from newInstance. A missing nav type fails on the assertion, and an
        // unknown name makes valueOf throw IllegalArgumentException.
        val extraNavType = requireArguments().getString(EXTRA_NAV_TYPE)!!
        val navType = NavType.valueOf(extraNavType)
        // Null when newInstance was given a null sort; DealSortAdapter accepts that.
        val selectedSort = Parcels.unwrap<FilterDealSort>(requireArguments().getParcelable(EXTRA_SORT))

        binding.run {
            if (navType == NavType.BACK) {
                ivBack.setImageDrawable(
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_back)
                )
            }

            ivBack.setOnClickListener {
                // With CLOSE the sheet is dismissed without emitting anything.
                if (navType == NavType.BACK) backClickObservable.call(null)
                dismiss()
            }

            textViewLabelFilter.text =
                    root.context.getString(R.string.deal_list_filter_label_sort)
            // A tap on a row applies at once, so the search box and apply button are hidden.
            containerSearch.gone()
            buttonApply.gone()

            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = DealSortAdapter(selectedSort).also {
                it.listener = object : DealSortAdapter.Listener {
                    override fun onClickDealFilterItem(filter: FilterDealSort) {
                        applyButtonClickObservable.call(filter)
                        dismiss()
                    }
                }
            }
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Swiping the sheet fully down hides it; dismissing then removes the fragment
                    // as well.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }

    companion object {
        private const val EXTRA_SORT = "extraSort"
        private const val EXTRA_NAV_TYPE = "extraNavType"

        fun newInstance(
                filter: FilterDealSort?,
                navType: NavType
        ) = DealSortFilterFragment().also {
            it.arguments = Bundle().apply {
                // Wrapped with Parceler so the sort can be stored in the Bundle as a Parcelable;
                // onViewCreated unwraps it.
                putParcelable(EXTRA_SORT, Parcels.wrap(filter))
                putString(EXTRA_NAV_TYPE, navType.toString())
            }
        }
    }
}
