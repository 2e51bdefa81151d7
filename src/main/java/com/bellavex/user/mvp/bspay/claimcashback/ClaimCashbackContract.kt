/*
 * Declares the three roles of the cashback-claim screen. The View supplies the quotation and
 * vendor ids, and it is told what to show, where to navigate and which loading, failure or
 * completion state applies. The Presenter receives the user's clicks on the bank account, the
 * review, the claim and its confirmation. The Interactor's calls each return an Rx Single that
 * emits once or fails. Nullable types mark data that may be absent, such as a beneficiary,
 * claimable cash or a review.
 */
package com.bellavex.user.mvp.bspay.claimcashback

import com.bellavex.android.api.oldModel.ReviewModel
import com.bellavex.android.api.oldModel.VendorModel
import com.bellavex.android.api.oldModel.bank.Beneficiary
import com.bellavex.android.api.oldModel.pay.ClaimableCash
import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.android.architecture.mvp.BasePresenter
import com.bellavex.android.architecture.mvp.BaseView

import rx.Single

class ClaimCashbackContract {
    interface View : BaseView {
        fun getQuotationId(): Long?

        fun getVendorId(): Long?

        fun onLoadingRequirementData()

        fun onLoadRequirementDataFailed()

        fun onRequirementIncomplete()

        fun onRequirementCompleted()

        fun disableClaimCashback()

        fun enableClaimCashback()

        fun showCashbackAmount(currency: String, amount: Double)

        /**
         * Accepts null, so implementations must handle a user with no beneficiary.
         */
        fun showMyBankAccount(beneficiary: Beneficiary?)

        fun onCashbackClaimed()

        fun onVendorIsNotHidden(vendorName: String)

        fun onVendorIsHidden()

        fun showClaimConfirmation(
            currency: String,
            amount: Double,
            bankName: String,
            accountNumber: String,
        )

        fun onClaimingCashback()

        fun onClaimCashbackFailed()

        fun openMyBankAccountDetail(beneficiaryId: Long)

        fun openAddBankAccount()

        fun openMyReview(reviewModel: ReviewModel)

        fun openReviewVendor(vendorId: Long, vendorName: String)

        fun showMyReview(rating: Float)
    }

    interface Presenter : BasePresenter<View> {
        fun onBankAccountClicked()

        fun onReviewClicked()

        fun onClaimCashbackClicked()

        fun onClaimCashbackConfirmed()
    }

    interface Interactor {
        fun getQuotation(quotationId: Long): Single<QuotationModel>

        fun getClaimableCash(): Single<ClaimableCash?>

        /**
         * Takes no id, unlike claimCashback, which is aimed at one quotation.
         */
        fun claimClaimableCash(): Single<Void>

        fun claimCashback(quotationId: Long): Single<Void>

        fun getMyBeneficiary(): Single<Beneficiary?>

        fun getVendor(vendorId: Long): Single<VendorModel>

        fun getMyReview(vendorId: Long?): Single<ReviewModel?>
    }
}
