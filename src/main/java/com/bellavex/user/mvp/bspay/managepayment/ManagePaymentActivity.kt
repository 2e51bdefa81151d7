/*
 * Displays the scheduled auto-charge for one quotation and lets the user pay now or stop
 * auto-charging. Every decision is handed to the injected presenter. The activity forwards its
 * created, resumed, stopped and destroyed events to the presenter. The presenter calls back
 * through the View methods to toggle loading, content and progress, open confirm dialogs and
 * navigate. The quotation code must arrive as an intent extra. A checkout URL from the presenter
 * is shown in a countdown dialog, whose listener callback opens it in a web view.
 */
package com.bellavex.user.mvp.bspay.managepayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.android.widget.TwoButtonDialog
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityManagePaymentBinding
import com.bellavex.user.dialog.Progress
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.bspay.dialog.TokopediaPaymentDialog
import com.bellavex.user.utils.Alert
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import java.util.Locale

class ManagePaymentActivity : BaseActivity(), ManagePaymentContract.View, TokopediaPaymentDialog.Listener {
    companion object {
        /**
         * Intent key for the quotation code. getQuotationCode throws if the launching intent lacks
         * it.
         */
        const val EXTRA_QUOTATION_CODE = "quotationCode"
        /**
         * Only an OK result carrying this request code makes onActivityResult finish the screen
         * with OK.
         */
        private const val REQUEST_CODE_PAYMENT_CONFIRMATION = 16829
    }

    lateinit var binding: ActivityManagePaymentBinding

    @Inject lateinit var presenter: ManagePaymentContract.Presenter
    @Inject lateinit var progress: Progress
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var alert: Alert

