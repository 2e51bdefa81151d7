/*
 * Hands a checkout URL back to its listener, either when the user taps skip or when five seconds
 * pass after the dialog starts. The countdown is created in onStart and held in a
 * CompositeDisposable. Both onStop and the skip button clear it, so a skip tapped just before the
 * countdown ends does not notify the listener a second time.
 */
package com.bellavex.user.mvp.bspay.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.bellavex.user.databinding.DialogTokopediaPaymentBinding
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import roboguice.RoboGuice
import timber.log.Timber

class TokopediaPaymentDialog(
    context: Context,
    private val checkoutUrl: String,
    private val listener: Listener? = null
) : AppCompatDialog(context) {
    /**
     * Holds the pending countdown. Clearing it disposes the timer but keeps the container usable,
     * so each later onStart can add a fresh five-second timer.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        RoboGuice.injectMembers(context, this)
        val binding = DialogTokopediaPaymentBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.buttonSkip.setOnClickListener {
            // Cancels the countdown before notifying, so the timer cannot call the listener again
            // after a skip.
            disposables.clear()
            listener?.onClickSkipDialog(checkoutUrl)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Proceed automatically after 5 seconds unless the user skips first
        disposables.add(
            Completable
                .timer(5, TimeUnit.SECONDS)
                .subscribe({
                    listener?.onClickSkipDialog(checkoutUrl)
                    dismiss()
                }, { e ->
                    Timber.e(e)
                })
        )
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    interface Listener {
        fun onClickSkipDialog(checkoutUrl: String)
    }
}
