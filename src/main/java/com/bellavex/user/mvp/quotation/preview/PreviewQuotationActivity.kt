/*
 * Shows one quotation as the view half of a presenter contract. onCreate sets the layout, attaches
 * itself to the injected presenter and reports that the view was created; resume events are
 * forwarded the same way. The presenter then drives the screen through the contract methods that
 * fill in fields and show or hide actions. Taps on the main action, the approve dialog,
 * attachments and the payment dialog go back to the presenter or to the navigator. Clicking the
 * main action sets a flag that makes back navigation return result code 3. The payment dialog is
 * held in a field so onStop can dismiss it.
 */
package com.bellavex.user.mvp.quotation.preview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bellavex.android.annotation.BellavexAnnotation
import com.bellavex.android.annotation.OnClick
import com.bellavex.android.api.oldModel.pay.Attachment
import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.android.media.preview.model.Media
import com.bellavex.chat.ConversationStarter
import com.bellavex.chatengine.network.payload.ParticipantInput
import com.bellavex.user.R
import com.bellavex.user.commons.helper.Strings
import com.bellavex.user.conversation.ChatActivity
import com.bellavex.user.dialog.CustomTwoButtonDialog
import com.bellavex.user.dialog.Progress
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.bspay.dialog.TokopediaPaymentDialog
import com.bellavex.user.utils.Alert
import com.bellavex.user.utils.navigator.Navigator
import com.bellavex.views.customview.AdapterLinearLayout
import com.google.inject.Inject
import roboguice.inject.InjectView

class PreviewQuotationActivity : BaseActivity(), PreviewQuotationContract.View, AttachmentAdapter.Listener, TokopediaPaymentDialog.Listener {
    @Inject
    lateinit var mPresenter: PreviewQuotationContract.Presenter
    @Inject
    lateinit var mNavigator: Navigator
    @Inject
    lateinit var mAlert: Alert
    @Inject
    lateinit var mProgressBarDialog: Progress
    @Inject
    lateinit var mBellavexAnnotation: BellavexAnnotation
    @InjectView(R.id.text_view_toolbar_sub_title)
    lateinit var mToolbarSubtitle: TextView
    @InjectView(R.id.text_view_toolbar_title)
    lateinit var mToolbarTitle: TextView
    @InjectView(R.id.preview_quotation_main_action)
    lateinit var mMainActionButton: Button
    @InjectView(R.id.preview_quotation_button_container)
    lateinit var mActionButtonContainer: View
    @InjectView(R.id.preview_quotation_container)
    lateinit var mQuotationContainer: View

    /**
     * These are bound by findViewById in initializeViews, so showQuotation must not run before
     * that binding has happened.
     */
    private lateinit var mRecipientName: TextView
    private lateinit var mSenderName: TextView
    private lateinit var mQuotationId: TextView
    private lateinit var mIssueDate: TextView
    private lateinit var mQuotationTitle: TextView
    private lateinit var mServiceDate: TextView
    private lateinit var mTotalProjectValue: TextView
    private lateinit var mNotes: TextView
    private lateinit var mPaymentList: AdapterLinearLayout
    private lateinit var mAttachmentList: AdapterLinearLayout
    /**
     * A new adapter is built on every showQuotation call, so a repeated call replaces the list
     * instead of appending to it.
     */
    private lateinit var attachmentAdapter: AttachmentAdapter
    private lateinit var mNotesTitle: TextView
    private lateinit var mAttachmentListTitle: TextView

    /**
     * This is null until showTokopediaPayment runs, and each later call overwrites it with a new
     * dialog.
     */
    private var tokopediaPaymentDialog: TokopediaPaymentDialog? = null
    /**
     * Once this is true, onBackPressed finishes with result code 3 instead of using the default
     * back behaviour.
     */
    private var isEdited = false

    /**
     * A long extra named "quotationId" is read first with 0 as the default. Only when that gives 0
     * is the same key read as a string, so an id sent as "42" still resolves to 42.
     */
    override fun getQuotationId(): Long {
        var quotationId = intent.getLongExtra("quotationId", 0)
        // The id may also arrive as a string extra
        if (quotationId == 0.toLong()) {
            // If neither form is present, the result stays 0. A non-numeric string makes toLong
            // throw NumberFormatException.
            quotationId = if (intent.getStringExtra("quotationId") == null) {
                0
            } else {
                intent.getStringExtra("quotationId")!!.toLong()
            }
        }
        return quotationId
    }

