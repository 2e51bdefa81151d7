/*
 * Runs a bottom sheet where the user picks a minimum and maximum package count with a range slider
 * and two number fields, both kept in step through filterNumOfPackagesRange. setupDialog reads the
 * nav type and starting range from the arguments that newInstance packs, then sets up the slider
 * from 0 to maxPax. Slider changes pass through a relay that rounds each value, stores the range
 * and rewrites the fields. When a field loses focus, its value is clamped and moved onto the
 * slider. Apply emits the stored range on applyButtonClickObservable.
 */
package com.bellavex.user.mvp.deal.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.bellavex.android.widget.EditTextNumber
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentPackageNumberFilterBinding
import com.bellavex.user.ktx.extension.OnKeyboardVisibilityChangeListener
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

class NumOfPackagesFilterFragment : BottomSheetDialogFragment() {

    lateinit var contentView: View
    /**
     * Current selection, where a null end means unbounded: min is null at 0 and max is null at
     * maxPax or above.
     */
    var filterNumOfPackagesRange: FilterNumOfPackagesRange? = null
    enum class NavType {
        BACK,
        CLOSE
    }

    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        // A sheet swiped fully hidden is dismissed, so it doesn't linger invisibly.
        override fun onStateChanged(bottomSheet: View, newState: Int) {

            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
            }
        }
    }

    /**
     * Emits null just before dismiss, only when the nav type is BACK.
     */
    var backClickObservable: PublishRelay<Void> = PublishRelay.create<Void>()

    /**
     * Emits the stored range on apply, or null when there is none.
     */
    var applyButtonClickObservable: PublishRelay<FilterNumOfPackagesRange> = PublishRelay.create<FilterNumOfPackagesRange>()

    /**
     * Top of the slider; a max at this value is stored as null and shown with a "+" suffix.
     */
    private val maxPax = 1000
    /**
     * Smallest gap that the field handlers keep between min and max.
     */
    private val minInterval = 10
    private val step = 10

    // When set, slider values are snapped down to a multiple of step
    var roundLowerLimitBasedOnStep = true
    /**
     * Both flags are set back to true when the user touches that thumb, and set to false after a
     * typed entry, so a typed value is not snapped.
     */
    var roundUpperLimitBasedOnStep = true

    private var _binding: FragmentPackageNumberFilterBinding? = null
    /**
     * Valid only between setupDialog and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        _binding = FragmentPackageNumberFilterBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        dialog.setContentView(contentView)
        // The content view's parent is the sheet container, whose CoordinatorLayout params hold
        // the BottomSheetBehavior.
        val layoutParams = (contentView.parent as View).layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(callback)
            behavior.peekHeight = requireContext().getScreenHeight() / 2
        }

        // Throws if the argument is absent; newInstance always puts it.
        val type = NavType.valueOf(requireArguments().getString(EXTRA_NAV_TYPE)!!)
        filterNumOfPackagesRange = Parcels.unwrap(requireArguments().getParcelable(EXTRA_RANGE))
        with(binding) {
            root.setKeyboardVisibilityListener(object : OnKeyboardVisibilityChangeListener {
                override fun onVisibilityChanged(isVisible: Boolean, height: Int) {
                    if (!isVisible) {
                        // Moving focus to the root takes it off an edit text, so that field's
                        // lost-focus handler applies what was typed.
                        root.requestFocus()
                    }
                }
            })
        }

        if (type == NavType.BACK) {
            binding.ivBack.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_back))
        }

        binding.ivBack.setOnClickListener {
            // CLOSE only dismisses; BACK also notifies subscribers first.
            if (type == NavType.BACK) backClickObservable.call(null)
            dismiss()
        }

        val minPercent = 0f
        val maxPercent = maxPax.toFloat()
        val stepPercent = minInterval.toFloat()
        binding.rangeSeekbar.setRange(minPercent, maxPercent, stepPercent)

        // Missing ends fall back to the full span, 0 to maxPax.
        val progressLowerLimit = filterNumOfPackagesRange?.min?.toFloat() ?: 0f
        val progressUpperLimit = filterNumOfPackagesRange?.max?.toFloat() ?: maxPax.toFloat()

        binding.rangeSeekbar.setProgress(progressLowerLimit, progressUpperLimit)

        // PackageRange is a data class, so distinctUntilChanged drops callbacks that repeat the
        // same pair of values.
        val rangeRelay = PublishRelay.create<PackageRange>()
        rangeRelay
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (leftValue, rightValue) ->

                    val lowerLimit =
                        if (roundLowerLimitBasedOnStep) (leftValue / step).toInt() * step else leftValue.toInt()
                    // Float division, then truncation: a left value of 47.6 gives 4.76, then 4,
                    // then 40 when rounded, or 47 when not.
                    val upperLimit =
                        if (roundUpperLimitBasedOnStep) (rightValue / step).toInt() * step else rightValue.toInt()

                    // For example, a slider at (0, 1000) is stored as (null, null), meaning no
                    // bounds.
                    filterNumOfPackagesRange = FilterNumOfPackagesRange(
                        if (lowerLimit == 0) null else lowerLimit,
                        if (upperLimit < maxPax) upperLimit else null
                    )
                    setTextInEditTexts()
                },
                { error -> error.printStackTrace() }
            )

        binding.rangeSeekbar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // isFromUser is ignored, so every reported change goes through the relay.
                rangeRelay.call(PackageRange(leftValue, rightValue))
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                if (isLeft) {
                    roundLowerLimitBasedOnStep = true
                } else {
                    roundUpperLimitBasedOnStep = true
                }
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }


        })

        binding.maxPaxEditText.setAffix(object : EditTextNumber.Affix {
            override fun showPrefix(value: BigDecimal?): Boolean = false

            // compareTo ignores scale, so 1000 and 1000.00 both show the suffix.
            override fun showSuffix(value: BigDecimal?): Boolean = value?.compareTo(maxPax.toBigDecimal()) == 0

            override fun getPrefix(): String = ""

            override fun getSuffix(): String = "+"
        })

        setTextInEditTexts()

        binding.minPaxEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onMinPaxLostFocus()
            }
        }

        binding.maxPaxEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onMaxPaxLostFocus()
            }
        }

        binding.textViewApply.setOnClickListener {
            // Apply passes null when the range is null or its text is blank.
            val isValidPackageNumbers = filterNumOfPackagesRange?.toString()?.isNotBlank() ?: false
            applyButtonClickObservable.call(filterNumOfPackagesRange?.takeIf { isValidPackageNumbers })
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * Keeps the typed min at least minInterval below both maxPax and the current max, raising the
     * max if needed. With a stored max of 50, typing 45 makes the max 55; typing 995 makes the min
     * 990.
     */
    private fun onMinPaxLostFocus() = with(binding) {
        var minPerPax = minPaxEditText.number.toFloat()
        var maxPerPax = filterNumOfPackagesRange?.max?.toFloat() ?: maxPax.toFloat()

        if (minPerPax + minInterval > maxPax) {
            minPerPax = maxPax.toFloat() - minInterval
            minPaxEditText.setText(minPerPax.toString())
        }
        if (minPerPax + minInterval > maxPerPax) {
            maxPerPax = minPerPax + minInterval
            maxPaxEditText.setText(maxPerPax.toString())
        }
        // Off, so the relay keeps the typed min exactly, for example 45 rather than 40.
        roundLowerLimitBasedOnStep = false
        rangeSeekbar.setProgress(minPerPax, maxPerPax)
        setTextInEditTexts()

    }

    /**
     * Caps the typed max at maxPax, raises it to at least minInterval, and lowers the min to keep
     * the gap. With a min of 10, typing 15 makes the min 5.
     */
    private fun onMaxPaxLostFocus() = with(binding) {
        var maxPerPax = maxPaxEditText.number.toFloat()
        var minPerPax = filterNumOfPackagesRange?.min?.toFloat() ?: 0f
        if (maxPerPax > maxPax) {
            // Only the variable is capped here; the field text is corrected later by
            // setTextInEditTexts.
            maxPerPax = maxPax.toFloat()
        }
        if (maxPerPax < minInterval) {
            maxPerPax = minInterval.toFloat()
            maxPaxEditText.setText(maxPerPax.toString())
        }
        if (minPerPax + minInterval > maxPerPax) {
            minPerPax = maxPerPax - minInterval
            minPaxEditText.setText(minPerPax.toString())
        }

        roundUpperLimitBasedOnStep = false
        rangeSeekbar.setProgress(minPerPax, maxPerPax)
        setTextInEditTexts()
    }

    /**
     * A null min shows as 0. The max field is left alone when the max is null and the field
     * already reads maxPax.
     */
    private fun setTextInEditTexts() = with(binding) {
        minPaxEditText.setText(filterNumOfPackagesRange?.min?.toString() ?: "0")
        if(filterNumOfPackagesRange?.max != null || maxPaxEditText.number.toDouble() != maxPax.toDouble()){
            maxPaxEditText.setText(filterNumOfPackagesRange?.max?.toString() ?: maxPax.toString())
        }
    }

    companion object {

        private const val EXTRA_NAV_TYPE = "extraNavType"
        private const val EXTRA_RANGE = "extraRange"

        /**
         * Packs the range, wrapped by Parceler, and the nav type name into the arguments that
         * setupDialog reads back.
         */
        fun newInstance(
            filter: FilterNumOfPackagesRange?,
            navType: NavType
        ): NumOfPackagesFilterFragment {
            val bundle = Bundle()
            bundle.putParcelable(
                EXTRA_RANGE,
                Parcels.wrap(filter)
            )
            // The name written here is what NavType.valueOf parses in setupDialog.
            bundle.putString(EXTRA_NAV_TYPE, navType.toString())
            val fragment = NumOfPackagesFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
