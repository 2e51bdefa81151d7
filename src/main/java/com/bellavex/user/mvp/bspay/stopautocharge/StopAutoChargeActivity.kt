/*
 * Screen where the user enters a reason to stop automatic charging for a quotation. It attaches
 * the injected presenter in onCreate, keeps the send button enabled only while the reason field
 * holds text, and passes the send tap to the presenter. The presenter then reads the quotation id
 * and reason back through this view. The presenter is told when the view stops and is destroyed,
 * and toBookingDetails closes the screen with RESULT_OK.
 */
package com.bellavex.user.mvp.bspay.stopautocharge

import android.os.Bundle

import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityStopAutoChargeBinding
import com.bellavex.user.dialog.Progress
import com.bellavex.user.library.architecture.view.BaseActivity
import com.google.inject.Inject
import com.jakewharton.rxbinding.widget.RxTextView

import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class StopAutoChargeActivity : BaseActivity(), StopAutoChargeContract.View {
  companion object {
    const val REQUEST_CODE = 16829

    /**
     * Key of the Long extra that getQuotationId reads.
     */
    const val EXTRA_QUOTATION_ID = "quotationId"
  }

  /**
   * Holds the text-watch subscription, which onDestroy ends so it no longer updates the button.
   */
  private val subscriptions: CompositeSubscription by lazy { CompositeSubscription() }

  @Inject lateinit var progress: Progress
  @Inject lateinit var presenter: StopAutoChargeContract.Presenter

  private lateinit var binding: ActivityStopAutoChargeBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityStopAutoChargeBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setSupportActionBar(binding.toolbarContainer.toolbar)
    binding.toolbarContainer.toolbar.setTitle(R.string.stop_auto_charge_title)
    binding.toolbarContainer.leftButtonContainer.setOnClickListener { onBackPressed() }

    // The presenter is attached before the listeners are set, so it already has its view when send
    // is tapped.
    initializePresenter()

    subscriptions.add(RxTextView.afterTextChangeEvents(binding.editTextReason)
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.editable().toString().isNotEmpty() }
        .subscribe({ binding.buttonSendReason.isEnabled = it }, Throwable::printStackTrace))

    binding.buttonCancel.setOnClickListener { onBackPressed() }
    binding.buttonSendReason.setOnClickListener { presenter.onClickSendReason() }
  }

  /**
   * Lets the presenter stop its work before the activity stops.
   */
  override fun onStop() {
    presenter.onViewStopped()
    super.onStop()
  }

  override fun onDestroy() {
    subscriptions.unsubscribe()
    presenter.onViewDestroyed()
    super.onDestroy()
  }

  override fun initializePresenter() = presenter.attachView(this)

  /**
   * Falls back to 0 when the extra is missing.
   */
  override fun getQuotationId(): Long = intent.getLongExtra(EXTRA_QUOTATION_ID, 0)

  override fun getReason(): String = binding.editTextReason.text.toString()

  /**
   * Checks isShowing first, so repeated calls show the dialog only once.
   */
  override fun startProgress() {
    if (progress.isShowing.not()) {
      progress.show()
    }
  }

  /**
   * Dismisses only when showing, so calling this with no dialog open does nothing.
   */
  override fun hideProgress() {
    if (progress.isShowing) {
      progress.dismiss()
    }
  }

  override fun toBookingDetails() {
    setResult(RESULT_OK)
    finish()
  }
}
