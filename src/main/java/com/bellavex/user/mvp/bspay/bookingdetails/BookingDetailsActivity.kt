/*
 * Shows one booking quotation's details and lets the user act on it: pay, approve, claim cashback,
 * manage payments, chat with the vendor or read a note. The presenter drives the screen: it is
 * attached in onCreate, told when the view is created and resumed, and then calls back into the
 * View methods here to switch between the loading, content, not-found and wrong-account states and
 * fill in each section. Button taps are bound through @OnClick and mostly forwarded straight back
 * to the presenter. The isEdited flag is shared by several paths and becomes the result code 3
 * when the screen is left.
 */
package com.bellavex.user.mvp.bspay.bookingdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bellavex.android.annotation.BellavexAnnotation
import com.bellavex.android.annotation.OnClick
import com.bellavex.android.api.events.ServerErrorEvent
import com.bellavex.android.api.oldModel.pay.PaymentSchedule
import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.android.api.storage.UserSession
import com.bellavex.chat.ConversationStarter
import com.bellavex.chatengine.network.payload.ParticipantInput
import com.bellavex.user.R
import com.bellavex.user.commons.helper.Strings
import com.bellavex.user.conversation.ChatActivity
import com.bellavex.user.dialog.CustomTwoButtonDialog
import com.bellavex.user.dialog.Progress
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.bspay.dialog.TokopediaPaymentDialog
import com.bellavex.user.uiCustom.AdapterLinearLayout
import com.bellavex.user.uiCustom.HtmlTextView
import com.bellavex.user.utils.Alert
import com.bellavex.user.utils.Constant
import com.bellavex.user.utils.navigator.Navigator
import com.bellavex.user.widget.ExpandableTextView
import com.google.inject.Inject
import roboguice.inject.InjectView

