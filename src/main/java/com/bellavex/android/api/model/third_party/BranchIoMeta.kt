/*
 * Carries a deep link path that Gson reads from the $deeplink_path key, and implements Parcelable.
 * The path may be null.
 */
package com.bellavex.android.api.model.third_party

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BranchIoMeta(
		@SerializedName("\$deeplink_path")
		var path: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
			parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(path)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<BranchIoMeta> {
			override fun createFromParcel(parcel: Parcel): BranchIoMeta {
				return BranchIoMeta(parcel)
			}

			override fun newArray(size: Int): Array<BranchIoMeta?> {
				return arrayOfNulls(size)
			}
		}
	}
}
