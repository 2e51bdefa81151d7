/*
 * Holds the registration response that Gson parses from access_token, account_id, id, slug and
 * uuid, and passes it between Android components as a Parcelable. The write side and the read side
 * must agree on the field order: accessToken, accountId, id, slug, uuid.
 */
package com.bellavex.android.api.oldModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserRegistrationResult(

        @SerializedName("access_token")
        val accessToken: String?,

        @SerializedName("account_id")
        val accountId: Int?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("slug")
        val slug: String?,

        @SerializedName("uuid")
        val uuid: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        // Each nullable Int gets a 0/1 presence flag before its value; accountId = 42 writes 1
        // then 42, while null writes only 0, so the reader knows whether to read another int.
        if (accountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountId)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(slug)
        parcel.writeString(uuid)
    }

    class Creator : Parcelable.Creator<UserRegistrationResult> {
        override fun createFromParcel(parcel: Parcel): UserRegistrationResult {
            // Arguments are evaluated left to right, which matches the write order; each flag that
            // is read decides whether the next int is read.
            return UserRegistrationResult(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<UserRegistrationResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRegistrationResult> = Creator()
    }
}
