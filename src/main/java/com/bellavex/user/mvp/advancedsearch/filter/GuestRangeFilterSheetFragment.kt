/*
 * Shows a bottom sheet where the user picks a guest-count range, either with a two-thumb seek bar
 * or by typing into two number fields. It edits a copy of the MainFilter passed in its arguments.
 * Seek bar changes go through a PublishRelay that can snap each end to the step, rewrite
 * mainFilter and refresh both fields. A typed value is committed when its field loses focus: it is
 * clamped, then pushed back to the seek bar, which feeds the relay again. The rounding flags are
 * cleared when a value is typed and set again when a drag starts on that thumb.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.bellavex.android.widget.EditTextNumber
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentPackageNumberFilterBinding
import com.bellavex.user.ktx.extension.OnKeyboardVisibilityChangeListener
import com.bellavex.user.ktx.extension.getScreenHeight
import com.bellavex.user.ktx.extension.setKeyboardVisibilityListener
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterGuestRange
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
 * Bundle key for the filter; setupDialog reads it once, and the back button reads it again when
 * clicked.
 */
private const val EXTRA_MAIN_FILTER = "extraMainFilter"

private const val EXTRA_NAVIGATION_TYPE = "extraNavigationType"

class GuestRangeFilterSheetFragment : BottomSheetDialogFragment() {

    /**
     * Kept only as a field, not in the arguments bundle, so only newInstance or the caller sets
     * it.
     */
    var listener: Listener? = null

    private lateinit var contentView: FragmentPackageNumberFilterBinding
    /**
     * Working copy: each relay emission replaces it, and apply sends it.
     */
    private lateinit var mainFilter: MainFilter
    /**
     * Top of the seek bar range; an upper limit at or above it is stored as null and shown with a
     * "+" suffix.
     */
    private val maxPax = 1000
    /**
     * Snapping rounds down to a multiple of this, e.g. 347 becomes 340.
     */
    private val step = 10
    /**
     * Smallest allowed gap between the two limits, enforced by the seek bar and by both focus
     * handlers.
     */
    private val minInterval = 10
    /**
     * When false, the relay keeps that limit as typed instead of snapping it.
     */
    private var roundLowerLimitBasedOnStep = true
    private var roundUpperLimitBasedOnStep = true

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentViewBinding = FragmentPackageNumberFilterBinding.inflate(LayoutInflater.from(context))
        contentView = contentViewBinding
        dialog.setContentView(contentViewBinding.root)

        // The behavior belongs to the sheet container that wraps the inflated root, hence parent;
        // peek height is half the screen.
        val behavior = BottomSheetBehavior.from(contentViewBinding.root.parent as View)
        behavior.setBottomSheetCallback(callback)
        context?.let { behavior.peekHeight = it.getScreenHeight() / 2 }
        contentViewBinding.root.requestLayout()

        // Both arguments are required; without newInstance these checks throw
        // IllegalStateException.
        mainFilter = checkNotNull(arguments?.getParcelable<MainFilter>(EXTRA_MAIN_FILTER)) { "MainFilter must be set!" }
        val navigationType = checkNotNull(arguments?.getParcelable<NavigationType>(EXTRA_NAVIGATION_TYPE)) { "NavigationType must be set!" }

        // Hiding the keyboard moves focus to the root, so the edited field loses focus and its
        // handler commits the typed value.
        contentViewBinding.root.setKeyboardVisibilityListener(object : OnKeyboardVisibilityChangeListener {
            override fun onVisibilityChanged(keyboardVisible: Boolean, bottomSpace: Int) {
                if (!keyboardVisible) {
                    contentViewBinding.root.requestFocus()
                }
            }
        })

        if (navigationType == NavigationType.BACK) {
            contentViewBinding.ivBack.setImageResource(
                    when (navigationType) {
                        NavigationType.BACK -> R.drawable.ic_back
                        NavigationType.CLOSE -> R.drawable.ic_close
                    })
        }

        contentViewBinding.ivBack.setOnClickListener {
            if (navigationType == NavigationType.BACK) {
                val currentMainFilter = arguments?.getParcelable<MainFilter>(EXTRA_MAIN_FILTER) ?: throw IllegalStateException("MainFilter must be set!")
                listener?.onClickBackGuestRangeFilter(currentMainFilter, navigationType)
            }
            dismiss()
        }

        // A missing min starts the thumb at 0 and a missing max at maxPax.
        contentViewBinding.rangeSeekbar.setRange(0f, maxPax.toFloat(), minInterval.toFloat())
        val min = mainFilter.filterGuestRange?.min?.toFloat() ?: 0f
        val max = mainFilter.filterGuestRange?.max?.toFloat() ?: maxPax.toFloat()
        contentViewBinding.rangeSeekbar.setProgress(min, max)

