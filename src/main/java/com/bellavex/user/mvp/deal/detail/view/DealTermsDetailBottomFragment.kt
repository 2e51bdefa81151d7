/*
 * Shows a deal's terms text in a bottom sheet dialog. newInstance stores the DealTerms as a
 * parcelable argument. onCreateView inflates the binding, and onViewCreated sets up the sheet
 * behaviour before reading that argument into the text view. onDestroyView clears the binding, so
 * the view is only reachable between those two callbacks.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bellavex.user.databinding.FragmentDealTermsDetailBinding
import com.bellavex.user.ktx.extension.getScreenHeight
import com.bellavex.user.mvp.deal.detail.model.DealTerms
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val EXTRA_DEAL_TERMS = "dealTerms"

class DealTermsDetailBottomFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentDealTermsDetailBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    companion object {

        fun newInstance(dealTerms: DealTerms): DealTermsDetailBottomFragment {
            val fragment = DealTermsDetailBottomFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_DEAL_TERMS, dealTerms)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDealTermsDetailBinding.inflate(inflater, container,
                false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The behaviour lives on the layout params of the sheet container that wraps this view;
        // either cast throws if that container is not a CoordinatorLayout child.
        val parent: View = view.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        // Peek at full screen height and close the dialog once the sheet is hidden
        if (behavior is BottomSheetBehavior<*>) {
            // If the fragment is already detached, context is null and the default peek height
            // stays.
            context?.let { behavior.peekHeight = it.getScreenHeight() }

            behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only a swipe to STATE_HIDDEN ends the dialog; every other state change is
                    // ignored.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }
            })
        }

        // Arguments are only filled by newInstance, so a fragment built any other way throws here.
        val dealTerms = arguments?.getParcelable<DealTerms>(EXTRA_DEAL_TERMS)
                ?: throw IllegalStateException("Required value was null.")
        binding.textViewDealTermsDetail.text = dealTerms.terms
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, since the fragment can outlive its view.
        _binding = null
    }
}
