/*
 * Holds a survey record that Gson fills from JSON, with the event_key key mapped to eventKey. It
 * also implements Parcelable so a survey can be passed between Android components.
 */
package com.bellavex.android.api.model.survey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Survey(
		val id: Int,
		@SerializedName("event_key")
		val eventKey: String,
		val title: String,
		val description: String?
) : Parcelable {
	/**
	 * Reads the fields back in the same order that writeToParcel writes them. If eventKey or title
	 * is null, the !! throws.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(eventKey)
		parcel.writeString(title)
		parcel.writeString(description)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		/**
		 * One known eventKey value.
		 */
		const val EVENT_CUSTOMER_SATISFACTION = "customer-satisfaction"

		@JvmField
		val CREATOR = object : Parcelable.Creator<Survey> {
			override fun createFromParcel(parcel: Parcel): Survey {
				return Survey(parcel)
			}

			override fun newArray(size: Int): Array<Survey?> {
				return arrayOfNulls(size)
			}
		}
	}
}