    /**
     * Kept so onStop can dismiss the checkout dialog; only the most recently shown dialog is
     * tracked.
     */
    private var tokopediaPaymentDialog: TokopediaPaymentDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManagePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarContainer.toolbar)
        binding.toolbarContainer.toolbar.setTitle(R.string.manage_payment_title)
        binding.toolbarContainer.toolbar.leftButton.setOnClickListener { onBackPressed() }

        // The view is attached before onViewCreated so the presenter can already call back into
        // it.
        initializePresenter()
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onStop() {
        presenter.onViewStopped()
        // Dismissing runs the dialog's own onStop, which clears its five-second timer, so the
        // dialog cannot open the web view after this screen stops.
        tokopediaPaymentDialog?.dismiss()
        super.onStop()
    }

    override fun onDestroy() {
        // The presenter is told before super tears the activity down.
        presenter.onViewDestroyed()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PAYMENT_CONFIRMATION && resultCode == Activity.RESULT_OK) {
            // Passes the confirmed payment up to the caller and closes this screen; any other
            // result leaves it open.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initializePresenter() {
        presenter.attachView(this)
    }

    /**
     * The !! throws a NullPointerException when the extra is missing, so every caller must set
     * EXTRA_QUOTATION_CODE.
     */
    override fun getQuotationCode(): String = intent.getStringExtra(EXTRA_QUOTATION_CODE)!!

    override fun showContent(quotation: QuotationModel?) {
        // A null quotation counts as still loading: the loading container is shown and the content
        // container's visibility is not changed.
        if (quotation != null) {
            val currentPayment = quotation.activePayment
            val creditCard = quotation.scheduledCreditCard
            binding.textViewSchedule.text = currentPayment.description
            binding.textViewChargeDate.text = currentPayment.dueDate.toString("dd MMM yyyy")
            // Upper-cases the currency code before the formatted amount, e.g. currency "idr" gives
            // "IDR " followed by asCurrency's text for the amount.
            binding.textViewAmount.text = "${currentPayment.currency.toUpperCase(Locale.ROOT)} ${currentPayment.amount.asCurrency()}"
            binding.imageViewCreditCardLogo.setImageDrawable(ContextCompat.getDrawable(this, creditCard.cardTypeResId))
            // Masking symbols in three groups of four stand in for the hidden digits, followed by
            // the card's last four digits.
            binding.textViewCreditCardNumber.text = "\u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf ${creditCard.lastFourCreditCardNumber}"
            // Only the last two digits of the year are shown, e.g. expirationYear 2031 becomes
            // "31" through substring(2).
            binding.textViewCreditCardExpired.text = String.format(getString(R.string.manage_payment_expired_on), creditCard.expirationMonth, creditCard.expirationYear.toString().substring(2))
            // Listeners are set again on each non-null showContent call, each replacing the
            // previous one.
            binding.buttonPayNow.setOnClickListener { presenter.onClickPayNow() }
            binding.buttonStopAutoCharge.setOnClickListener { presenter.onClickStopAutoPayment() }
            binding.containerManagePayment.visible()
        } else {
            showLoading()
        }
    }

    override fun hideContent() {
        binding.containerManagePayment.gone()
    }

    override fun showLoading() {
        binding.containerLoading.visible()
    }

    override fun hideLoading() {
        binding.containerLoading.gone()
    }

    /**
     * A failed load keeps the content hidden and shows the server error alert.
     */
    override fun showLoadError() {
        showServerErrorAlert()
    }

    override fun showProgress() {
        // Guarded so repeated calls don't show the progress dialog twice; hideProgress mirrors the
        // check.
        if (!progress.isShowing) progress.show()
    }

    override fun hideProgress() {
        if (progress.isShowing) progress.dismiss()
    }

    override fun showPayNowDialog(quotation: QuotationModel) {
        val payment = quotation.activePayment
        // The notice receives the payment description and formatted due date, then is rendered as
        // HTML in the dialog body.
        val payNowDescription = getString(R.string.manage_payment_pay_now_notice, payment.description, payment.dueDate.toString("dd MMM yyyy"))

        val dialog = TwoButtonDialog(this)
        dialog
                .setTitleText(getString(R.string.manage_payment_pay_now))
                .setBodyText(payNowDescription.toSpannedHtml())
                .setBodyGravity(Gravity.CENTER)
                .setLeftButtonText(getString(R.string.manage_payment_cancel))
                .setLeftButtonTextColor(R.color.lib_widget_color_hint_dark)
                .setLeftButtonAsDismiss()
                .setRightButtonText(getString(R.string.manage_payment_pay_now))
                .setRightButtonOnClickListener({ presenter.onPayNow() }, TwoButtonDialog.Action.DISMISS_AFTER_CLICK)
                .show()
    }

    override fun showStopAutoChargeDialog() {
        val dialog = TwoButtonDialog(this)
        dialog
                .setTitleText(getString(R.string.manage_payment_stop_auto_charge))
                .setBodyText(Html.fromHtml(getString(R.string.manage_payment_stop_auto_charge_notice)))
                .setBodyGravity(Gravity.CENTER)
                .setLeftButtonText(getString(R.string.manage_payment_keep_credit_card))
                .setLeftButtonTextColor(R.color.lib_widget_color_primary)
                .setLeftButtonAsDismiss()
                .setRightButtonText(getString(R.string.manage_payment_stop_now))
                .setRightButtonTextColor(R.color.lib_widget_color_hint_dark)
                .setRightButtonOnClickListener({ presenter.onStopAutoPayment() }, TwoButtonDialog.Action.DISMISS_AFTER_CLICK)
                .show()
    }

    override fun showPaymentFailedNotice() {
        // The error is shown inside this layout's containerSnackbar view.
        alert.error(this, R.id.containerSnackbar, getString(R.string.booking_details_payment_failed_notice))
    }

    override fun toPaymentDetail(paymentCode: String) {
        navigator.toPaymentDetail(paymentCode)
    }

    override fun openWebView(url: String) {
        // Opens the URL with the back button hidden and the close button kept, using the old web
        // view style.
        navigator
                .withExtra("hideBackButton", true)
                .withExtra("hideCloseButton", false)
                .withExtra("newStyle", false)
                .toWebViewActivity(url, true)
    }

    override fun toStopAutoCharge(quotationId: Long) {
        navigator.toStopAutoCharge(quotationId)
    }

    override fun showTokopediaPayment(checkoutUrl: String) {
        val dialog = TokopediaPaymentDialog(this, checkoutUrl, this)
        // Stored after show so onStop can dismiss it; a later call overwrites the previous
        // reference.
        dialog.show()
        tokopediaPaymentDialog = dialog
    }

    override fun onClickSkipDialog(checkoutUrl: String) {
        // Reached from both the skip button and the dialog's countdown, so either path ends in the
        // web view.
        openWebView(checkoutUrl)
    }
}
