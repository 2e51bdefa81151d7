/*
 * Holds one deal, either parsed by Gson from JSON or converted from the API-layer Deal model, and
 * passes it between Android components as a Parcelable. Conversion from the API model maps each
 * nested API object into its matching local class, field by field, and leaves null values null.
 * Parcel writing and reading are hand-written. writeToParcel and the private Parcel constructor
 * must walk the same fields in the same order. Nullable scalars, objects and lists are each
 * encoded as a presence int followed by the value, or by a size and the items. The private writer
 * extensions at the bottom supply that encoding, so adding, removing or reordering a field means
 * changing both sides together.
 */
package com.bellavex.android.api.oldModel.deal

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.Deal as DealApi
import com.bellavex.user.mvp.deal.detail.model.DealPaymentRule
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The constructor parameters double as the JSON mapping: names in SerializedName must match the
 * server keys, while the Kotlin names are what the rest of the app reads. The API and Parcel
 * constructors pass every parameter positionally, so a new parameter has to be inserted at the
 * same position in both.
 */
data class Deal(
        val id: Long,
        val slug: String,
        val title: String,
        val description: String?,
        @SerializedName("card_description")
        val cardDescription: String?,
        @SerializedName("contact_vendor_uuid")
        val contactVendorUuid: String?,
        val image: String?,
        @SerializedName("images")
        val _images: List<String>?,
        @SerializedName("normal_price")
        val normalPrice: BigDecimal,
        @SerializedName("discounted_price")
        val discountedPrice: BigDecimal,
        @SerializedName("discount_type")
        val discountType: String,
        @SerializedName("discount_value")
        val discountValue: String,
        @SerializedName("installment_period")
        val installmentPeriod: Int = 0,
        val installment: BigDecimal? = null,
        val capacity: Int?,
        val facilities: List<String>?,
        val currency: DealCurrency,
        @SerializedName("expired_at")
        val expiredAt: DateTime?,
        @SerializedName("is_expired")
        val isExpired: Boolean,
        val packages: List<DealPackage>?,
        @SerializedName("package_includes")
        val packageIncludes: List<DealPackageIncludes>?,
        @SerializedName("address")
        val address: DealAddress?,
        val tnc: String?,
        @SerializedName("is_discount")
        val isDiscount: Boolean,
        @SerializedName("is_promoted")
        val isPromoted: Boolean,
        @SerializedName("is_manage_by_bellavex")
        val isManageByBellavex: Boolean,
        @SerializedName("is_package")
        val isPackage: Int?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("best_deal_guarantee")
        val isBestDeal: Boolean,
        @SerializedName("vendor")
        val vendor: DealVendor?,
        @SerializedName("category")
        val category: DealCategory?,
        @SerializedName("categories")
        val categories: List<DealCategory>?,
        @SerializedName("city")
        val city: DealCity?,
        @SerializedName("attachments")
        val attachment: List<DealAttachment>?,
        @SerializedName("installments")
        val installments: List<DealInstallment>?,
        @SerializedName("min_purchase")
        val minPurchase: Int?,
        @SerializedName("payment_rules")
        val paymentRules: List<DealPaymentRule>?,
        @SerializedName("additional_info")
        val additionalInfo: String?,
        @SerializedName("is_flexi")
        val isFlexi: Boolean,
        @SerializedName("flexi_cutoff")
        val flexiCutoff: LocalDate?,
        @SerializedName("events")
        val eventsId: List<Int>? = null,
        @SerializedName("stock")
        val stock: Int? = null,
        @SerializedName("stock_status")
        val stockStatus: String? = null,
        @SerializedName("price_type")
        val priceType: String? = "normal",
        @SerializedName("estimate_point_earned")
        val estimatePointEarned: Float? = null,
        val status: Int? = null,
        @SerializedName("advertisement_id")
        val adsId: String? = null
) : Parcelable {

    // Not part of the parcel; only set when built from an API deal with a page
    @SerializedName("page")
    var page: Int? = null

    // Delegates to the API conversion and then sets page. Because page sits in the class body
    // rather than the primary constructor, it is left out of equals, hashCode, toString and copy,
    // so a copied deal has a null page.
    constructor(apiDeal: DealApi, page: Int) : this(apiDeal) {
        this.page = page
    }

    // Passes API values straight through where the types match and wraps nested objects in the
    // local constructors. The ?.let and ?.map calls keep a null API field null instead of
    // producing an empty list or object. Currency is wrapped with no null check, matching the
    // non-null local field.
    constructor(apiDeal: DealApi) : this(
            apiDeal.id,
            apiDeal.slug,
            apiDeal.title,
            apiDeal.description,
            apiDeal.cardDescription,
            apiDeal.contactVendorUuid,
            apiDeal.image,
            apiDeal._images,
            apiDeal.normalPrice,
            apiDeal.discountedPrice,
            apiDeal.discountType,
            apiDeal.discountValue,
            apiDeal.installmentPeriod,
            apiDeal.installment,
            apiDeal.capacity,
            apiDeal.facilities,
            DealCurrency(apiDeal.currency),
            apiDeal.expiredAt,
            apiDeal.isExpired,
            apiDeal.packages?.map { DealPackage(it) },
            apiDeal.packageIncludes?.map { DealPackageIncludes(it) },
            apiDeal.address?.let { DealAddress(it) },
            apiDeal.tnc,
            apiDeal.isDiscount,
            apiDeal.isPromoted,
            apiDeal.isManageByBellavex,
            apiDeal.isPackage,
            apiDeal.type,
            apiDeal.isBestDeal,
            apiDeal.vendor?.let { DealVendor(it) },
            apiDeal.category?.let { DealCategory(it) },
            apiDeal.categories?.map { DealCategory(it) },
            apiDeal.city?.let { DealCity(it) },
            apiDeal.attachment?.map { DealAttachment(it) },
            apiDeal.installments?.map { DealInstallment(it) },
            apiDeal.minPurchase,
            apiDeal.paymentRules?.map { DealPaymentRule(it) },
            apiDeal.additionalInfo,
            apiDeal.isFlexi,
            apiDeal.flexiCutoff,
            apiDeal.eventsId,
            apiDeal.stock,
            apiDeal.stockStatus,
            apiDeal.priceType,
            apiDeal.estimatePointEarned,
            apiDeal.status,
            apiDeal.adsId
    )

    // Prefers the gallery list even when it is empty; only a null list falls back to the single
    // image. Example: _images null and image "a.jpg" gives ["a.jpg"], and both null gives null.
    fun getImages(): List<String>? {
        return _images ?: image?.let { listOf(it) }
    }

    // Reads fields in exactly the order writeToParcel writes them. Non-null strings are forced
    // with !!, so a parcel that holds a null in one of those positions throws. Nullable Ints,
    // Floats and objects read the presence int first and read the value only when it is non-zero.
    // Lists read the presence int, then a count, then that many items.
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal?,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            DealCurrency.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as DateTime?,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ArrayList<DealPackage>().apply {
                // This is the count that the list writer stores right after the presence flag. For
                // example, 1, 2 followed by two packages rebuilds a two-item list, while a lone 0
                // gives null.
                repeat(parcel.readInt()) {
                    add(DealPackage.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else ArrayList<DealPackageIncludes>().apply {
                repeat(parcel.readInt()) {
                    add(DealPackageIncludes.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else DealAddress.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else DealVendor.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else DealCategory.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ArrayList<DealCategory>().apply {
                repeat(parcel.readInt()) {
                    add(DealCategory.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else DealCity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ArrayList<DealAttachment>().apply {
                repeat(parcel.readInt()) {
                    add(DealAttachment.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else ArrayList<DealInstallment>().apply {
                repeat(parcel.readInt()) {
                    add(DealInstallment.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<DealPaymentRule>().apply {
                repeat(parcel.readInt()) {
                    add(DealPaymentRule.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readSerializable() as LocalDate?,
            if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                // eventsId was written as an IntArray, so each element is a bare int with no
                // per-item flag.
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
    )

    // The order here defines the format that the private constructor reads. Strings and string
    // lists rely on Parcel's own null handling. BigDecimal, DateTime and LocalDate go through Java
    // serialization. Everything else uses the presence-flag helpers below, and page is not written
    // at all.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(cardDescription)
        parcel.writeString(contactVendorUuid)
        parcel.writeString(image)
        parcel.writeStringList(_images)
        parcel.writeSerializable(normalPrice)
        parcel.writeSerializable(discountedPrice)
        parcel.writeString(discountType)
        parcel.writeString(discountValue)
        parcel.writeInt(installmentPeriod)
        parcel.writeSerializable(installment)
        parcel.writeNullableParcelable(capacity)
        parcel.writeStringList(facilities)
        // Written with no presence flag because currency is non-null; at this point the reader
        // calls DealCurrency.CREATOR directly.
        currency.writeToParcel(parcel, flags)
        parcel.writeSerializable(expiredAt)
        parcel.writeBoolean(isExpired)
        parcel.writeNullableParcelable(packages, flags)
        parcel.writeNullableParcelable(packageIncludes, flags)
        parcel.writeNullableParcelable(address, flags)
        parcel.writeString(tnc)
        parcel.writeBoolean(isDiscount)
        parcel.writeBoolean(isPromoted)
        parcel.writeBoolean(isManageByBellavex)
        parcel.writeNullableParcelable(isPackage)
        parcel.writeString(type)
        parcel.writeBoolean(isBestDeal)
        parcel.writeNullableParcelable(vendor, flags)
        parcel.writeNullableParcelable(category, flags)
        parcel.writeNullableParcelable(categories, flags)
        parcel.writeNullableParcelable(city, flags)
        parcel.writeNullableParcelable(attachment, flags)
        parcel.writeNullableParcelable(installments, flags)
        parcel.writeNullableParcelable(minPurchase)
        parcel.writeNullableParcelable(paymentRules, flags)
        parcel.writeString(additionalInfo)
        parcel.writeBoolean(isFlexi)
        parcel.writeSerializable(flexiCutoff)
        // Converted to an IntArray so the int-array overload writes the flag, the size and the raw
        // ints, which matches the ArrayList<Int> loop in the reader.
        parcel.writeNullableParcelable(eventsId?.toIntArray())
        parcel.writeNullableParcelable(stock)
        parcel.writeString(stockStatus)
        parcel.writeString(priceType)
        parcel.writeNullableParcelable(estimatePointEarned)
        parcel.writeNullableParcelable(status)
        parcel.writeString(adsId)
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up the static CREATOR field to rebuild a Deal, and naming the companion
    // CREATOR exposes it under that name.
    companion object CREATOR : Parcelable.Creator<Deal> {
        override fun createFromParcel(parcel: Parcel): Deal {
            return Deal(parcel)
        }

        override fun newArray(size: Int): Array<Deal?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Booleans travel as ints, 1 for true and 0 for false, and the reader maps any non-zero value back
 * to true.
 */
private fun Parcel.writeBoolean(b: Boolean) {
    writeInt(if(b) 1 else 0)
}

// Each nullable value is preceded by a presence flag (0 = null, 1 = present)
private fun Parcel.writeNullableParcelable(parcelable: Parcelable?, flags: Int) {
    if(parcelable == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The object writes its own fields after the flag, and its CREATOR reads them back in the
        // same order.
        parcelable.writeToParcel(this, flags)
    }
}

/**
 * Writes flag 1, then the size, then each element's own fields with no per-item flag. An empty
 * list writes 1, 0 and reads back as an empty list, not as null.
 */
private fun <T: Parcelable> Parcel.writeNullableParcelable(parcelableList: List<T>?, flags: Int) {
    if(parcelableList == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(parcelableList.size)
        parcelableList.forEach {
            it.writeToParcel(this, flags)
        }
    }
}

/**
 * Uses the same layout as the list overload but with raw ints; for example, [4, 9] writes 1, 2, 4,
 * 9.
 */
private fun Parcel.writeNullableParcelable(intList: IntArray?) {
    if(intList == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(intList.size)
        intList.forEach {
            writeInt(it)
        }
    }
}

/**
 * Writes the flag and then the float; the reader calls readFloat only when the flag is non-zero.
 */
private fun Parcel.writeNullableParcelable(float: Float?) {
    if(float == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeFloat(float)
    }
}

/**
 * Used for nullable Int fields such as capacity and stock. For example, null writes 0, and 7
 * writes 1, 7, which costs two ints.
 */
private fun Parcel.writeNullableParcelable(int: Int?) {
    if(int == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(int)
    }
}
