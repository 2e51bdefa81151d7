/*
 * Models a reward account summary, read from JSON through its Gson names and carried between
 * Android components as a Parcelable. writeToParcel emits every field in constructor order, and
 * CREATOR rebuilds the object by reading the same sequence of types positionally. Adding, removing
 * or reordering a field therefore means editing both in step. No field is nullable, so unlike
 * RewardActivityData no presence markers are written.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardData(

	@SerializedName("total_point_value")
	val totalPointValue: Int,

	@SerializedName("account_id")
	val accountId: Long,

	@SerializedName("updated_at")
	val updatedAt: Long,

	@SerializedName("pending_point")
	val pendingPoint: Int,

	@SerializedName("expiry_date")
	val expiryDate: Long,

		@SerializedName("name")
		val name: String,

		@SerializedName("created_at")
		val createdAt: Long,

		@SerializedName("currency")
		val currency: String,

		@SerializedName("id")
		val id: Long,

		@SerializedName("total_point")
		val totalPoint: Int,

		@SerializedName("slug")
		val slug: String,

		@SerializedName("pending_point_value")
		val pendingPointValue: Int,

		@SerializedName("point_expire_next")
		val pointExpireNext: Int,

		@SerializedName("point_expire_next_at")
		val pointExpireNextAt: String,

		@SerializedName("point_expire_next_value")
		val pointExpireNextValue: Int,

		@SerializedName("value_rate")
		val valueRate: Int,

		@SerializedName("has_record")
		val hasRecord: Boolean
) : Parcelable {

	override fun describeContents() = 0

	/**
	 * The expression body returns what with() returns, the Unit of the last write call, which fits
	 * the override's Unit return type.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeInt(totalPointValue)
		writeLong(accountId)
		writeLong(updatedAt)
		writeInt(pendingPoint)
		writeLong(expiryDate)
		writeString(name)
		writeLong(createdAt)
		writeString(currency)
		writeLong(id)
		writeInt(totalPoint)
		writeString(slug)
		writeInt(pendingPointValue)
		writeInt(pointExpireNext)
		writeString(pointExpireNextAt)
		writeInt(pointExpireNextValue)
		writeInt(valueRate)
		// hasRecord is stored as an Int, with true written as 1 and false as 0. Reading treats any
		// nonzero value as true, so a stray 2 would also come back as true.
		writeInt((if (hasRecord) 1 else 0))
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RewardData> = object : Parcelable.Creator<RewardData> {
			override fun createFromParcel(source: Parcel): RewardData = RewardData(
					source.readInt(),
					source.readLong(),
					source.readLong(),
					source.readInt(),
					source.readLong(),
					source.readString()!!,
					source.readLong(),
					source.readString()!!,
					source.readLong(),
					source.readInt(),
					source.readString()!!,
					source.readInt(),
					source.readInt(),
					source.readString()!!,
					source.readInt(),
					source.readInt(),
					source.readInt() != 0
			)
			override fun newArray(size: Int): Array<RewardData?> = arrayOfNulls(size)
		}
	}
}
