/*
 * Holds one deal as a flat, immutable record that can be passed between Android components as a
 * Parcelable. A secondary constructor copies a deal of the search model, lifting its nested
 * category, vendor, currency and city values into plain fields. writeToParcel writes every field
 * in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that same order. The two must stay in step, since Parcel data carries no field names.
 */
package com.bellavex.user.mvp.advancedsearch.deal.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Only stock, stockStatus and priceType have defaults, so only they may be left out when building
 * a Deal in code. priceType becomes "normal" only when it is left out; an explicit null, including
 * one read back from a parcel, stays null.
 */
data class Deal(
    val id: Long?,
    val slug: String?,
    val title: String,
    val description: String?,
    val discountType: String,
    val image: String?,
    val normalPrice: BigDecimal,
    val discountedPrice: BigDecimal,
    val discountValue: String,
    val installment: BigDecimal?,
    val capacity: Int?,
    val facilities: List<String>?,
    val categoryId: Long,
    val categoryName: String,
    val vendorId: Long,
    val vendorName: String,
    val vendorCover: String,
    val currencyId: Long,
    val currencyName: String,
    val cityId: Long?,
    val cityName: String?,
    val countryId: Long?,
    val countryName: String?,
    val isBestDealGuaranteed: Boolean,
    val isDiscount: Boolean,
    val isPromoted: Boolean,
    val minPurchase: Int?,
    val cardDescription: String?,
    val isFlexi: Boolean,
    val stock: Int? = null,
    val stockStatus: String? = null,
    val priceType: String? = "normal"
) : Parcelable {

    /**
     * Flattens the search model's nested objects by position: category, vendor and currency each
     * give an id and a name (the currency name comes from its display value), and city supplies
     * both the city fields and the country fields.
     */
    constructor(source: com.bellavex.android.search.model.Deal) : this(
        source.id,
        source.slug,
        source.title,
        source.description,
        source.discountType,
        source.image,
        source.normalPrice,
        source.discountedPrice,
        source.discountValue,
        source.installment,
        source.capacity,
        source.facilities,
        source.category.id,
        source.category.name,
        source.vendor.id,
        source.vendor.name,
        source.vendor.cover,
        source.currency.id,
        source.currency.display,
        source.city.id,
        source.city.name,
        source.city.countryId,
        source.city.countryName,
        source.isBestDealGuaranteed,
        source.isDiscount,
        source.isPromoted,
        source.minPurchase,
        source.cardDescription,
        source.isFlexi,
        source.stock,
        source.stockStatus,
        source.priceType
    )

    // Nullable numbers are stored as a presence flag (0/1) followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Every write here pairs with a read at the same position in the private Parcel constructor.
     * Inserting, removing or reordering a field on one side only shifts every later read, so those
     * values come back wrong or the read throws. For example, id = 42 writes 1 then 42, while a
     * null id writes just 0, so the reader must test the flag before reading a long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // Strings need no presence flag because a Parcel string can carry null. The reader still
        // applies !! to title, discountType, discountValue, vendorCover and the category, vendor
        // and currency names, so a null in any of those would throw on read.
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(discountType)
        parcel.writeString(image)
        // The BigDecimal prices travel through Java serialization and are cast back to BigDecimal
        // when read.
        parcel.writeSerializable(normalPrice)
        parcel.writeSerializable(discountedPrice)
        parcel.writeString(discountValue)
        // installment is nullable, so the reader casts it back with a nullable cast.
        parcel.writeSerializable(installment)
        if (capacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(capacity)
        }
        parcel.writeStringList(facilities)
        parcel.writeLong(categoryId)
        parcel.writeString(categoryName)
        parcel.writeLong(vendorId)
        parcel.writeString(vendorName)
        parcel.writeString(vendorCover)
        parcel.writeLong(currencyId)
        parcel.writeString(currencyName)
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cityId)
        }
        parcel.writeString(cityName)
        if (countryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(countryId)
        }
        parcel.writeString(countryName)
        // Booleans are written as 1 or 0; on read, any non-zero value counts as true.
        parcel.writeInt(if (isBestDealGuaranteed) 1 else 0)
        parcel.writeInt(if (isDiscount) 1 else 0)
        parcel.writeInt(if (isPromoted) 1 else 0)
        if (minPurchase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minPurchase)
        }
        parcel.writeString(cardDescription)
        parcel.writeInt(if (isFlexi) 1 else 0)
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock)
        }
        parcel.writeString(stockStatus)
        // priceType is written last, so a field appended after it must also be read after the
        // final readString in the Parcel constructor.
        parcel.writeString(priceType)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Deal> {
        /**
         * Delegates to the private constructor, which holds the read order.
         */
        override fun createFromParcel(parcel: Parcel): Deal {
            return Deal(parcel)
        }

        /**
         * The array starts filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<Deal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deal> = Creator()
    }

}
