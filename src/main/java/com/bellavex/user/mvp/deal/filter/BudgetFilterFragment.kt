/*
 * Bottom sheet for picking a budget range from 0 to maxBudget, with a range seekbar and two number
 * fields kept in step. Seekbar moves go through rangeRelay, which turns them into
 * filterBudgetRange and rewrites the fields. When a field loses focus, its value is clamped and
 * pushed back to the seekbar. Open ends are null: a lower value of 0 and an upper value of
 * maxBudget are both stored as null. Apply sends the range on applyButtonClickObservable. Back
 * sends on backClickObservable when navType is BACK. Arguments must come from newInstance, because
 * onViewCreated reads both extras with requireArguments and the nav type with !!.
 */
package com.bellavex.user.mvp.deal.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.bellavex.android.widget.EditTextNumber
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentBudgetFilterBinding
import com.bellavex.user.ktx.extension.OnKeyboardVisibilityChangeListener
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.getScreenHeight
import com.bellavex.user.ktx.extension.setKeyboardVisibilityListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxrelay.PublishRelay
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import java.math.BigDecimal
import org.parceler.Parcels
import rx.android.schedulers.AndroidSchedulers

class BudgetFilterFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentBudgetFilterBinding? = null
    /**
     * Throws whenever _binding is null, for example before onCreateView has run.
     */
    private val binding get() = _binding!!

    enum class NavType {
        BACK,
        CLOSE
    }

    /**
     * Dismisses the dialog when the sheet is dragged to the hidden state.
     */
    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * A null min or max means that end is open.
     */
    var filterBudgetRange: FilterBudgetRange? = null
    var backClickObservable: PublishRelay<Void> = PublishRelay.create()
    var applyButtonClickObservable: PublishRelay<FilterBudgetRange?> = PublishRelay.create()
    val maxBudget = 1000000000

    /**
     * Both constants are 10,000,000, so the 0 to 1,000,000,000 range has 100 steps, and the two
     * ends always stay at least one step apart.
     */
    private val budgetStep = 10000000
    private val minIntervalRange = 10000000

    /**
     * True means a seekbar value for that end is truncated to a multiple of budgetStep. A
     * focus-loss handler clears its flag so a typed value stays exact. Starting a drag on that
     * thumb sets it again.
     */
    var roundLowerLimitBasedOnBudgetStep = true
    var roundUpperLimitBasedOnBudgetStep = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBudgetFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheet: View = binding.root.parent as View
        val coordinatorLayoutParams =
            bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = coordinatorLayoutParams.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(callback)
            // The sheet peeks at half the screen height.
            behavior.peekHeight = requireContext().getScreenHeight() / 2
        }

        // The nav type travels as the enum's name from newInstance, so valueOf reads it back.
        val navType = NavType.valueOf(requireArguments().getString(EXTRA_NAV_TYPE)!!)

        filterBudgetRange = Parcels.unwrap(requireArguments().getParcelable(EXTRA_RANGE))

        binding.root.setKeyboardVisibilityListener(object : OnKeyboardVisibilityChangeListener {
            override fun onVisibilityChanged(isVisible: Boolean, height: Int) {
                // When the keyboard hides, focus moves to the root so a focused budget field can
                // lose focus and run its focus-change handler.
                if (isVisible.not()) {
                    binding.root.requestFocus()
                }
            }
        })

        if (navType == NavType.BACK) {
            binding.ivBack.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_back
                )
            )
        }

        binding.ivBack.setOnClickListener {
            if (navType == NavType.BACK) {
                backClickObservable.call(null)
            }
            dismiss()
        }

        // Passes minIntervalRange as the smallest allowed gap between the two thumbs.
        binding.rangeSeekbar.setRange(0F, maxBudget.toFloat(), minIntervalRange.toFloat())

        // A missing min starts the left thumb at 0, and a missing max starts the right thumb at
        // maxBudget.
        val initialLeftProgress = filterBudgetRange?.min?.toFloat() ?: 0F
        val initialRightProgress = filterBudgetRange?.max?.toFloat() ?: maxBudget.toFloat()
        binding.rangeSeekbar.setProgress(initialLeftProgress, initialRightProgress)
        val rangeRelay = PublishRelay.create<BudgetRange>()
        // BudgetRange is a data class, so distinctUntilChanged drops a pair whose two values equal
        // the previous pair.
        rangeRelay
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Example with rounding on: a left value of 4,000,000 truncates to 0 and
                    // becomes null. A left value of 23,456,789 becomes 20,000,000. A right value
                    // of 1,000,000,000 is not below maxBudget, so it becomes null.
                    filterBudgetRange = FilterBudgetRange(
                        scaleFromSeekbarProgressToValue(
                            seekbarProgress = it.leftValue,
                            roundBasedOnBudgetStep = roundLowerLimitBasedOnBudgetStep
                        ).takeIf { it != 0 },
                        scaleFromSeekbarProgressToValue(
                            seekbarProgress = it.rightValue,
                            roundBasedOnBudgetStep = roundUpperLimitBasedOnBudgetStep
                        ).takeIf { it < maxBudget }
                    )
                    setTextInEditTexts()
                },
                {
                    it.printStackTrace()
                }
            )

        binding.rangeSeekbar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                // Dragging a thumb turns step rounding back on for that end only.
                if (isLeft) {
                    roundLowerLimitBasedOnBudgetStep = true
                } else {
                    roundUpperLimitBasedOnBudgetStep = true
                }
            }

            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                rangeRelay.call(
                    BudgetRange(
                        leftValue = leftValue,
                        rightValue = rightValue
                    )
                )
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
        })

        binding.maxBudgetEditText.setAffix(object : EditTextNumber.Affix {
            // BigDecimal.compareTo ignores scale, unlike equals, so "1000000000.00" still matches.
            // The "+" appears only when the max field holds exactly maxBudget.
            override fun showSuffix(bigDecimal: BigDecimal?): Boolean =
                bigDecimal != null && bigDecimal.compareTo(maxBudget.toBigDecimal()) == 0

            override fun getPrefix(): String = ""

            override fun showPrefix(bigDecimal: BigDecimal?): Boolean = false

            override fun getSuffix(): String = "+"
        })

        setTextInEditTexts()

        binding.minBudgetEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus.not()) {
                onMinBudgetLostFocus()
            }
        }

        binding.maxBudgetEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus.not()) {
                onMaxBudgetLostFocus()
            }
        }

        binding.textViewApply.setOnClickListener {
            // Sends null when the range is null or its toString is blank, and the current range
            // otherwise.
            applyButtonClickObservable.call(
                filterBudgetRange.takeIf { it?.toString()?.isNotBlank() == true }
            )
            dismiss()
        }
    }

    private fun onMinBudgetLostFocus() {
        // Example: typing 995,000,000 clamps the min to 990,000,000. If the max was 500,000,000
        // and 600,000,000 is typed, the max is raised to 610,000,000. Either way, the rewritten
        // field text is updated too.
        val minEditTextValue = binding.minBudgetEditText.number.toFloat()
        val maxValue = filterBudgetRange?.max?.toFloat() ?: maxBudget.toFloat()
        var leftProgressValue = minEditTextValue
        var rightProgressValue = maxValue

        if (leftProgressValue + minIntervalRange > maxBudget) {
            leftProgressValue = (maxBudget - minIntervalRange).toFloat()
            binding.minBudgetEditText.setText(leftProgressValue.toDouble().asCurrency())
        }

        if (leftProgressValue + minIntervalRange > rightProgressValue) {
            rightProgressValue = (leftProgressValue + minIntervalRange).toFloat()
            binding.maxBudgetEditText.setText(rightProgressValue.toDouble().asCurrency())
        }

        // Cleared before setProgress, so a range that reaches the relay from this call keeps the
        // typed lower value unrounded.
        roundLowerLimitBasedOnBudgetStep = false
        binding.rangeSeekbar.setProgress(leftProgressValue, rightProgressValue)
    }

    private fun onMaxBudgetLostFocus() {
        // Example: typing 5,000,000 raises the max to 10,000,000. With a min of 30,000,000, that
        // pushes the min down to 0. A value above maxBudget is capped, but its field text is not
        // rewritten here.
        val maxEditTextValue = binding.maxBudgetEditText.number.toFloat()
        val minValue = filterBudgetRange?.min?.toFloat() ?: 0F
        var leftProgressValue = minValue
        var rightProgressValue = maxEditTextValue
        if (rightProgressValue > maxBudget) {
            rightProgressValue = maxBudget.toFloat()
        }
        if (rightProgressValue < minIntervalRange) {
            rightProgressValue = minIntervalRange.toFloat()
            binding.maxBudgetEditText.setText(rightProgressValue.toDouble().asCurrency())
        }
        if (leftProgressValue + minIntervalRange > rightProgressValue) {
            leftProgressValue = (rightProgressValue - minIntervalRange)
            binding.minBudgetEditText.setText(leftProgressValue.toDouble().asCurrency())
        }

        roundUpperLimitBasedOnBudgetStep = false
        binding.rangeSeekbar.setProgress(leftProgressValue, rightProgressValue)
    }

    /**
     * The min field shows "0" when the lower end is open. The max field is rewritten when a max
     * exists, or when its text does not already hold maxBudget. This skips a needless rewrite when
     * the upper end is open and the field already shows the cap.
     */
    private fun setTextInEditTexts() {
        binding.minBudgetEditText.setText(
            filterBudgetRange?.min?.toDouble()?.asCurrency() ?: "0"
        )
        if (filterBudgetRange?.max != null ||
            binding.maxBudgetEditText.number.toDouble() != maxBudget.toDouble()
        ) {
            binding.maxBudgetEditText.setText(
                filterBudgetRange?.max?.toDouble()?.asCurrency()
                    ?: maxBudget.toDouble().asCurrency()
            )
        }
    }

    // Rounds the progress down to a multiple of the budget step when requested.
    private fun scaleFromSeekbarProgressToValue(
        seekbarProgress: Float,
        roundBasedOnBudgetStep: Boolean
    ): Int =
        if (roundBasedOnBudgetStep) {
            // Integer division drops the remainder, so 23,456,789 becomes 20,000,000. On the other
            // branch, toInt only drops the fraction.
            val truncated = seekbarProgress.toInt() / budgetStep * budgetStep
            truncated.toFloat()
        } else {
            seekbarProgress
        }.toInt()

    companion object {
        private const val EXTRA_RANGE = "extraRange"
        private const val EXTRA_NAV_TYPE = "extraNavType"
        // Wraps the range with Parcels so it can travel as a Parcelable. A null filter gives an
        // open range when the sheet reads it back.
        fun newInstance(filter: FilterBudgetRange?, navType: NavType) =
            BudgetFilterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_RANGE, Parcels.wrap(filter))
                    putString(EXTRA_NAV_TYPE, navType.toString())
                }
            }
    }
}
