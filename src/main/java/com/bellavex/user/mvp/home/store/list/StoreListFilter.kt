/*
 * Holds optional store-list filter values and makes them Parcelable so they can be stored in a
 * Bundle. The Builder parses raw strings and returns null rather than a filter with every field
 * empty. Each field is parceled as an int presence flag followed by its value, so Creator must
 * read fields in the same order writeToParcel writes them.
 */
package com.bellavex.user.mvp.home.store.list

import android.os.Parcel
import android.os.Parcelable

data class StoreListFilter(
	var cityId: Long?,
	var minPrice: Long?,
	var maxPrice: Long?,
	var minPax: Int?,
	var maxPax: Int?,
	var isFlexi: Boolean?
) : Parcelable {

	data class Builder(
		private var cityId: Long? = null,
		private var minPrice: Long? = null,
		private var maxPrice: Long? = null,
		private var minPax: Int? = null,
		private var maxPax: Int? = null,
		private var isFlexi: Boolean? = null
	) {
		/**
		 * Null, or text that does not parse such as "12a", leaves the field null; each setter
		 * returns the builder for chaining.
		 */
		fun cityId(cityId: String?) = apply { this.cityId = cityId?.toLongOrNull() }
		fun minPrice(minPrice: String?) = apply { this.minPrice = minPrice?.toLongOrNull() }
		fun maxPrice(maxPrice: String?) = apply { this.maxPrice = maxPrice?.toLongOrNull() }
		fun minPax(minPax: String?) = apply { this.minPax = minPax?.toIntOrNull() }
		fun maxPax(maxPax: String?) = apply { this.maxPax = maxPax?.toIntOrNull() }
		/**
		 * toBoolean yields true only for "true" in any letter case, so other text such as "yes"
		 * sets false, not null.
		 */
		fun isFlexi(isFlexi: String?) = apply { this.isFlexi = isFlexi?.toBoolean() }

		// Returns null when no filter value has been set
		fun build() = if (cityId == null && minPrice == null && maxPrice == null && minPax == null && maxPax == null && isFlexi == null) null
		else StoreListFilter(
			cityId,
			minPrice,
			maxPrice,
			minPax,
			maxPax,
			isFlexi
		)
	}

	companion object {
		/**
		 * Android looks for a static CREATOR field to rebuild a Parcelable; JvmField exposes this
		 * one as a plain static field.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<StoreListFilter> = Creator()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Flag 0 alone means null; flag 1 is followed by the value, and the Boolean is written as
		// int 1 or 0.
		if (cityId == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeLong(cityId!!)
		}
		if (minPrice == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeLong(minPrice!!)
		}
		if (maxPrice == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeLong(maxPrice!!)
		}
		if (minPax == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(minPax!!)
		}
		if (maxPax == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(maxPax!!)
		}
		if (isFlexi == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(if (isFlexi!!) 1 else 0)
		}
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<StoreListFilter> {
		override fun createFromParcel(parcel: Parcel) =
			StoreListFilter(
				if (parcel.readInt() == 0) null else parcel.readLong(),
				if (parcel.readInt() == 0) null else parcel.readLong(),
				if (parcel.readInt() == 0) null else parcel.readLong(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)

		override fun newArray(size: Int): Array<out StoreListFilter?> {
			return arrayOfNulls(size)
		}
	}
}
