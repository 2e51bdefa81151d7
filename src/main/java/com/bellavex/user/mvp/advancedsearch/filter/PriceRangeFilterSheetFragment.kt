/*
 * Drives a bottom sheet where the user picks a price range with a two-thumb seek bar and two
 * number fields, and keeps both in step through the fragment's own copy of MainFilter. newInstance
 * puts the filter, navigation type and title into the arguments, and setupDialog reads them,
 * inflates the layout and wires every listener. Seek bar changes go through a PublishRelay that
 * drops repeated pairs, snaps values to the step grid, writes them into mainFilter and rewrites
 * the fields. When a field loses focus, its value is clamped and pushed back to the seek bar, and
 * snapping is switched off for that side until its thumb is touched again.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.bellavex.android.widget.EditTextNumber
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentBudgetFilterBinding
import com.bellavex.user.ktx.extension.OnKeyboardVisibilityChangeListener
import com.bellavex.user.ktx.extension.getScreenHeight
import com.bellavex.user.ktx.extension.setKeyboardVisibilityListener
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterPriceRange
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxrelay.PublishRelay
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import java.math.BigDecimal
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Bundle keys written by newInstance and read back in setupDialog.
 */
private const val EXTRA_TITLE = "extraTitle"
private const val EXTRA_MAIN_FILTER = "extraMainFilter"
private const val EXTRA_NAVIGATION_TYPE = "extraNavigationType"

class PriceRangeFilterSheetFragment : BottomSheetDialogFragment() {