    override fun getQuotationCode(): String {
        // The !! means this throws if the intent carries no "quotationCode" string extra.
        return intent.getStringExtra("quotationCode")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the presenter is attached and notified, so any view work it
        // triggers finds the inflated views.
        setContentView(R.layout.activity_preview_quotation)
        initializePresenter()
        mPresenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onViewResumed()
    }

    override fun onStop() {
        // The dialog is dismissed before super.onStop so it does not stay up once the activity
        // stops. The reference is kept and later replaced.
        tokopediaPaymentDialog?.dismiss()
        super.onStop()
    }

    override fun initializePresenter() {
        mPresenter.attachView(this)
    }

    override fun initializeViews() {
        mRecipientName = findViewById(R.id.review_quotation_recipient_name)
        mSenderName = findViewById(R.id.review_quotation_sender_name)
        mQuotationId = findViewById(R.id.review_quotation_quotation_id)
        mIssueDate = findViewById(R.id.review_quotation_issue_date)
        mQuotationTitle = findViewById(R.id.review_quotation_quotation_title)
        mServiceDate = findViewById(R.id.review_quotation_service_date)
        mTotalProjectValue = findViewById(R.id.review_quotation_total_quotation)
        mNotes = findViewById(R.id.review_quotation_note)
        mPaymentList = findViewById(R.id.review_quotation_payment_list)
        mAttachmentList = findViewById(R.id.review_quotation_attachment_list)
        mNotesTitle = findViewById(R.id.textview_note)
        mAttachmentListTitle = findViewById(R.id.textview_attachment)
        // This runs after every lookup and is given the activity, whose click handlers below carry
        // @OnClick.
        mBellavexAnnotation.process(this)
    }

    override fun showQuotation(quotation: QuotationModel) {
        mRecipientName.text = quotation.contact.name
        mSenderName.text = quotation.sender.name
        mQuotationId.text = quotation.quotationCode
        mIssueDate.text = quotation.createdAt.toString("dd MMM yyyy")
        mQuotationTitle.text = quotation.title
        // The service date pattern has leading literal characters, so its text starts with them,
        // while the issue date pattern has none.
        mServiceDate.text = quotation.serviceDate.toString(" : dd MMM yyyy")
        // Currency and formatted amount are joined with one space, in that order.
        mTotalProjectValue.text = String.format("%s %s", quotation.currency, Strings.formatCurrency(quotation.totalAmount))
        mNotes.text = quotation.note
        // TextUtils.isEmpty is true for both null and "", so in either case the note title and
        // body are hidden together.
        mNotesTitle.visibility = if (TextUtils.isEmpty(quotation.note)) View.GONE else View.VISIBLE
        mNotes.visibility = if (TextUtils.isEmpty(quotation.note)) View.GONE else View.VISIBLE
        mPaymentList.setAdapter(ReviewQuotationPaymentsAdapter(this, quotation.paymentSchedules))
        attachmentAdapter = AttachmentAdapter()
        attachmentAdapter.setListener(this)
        attachmentAdapter.addItems(quotation.attachments)
        mAttachmentList.setAdapter(attachmentAdapter)
        // Counting from the adapter rather than the model hides the title and list together
        // whenever no attachment was added.
        mAttachmentListTitle.visibility = if (attachmentAdapter.count == 0) View.GONE else View.VISIBLE
        mAttachmentList.visibility = if (attachmentAdapter.count == 0) View.GONE else View.VISIBLE
        // The container is shown only after every field is filled, so partly populated content is
        // never visible.
        mQuotationContainer.visibility = View.VISIBLE
    }

    override fun showQuotationTitle(quotationName: String) {
        mToolbarTitle.text = quotationName
    }

    override fun showQuotationCode(quotationCode: String) {
        // The quotation code is put into the string resource's placeholder, and the subtitle is
        // then revealed.
        mToolbarSubtitle.text = String.format(getString(R.string.booking_details_quotation_id_subtitle), quotationCode)
        mToolbarSubtitle.visibility = View.VISIBLE
    }

