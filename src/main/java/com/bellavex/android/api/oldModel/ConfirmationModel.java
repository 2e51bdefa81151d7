/*
 * Holds one payment confirmation as parsed by Gson, which ConfirmationModel$$Parcelable also
 * writes to and reads from Parcels. The fields have package access so that class can assign them
 * directly. Outside code reads them only through getters, since there are no setters.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class ConfirmationModel {
    @SerializedName("id")
    int id;

    @SerializedName("paymentCode")
    String paymentCode;

    @SerializedName("paymentDate")
    DateTime paymentDate;

    /**
     * totalAmount is a primitive double, so it stays 0.0 when the key is missing from the JSON.
     */
    @SerializedName("totalAmount")
    double totalAmount;

    @SerializedName("fullName")
    String fullName;

    @SerializedName("createdAt")
    DateTime createdAt;

    @SerializedName("updatedAt")
    DateTime updatedAt;

    public int getId() {
        return id;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public DateTime getPaymentDate() {
        return paymentDate;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getFullName() {
        return fullName;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }
}
