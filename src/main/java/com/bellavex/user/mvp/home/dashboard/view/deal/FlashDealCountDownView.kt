/*
 * A countdown for a flash deal that hides itself when there is no end date or the end is not in
 * the future. Setting endDate renders the remaining time at once and disposes any earlier ticker.
 * It then starts an RxJava 2 interval on the main thread that renders one second less on each
 * tick. Detaching disposes the ticker, and attaching re-assigns endDate so the count resumes from
 * the real time left. Each unit is shown as two-digit text.
 */
package com.bellavex.user.mvp.home.dashboard.view.deal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bellavex.user.databinding.LibWidgetFlashdealCountdownBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Duration
import timber.log.Timber

class FlashDealCountDownView : LinearLayout {

    companion object {
        const val SECONDS_PER_MINUTE = 60
        const val SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60
        const val SECONDS_PER_DAY = SECONDS_PER_HOUR * 24
    }

    private var countDownDisposable: Disposable? = null

    private val binding: LibWidgetFlashdealCountdownBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        binding = LibWidgetFlashdealCountdownBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var endDate: DateTime? = null
        set(value) {
            // Stored before the checks so that onAttachedToWindow can re-run the setter from it.
            field = value
            if (value == null) {
                visibility = View.GONE
                countDownDisposable?.dispose()
                return
            }

            val currentTime = DateTime.now()
            val duration = Duration(currentTime, value)
            val countDownIntervalSeconds = duration.standardSeconds
            // Only a strictly positive remainder shows the view. An end date that is now or in the
            // past hides it.
            if (countDownIntervalSeconds > 0) {
                visibility = View.VISIBLE
                render(countDownIntervalSeconds)
                countDownDisposable?.dispose()
                // render has already shown the full count, so the map subtracts one more. With 5
                // seconds left, the view shows 5 at once, then 4, 3, 2, 1 and 0 at one-second
                // steps, and takeUntil ends the stream after 0.
                countDownDisposable = Observable
                    .interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .map { countDownIntervalSeconds - it - 1 }
                    .takeUntil { it == 0L }
                    .subscribe(
                        { render(it) },
                        { Timber.e(it) }
                    )
            } else {
                visibility = View.GONE
                countDownDisposable?.dispose()
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The setter has no equality check, so re-assigning the same value reruns it and
        // recomputes the time from now.
        endDate?.let { endDate = it }
    }

    override fun onDetachedFromWindow() {
        // Stops the ticks while detached. The visibility and endDate keep their current values.
        countDownDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    private fun render(duration: Long) {
        // For example, 3725 seconds gives 0 days, 1 hour, 2 minutes and 5 seconds, shown as 00,
        // 01, 02 and 05. A day count above 99 is shown with more than two digits.
        val days = duration / SECONDS_PER_DAY
        val hours = (duration - (days * SECONDS_PER_DAY)) / SECONDS_PER_HOUR
        val minutes = (duration - (days * SECONDS_PER_DAY) - (hours * SECONDS_PER_HOUR)) / SECONDS_PER_MINUTE
        val seconds = duration - (days * SECONDS_PER_DAY) - (hours * SECONDS_PER_HOUR) - (minutes * SECONDS_PER_MINUTE)

        binding.tvDay.text = String.format("%02d", days)
        binding.tvHour.text = String.format("%02d", hours)
        binding.tvMinute.text = String.format("%02d", minutes)
        binding.tvSecond.text = String.format("%02d", seconds)
    }
}
