/*
 * Shows a live countdown to a deadline as separate day, hour, minute and second texts. Setting
 * deadline computes the remaining whole seconds once, then starts an RxJava 1 interval on the main
 * thread that counts down from that value each second. Detaching from the window stops the
 * subscription. Attaching again restarts it from the stored deadline, so time that passed while
 * detached is accounted for. The unit labels are set in init and set again on every tick.
 */
package com.bellavex.user.mvp.home.dashboard.view.deal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bellavex.user.R
import com.bellavex.user.databinding.LibWidgetDealsCountdownBinding
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Duration
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class DealsCountDownView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val secondsPerMinute = 60
    private val secondsPerHour = 60 * secondsPerMinute
    private val secondsPerDay = 24 * secondsPerHour

    /**
     * Holds the current ticker. Each accepted deadline replaces it with a new one.
     */
    private var countDownSubscription: Subscription? = null

    var binding =
        LibWidgetDealsCountdownBinding.inflate(LayoutInflater.from(context), this, true)

    var deadline: DateTime? = null
        set(value) {
            // Setting the same non-null deadline again is ignored. onAttachedToWindow gets past
            // this check by first setting null.
            if (field == null || field != value) {
                field = value
                val currentTime = DateTime.now()
                val duration = Duration(currentTime, value)
                // A deadline already in the past clamps to 0 seconds instead of a negative count.
                val countDownIntervalSeconds = maxOf(duration.standardSeconds, 0L)

                // Stops any earlier ticker before starting a new one, so two tickers never write
                // to the texts at once.
                countDownSubscription?.unsubscribe()
                // interval first emits 0 after one second, so nothing updates until then, and the
                // first value shown is the full remaining count. With 90 seconds left, the view
                // shows 90, 89 and so on, and takeUntil completes after 0 is shown.
                countDownSubscription = Observable
                    .interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .map { countDownIntervalSeconds - it }
                    .takeUntil { it == 0L }
                    .subscribe(
                        {
                            // Splits the count into units by whole division. For example, 90061
                            // seconds gives 1 day, 1 hour, 1 minute and 1 second.
                            val days = it / secondsPerDay
                            val hours = it.minus(days * secondsPerDay) / secondsPerHour
                            val minutes = it
                                .minus(secondsPerDay * days)
                                .minus(secondsPerHour * hours) / secondsPerMinute
                            val seconds = it
                                .minus(secondsPerDay * days)
                                .minus(secondsPerHour * hours)
                                .minus(secondsPerMinute * minutes)

                            binding.textViewDay.text = "$days"
                            binding.textViewHour.text = "$hours"
                            binding.textViewMinute.text = "$minutes"
                            binding.textViewSecond.text = "$seconds"

                            binding.dayLabelTextView.text =
                                context.resources.getString(R.string.deal_countdown_day)
                            binding.hourLabelTextView.text =
                                context.resources.getString(R.string.deal_countdown_hour)
                            binding.minuteLabelTextView.text =
                                context.resources.getString(R.string.deal_countdown_minute)
                            binding.secondLabelTextView.text =
                                context.resources.getString(R.string.deal_countdown_second)
                        },
                        { error -> error.printStackTrace() }
                    )
            }
        }

    init {
        binding.dayLabelTextView.text = context.resources.getString(R.string.deal_countdown_day)
        binding.hourLabelTextView.text = context.resources.getString(R.string.deal_countdown_hour)
        binding.minuteLabelTextView.text = context.resources.getString(R.string.deal_countdown_minute)
        binding.secondLabelTextView.text = context.resources.getString(R.string.deal_countdown_second)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val current = deadline
        // Restarts only when a deadline is stored and there is either no ticker or the ticker has
        // been unsubscribed, for example after a detach.
        if (current != null && countDownSubscription?.isUnsubscribed != false) {
            // Clearing first lets the setter accept the same deadline again and recompute the
            // remaining time from now.
            deadline = null
            deadline = current
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the ticks while the view is detached, so the texts are not updated off window.
        countDownSubscription?.unsubscribe()
        super.onDetachedFromWindow()
    }
}