class BookingDetailsActivity : BaseActivity(), BookingDetailsContract.View,
    PaymentSchedulesAdapter.PaymentScheduleClickListener,
    TokopediaPaymentDialog.Listener {

    /**
     * Receives the view in initializePresenter; every user action below is forwarded to it.
     */
    @Inject
    lateinit var mPresenter: BookingDetailsContract.Presenter
    @Inject
    lateinit var mBellavexAnnotation: BellavexAnnotation
    @Inject
    lateinit var mNavigator: Navigator
    @Inject
    lateinit var alert: Alert
    @Inject
    lateinit var mUserSession: UserSession
    @Inject
    lateinit var mProgressBarDialog: Progress

    @InjectView(R.id.booking_details_button_container)
    lateinit var mActionButtonContainer: View
    @InjectView(R.id.booking_details_loading)
    lateinit var mLoading: View
    @InjectView(R.id.booking_details_container)
    lateinit var mBookingDetailContainer: View
    @InjectView(R.id.booking_detail_not_found_container)
    lateinit var mBookingDetailNotFoundContainer: View
    @InjectView(R.id.quotation_detail_wrong_account)
    lateinit var mQuotationWrongAccountContainer: View
    @InjectView(R.id.quotation_detail_current_user_email)
    lateinit var mQuotationWrongAccountCurrentUserEmail: TextView
    @InjectView(R.id.quotation_detail_target_user_email)
    lateinit var mQuotationWrongAccountTargetUserEmail: HtmlTextView
    @InjectView(R.id.text_view_toolbar_title)
    lateinit var mToolbarTitle: TextView
    @InjectView(R.id.text_view_toolbar_sub_title)
    lateinit var mToolbarSubtitle: TextView
    @InjectView(R.id.booking_details_quotation_status)
    lateinit var mQuotationStatus: TextView
    @InjectView(R.id.booking_details_quotation_status_container)
    lateinit var mQuotationStatusContainer: View
    @InjectView(R.id.booking_details_quotation_total_currency)
    lateinit var mQuotationTotalCurrency: TextView
    @InjectView(R.id.booking_details_quotation_total)
    lateinit var mQuotationTotal: TextView
    @InjectView(R.id.booking_details_paid_unpaid_container)
    lateinit var mQuotationPaidUnpaidContainer: View
    @InjectView(R.id.booking_details_paid_currency)
    lateinit var mQuotationPaidCurrency: TextView
    @InjectView(R.id.booking_details_paid_amount)
    lateinit var mQuotationPaidAmount: TextView
    @InjectView(R.id.booking_details_unpaid_currency)
    lateinit var mQuotationUnpaidCurrency: TextView
    @InjectView(R.id.booking_details_unpaid_amount)
    lateinit var mQuotationUnpaidAmount: TextView
    @InjectView(R.id.booking_details_payment_schedule)
    lateinit var mPaymentSchedulesList: AdapterLinearLayout
    @InjectView(R.id.booking_details_vendor_name)
    lateinit var mVendorName: TextView
    @InjectView(R.id.booking_details_chat)
    lateinit var mChatVendorButton: View
    @InjectView(R.id.booking_details_main_action)
    lateinit var mMainActionButton: Button
    @InjectView(R.id.booking_detail_cashback_container)
    lateinit var mCashbackContainer: View
    @InjectView(R.id.booking_details_cashback_amount)
    lateinit var mCashbackAmount: TextView
    @InjectView(R.id.booking_details_claim_cashback_button)
    lateinit var mClaimCashbackButton: TextView
    @InjectView(R.id.buttonManagePayment)
    lateinit var buttonManagePayment: View
    @InjectView(R.id.viewOverlay)
    lateinit var viewOverlayNote: View
    @InjectView(R.id.separatorNote)
    lateinit var separatorNote: View
    @InjectView(R.id.headerNote)
    lateinit var headerNote: View
    @InjectView(R.id.containerNote)
    lateinit var containerNote: View
    @InjectView(R.id.textViewNote)
    lateinit var textViewNote: ExpandableTextView
    @InjectView(R.id.buttonSeeDetail)
    lateinit var buttonSeeDetail: Button

    /**
     * Held only so onStop can dismiss a payment dialog that is still open when the activity stops.
     */
    private var tokopediaPaymentDialog: TokopediaPaymentDialog? = null

    /**
     * Set once the user triggers a state-changing action or a child screen returns result code 3;
     * onBackPressed then finishes with result code 3 instead of the default back behaviour.
     */
    private var isEdited: Boolean = false

    /**
     * Accepts the id either as a Long extra or as a numeric String extra. For example, a long
     * extra 42 returns 42; a missing long extra with string "42" returns 42; with neither present
     * the result is 0.
     */
    override val quotationId: Long get() {
        return intent.getLongExtra(QUOTATION_ID_KEY, 0L).takeIf { it != 0L }
            ?: intent.getStringExtra(QUOTATION_ID_KEY)?.toLong() ?: 0L
    }

    /**
     * The activity must be started with this String extra: the non-null assertion throws if it is
     * absent.
     */
    override val quotationCode: String get() {
        return intent.getStringExtra(QUOTATION_CODE_KEY)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated before the annotation processor runs, so the views and @OnClick
        // handlers it binds already exist.
        setContentView(R.layout.activity_booking_details)
        mBellavexAnnotation.process(this)
        // The view is attached before onViewCreated, so the presenter can call back into this View
        // straight away.
        initializePresenter()
        mPresenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onViewResumed()
    }

    override fun onStop() {
        // Dismissed before super.onStop so the dialog does not outlive the visible activity.
        tokopediaPaymentDialog?.dismiss()
        super.onStop()
    }

    override fun initializePresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Hides both the details and the not-found container while a load is in progress.
     */
    override fun onLoadingQuotation() {
        mLoading.visibility = View.VISIBLE
        mBookingDetailContainer.visibility = View.GONE
        mBookingDetailNotFoundContainer.visibility = View.GONE
    }

    /**
     * A failed load keeps the details hidden: the loading view goes and the server error alert
     * shows.
     */
    override fun onLoadQuotationFailed() {
        mLoading.visibility = View.GONE
        showServerErrorAlert()
    }

    override fun showContent() {
        mLoading.visibility = View.GONE
        mBookingDetailContainer.visibility = View.VISIBLE
        mBookingDetailNotFoundContainer.visibility = View.GONE
        // These two extras are one-shot launch instructions. Each is removed before it is acted
        // on, so a later showContent call in the same activity instance does not reopen the
        // quotation preview or start a second cashback claim.
        if (intent.getBooleanExtra(OPEN_QUOTATION_DETAIL_KEY, false)) {
            intent.removeExtra(OPEN_QUOTATION_DETAIL_KEY)
            viewQuotation(null)
        }
        if (intent.getBooleanExtra(CLAIM_CASHBACK_KEY, false)) {
            intent.removeExtra(CLAIM_CASHBACK_KEY)
            claimCashback(null)
        }
    }

    /**
     * Maps the numeric status to a label, colour and badge: 1, 2, 3 and 5 share the unpaid look, 6
     * is partially paid, 7 is fully paid and 4 is rejected. Any other code leaves the earlier text
     * and style as they were, but the container is still made visible.
     */
    override fun showQuotationStatus(quotationStatus: Int) {
        when (quotationStatus) {
            1, 2, 3, 5 -> {
                mQuotationStatus.text = getString(R.string.booking_details_unpaid_status)
                mQuotationStatus.setTextColor(ContextCompat.getColor(this, R.color.dark_gray_3))
                mQuotationStatus.background =
                    ContextCompat.getDrawable(this, R.drawable.background_quotation_status_approved)
            }
            7 -> {
                mQuotationStatus.text = getString(R.string.booking_details_fully_paid_status)
                mQuotationStatus.setTextColor(ContextCompat.getColor(this, R.color.tosca))
                mQuotationStatus.background =
                    ContextCompat.getDrawable(this,
                        R.drawable.background_quotation_status_fully_paid)
            }
            6 -> {
                mQuotationStatus.text = getString(R.string.booking_details_partially_paid_status)
                mQuotationStatus.setTextColor(ContextCompat.getColor(this, R.color.tosca))
                mQuotationStatus.background =
                    ContextCompat.getDrawable(this,
                        R.drawable.background_quotation_status_fully_paid)
            }
            4 -> {
                mQuotationStatus.text = getString(R.string.booking_details_rejected_status)
                mQuotationStatus.setTextColor(ContextCompat.getColor(this, R.color.dark_pink))
                mQuotationStatus.background =
                    ContextCompat.getDrawable(this, R.drawable.background_quotation_status_rejected)
            }
        }
        mQuotationStatusContainer.visibility = View.VISIBLE
    }

    override fun showQuotationTotal(currency: String, quotationTotalAmount: Double) {
        mQuotationTotalCurrency.text = currency
        mQuotationTotal.text = Strings.formatCurrency(quotationTotalAmount)
    }

    /**
     * The paid and unpaid amounts share one container, so calling either method is enough to
     * reveal that row.
     */
    override fun showPaidAmount(currency: String, quotationTotalAmount: Double) {
        mQuotationPaidCurrency.text = currency
        mQuotationPaidAmount.text = Strings.formatCurrency(quotationTotalAmount)
        mQuotationPaidUnpaidContainer.visibility = View.VISIBLE
    }

    override fun showUnpaidAmount(currency: String, quotationTotalAmount: Double) {
        mQuotationUnpaidCurrency.text = currency
        mQuotationUnpaidAmount.text = Strings.formatCurrency(quotationTotalAmount)
        mQuotationPaidUnpaidContainer.visibility = View.VISIBLE
    }

    /**
     * A new adapter is built on every call. Its row clicks come back through onPaymentClicked and
     * open that schedule's payment detail by payment code.
     */
    override fun showPaymentsSchedules(paymentSchedules: List<PaymentSchedule>,
        quotationModel: QuotationModel) {
        val adapter = PaymentSchedulesAdapter(this, paymentSchedules, quotationModel)
        adapter.setPaymentScheduleClickListener(this)
        mPaymentSchedulesList.setAdapter(adapter)
    }

    override fun onPaymentClicked(paymentSchedule: PaymentSchedule) {
        goToPaymentDetail(paymentSchedule.paymentCode)
    }

    /**
     * On top of the base handling, this clears both the blocking progress dialog and the inline
     * loading view, so neither stays on screen after a failure.
     */
    override fun onInternetError() {
        super.onInternetError()
        mProgressBarDialog.dismiss()
        mLoading.visibility = View.GONE
    }

    /**
     * A not-found error is handled the same way as a connection error, not with the not-found
     * container that showContentNotFound uses.
     */
    override fun onErrorNotFound() {
        onInternetError()
    }

    override fun chatWithVendor(currentUser: ParticipantInput, targetUser: ParticipantInput,
        isSpecialUser: Boolean) {
        // Starts a conversation between exactly the two participants supplied by the presenter and
        // opens it in ChatActivity.
        ConversationStarter(this)
            .addParticipant(currentUser)
            .addParticipant(targetUser)
            .startConversation(ChatActivity::class.java)
    }

    override fun showChatAction() {
        mChatVendorButton.visibility = View.VISIBLE
    }

    override fun hideChatAction() {
        mChatVendorButton.visibility = View.GONE
    }

    override fun showVendorName(vendorName: String) {
        mVendorName.text = vendorName
    }

    override fun showQuotationTitle(quotationName: String) {
        mToolbarTitle.text = quotationName
    }

    override fun showQuotationCode(quotationCode: String) {
        // The quotation code is inserted into a localised format string, and the subtitle is
        // hidden until this method is called.
        mToolbarSubtitle.text =
            String.format(getString(R.string.booking_details_quotation_id_subtitle), quotationCode)
        mToolbarSubtitle.visibility = View.VISIBLE
    }

    override fun showQuotationMainActionLabel(actionName: String) {
        mMainActionButton.text = actionName
        mMainActionButton.visibility = View.VISIBLE
    }

    override fun hideQuotationMainAction() {
        mMainActionButton.visibility = View.GONE
    }

    override fun showQuotationActionContainer() {
        mActionButtonContainer.visibility = View.VISIBLE
    }

    override fun hideQuotationActionContainer() {
        mActionButtonContainer.visibility = View.GONE
    }

    override fun showProgressDialog() {
        mProgressBarDialog.show()
    }

    override fun dismissProgressDialog() {
        mProgressBarDialog.dismiss()
    }

    /**
     * The left button only dismisses the progress dialog, with the builder closing the dialog
     * after the click. The right button closes the dialog itself and then asks the presenter to
     * approve.
     */
    override fun showApproveDialog() {
        val dialog = CustomTwoButtonDialog(this)
        dialog
            .setEnableTitle(true)
            .setTitleText(getString(R.string.booking_details_dialog_approve_title))
            .setBodyText(getString(R.string.booking_details_dialog_approve_body))
            .setLeftButtonText(getString(R.string.booking_details_dialog_approve_negative_action))
            .setRightButtonText(getString(R.string.booking_details_dialog_approve_positive_action))
            .setLeftButtonOnClickListener({ dismissProgressDialog() },
                CustomTwoButtonDialog.Action.DISMISS_AFTER_CLICK)
            .setRightButtonOnClickListener({
                dialog.dismiss()
                mPresenter.onViewApproveQuotation()
            })
    }

    override fun showStopAutoChargeSuccessNotice() {
        alert.notice(this,
            R.id.containerSnackbar,
            getString(R.string.stop_auto_charge_success_notice))
    }

    override fun showApproveQuotationSuccessNotice() {
        alert.notice(this,
            R.id.containerSnackbar,
            getString(R.string.booking_details_success_approve_notice))
    }

    override fun showRejectQuotationSuccessNotice() {
        alert.error(this,
            R.id.containerSnackbar,
            getString(R.string.booking_details_success_reject_notice))
    }

    /**
     * The confirm button reuses the main action button's current label. Confirming takes the same
     * path as tapping that button: the view is marked edited, then the presenter's main action
     * runs.
     */
    override fun showClaimPayDialog() {
        CustomTwoButtonDialog(this)
            .setTitleText(getString(R.string.booking_details_dialog_claim_cashback_title))
            .setBodyText(getString(R.string.booking_details_dialog_claim_cashback_body))
            .setLeftButtonText(getString(R.string.cancel_label))
            .setRightButtonText(mMainActionButton.text.toString())
            .setLeftButtonOnClickListener({}, CustomTwoButtonDialog.Action.DISMISS_AFTER_CLICK)
            .setRightButtonOnClickListener({
                markViewAsEdited()
                mPresenter.onQuotationMainActionClicked()
            }, CustomTwoButtonDialog.Action.DISMISS_AFTER_CLICK)
    }

    override fun markViewAsEdited() {
        isEdited = true
    }

    /**
     * Opens the URL with the back button hidden and the close button kept, so the user leaves the
     * page by closing it.
     */
    override fun openWebView(url: String) {
        mNavigator
            .withExtra("hideBackButton", true)
            .withExtra("hideCloseButton", false)
            .withExtra("newStyle", false)
            .toWebViewActivity(url, true)
    }

    override fun showPaymentFailedNotice() {
        alert.error(this,
            R.id.containerSnackbar,
            getString(R.string.booking_details_payment_failed_notice))
    }

    override fun goToPaymentDetail(paymentCode: String) {
        mNavigator.toPaymentDetail(paymentCode)
    }

    override fun showContentNotFound() {
        mLoading.visibility = View.GONE
        mBookingDetailContainer.visibility = View.GONE
        mBookingDetailNotFoundContainer.visibility = View.VISIBLE
    }

    /**
     * Shows the signed-in user's email next to a masked form of the quotation owner's email. The
     * prefix is the text before the first "@": five or more characters keep the first four, for
     * example "abcdefg" becomes "abcd*****@*****". A prefix of length two to four keeps half,
     * rounded down, so "abcd" gives "ab" and "abc" gives "a"; a single character is kept as it is.
     * The domain is always replaced.
     */
    override fun onOpenQuotationWithWrongAccount(targetUserEmail: String) {
        mQuotationWrongAccountCurrentUserEmail.text = mUserSession.account.data.email
        // Only a short prefix of the local part is shown, the rest is masked
        val targetUserEmailParts = targetUserEmail.split("@".toRegex()).dropLastWhile { it.isEmpty() }
        var targetUserEmailPrefix = targetUserEmailParts[0]
        var maskedTargetUserEmail: String?
        if (targetUserEmailPrefix.length >= 5) {
            targetUserEmailPrefix = targetUserEmailPrefix.substring(0, 4)
            maskedTargetUserEmail = "$targetUserEmailPrefix*****@*****"
        } else {
            targetUserEmailPrefix = targetUserEmailPrefix
                .substring(0,
                    if (targetUserEmailPrefix.length == 1) 1 else targetUserEmailPrefix.length / 2)
            maskedTargetUserEmail = "$targetUserEmailPrefix*****@*****"
        }
        mQuotationWrongAccountTargetUserEmail.setHtmlText(getString(
            R.string.booking_detail_to_view_this_page_please_log_out_and_sign_in_as,
            maskedTargetUserEmail))
        // Only the wrong-account view stays visible; the details and loading views are hidden.
        mQuotationWrongAccountContainer.visibility = View.VISIBLE
        mBookingDetailContainer.visibility = View.GONE
        mLoading.visibility = View.GONE
    }

    /**
     * The amount is always shown; the claim button's text and enabled state depend on the status
     * constants from the companion object. When nothing has been claimed yet, the button is
     * enabled only for a non-zero amount, so an amount of 0.0 leaves it disabled. A status outside
     * the three constants leaves the button as it was.
     */
    override fun showCashback(currency: String, amount: Double, status: Int) {
        mCashbackAmount.text = String.format("%s %s", currency, Strings.formatCurrency(amount))
        mCashbackContainer.visibility = View.VISIBLE
        when (status) {
            HAS_NOT_CLAIMED -> {
                mClaimCashbackButton.isEnabled = amount != 0.0
                mClaimCashbackButton.text = getString(R.string.booking_detail_claim_label)
            }
            CLAIMED -> {
                mClaimCashbackButton.text = getString(R.string.booking_detail_claimed_label)
                mClaimCashbackButton.isEnabled = false
            }
            REQUESTED -> {
                mClaimCashbackButton.text =
                    getString(R.string.deal_item_cashback_status_claim_requested)
                mClaimCashbackButton.isEnabled = false
            }
        }
    }

    override fun hideCashback() {
        mCashbackContainer.visibility = View.GONE
    }

    override fun showManagePayment() {
        buttonManagePayment.visibility = View.VISIBLE
    }

    override fun hideManagePayment() {
        buttonManagePayment.visibility = View.GONE
    }

    /**
     * The request code passed here is the same one that onActivityResult checks for RESULT_OK to
     * show the stop-auto-charge notice.
     */
    override fun toManagePayment(quotationCode: String) {
        mNavigator
            .startForResult(16829)
            .toManagePayment(quotationCode)
    }

    /**
     * The activity is passed both as the context and as the listener, so the dialog's skip action
     * comes back through onClickSkipDialog.
     */
    override fun showTokopediaPayment(checkoutUrl: String) {
        tokopediaPaymentDialog = TokopediaPaymentDialog(this, checkoutUrl, this).apply { show() }
    }

    /**
     * Renders the note as HTML, then checks its height once after layout. The pre-draw listener
     * removes itself on its first run, so the line-count check happens only once. Notes of fewer
     * than five lines hide the fade overlay and the see-more button. Longer notes keep them, and
     * the button toggles expand and collapse, using the overlay's visibility as the current state.
     */
    override fun showNote(note: String) {
        headerNote.visible()
        textViewNote.text = note.toSpannedHtml()
        textViewNote.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    textViewNote.viewTreeObserver.removeOnPreDrawListener(this)
                    if (textViewNote.lineCount < 5) {
                        viewOverlayNote.gone()
                        buttonSeeDetail.gone()
                    }
                    return true
                }
            }
        )

        buttonSeeDetail.setOnClickListener {
            if (viewOverlayNote.visibility == View.VISIBLE) {
                viewOverlayNote.gone()
                textViewNote.expand()
                buttonSeeDetail.setText(R.string.deal_detail_terms_close)
            } else {
                viewOverlayNote.visible()
                textViewNote.collapse()
                buttonSeeDetail.setText(R.string.deal_detail_terms_see_more)
            }
        }

        containerNote.visible()
        separatorNote.visible()
    }

    override fun hideNote() {
        headerNote.gone()
        containerNote.gone()
        separatorNote.gone()
    }

    override fun onQuotationNotFullyPaid() {
        CustomTwoButtonDialog(this)
            .apply {
                setEnableTitle(true)
                setTitleText(getString(R.string.claim_cashback_claim_cashback_title))
                setBodyText(getString(R.string.booking_details_you_have_to_complete_payment))
                setLeftButtonText(getString(R.string.cancel_label))
                setRightButtonText(mMainActionButton.text.toString())
                setLeftButtonOnClickListener({ dismissProgressDialog() },
                    CustomTwoButtonDialog.Action.DISMISS_AFTER_CLICK)
                setRightButtonOnClickListener({
                    dismiss()
                    mMainActionButton.performClick()
                })
            }
    }

    override fun openClaimCashbackForm(vendorId: Long, quotationId: Long) {
        mNavigator.toClaimCashback(vendorId, quotationId)
    }

    /**
     * The checks run in order. A reject request returning result 2 shows the rejection notice. The
     * manage-payment request returning RESULT_OK shows the auto-charge notice. Any other request
     * returning 3 marks this screen as edited, which passes an edit made on a child screen up to
     * this activity's own caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.REJECT_QUOTATION_REQUEST_CODE
            && resultCode == 2) {
            showRejectQuotationSuccessNotice()
        } else if (requestCode == 16829
            && resultCode == Activity.RESULT_OK) {
            showStopAutoChargeSuccessNotice()
        } else if (resultCode == 3) {
            markViewAsEdited()
        }
    }

    /**
     * Server errors with status 403 are swallowed here; every other status goes to the base
     * handler.
     */
    override fun onEventMainThread(event: ServerErrorEvent) {
        if (event.statusCode != 403) {
            super.onEventMainThread(event)
        }
    }

    /**
     * Also called directly from showContent with a null view, which is why the parameter is
     * nullable.
     */
    @OnClick(R.id.booking_details_view_quotation)
    fun viewQuotation(button: View?) {
        mNavigator.toPreviewQuotationActivity(mPresenter.quotationId)
    }

    @OnClick(R.id.booking_details_chat)
    fun goToChat(button: View) {
        mPresenter.onQuotationRecipientContacted()
    }

    /**
     * The view is marked edited before the action runs, so leaving afterwards reports result code
     * 3 even if the action's outcome is still pending.
     */
    @OnClick(R.id.booking_details_main_action)
    fun doClickedAction(button: View) {
        markViewAsEdited()
        mPresenter.onQuotationMainActionClicked()
    }

    @OnClick(R.id.button_back)
    fun onBackPressed(view: View) {
        onBackPressed()
    }

    @OnClick(R.id.quotation_detail_wrong_account_logout_button)
    fun logout(view: View) {
        logout()
    }

    /**
     * Nullable for the same reason as viewQuotation: showContent calls it directly when the launch
     * extra asks for a claim.
     */
    @OnClick(R.id.booking_details_claim_cashback_button)
    fun claimCashback(view: View?) {
        mPresenter.onClaimCashbackClicked()
    }

    @OnClick(R.id.buttonManagePayment)
    fun managePayment(view: View) {
        mPresenter.onManagePaymentClicked()
    }

    /**
     * If the activity was opened from a URI, that URI is reopened in a web view after logout,
     * presumably so the user can continue after signing in again. Without a URI the user goes to
     * login.
     */
    override fun afterLogout() {
        if (intent.data != null) {
            mNavigator.toWebViewActivity(intent.data.toString(), false)
        } else {
            toLogin()
        }
    }

    /**
     * An edited screen finishes with result code 3, the same code this activity treats as an edit
     * when it returns from its own child screens.
     */
    override fun onBackPressed() {
        when {
            isEdited -> {
                setResult(3)
                finish()
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * The checkout URL that the payment dialog was built with is opened in the in-app web view
     * instead.
     */
    override fun onClickSkipDialog(checkoutUrl: String) {
        openWebView(checkoutUrl)
    }

    /**
     * Always true: connection failures on this screen go through the onInternetError override
     * above, which also clears the loading and progress views.
     */
    override fun isGeneralConnectionErrorHandlerOverridden(): Boolean {
        return true
    }

    /**
     * The string constants are intent extra keys read by this activity. HAS_NOT_CLAIMED, REQUESTED
     * and CLAIMED are the cashback status codes matched in showCashback.
     */
    companion object {
        const val QUOTATION_ID_KEY = "quotationId"
        const val QUOTATION_CODE_KEY = "quotationCode"
        const val OPEN_QUOTATION_DETAIL_KEY = "openQuotationDetail"
        const val HAS_NOT_CLAIMED = 0
        const val REQUESTED = 1
        const val CLAIMED = 2
        const val CLAIM_CASHBACK_KEY = "claimCashback"
        const val RESULT_REVISED = 4;
    }


}
