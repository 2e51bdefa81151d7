/*
 * Holds one booking decoded from JSON, with Gson keys given by the SerializedName annotations, and
 * is parcelled field by field by Booking$$Parcelable.
 */
package com.bellavex.android.api.oldModel.hilda.cashback.pojo;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class Booking {
    /**
     * Fields are package-private so the parcel wrapper in this package can read and set them
     * directly.
     */
    long id;
    String number;

    @SerializedName("created_at")
    String createdAt;
    @SerializedName("service_date")
    DateTime serviceDate;
    int status;
    @SerializedName("status_alias")
    String statusAlias;
    Vendor vendor;
    @SerializedName("agent_cashback_status")
    String agentCashbackStatus;
    /**
     * Starts at -1 on a newly constructed instance and keeps that value when nothing overwrites
     * it, for example when the JSON lacks the key and Gson builds the object through its
     * no-argument constructor.
     */
    @SerializedName("deal_application_id")
    long dealApplicationId = -1;

    @SerializedName("hilda_vendor")
    HildaVendor hildaVendor;

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public DateTime getServiceDate() {
        return serviceDate;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusAlias() {
        return statusAlias;
    }

    public String getAgentCashbackStatus() {
        return agentCashbackStatus;
    }

    public long getDealApplicationId() {
        return dealApplicationId;
    }

    public HildaVendor getHildaVendor() {
        return hildaVendor;
    }
}
