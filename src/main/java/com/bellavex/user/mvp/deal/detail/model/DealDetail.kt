/*
 * Holds the full detail of one deal for the detail screen and moves it between Android components
 * as a Parcelable. An instance is either built from a Deal model or read back from a Parcel.
 * Parcel writing and reading use one fixed field order, which the private Parcel constructor and
 * writeToParcel must both follow. Each nullable object or list is preceded by an int flag, and
 * each list also carries a count. equals, hashCode and toString are hand-written over the same
 * property list, so a new property has to be added to all of them and to both parcel methods.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.PromoCodeCollection
import com.bellavex.android.api.oldModel.EventBanner
import com.bellavex.android.api.oldModel.MembershipModel
import com.bellavex.android.api.oldModel.VendorModel
import com.bellavex.android.api.oldModel.VendorPenaltyStatus
import com.bellavex.android.api.oldModel.deal.Deal
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import org.joda.time.DateTime

data class DealDetail(
    val dealId: Long,
    val dealSlug: String? = null,
    val dealName: String? = null,
    val dealContactVendorUuid: String? = null,
    val dealProfile: DealProfile? = null,
    val dealPackages: List<DealPackage>? = null,
    val dealPackageIncludes: List<DealPackageIncludes>? = null,
    val dealLocation: DealLocation? = null,
    val dealTerms: DealTerms? = null,
    val dealCategory: DealCategory? = null,
    val otherDeals: List<Deal>? = null,
    val otherDealsWithSameVendor: List<Deal>? = null,
    val isLoading: Boolean = true,
    val vendorMembershipType: MembershipModel.MembershipType? = null,
    val vendorIsHilda: Boolean = false,
    val dealDescription: DealDescription? = null,
    val dealAttachment: List<DealAttachment>? = null,
    val dealVendor: DealVendor? = null,
    val dealInstallments: List<DealInstallment>? = null,
    val dealType: String? = null,
    val dealCity: String? = null,
    val dealCountryIso: String? = null,
    val isPromoted: Boolean = false,
    val isManageByBellavex: Boolean = false,
    val isFlashDeal: Boolean = false,
    val isPackage: Int? = null,
    val minimumPurchase: Int? = null,
    val dealPaymentRules: List<DealPaymentRule>? = null,
    val flashExpiredAt: DateTime? = null,
    val title: String? = null,
    val additionalInfo: String? = null,
    val dealProject: DealProject? = null,
    @SerializedName("events")
    var eventsId: List<Int>? = null,
    val eventBanner: EventBanner? = null,
    @SerializedName("stock")
    val stock: Int? = null,
    @SerializedName("stock_status")
    val stockStatus: String? = null,
    @SerializedName("price_type")
    val priceType: String? = "normal",
    val vendor: VendorModel? = null,
    val estimatedPointEarned: Float? = null,
    var estimatedPointRate: Double? = null,
    val status: Int? = null,
    val promoCodeCollection: PromoCodeCollection? = null,
    val vendorPenaltyStatus: VendorPenaltyStatus? = null
) : Parcelable {

    // Builds a detail from a Deal model. Nested API objects are wrapped in their detail types only
    // when present, and null API lists stay null instead of becoming empty. The constructor never
    // sets vendorIsHilda, vendor, estimatedPointRate or promoCodeCollection, so they keep their
    // defaults. isLoading starts as true, and otherDeals, vendorMembershipType, dealProject and
    // eventBanner are left null.
    constructor(deal: Deal) : this(
        dealId = deal.id,
        dealSlug = deal.slug,
        dealName = deal.title,
        dealContactVendorUuid = deal.contactVendorUuid,
        dealProfile = DealProfile(deal),
        dealPackages = deal.packages?.map { packageFromApi ->
            DealPackage(packageFromApi, deal.isBestDeal)
        },
        dealPackageIncludes = deal.packageIncludes?.map { includesFromApi ->
            DealPackageIncludes(includesFromApi)
        },
        dealLocation = deal.address?.let { address ->
            DealLocation(
                address,
                deal.city?.name ?: "",
                deal.city?.countryIso ?: ""
            )
        },
        dealTerms = deal.tnc?.let { tnc ->
            DealTerms(tnc)
        },
        dealDescription = deal.description?.let { description ->
            DealDescription(description)
        },
        dealAttachment = deal.attachment?.map { attachmentFromApi ->
            DealAttachment(attachmentFromApi)
        },
        dealVendor = deal.vendor?.run { DealVendor(this) },
        dealInstallments = deal.installments?.map { installment ->
            DealInstallment(deal.currency.display, installment)
        },
        dealType = deal.type,
        dealCategory = when {
            // The single category takes priority. For example, a deal with category = null and
            // categories = [A, B] gets DealCategory(A). A deal with neither gets null.
            deal.category != null -> DealCategory(deal.category!!)
            // The isNullOrEmpty check guarantees that index 0 exists, so the !! and [0] cannot
            // throw here.
            !deal.categories.isNullOrEmpty() -> DealCategory(deal.categories!![0])
            else -> null
        },
        otherDeals = null,
        otherDealsWithSameVendor = null,
        dealCity = deal.city?.name,
        dealCountryIso = deal.city?.countryIso,
        isLoading = true,
        vendorMembershipType = null,
        isPromoted = deal.isPromoted,
        isManageByBellavex = deal.isManageByBellavex,
        isFlashDeal = deal.expiredAt != null, // flash deal marked by expired at
        isPackage = deal.isPackage,
        minimumPurchase = deal.minPurchase,
        dealPaymentRules = deal.paymentRules,
        flashExpiredAt = deal.expiredAt,
        title = deal.title,
        additionalInfo = deal.additionalInfo,
        dealProject = null,
        eventsId = deal.eventsId,
        eventBanner = null,
        stock = deal.stock,
        stockStatus = deal.stockStatus,
        priceType = deal.priceType,
        estimatedPointEarned = deal.estimatePointEarned,
        status = deal.status,
        vendorPenaltyStatus = null
    )

    companion object {
        const val DEAL_STATUS_DELETED = -2

        // These three strings are the only values getProductTypes returns.
        const val REGULAR = "regular"
        const val DEALS_VENDOR = "deals_vendor"
        const val DEALS_PROMOTED = "deals_promoted"

        // @JvmField exposes CREATOR as a static field, which is where the Android Parcelable
        // machinery looks for it when it rebuilds a DealDetail.
        @JvmField
        val CREATOR: Parcelable.Creator<DealDetail> = Creator()
    }

    // Returns -1 when there is no dealVendor, so callers must treat -1 as "no vendor" and not as a
    // real id.
    val vendorId: Long
        get() = dealVendor?.id ?: -1

    val vendorCover: String?
        get() = dealVendor?.cover

    val vendorName: String?
        get() = dealVendor?.name

    // Only two flags decide the result. If both isManageByBellavex and isPromoted are true, it
    // returns "deals_promoted". If isPromoted is true but isManageByBellavex is false, it returns
    // "deals_vendor". Whenever isPromoted is false, it returns "regular", whatever
    // isManageByBellavex is.
    fun getProductTypes(): String {
        return when {
            isManageByBellavex && isPromoted -> DEALS_PROMOTED
            isManageByBellavex.not() && isPromoted -> DEALS_VENDOR
            else -> REGULAR
        }
    }


    // Compares every constructor property, in the same set that hashCode uses, so equal objects
    // always have equal hashes.
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // A null other has no javaClass, so it takes this branch and returns false. An object of a
        // different class is rejected here before the cast on the next step.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as DealDetail

        if (dealId != other.dealId) {
            return false
        }
        if (dealSlug != other.dealSlug) {
            return false
        }
        if (dealName != other.dealName) {
            return false
        }
        if (dealContactVendorUuid != other.dealContactVendorUuid) {
            return false
        }
        if (dealProfile != other.dealProfile) {
            return false
        }
        if (dealPackages != other.dealPackages) {
            return false
        }
        if (dealPackageIncludes != other.dealPackageIncludes) {
            return false
        }
        if (dealLocation != other.dealLocation) {
            return false
        }
        if (dealTerms != other.dealTerms) {
            return false
        }
        if (dealCategory != other.dealCategory) {
            return false
        }
        if (otherDeals != other.otherDeals) {
            return false
        }
        if (otherDealsWithSameVendor != other.otherDealsWithSameVendor) {
            return false
        }
        if (isLoading != other.isLoading) {
            return false
        }
        if (vendorMembershipType != other.vendorMembershipType) {
            return false
        }
        if (vendorIsHilda != other.vendorIsHilda) {
            return false
        }
        if (dealDescription != other.dealDescription) {
            return false
        }
        if (dealAttachment != other.dealAttachment) {
            return false
        }
        if (dealVendor != other.dealVendor) {
            return false
        }
        if (dealInstallments != other.dealInstallments) {
            return false
        }
        if (dealType != other.dealType) {
            return false
        }
        if (dealCity != other.dealCity) {
            return false
        }
        if (dealCountryIso != other.dealCountryIso) {
            return false
        }
        if (isPromoted != other.isPromoted) {
            return false
        }
        if (isManageByBellavex != other.isManageByBellavex) {
            return false
        }
        if (isFlashDeal != other.isFlashDeal) {
            return false
        }
        if (isPackage != other.isPackage) {
            return false
        }
        if (minimumPurchase != other.minimumPurchase) {
            return false
        }
        if (dealPaymentRules != other.dealPaymentRules) {
            return false
        }
        if (flashExpiredAt != other.flashExpiredAt) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (additionalInfo != other.additionalInfo) {
            return false
        }
        if (dealProject != other.dealProject) {
            return false
        }
        if (eventsId != other.eventsId) {
            return false
        }
        if (eventBanner != other.eventBanner) {
            return false
        }
        if (stock != other.stock) {
            return false
        }
        if (stockStatus != other.stockStatus) {
            return false
        }
        if (priceType != other.priceType) {
            return false
        }
        if (vendor != other.vendor) {
            return false
        }
        // Casting to Any? makes the comparison use boxed Float.equals. Under that rule NaN equals
        // NaN, and 0.0f differs from -0.0f, which matches how hashCode treats these values.
        if ((estimatedPointEarned as Any?) != other.estimatedPointEarned) {
            return false
        }
        if ((estimatedPointRate as Any?) != other.estimatedPointRate) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (promoCodeCollection != other.promoCodeCollection) {
            return false
        }
        if (vendorPenaltyStatus != other.vendorPenaltyStatus) {
            return false
        }
        return true
    }

    // Folds each property into the result with the usual multiply-by-31 step. A null counts as 0,
    // and a Boolean counts as 1 or 0. For example, dealId = 5 gives 5, and a null dealSlug then
    // gives 31 * 5 + 0 = 155. If the var eventsId or estimatedPointRate is changed while the
    // instance sits in a hash-based collection, the instance can no longer be found there.
    override fun hashCode(): Int {
        var result = dealId.hashCode()
        result = 31 * result + (dealSlug?.hashCode() ?: 0)
        result = 31 * result + (dealName?.hashCode() ?: 0)
        result = 31 * result + (dealContactVendorUuid?.hashCode() ?: 0)
        result = 31 * result + (dealProfile?.hashCode() ?: 0)
        result = 31 * result + (dealPackages?.hashCode() ?: 0)
        result = 31 * result + (dealPackageIncludes?.hashCode() ?: 0)
        result = 31 * result + (dealLocation?.hashCode() ?: 0)
        result = 31 * result + (dealTerms?.hashCode() ?: 0)
        result = 31 * result + (dealCategory?.hashCode() ?: 0)
        result = 31 * result + (otherDeals?.hashCode() ?: 0)
        result = 31 * result + (otherDealsWithSameVendor?.hashCode() ?: 0)
        result = 31 * result + (if (isLoading) 1 else 0)
        result = 31 * result + (vendorMembershipType?.hashCode() ?: 0)
        result = 31 * result + (if (vendorIsHilda) 1 else 0)
        result = 31 * result + (dealDescription?.hashCode() ?: 0)
        result = 31 * result + (dealAttachment?.hashCode() ?: 0)
        result = 31 * result + (dealVendor?.hashCode() ?: 0)
        result = 31 * result + (dealInstallments?.hashCode() ?: 0)
        result = 31 * result + (dealType?.hashCode() ?: 0)
        result = 31 * result + (dealCity?.hashCode() ?: 0)
        result = 31 * result + (dealCountryIso?.hashCode() ?: 0)
        result = 31 * result + (if (isPromoted) 1 else 0)
        result = 31 * result + (if (isManageByBellavex) 1 else 0)
        result = 31 * result + (if (isFlashDeal) 1 else 0)
        result = 31 * result + (isPackage?.hashCode() ?: 0)
        result = 31 * result + (minimumPurchase?.hashCode() ?: 0)
        result = 31 * result + (dealPaymentRules?.hashCode() ?: 0)
        result = 31 * result + (flashExpiredAt?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        result = 31 * result + (dealProject?.hashCode() ?: 0)
        result = 31 * result + (eventsId?.hashCode() ?: 0)
        result = 31 * result + (eventBanner?.hashCode() ?: 0)
        result = 31 * result + (stock?.hashCode() ?: 0)
        result = 31 * result + (stockStatus?.hashCode() ?: 0)
        result = 31 * result + (priceType?.hashCode() ?: 0)
        result = 31 * result + (vendor?.hashCode() ?: 0)
        result = 31 * result + (estimatedPointEarned?.hashCode() ?: 0)
        result = 31 * result + (estimatedPointRate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (promoCodeCollection?.hashCode() ?: 0)
        result = 31 * result + (vendorPenaltyStatus?.hashCode() ?: 0)
        return result
    }

    // Lists the properties in declaration order. Nested values use their own toString.
    override fun toString(): String {
        return "DealDetail(dealId=$dealId, dealSlug=$dealSlug, dealName=$dealName, dealContactVendorUuid=$dealContactVendorUuid, dealProfile=$dealProfile, dealPackages=$dealPackages, dealPackageIncludes=$dealPackageIncludes, dealLocation=$dealLocation, dealTerms=$dealTerms, dealCategory=$dealCategory, otherDeals=$otherDeals, otherDealsWithSameVendor=$otherDealsWithSameVendor, isLoading=$isLoading, vendorMembershipType=$vendorMembershipType, vendorIsHilda=$vendorIsHilda, dealDescription=$dealDescription, dealAttachment=$dealAttachment, dealVendor=$dealVendor, dealInstallments=$dealInstallments, dealType=$dealType, dealCity=$dealCity, dealCountryIso=$dealCountryIso, isPromoted=$isPromoted, isManageByBellavex=$isManageByBellavex, isFlashDeal=$isFlashDeal, isPackage=$isPackage, minimumPurchase=$minimumPurchase, dealPaymentRules=$dealPaymentRules, flashExpiredAt=$flashExpiredAt, title=$title, additionalInfo=$additionalInfo, dealProject=$dealProject, eventsId=$eventsId, eventBanner=$eventBanner, stock=$stock, stockStatus=$stockStatus, priceType=$priceType, vendor=$vendor, estimatedPointEarned=$estimatedPointEarned, estimatedPointRate=$estimatedPointRate, status=$status, promoCodeCollection=$promoCodeCollection, vendorPenaltyStatus=$vendorPenaltyStatus)"
    }

    // Reads fields in exactly the order writeToParcel writes them, and any mismatch shifts every
    // later read. A nullable scalar such as isPackage, minimumPurchase, stock,
    // estimatedPointEarned or status is read as a flag int followed by the value only when the
    // flag is non-zero.
    private constructor(parcel: Parcel) : this(
        dealId = parcel.readLong(),
        dealSlug = parcel.readString(),
        dealName = parcel.readString(),
        dealContactVendorUuid = parcel.readString(),
        dealProfile = parcel.run { if (readInt() == 0) null else DealProfile.CREATOR.createFromParcel(this) },
        dealPackages = parcel.run {
            // Reads the layout that writeToParcel produces for a list: a flag, then a count, then
            // the items. For example, two packages arrive as 1, 2, item, item, and a null list
            // arrives as a single 0. An empty list arrives as 1, 0 and comes back empty, not null.
            when (readInt()) {
                0 -> null
                else -> readInt().let { count ->
                    ArrayList<DealPackage>(count).apply {
                        for (i in 0 until count) {
                            // The items were written with writeToParcel and carry no class name,
                            // so the DealPackage creator reads each one directly.
                            // parcelableCreator looks up that creator for the reified type.
                            add(parcelableCreator<DealPackage>().createFromParcel(parcel))
                        }
                    }
                }
            }
        },
        dealPackageIncludes = parcel.run {
            when (readInt()) {
                0 -> null
                else -> readInt().let { count ->
                    ArrayList<DealPackageIncludes>(count).apply {
                        for (i in 0 until count) {
                            // Same raw layout as the packages: no class name per item, so the item
                            // type is fixed by this creator.
                            add(parcelableCreator<DealPackageIncludes>().createFromParcel(parcel))
                        }
                    }
                }
            }
        },
        dealLocation = parcel.run { if (readInt() == 0) null else DealLocation.CREATOR.createFromParcel(this) },
        dealTerms = parcel.run { if (readInt() == 0) null else DealTerms.CREATOR.createFromParcel(this) },
        dealCategory = parcel.run { if (readInt() == 0) null else DealCategory.CREATOR.createFromParcel(this) },
        otherDeals = parcel.run {
            when (readInt()) {
                0 -> null
                else -> readInt().let { count ->
                    ArrayList<Deal?>(count).apply {
                        for (i in 0 until count) {
                            // The write side used writeParcelable, which stores the class name
                            // first. readParcelable reads that name and resolves the class through
                            // this class loader, so the item type is not fixed here. The cast to
                            // List<Deal> is unchecked and lets any null items through.
                            add(parcel.readParcelable(DealDetail::class.java.classLoader))
                        }
                    } as List<Deal>
                }
            }
        },
        otherDealsWithSameVendor = parcel.run {
            when (readInt()) {
                0 -> null
                else -> readInt().let { count ->
                    ArrayList<Deal?>(count).apply {
                        for (i in 0 until count) {
                            // Same class-name-prefixed layout and unchecked cast as otherDeals.
                            add(parcel.readParcelable(DealDetail::class.java.classLoader))
                        }
                    } as List<Deal>
                }
            }
        },
        isLoading = parcel.readInt() != 0,
        vendorMembershipType = parcel.run {
            if (readInt() == 0) {
                null
            } else {
                // The enum is rebuilt from the name written on the other side. valueOf throws
                // IllegalArgumentException if that name is not a constant of MembershipType.
                MembershipModel.MembershipType.valueOf(parcel.readString()!!)
            }
        },
        vendorIsHilda = parcel.readInt() != 0,
        dealDescription = parcel.run { if (readInt() == 0) null else DealDescription.CREATOR.createFromParcel(this) },
        dealAttachment = parcel.run {
            when (readInt()) {
                0 -> null
                else -> readInt().let { count ->
                    ArrayList<DealAttachment>(count).apply {
                        for (i in 0 until count) {
                            // DealAttachment items are read raw with its own CREATOR, matching the
                            // writeToParcel calls on the write side.
                            add(DealAttachment.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
        },
        dealVendor = parcel.run { if (readInt() == 0) null else DealVendor.CREATOR.createFromParcel(this) },
        dealInstallments = parcel.run {
            when (readInt()) {
                0 -> null
                else -> readInt().let { count ->
                    ArrayList<DealInstallment>(count).apply {
                        for (i in 0 until count) {
                            // Same raw item layout for installments.
                            add(DealInstallment.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
        },
        dealType = parcel.readString(),
        dealCity = parcel.readString(),
        dealCountryIso = parcel.readString(),
        isPromoted = parcel.readInt() != 0,
        isManageByBellavex = parcel.readInt() != 0,
        isFlashDeal = parcel.readInt() != 0,
        isPackage = parcel.run { if (readInt() == 0) null else readInt() },
        minimumPurchase = parcel.run { if (readInt() == 0) null else readInt() },
        dealPaymentRules = parcel.run {
            when (readInt()) {
                0 -> null
                else -> readInt().let { count ->
                    ArrayList<DealPaymentRule?>(count).apply {
                        for (i in 0 until count) {
                            // Payment rules use the class-name-prefixed layout, as the otherDeals
                            // lists do, and are cast unchecked to List<DealPaymentRule>.
                            add(parcel.readParcelable(DealDetail::class.java.classLoader))
                        }
                    } as List<DealPaymentRule>
                }
            }
        },
        flashExpiredAt = parcel.readSerializable() as DateTime?,
        title = parcel.readString(),
        additionalInfo = parcel.readString(),
        dealProject = parcel.run { if (readInt() == 0) null else DealProject.CREATOR.createFromParcel(this) },
        eventsId = parcel.run {
            when (readInt()) {
                0 -> null
                else -> readInt().let { count ->
                    ArrayList<Int>(count).apply {
                        for (i in 0 until count) {
                            // Event ids are plain ints with no per-item flag, so a count of n is
                            // followed by exactly n ints.
                            add(parcel.readInt())
                        }
                    }
                }
            }
        },
        eventBanner = parcel.readParcelable(DealDetail::class.java.classLoader),
        stock = parcel.run { if (readInt() == 0) null else readInt() },
        stockStatus = parcel.readString(),
        priceType = parcel.readString(),
        vendor = parcel.readSerializable() as VendorModel?,
        estimatedPointEarned = parcel.run { if (readInt() == 0) null else readFloat() },
        estimatedPointRate = parcel.run { if (readInt() == 0) null else readDouble() },
        status = parcel.run { if (readInt() == 0) null else readInt() },
        promoCodeCollection = parcel.readParcelable(DealDetail::class.java.classLoader),
        vendorPenaltyStatus = parcel.readParcelable(DealDetail::class.java.classLoader)
    )

    // This order is the contract for the Parcel constructor. Inserting, removing or reordering a
    // write here needs the same change there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dealId)
        parcel.writeString(dealSlug)
        parcel.writeString(dealName)
        parcel.writeString(dealContactVendorUuid)
        // Null is encoded as 0. A present value is encoded as 1 followed by the object's own
        // fields, written without a class name.
        if (dealProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dealProfile.writeToParcel(parcel, flags)
        }
        if (dealPackages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes after the presence flag, so the reader knows how many items to read.
            parcel.writeInt(dealPackages.size)
            dealPackages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (dealPackageIncludes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealPackageIncludes.size)
            dealPackageIncludes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (dealLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dealLocation.writeToParcel(parcel, flags)
        }
        if (dealTerms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dealTerms.writeToParcel(parcel, flags)
        }
        if (dealCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dealCategory.writeToParcel(parcel, flags)
        }
        if (otherDeals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otherDeals.size)
            otherDeals.forEach {
                // writeParcelable prefixes each item with its class name, and the reader relies on
                // that when it calls readParcelable.
                parcel.writeParcelable(it, flags)
            }
        }
        if (otherDealsWithSameVendor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otherDealsWithSameVendor.size)
            otherDealsWithSameVendor.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isLoading) 1 else 0)
        if (vendorMembershipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the constant name is stored, so renaming an enum constant breaks reading of a
            // parcel written with the old name.
            parcel.writeString(vendorMembershipType.name)
        }
        parcel.writeInt(if (vendorIsHilda) 1 else 0)
        if (dealDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dealDescription.writeToParcel(parcel, flags)
        }
        if (dealAttachment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealAttachment.size)
            dealAttachment.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (dealVendor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dealVendor.writeToParcel(parcel, flags)
        }
        if (dealInstallments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealInstallments.size)
            dealInstallments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(dealType)
        parcel.writeString(dealCity)
        parcel.writeString(dealCountryIso)
        parcel.writeInt(if (isPromoted) 1 else 0)
        parcel.writeInt(if (isManageByBellavex) 1 else 0)
        parcel.writeInt(if (isFlashDeal) 1 else 0)
        // Nullable ints use a flag followed by the value, so a stored 0 stays distinct from a
        // missing value.
        if (isPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isPackage)
        }
        if (minimumPurchase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumPurchase)
        }
        if (dealPaymentRules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealPaymentRules.size)
            dealPaymentRules.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // writeSerializable accepts null and records it, so no separate flag is written here. The
        // reader casts the result back to DateTime?.
        parcel.writeSerializable(flashExpiredAt)
        parcel.writeString(title)
        parcel.writeString(additionalInfo)
        if (dealProject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dealProject.writeToParcel(parcel, flags)
        }
        if (eventsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because eventsId is a var property, which Kotlin will not
            // smart-cast after the null check.
            parcel.writeInt(eventsId!!.size)
            eventsId!!.forEach {
                parcel.writeInt(it)
            }
        }
        // writeParcelable records null itself, so eventBanner, promoCodeCollection and
        // vendorPenaltyStatus need no presence flag.
        parcel.writeParcelable(eventBanner, flags)
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock)
        }
        parcel.writeString(stockStatus)
        parcel.writeString(priceType)
        // VendorModel is written through Java serialization, so it must be Serializable, and the
        // reader casts the value back to VendorModel?.
        parcel.writeSerializable(vendor)

        if (estimatedPointEarned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Float is written with writeFloat and must be read back with readFloat, never
            // readDouble, or the byte positions shift.
            parcel.writeFloat(estimatedPointEarned)
        }

        if (estimatedPointRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because estimatedPointRate is a var and cannot be smart-cast. It is
            // written as a Double to match readDouble.
            parcel.writeDouble(estimatedPointRate!!)
        }

        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }

        parcel.writeParcelable(promoCodeCollection, flags)
        parcel.writeParcelable(vendorPenaltyStatus, flags)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // createFromParcel delegates to the private Parcel constructor. newArray returns an array of
    // nulls, as Parcelable.Creator expects.
    class Creator : Parcelable.Creator<DealDetail> {
        override fun createFromParcel(parcel: Parcel): DealDetail {
            return DealDetail(parcel)
        }

        override fun newArray(size: Int): Array<DealDetail?> {
            return arrayOfNulls(size)
        }
    }

}
