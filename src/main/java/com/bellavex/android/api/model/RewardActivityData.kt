/*
 * Models one reward activity record, read from JSON through its Gson field names and passed
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and CREATOR.createFromParcel reads them back positionally in that same order, so both
 * lists must change together. The two nullable fields travel as an Int presence marker, followed
 * by the Long only when present.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardActivityData(

	@SerializedName("account_id")
	val accountId: Long,

	@SerializedName("reference_id")
	val referenceId: Long? = null,

	@SerializedName("updated_at")
	val updatedAt: Long,

	@SerializedName("reward_type")
	val rewardType: String,

	@SerializedName("activity_type")
	val activityType: String,

	@SerializedName("description")
	val description: String,

	@SerializedName("created_at")
	val createdAt: Long,

	@SerializedName("reward_id")
	val rewardId: Long,

	@SerializedName("id")
	val id: Long,

	@SerializedName("deleted_at")
	val deletedAt: Long? = null,

	@SerializedName("point")
	val point: Int,

	@SerializedName("status")
	val status: Int,

	@SerializedName("expired_at")
	val expiredAt: Long

) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeLong(accountId)
			// A lone 0 marker stands for null, while 1 is followed by the value: referenceId 42
			// writes 1 then 42, and null writes just 0.
			if (referenceId == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeLong(referenceId)
			}
			writeLong(updatedAt)
			writeString(rewardType)
			writeString(activityType)
			writeString(description)
			writeLong(createdAt)
			writeLong(rewardId)
			writeLong(id)
			if (deletedAt == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeLong(deletedAt)
			}
			writeInt(point)
			writeInt(status)
			writeLong(expiredAt)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RewardActivityData> =
			object : Parcelable.Creator<RewardActivityData> {
				override fun createFromParcel(source: Parcel): RewardActivityData =
					RewardActivityData(
						source.readLong(),
						(if (source.readInt() == 0) null else source.readLong()),
						source.readLong(),
						source.readString()!!,
						source.readString()!!,
						source.readString()!!,
						source.readLong(),
						source.readLong(),
						source.readLong(),
						(if (source.readInt() == 0) null else source.readLong()),
						source.readInt(),
						source.readInt(),
						source.readLong()
					)

				override fun newArray(size: Int): Array<RewardActivityData?> = arrayOfNulls(size)
			}
	}
}