    /**
     * Parcels as its constant name and restores through valueOf, so a name not among the constants
     * makes createFromParcel throw.
     */
    enum class NavigationType : Parcelable {
        BACK,
        CLOSE;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<NavigationType> = object: Parcelable.Creator<NavigationType> {
                override fun createFromParcel(parcel: Parcel): NavigationType = NavigationType.valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<NavigationType?> = arrayOfNulls(size)
            }
        }
    }

    interface Listener {
        fun onClickBackPriceRangeFilter(mainFilter: MainFilter, navigationType: NavigationType)

        fun onClickApplyPriceRangeFilter(mainFilter: MainFilter, navigationType: NavigationType)
    }

    companion object {
        /**
         * The title defaults to the budget label; the listener is kept only in the field, not in
         * the arguments bundle.
         */
        fun newInstance(
            mainFilter: MainFilter,
            navigationType: NavigationType,
            listener: Listener? = null,
            titleResId: Int = R.string.deal_list_filter_budget
        ): PriceRangeFilterSheetFragment =
            PriceRangeFilterSheetFragment().also {
                it.arguments = Bundle().apply {
                    putInt(EXTRA_TITLE, titleResId)
                    putParcelable(EXTRA_MAIN_FILTER, mainFilter)
                    putParcelable(EXTRA_NAVIGATION_TYPE, navigationType)
                }
                it.listener = listener
            }
    }

    private lateinit var contentView: FragmentBudgetFilterBinding
    var listener: Listener? = null

    private lateinit var mainFilter: MainFilter

    /**
     * Dismisses the dialog once the sheet has been dragged into the hidden state.
     */
    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
    }

    /**
     * Prices are whole units on a 0..maxPrice scale, and maxPrice also stands for "no upper
     * limit"; with these values the step grid has 1,000,000,000 / 10,000,000 = 100 positions, and
     * the thumbs stay at least one step apart.
     */
    private val maxPrice = 1000000000
    private val minInterval = 10000000
    private val step = 10000000

    /**
     * While true, the next relay value for that side is truncated to a multiple of step; touching
     * that thumb sets it, and typing in that side's field clears it.
     */
    private var roundLowerLimitBasedOnStep = true
    private var roundUpperLimitBasedOnStep = true

    @SuppressLint("InflateParams")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        contentView = FragmentBudgetFilterBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(contentView.root)

        // The root's parent is the sheet container that carries the behaviour; peeking at half the
        // screen height opens the sheet half-expanded.
        val behaviour = BottomSheetBehavior.from(contentView.root.parent as View)
        behaviour.setBottomSheetCallback(callback)
        context?.let { behaviour.peekHeight = it.getScreenHeight() / 2 }
        contentView.root.requestLayout()

        // Both arguments are required, and a missing one throws here, before any view is wired.
        mainFilter = arguments?.getParcelable(EXTRA_MAIN_FILTER)
            ?: throw IllegalStateException("MainFilter must be set!")

        val navigationType: NavigationType = arguments?.getParcelable(EXTRA_NAVIGATION_TYPE)
                ?: throw IllegalStateException("NavigationType must be set!")

        // Moving focus to the root when the keyboard hides lets a focused field lose focus, which
        // runs the lost-focus handlers below.
        contentView.root.setKeyboardVisibilityListener(object : OnKeyboardVisibilityChangeListener {
            override fun onVisibilityChanged(isVisible: Boolean, keyboardHeight: Int) {
                if (!isVisible) {
                    contentView.root.requestFocus()
                }
            }
        })

        // Only BACK swaps the icon, so CLOSE keeps whatever image the layout sets.
        if (navigationType == NavigationType.BACK) {
            contentView.ivBack.setImageResource(
                when (navigationType) {
                    NavigationType.BACK -> R.drawable.ic_back
                    NavigationType.CLOSE -> R.drawable.ic_close
                }
            )
        }

        // BACK reports the filter as it was passed in, from the arguments, not the edited copy;
        // CLOSE only dismisses.
        contentView.ivBack.setOnClickListener {
            if (navigationType == NavigationType.BACK) {
                val mainFilter = arguments?.getParcelable<MainFilter>(EXTRA_MAIN_FILTER)
                        ?: throw IllegalStateException("MainFilter must be set!")
                listener?.onClickBackPriceRangeFilter(mainFilter, navigationType)
            }
            dismiss()
        }

        @StringRes val titleResId: Int = arguments?.getInt(EXTRA_TITLE)?: R.string.deal_list_filter_budget
        contentView.textViewLabelFilter.text = getString(titleResId)

        // The local minPrice and maxPrice below shadow the field, so this.maxPrice is the upper
        // bound; a missing min or max starts at the full range, and out-of-range values are
        // clamped before setting the thumbs.
        contentView.rangeSeekbar.setRange(0F, maxPrice.toFloat(), minInterval.toFloat())

        val minPrice = (mainFilter.filterPriceRange?.min?.toFloat() ?: 0F)
        val maxPrice = (mainFilter.filterPriceRange?.max?.toFloat() ?: maxPrice.toFloat())
        contentView.rangeSeekbar.setProgress(if (minPrice >= 0F) minPrice else 0F, if (maxPrice >= this.maxPrice) this.maxPrice.toFloat() else maxPrice)

        // Handles every range change: repeated pairs are dropped, and results are delivered on the
        // main thread because they update views.
        val rangeRelay = PublishRelay.create<PriceRange>()
        rangeRelay.asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (leftPrice, rightPrice) ->

                // Snap to the step grid unless the limit was typed in by hand
                val minValue = (if (roundLowerLimitBasedOnStep) ((leftPrice / step).toInt() * step) else leftPrice.toInt())
                // Example with snapping on: rightPrice 987,654,321 / 10,000,000 = 98.77, truncated
                // to 98, gives 980,000,000.
                val maxValue = (if (roundUpperLimitBasedOnStep) ((rightPrice / step).toInt() * step) else rightPrice.toInt())
                // A min of 0 and a max at or above maxPrice are stored as null (open ends), so the
                // full range becomes FilterPriceRange(null, null), which is still non-null for the
                // Apply check.
                mainFilter = mainFilter.copy(
                    filterPriceRange = FilterPriceRange(
                        if (minValue == 0) null else minValue,
                        if (maxValue < this.maxPrice) maxValue else null
                    )
                )

                // Rewrites both fields from the filter just stored.
                setTextInEditTexts()

            }, { Timber.e(it) })

        // Grabbing a thumb turns snapping back on for that side only.
        contentView.rangeSeekbar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                if (isLeft) {
                    roundLowerLimitBasedOnStep = true
                } else {
                    roundUpperLimitBasedOnStep = true
                }
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}

            // Forwards every change to the relay, whether or not it came from the user.
            override fun onRangeChanged(view: RangeSeekBar?, left: Float, right: Float, isFromUser: Boolean) =
                rangeRelay.call(PriceRange(left, right))
        })

        // The max field shows a "+" suffix only when its value equals maxPrice exactly, marking an
        // open upper end.
        contentView.maxBudgetEditText.setAffix(object : EditTextNumber.Affix {
            override fun showPrefix(value: BigDecimal?): Boolean = false

            override fun getPrefix(): String = ""

            override fun showSuffix(value: BigDecimal?): Boolean = value?.compareTo(BigDecimal(this@PriceRangeFilterSheetFragment.maxPrice)) == 0

            override fun getSuffix(): String = "+"
        })

        setTextInEditTexts()

        contentView.minBudgetEditText.setOnFocusChangeListener { _ , isFocused ->
            if (!isFocused) {
                onMinBudgetLostFocus()
            }
        }

        contentView.maxBudgetEditText.setOnFocusChangeListener { _ , isFocused ->
            if (!isFocused) {
                onMaxBudgetLostFocus()
            }
        }

        // Reports the filter only once a range object exists, which any relay update creates, and
        // dismisses either way.
        contentView.textViewApply.setOnClickListener {
            if(mainFilter.filterPriceRange != null) {
                listener?.onClickApplyPriceRangeFilter(mainFilter, navigationType)
            }
            dismiss()
        }
    }

    /**
     * The typed min is kept at least minInterval below maxPrice, and the max is pushed up when
     * needed. Example: typing 995,000,000 gives 990,000,000; if the current max is 500,000,000, it
     * becomes 1,000,000,000.
     */
    private fun onMinBudgetLostFocus() {
        var minBudget = contentView.minBudgetEditText.number.toFloat()
        var maxBudget = mainFilter.filterPriceRange?.max?.toFloat() ?: maxPrice.toFloat()

        if (minBudget + minInterval > maxPrice) {
            minBudget = (maxPrice - minInterval).toFloat()
            contentView.minBudgetEditText.setText(minBudget.toString())
        }

        if (minBudget + minInterval > maxBudget) {
            maxBudget = minBudget + minInterval
            contentView.maxBudgetEditText.setText(maxBudget.toString())
        }

        roundLowerLimitBasedOnStep = false
        contentView.rangeSeekbar.setProgress(minBudget, maxBudget)
        setTextInEditTexts()
    }

    /**
     * A typed max above maxPrice is lowered without rewriting the field, one below minInterval is
     * raised to it, and the min is pushed down when too close. Example: typing 5,000,000 gives
     * 10,000,000, and a min of 30,000,000 becomes 0.
     */
    private fun onMaxBudgetLostFocus() {
        var maxBudget = contentView.maxBudgetEditText.number.toFloat()
        var minBudget = mainFilter.filterPriceRange?.min?.toFloat() ?: 0F

        if (maxBudget > maxPrice) {
            maxBudget = maxPrice.toFloat()
        }

        if (maxBudget < minInterval) {
            maxBudget = minInterval.toFloat()
            contentView.maxBudgetEditText.setText(maxBudget.toString())
        }

        if (minBudget + minInterval > maxBudget) {
            minBudget = maxBudget - minInterval
            contentView.minBudgetEditText.setText(minBudget.toString())
        }

        roundUpperLimitBasedOnStep = false
        contentView.rangeSeekbar.setProgress(minBudget, maxBudget)
        setTextInEditTexts()
    }

    /**
     * The min field shows the stored min or 0. The max field is left alone only when no max is
     * stored, the field is blank and its number equals maxPrice; otherwise it shows the stored max
     * or maxPrice.
     */
    private fun setTextInEditTexts() {
        contentView.minBudgetEditText.setText((mainFilter.filterPriceRange?.min ?: "0").toString())

        if (mainFilter.filterPriceRange?.max == null
            && (contentView.maxBudgetEditText.text.isNullOrBlank() && contentView.maxBudgetEditText.number.toDouble() == maxPrice.toDouble())) {
            return
        } else {
            contentView.maxBudgetEditText.setText((mainFilter.filterPriceRange?.max ?: maxPrice).toString())
        }
    }
}