        // Values are snapped to the step unless the limit was typed in by hand
        val rangeRelay = PublishRelay.create<GuestRange>()
        // Drops a pair equal to the previous one, so repeated callbacks do not rewrite the filter.
        rangeRelay.asObservable()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (paxFrom, paxTo) ->
                    val paxFromStepped = if (roundLowerLimitBasedOnStep) (paxFrom / step).toInt() * step else paxFrom.toInt()
                    val paxToStepped = if (roundUpperLimitBasedOnStep) (paxTo / step).toInt() * step else paxTo.toInt()
                    // A lower limit of 0 and an upper limit at or above maxPax are stored as null,
                    // meaning no bound on that side.
                    mainFilter = mainFilter.copy(filterGuestRange = FilterGuestRange(if (paxFromStepped != 0) paxFromStepped else null, if (paxToStepped < maxPax) paxToStepped else null))
                    setTextInEditTexts()
                }, { error -> Timber.e(error) })

        contentViewBinding.rangeSeekbar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                rangeRelay.call(GuestRange(leftValue, rightValue))
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            // Dragging a thumb turns snapping back on for that end only, after a typed value
            // switched it off.
            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                if (isLeft)
                    roundLowerLimitBasedOnStep = true
                else
                    roundUpperLimitBasedOnStep = true
            }
        })

        contentViewBinding.maxPaxEditText.setAffix(object : EditTextNumber.Affix {
            override fun getPrefix(): String = ""
            override fun getSuffix(): String = "+"

            override fun showPrefix(value: BigDecimal?): Boolean = false
            // The "+" shows only when the value equals maxPax exactly, marking an open-ended
            // maximum.
            override fun showSuffix(value: BigDecimal?): Boolean = value != null && (value.compareTo(java.math.BigDecimal(maxPax)) == 0)
        })

        setTextInEditTexts()

        contentViewBinding.minPaxEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) onMinPaxLostFocus()
        }

        contentViewBinding.maxPaxEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) onMaxPaxLostFocus()
        }

        // The listener hears about apply only when a range is set; the sheet is dismissed either
        // way.
        contentViewBinding.textViewApply.setOnClickListener {
            if (mainFilter.filterGuestRange != null) {
                listener?.onClickApplyGuestRangeFilter(mainFilter, navigationType)
            }
            dismiss()
        }
    }

    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Swiping the sheet down to hidden closes the dialog as well.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * The local maxPax shadows the field, so the field is reached through this@. A typed 995 is
     * lowered to 990 so that a gap of 10 still fits below 1000. If the current max is then too
     * close, for example min 500 with max 505, the max is raised to 510. The seek bar update makes
     * the relay store the range unsnapped.
     */
    private fun onMinPaxLostFocus() {
        var minPax = contentView.minPaxEditText.number.toFloat()
        var maxPax = mainFilter.filterGuestRange?.max?.toFloat() ?: this@GuestRangeFilterSheetFragment.maxPax.toFloat()

        if (minPax + minInterval > this@GuestRangeFilterSheetFragment.maxPax) {
            minPax = (this@GuestRangeFilterSheetFragment.maxPax - minInterval).toFloat()
            contentView.minPaxEditText.setText(minPax.toString())
        }
        if (minPax + minInterval > maxPax) {
            maxPax = minPax + minInterval
            contentView.maxPaxEditText.setText(maxPax.toString())
        }
        roundLowerLimitBasedOnStep = false
        contentView.rangeSeekbar.setProgress(minPax, maxPax)
        setTextMaxPaxEditText()
    }

    /**
     * The typed max is capped at maxPax and raised to at least minInterval. If the gap is then too
     * small, the min is lowered, for example max 20 with min 15 gives min 10. Unsnapped storage
     * then happens through the seek bar and the relay, as for the min.
     */
    private fun onMaxPaxLostFocus() {
        var minPax = mainFilter.filterGuestRange?.min?.toFloat() ?: 0f
        var maxPax = contentView.maxPaxEditText.number.toFloat()
        if (maxPax > this@GuestRangeFilterSheetFragment.maxPax) {
            maxPax = this@GuestRangeFilterSheetFragment.maxPax.toFloat()
        }
        if (maxPax < minInterval) {
            maxPax = minInterval.toFloat()
            contentView.maxPaxEditText.setText(maxPax.toString())
        }
        if (minPax + minInterval > maxPax) {
            minPax = maxPax - minInterval
            contentView.minPaxEditText.setText(minPax.toString())
        }
        roundUpperLimitBasedOnStep = false
        contentView.rangeSeekbar.setProgress(minPax, maxPax)
        setTextMinPaxEditText()
    }

    private fun setTextInEditTexts() {
        setTextMinPaxEditText()
        setTextMaxPaxEditText()
    }

    /**
     * A null lower limit is shown as 0.
     */
    private fun setTextMinPaxEditText() {
        contentView.minPaxEditText.setText(mainFilter.filterGuestRange?.min?.toString() ?: "0")
    }

    private fun setTextMaxPaxEditText() {
        val max = mainFilter.filterGuestRange?.max
        // With no upper limit, the field is rewritten only if it does not already hold maxPax, so
        // an unchanged field is left as it is.
        if (max != null || contentView.maxPaxEditText.number.toDouble() != maxPax.toDouble()) {
            contentView.maxPaxEditText.setText(max?.toString() ?: maxPax.toString())
        }
    }

    /**
     * Parcelled by constant name and restored with valueOf.
     */
    enum class NavigationType : Parcelable {
        BACK,
        CLOSE;

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<NavigationType> = object : Parcelable.Creator<NavigationType> {
                override fun createFromParcel(source: Parcel): NavigationType = valueOf(source.readString()!!)
                override fun newArray(size: Int): Array<NavigationType?> = arrayOfNulls(size)
            }
        }
    }

    interface Listener {
        fun onClickBackGuestRangeFilter(mainFilter: MainFilter, navigationType: NavigationType)
        fun onClickApplyGuestRangeFilter(mainFilter: MainFilter, navigationType: NavigationType)
    }

    companion object {
        /**
         * Puts both values in the arguments so that setupDialog can read them.
         */
        fun newInstance(mainFilter: MainFilter, navigationType: NavigationType, listener: Listener? = null): GuestRangeFilterSheetFragment = GuestRangeFilterSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_MAIN_FILTER, mainFilter)
                putParcelable(EXTRA_NAVIGATION_TYPE, navigationType as Parcelable)
            }
            this.listener = listener
        }
    }
}
