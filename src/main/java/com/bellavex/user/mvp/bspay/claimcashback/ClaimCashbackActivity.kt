/*
 * Screen for claiming cashback, acting as a passive view for a presenter. On create it inflates
 * the layout, attaches itself to the presenter and forwards each click to it. The presenter then
 * calls back the View methods to switch between the loading and content containers, fill the
 * amount, review and bank rows, and enable or disable the claim button. The presenter reads the
 * vendor and quotation ids from the launching intent through getVendorId and getQuotationId. A
 * started claim shows progress, then either opens the submitted screen and finishes, or shows the
 * server error alert.
 */
package com.bellavex.user.mvp.bspay.claimcashback

import android.os.Bundle
import com.bellavex.android.api.oldModel.ReviewModel
import com.bellavex.android.api.oldModel.bank.Beneficiary
import com.bellavex.tools.utils.Strings
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityBspayClaimCashbackBinding
import com.bellavex.user.dialog.CustomTwoButtonDialog
import com.bellavex.user.dialog.Progress
import com.bellavex.user.events.bundle.ObjectBundle
import com.bellavex.user.ktx.extension.getLongExtra
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import java.io.Serializable

class ClaimCashbackActivity : BaseActivity(), ClaimCashbackContract.View {

    /**
     * Set in onCreate before any listener or View callback touches it; reading it earlier throws,
     * since it is lateinit.
     */
    lateinit var binding: ActivityBspayClaimCashbackBinding
    @Inject lateinit var progress: Progress
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var presenter: ClaimCashbackContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        binding = ActivityBspayClaimCashbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter must hold this view before onViewCreated, because that call may reach View
        // methods straight away.
        initializePresenter()
        presenter.onViewCreated()

        binding.toolbarContainer.toolbar.title = getString(R.string.claim_cashback_claim_cashback_title)

        binding.containerClaimCashbackReview.setOnClickListener { presenter.onReviewClicked() }

        binding.constainerClaimCashbackAddBank.setOnClickListener { presenter.onBankAccountClicked() }

        binding.buttonClaimCashback.setOnClickListener { presenter.onClaimCashbackClicked() }