    override fun onDocumentClickListener(attachment: Attachment) {
        // Documents open their url in the web view, while images go to media preview in
        // onImageClickListener.
        mNavigator.toWebViewActivity(attachment.url, true)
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

    override fun markViewAsEdited() {
        isEdited = true
    }

    override fun onImageClickListener(attachment: Attachment) {
        val medias = ArrayList<Media>()
        // The attachment is wrapped as a one-item list with id 1 and type "image", which is the
        // form toMediaPreview accepts.
        medias.add(Media(1, "image", attachment.name, attachment.url))
        mNavigator.toMediaPreview(medias)
    }

    override fun chatWithVendor(currentUser: ParticipantInput, targetUser: ParticipantInput, specialUser: Boolean) {
        // The current user is added first and the target user second before the chat screen
        // starts.
        ConversationStarter(this)
                .addParticipant(currentUser)
                .addParticipant(targetUser)
                .startConversation(ChatActivity::class.java)
    }

    override fun showApproveDialog() {
        val dialog = CustomTwoButtonDialog(this)
        dialog.setEnableTitle(true)
                .setTitleText(getString(R.string.booking_details_dialog_approve_title))
                .setBodyText(getString(R.string.booking_details_dialog_approve_body))
                .setLeftButtonText(getString(R.string.booking_details_dialog_approve_negative_action))
                .setRightButtonText(getString(R.string.booking_details_dialog_approve_positive_action))
                .setLeftButtonOnClickListener(View.OnClickListener {
                    dismissProgressDialog()
                }, CustomTwoButtonDialog.Action.DISMISS_AFTER_CLICK)
                .setRightButtonOnClickListener(View.OnClickListener {
                    // The right button closes the dialog itself before asking the presenter to
                    // approve.
                    dialog.dismiss()
                    mPresenter.onViewApproveQuotation()
                })
    }

    override fun showProgressDialog() {
        mProgressBarDialog.show()
    }

    override fun dismissProgressDialog() {
        mProgressBarDialog.dismiss()
    }

    override fun openWebView(url: String) {
        // The three extras are attached to the navigator before toWebViewActivity, so they go with
        // this launch.
        mNavigator
                .withExtra("hideBackButton", true)
                .withExtra("hideCloseButton", false)
                .withExtra("newStyle", false)
                .toWebViewActivity(url, true)
    }

    override fun showPaymentFailedNotice() {
        mAlert.error(this, R.id.containerSnackbar, getString(R.string.booking_details_payment_failed_notice))
    }

    override fun showApproveQuotationSuccessNotice() {
        mAlert.notice(this, R.id.containerSnackbar, getString(R.string.booking_details_success_approve_notice))
    }

    override fun showTokopediaPayment(checkoutUrl: String) {
        // The activity is passed as both the context and the listener, so the dialog's skip action
        // reaches onClickSkipDialog.
        tokopediaPaymentDialog = TokopediaPaymentDialog(this, checkoutUrl, this)
        tokopediaPaymentDialog?.show()
    }

    override fun goToPaymentDetail(paymentCode: String) {
        mNavigator.toPaymentDetail(paymentCode)
    }

    @OnClick(R.id.preview_quotation_close)
    fun close(view: View) {
        onBackPressed()
    }

    @OnClick(R.id.preview_quotation_main_action)
    fun doClickedAction(view: View) {
        // The flag is set before the presenter is called, so back navigation reports result 3 even
        // if the action later fails.
        markViewAsEdited()
        mPresenter.onQuotationMainActionClicked()
    }

    override fun onBackPressed() {
        if (isEdited) {
            // Code 3 is how the calling screen can tell that the quotation was acted on here.
            setResult(3)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClickSkipDialog(checkoutUrl: String) {
        // Skipping the payment dialog opens the same checkout url with the web view extras set in
        // openWebView.
        openWebView(checkoutUrl)
    }

    /**
     * These are required by AttachmentAdapter.Listener. On this screen, adding or deleting
     * attachments does nothing.
     */
    override fun onItemAddedListener(attachments: List<Attachment>) {
    }

    override fun onDeleteClickListener(position: Int, attachment: Attachment) {
    }
}
