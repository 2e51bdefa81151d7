/*
 * Holds the details of one deal and passes them between Android components as a Parcelable. A
 * profile is either copied from a Deal by the secondary constructor or rebuilt from a Parcel by
 * CREATOR. writeToParcel and createFromParcel must handle the fields in the same order with the
 * same encodings. Nullable Ints are written as a flag followed by a value, Booleans as 0/1 ints,
 * and BigDecimal and Joda dates as Serializable.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.oldModel.deal.DealCategory
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * priceType falls back to "normal" only when the argument is left out. An explicit null, such as a
 * null deal.priceType, stays null.
 */
data class DealProfile(
    val id: Long,
    val slug: String,
    val title: String,
    val currency: String,
    val normalPrice: BigDecimal,
    val discountedPrice: BigDecimal,
    val endDate: DateTime?,
    val promotionalImages: List<String>?,
    val capacity: Int?,
    val facilities: List<String>?,
    val isDiscount: Boolean,
    val category: DealCategory?,
    val minimumOrder: Int?,
    val maximuOrder: Int?,
    val isFlexi: Boolean,
    val flexiCutoff: LocalDate?,
    val priceType: String? = "normal"):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealProfile> = object : Parcelable.Creator<DealProfile> {
            // Each read here matches one write in writeToParcel, position by position. If a write
            // is added or moved without the matching read, every later field is decoded from the
            // wrong bytes.
            override fun createFromParcel(parcel: Parcel): DealProfile {
                // Nullable integers are stored as a presence flag followed by the value
                return DealProfile(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as DateTime?,
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(DealProfile::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as LocalDate?,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DealProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * minimumOrder is taken from deal.minPurchase and maximuOrder from deal.stock. currency stores
     * the display form of the deal's currency.
     */
    constructor(deal: Deal): this(
        deal.id,
        deal.slug,
        deal.title,
        deal.currency.display,
        deal.normalPrice,
        deal.discountedPrice,
        deal.expiredAt,
        deal.getImages(),
        deal.capacity,
        deal.facilities,
        deal.isDiscount,
        deal.category,
        deal.minPurchase,
        deal.stock,
        deal.isFlexi,
        deal.flexiCutoff,
        deal.priceType
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(currency)
        parcel.writeSerializable(normalPrice)
        parcel.writeSerializable(discountedPrice)
        parcel.writeSerializable(endDate)
        parcel.writeStringList(promotionalImages)
        // For example, a capacity of 20 writes 1 and then 20, while null writes only 0. The reader
        // checks the flag first and reads a value only when the flag is non-zero.
        if(capacity == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(capacity)
        }
        parcel.writeStringList(facilities)
        // The reader treats any non-zero int as true, so 1 and 0 round-trip cleanly.
        parcel.writeInt(if (isDiscount) 1 else 0)
        parcel.writeParcelable(category, flags)

        if(minimumOrder == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(minimumOrder)
        }

        if(maximuOrder == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(maximuOrder)
        }

        parcel.writeInt(if (isFlexi) 1 else 0)
        parcel.writeSerializable(flexiCutoff)
        // priceType is written last and read without !!, so a null price type survives the round
        // trip.
        parcel.writeString(priceType)
    }
}