        // The left toolbar button closes the screen directly without going through the presenter.
        binding.toolbarContainer.toolbar.leftButton.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to this screen, including coming back from the review and
        // bank screens it opens, so the presenter is told each time.
        presenter.onViewResumed()
    }

    override fun initializePresenter() {
        presenter.attachView(this)
    }

    /**
     * Both ids come from the launching intent under differently styled keys, "vendor_id" and
     * "quotationId"; the return type is Long?, so the presenter has to handle null.
     */
    override fun getVendorId(): Long? = intent.getLongExtra("vendor_id")

    override fun getQuotationId(): Long? = intent.getLongExtra("quotationId")

    override fun showCashbackAmount(currency: String, amount: Double) {
        // For example, currency "IDR" and amount 15000.0 give "IDR " followed by whatever
        // Strings.formatCurrency renders for 15000.0.
        binding.textViewAmount.text = String.format("%s %s", currency, Strings.formatCurrency(amount))
    }

    override fun showMyReview(rating: Float) {
        // A rating of zero or below counts as no review: the stars hide and the arrow shows
        // instead.
        if (rating > 0F) {
            binding.ratingClaimCashbackVendor.rating = rating

            binding.ratingClaimCashbackVendor.visible()
            binding.viewReviewArrow.gone()
        } else {
            binding.ratingClaimCashbackVendor.gone()

            binding.viewReviewArrow.visible()
        }
    }

    override fun showMyBankAccount(beneficiary: Beneficiary?) {
        // With a beneficiary the row reads "bankDisplayName - accountNumber", e.g. "Bank A -
        // 123456"; with null the text hides and the arrow shows.
        if (beneficiary != null) {
            binding.textViewBankName.text = String.format(
                "%s - %s",
                beneficiary.bankDisplayName,
                beneficiary.accountNumber
            )
            binding.textViewBankName.visible()
            binding.viewBankArrow.gone()
        } else {
            binding.textViewBankName.gone()

            binding.viewBankArrow.visible()
        }
    }

    override fun onRequirementCompleted() {
        // Both requirement outcomes swap the loading view for the content and differ only in the
        // info text. The button state is set separately through enableClaimCashback and
        // disableClaimCashback.
        binding.textViewInfo.setText(R.string.claim_cashback_requirement_completed)

        binding.containerClaimCashbackLoading.llLoading.gone()
        binding.containerClaimCashback.visible()
    }

    override fun onRequirementIncomplete() {
        binding.textViewInfo.setText(R.string.claim_cashback_complete_following_requirement)

        binding.containerClaimCashbackLoading.llLoading.gone()
        binding.containerClaimCashback.visible()
    }

    override fun enableClaimCashback() {
        binding.buttonClaimCashback.isEnabled = true
    }

    override fun disableClaimCashback() {
        binding.buttonClaimCashback.isEnabled = false
    }

    override fun openMyReview(reviewModel: ReviewModel) {
        // The review itself is handed over through pushArgument before navigating, while vendor
        // name, id and cover go as extras. The result returns under
        // REVIEW_EDIT_FINISH_REQUEST_CODE.
        pushArgument<ObjectBundle>(ObjectBundle(reviewModel))
        navigator.startForResult(REVIEW_EDIT_FINISH_REQUEST_CODE)
                .withExtra("vendor name", reviewModel.vendor.data.businessName)
                .withExtra("vendor_id", reviewModel.vendorId)
                .withExtra("vendor image uri", reviewModel.vendor.data.account.data.cover)
                .withExtra("vendor header", true)
                .toVendorReviewDetailActivity()
    }

    override fun openMyBankAccountDetail(beneficiaryId: Long) {
        navigator.toBeneficiaryDetail()
    }

    override fun openReviewVendor(vendorId: Long, vendorName: String) {
        // Writing a new review sends an empty image uri and starts the screen under
        // WRITE_REVIEW_REQUEST_CODE.
        navigator.withExtra("vendor name", vendorName)
                .withExtra("vendor_id", vendorId)
                .withExtra("vendor image uri", "")
                .startForResult(WRITE_REVIEW_REQUEST_CODE)
                .toWriteReviewActivity()

    }

    override fun openAddBankAccount() {
        navigator.toAddBeneficiary()
    }

    override fun onLoadingRequirementData() {
        binding.containerClaimCashback.gone()
        binding.containerClaimCashbackLoading.llLoading.visible()
    }

    /**
     * A failed load keeps the content hidden: the loading view goes and the error alert shows, as
     * after a failed claim.
     */
    override fun onLoadRequirementDataFailed() {
        binding.containerClaimCashbackLoading.llLoading.gone()

        showServerErrorAlert()
    }

    override fun onVendorIsHidden() {
        // A hidden vendor removes the review step, so the bank step becomes number 1. Otherwise
        // onVendorIsNotHidden numbers review as 1 and bank as 2.
        binding.textViewBankLabel.text = String.format("1. %s", getString(R.string.claim_cashback_add_bank_text))

        binding.containerClaimCashbackReview.gone()
        binding.dividerClaimCashbackReview.gone()
    }

    override fun onVendorIsNotHidden(vendorName: String) {
        binding.textViewVendorName.text = String.format("1. %s %s", getString(R.string.claim_cashback_review), vendorName)

        binding.textViewBankLabel.text = String.format("2. %s", getString(R.string.claim_cashback_add_bank_text))

        binding.containerClaimCashbackReview.visible()
        binding.dividerClaimCashbackReview.visible()
    }

    override fun showClaimConfirmation(
        currency: String,
        amount: Double,
        bankName: String,
        accountNumber: String
    ) {

        // The body fills the string resource with currency, formatted amount, bank name and
        // account number, in that order; the left button only dismisses.
        val dialog = CustomTwoButtonDialog(this)
        dialog.setTitleText(getString(R.string.claim_cashback_claim_cashback_title))
            .setBodyText(
                getString(
                    R.string.claim_cashback_amount_bank_confirmation,
                    currency,
                    Strings.formatCurrency(amount),
                    bankName,
                    accountNumber
                )
            )
            .setBodyGravity(BODY_GRAVITY)
            .setNoteText(getString(R.string.claim_cashback_confirmation_info))
            .setLeftButtonText(getString(R.string.cancel_label))
            .setRightButtonText(getString(R.string.claim_cashback_confirmation_claim_label))
            .setLeftButtonAsDismiss()
            .setRightButtonOnClickListener {
                // The dialog is dismissed before the presenter is told, so it is gone by the time
                // onClaimingCashback shows progress.
                dialog.dismiss()

                presenter.onClaimCashbackConfirmed()
            }
    }

    override fun onClaimingCashback() {
        progress.show()
    }

    override fun onCashbackClaimed() {
        // Progress is dismissed on both outcomes. On success the activity finishes, so going back
        // from the submitted screen does not land here.
        progress.dismiss()

        navigator.toClaimSubmitted()
        finish()
    }

    override fun onClaimCashbackFailed() {
        progress.dismiss()

        showServerErrorAlert()
    }

    companion object {
        /**
         * Each screen opened for a result has its own request code, so returning results can be
         * told apart.
         */
        private const val REVIEW_EDIT_FINISH_REQUEST_CODE = 7733
        private const val WRITE_REVIEW_REQUEST_CODE = 125
        private const val BODY_GRAVITY = 17
    }

}
