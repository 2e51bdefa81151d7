/*
 * Fetches cashback-claim data through the repository of BellavexApiContentProvider and wraps each
 * result in an Rx Single. Vendor and claimable cash are stored in fields after their first
 * successful fetch, and later calls reuse them without a request. claimClaimableCash builds on
 * getClaimableCash, so a claim sends the currency of the stored or freshly fetched summary entry.
 * Both injected fields must be set before any method runs.
 */
package com.bellavex.user.mvp.bspay.claimcashback

import com.bellavex.android.api.oldModel.ReviewModel
import com.bellavex.android.api.oldModel.VendorModel
import com.bellavex.android.api.oldModel.bank.Beneficiary
import com.bellavex.android.api.oldModel.pay.ClaimableCash
import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.android.api.oldModel.payloadBody.ClaimClaimableCashPayload
import com.bellavex.user.commons.helper.language.LocaleManager
import com.bellavex.user.guice.BellavexApiContentProvider
import com.google.inject.Inject

import rx.Single

class ClaimCashbackInteractor : ClaimCashbackContract.Interactor {
    @Inject
    lateinit var bellavexApiContentProvider: BellavexApiContentProvider

    @Inject
    lateinit var localeManager: LocaleManager

    private var vendor: VendorModel? = null

    private var review: ReviewModel? = null

    private var quotation: QuotationModel? = null

    private var claimableCash: ClaimableCash? = null

    override fun getMyBeneficiary(): Single<Beneficiary?> =
        bellavexApiContentProvider.get().fromRepository().getBeneficiaries().toSingle()
            .map { beneficiaryCollection ->
                val beneficiaries = beneficiaryCollection?.beneficiaries
                // A missing collection, a null list and an empty list all map to null; with
                // several beneficiaries only the first is returned.
                if (beneficiaries.isNullOrEmpty()) {
                    null
                } else {
                    beneficiaries[0]
                }
            }

    override fun getVendor(vendorId: Long): Single<VendorModel> =
        if (vendor == null) {
            // The vendor id is sent as a string together with the current language ISO code.
            bellavexApiContentProvider.get().fromRepository().fetchVendorDetail(
                vendorId.toString(),
                "id",
                "",
                localeManager.currentLanguageISOCode
            ).toSingle().map { it.data }
                .doOnSuccess {
                    // Once stored, this vendor is returned by every later call for the life of
                    // this interactor, whatever vendorId is passed.
                    vendor = it
                }
        } else {
            Single.just(vendor)
        }

    override fun getMyReview(vendorId: Long?): Single<ReviewModel?> =
        if (vendorId != null) {
            bellavexApiContentProvider.get().fromRepository().getMyReviews(
                1,
                10,
                "",
                vendorId.toLong(),
                true
            ).toSingle().map {
                // Null data yields null, and from a non-empty list only the first review is kept,
                // so a list [a, b] gives a.
                it?.data?.let {
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        it[0]
                    }
                }
            }.doOnSuccess {
                review = it
            }
        } else {
            // Without a vendor id no request is made and null is emitted.
            Single.just(null)
        }

    override fun getQuotation(quotationId: Long): Single<QuotationModel> =
        if (quotation == null) {
            bellavexApiContentProvider.get().fromRepository().getQuotation(quotationId).toSingle()
                .map { it.data }
        } else {
            Single.just(quotation)
        }

    override fun getClaimableCash(): Single<ClaimableCash?> =
        if (claimableCash == null) {
            bellavexApiContentProvider.get().fromRepository().getClaimableCashSummary()
                .toSingle().map {
                    // An empty data list makes this index throw; onErrorReturn below turns that,
                    // like any request failure, into null.
                    it.data[0]
                }.doOnSuccess {
                    claimableCash = it
                }.onErrorReturn {
                    // The error path skips doOnSuccess, so a null result is not stored and the
                    // next call requests again.
                    null
                }
        } else {
            Single.just(claimableCash)
        }

    override fun claimClaimableCash(): Single<Void> {
        return getClaimableCash().flatMap {
            // A null summary becomes an error Single instead of a claim request.
            it?.run {
                bellavexApiContentProvider.get().fromRepository()
                    .claimClaimableCash(ClaimClaimableCashPayload(it.currency)).toSingle()
            } ?: Single.error(Throwable("claimableCash == null!"))
        }
    }

    /**
     * Sent straight to the repository with no stored-value check.
     */
    override fun claimCashback(quotationId: Long): Single<Void> =
        bellavexApiContentProvider.get().fromRepository().claimCashback(quotationId).toSingle()
}
